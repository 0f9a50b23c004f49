/*
 * TextView that always draws its text struck through.
 */
package cn.jalmetia.yilian.app.templatetab.widget;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

/** TextView whose text is struck through (a former/market price). */
public class DeleteLineTextView extends TextView {
    public DeleteLineTextView(Context context) {
        this(context, null);
    }

    public DeleteLineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // OR keeps flags already set; both constructors reach this line, since the one-argument
        // form delegates here with null attributes.
        setPaintFlags(getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }
}
