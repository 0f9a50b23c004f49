package cn.jalmetia.yilian.app.templatetab.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Switch;

/** On/off switch (the default-address switch). */
public class SwitchView extends Switch {
    public SwitchView(Context context) {
        this(context, null);
    }

    /**
     * Behaves as a plain Switch. The only addition is the static setter below, which takes the
     * view first.
     */
    public SwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the switch on or off. */
    public static void canLoadMore(SwitchView view, boolean checked) {
        view.setChecked(checked);
    }
}
