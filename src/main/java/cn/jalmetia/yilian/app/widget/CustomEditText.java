/*
 * Both constructors end in the two-argument one, which forces single-line input after the
 * superclass has applied the XML attributes, so the text never wraps or takes newlines.
 */
package cn.jalmetia.yilian.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/** Single-line text input of the account edit forms. */
public class CustomEditText extends EditText {
    public CustomEditText(Context context) {
        this(context, null);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
    }
}
