package cn.jalmetia.yilian.app.viewmodel;

import android.app.Activity;
import android.view.View;

/** Closes the screen on a tap: the title bar's back icon and the search screens' 取消. */
public class FinishOnClick implements View.OnClickListener {
    private final Activity activity;

    public FinishOnClick(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Finishes the activity given at construction, whichever view was tapped.
        activity.finish();
    }
}
