/*
 * Builds, in code, a horizontal row of a minus Button, a centred count TextView and a plus Button.
 * Both buttons go through change(), which filters the step and then calls setNum and the listener.
 * setNum, in both its instance and static form, only stores and shows the count. It does not
 * notify, so code that sets the count from data is never echoed back to the listener.
 */
package cn.jalmetia.yilian.app.templatetab.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Quantity stepper: "-" count "+", never below 1; a tap reports the new count to the listener. */
public class NumberChangeView extends LinearLayout {
    public interface OnNumChangeListener {
        void onNumChange(int num);
    }

    private final TextView numText;
    /**
     * Starts at 1, which the constructor shows. Only change() enforces the lower bound; setNum
     * accepts any value, including 0 or negatives.
     */
    private int num = 1;
    private OnNumChangeListener listener;

    public NumberChangeView(Context context) {
        this(context, null);
    }

    public NumberChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        Button minus = new Button(context);
        minus.setText("-");
        numText = new TextView(context);
        numText.setGravity(Gravity.CENTER);
        numText.setMinEms(2);
        Button plus = new Button(context);
        plus.setText("+");
        addView(minus);
        addView(numText);
        addView(plus);
        minus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                change(num - 1);
            }
        });
        plus.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                change(num + 1);
            }
        });
        numText.setText(String.valueOf(num));
    }

    private void change(int newNum) {
        // Drops steps below 1 and non-changes: with num at 1, minus asks for 0 and returns here,
        // so the listener never receives 0.
        if (newNum < 1 || newNum == num) {
            return;
        }
        setNum(newNum);
        if (listener != null) {
            listener.onNumChange(newNum);
        }
    }

    public void setNum(int num) {
        this.num = num;
        numText.setText(String.valueOf(num));
    }

    public void setOnNumChangeListener(OnNumChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Static form that takes the view as an argument; it does the same as the instance setNum and
     * also skips the listener.
     */
    public static void setNum(NumberChangeView view, int num) {
        view.setNum(num);
    }
}
