package cn.jalmetia.yilian.app.templatetab.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

import cn.jalmetia.yilian.R;

/** "Get verify code" button: during a countdown it is disabled and shows the seconds left. */
public class GetVerifyCodeButton extends Button {
    private CountDownTimer timer;
    private CharSequence text;

    public GetVerifyCodeButton(Context context) {
        this(context, null);
    }

    public GetVerifyCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Counts down the given seconds, then enables the button with its own text again. */
    public void startCountDown(int seconds) {
        // A running countdown is replaced. The label is saved only when no countdown runs, so the
        // countdown text is never kept as the label.
        if (timer != null) {
            timer.cancel();
        } else {
            text = getText();
        }
        setEnabled(false);
        // Uses long milliseconds, because seconds * 1000 in int overflows past 2,147,483 seconds.
        timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: 59,400 ms left shows 60 and 1 ms shows 1, so 0 never shows.
                setText(getResources().getString(R.string.verify_code_countdown, (int) ((millisUntilFinished + 999) / 1000)));
            }

            @Override
            public void onFinish() {
                // Cleared so the next start saves the label again.
                timer = null;
                setText(text);
                setEnabled(true);
            }
        }.start();
    }

    /** Starts a countdown of that many seconds; 0 or less does nothing. */
    public static void bindingCountDown(GetVerifyCodeButton view, int seconds) {
        if (seconds > 0) {
            view.startCountDown(seconds);
        }
    }
}
