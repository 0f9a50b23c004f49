/*
 * Ties the button's alpha to its enabled state, both at construction and on every setEnabled call.
 */
package cn.jalmetia.yilian.app.widget.autobutton;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** Button that shows its disabled state itself: half transparent while disabled. */
public class AutoButton extends Button {
    public AutoButton(Context context) {
        this(context, null);
    }

    public AutoButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Covers the state already set during construction, such as from the layout, so the alpha
        // matches before any setEnabled call.
        setAlpha(isEnabled() ? 1f : 0.5f);
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Alpha is set after the superclass call, so each later toggle through this method leaves
        // alpha and state in step.
        setAlpha(enabled ? 1f : 0.5f);
    }
}
