package cn.jalmetia.yilian.app.viewmodel;

import android.databinding.ObservableBoolean;
import android.view.View;

import cn.jalmetia.yilian.R;

/** Base of the list and detail view models: the load states layout_loading, layout_retry and layout_empty show. */
public abstract class LoadingViewModel {
    public final ObservableBoolean showLoading = new ObservableBoolean(false);
    public final ObservableBoolean showEmpty = new ObservableBoolean(false);
    public final ObservableBoolean showRetry = new ObservableBoolean(false);

    /**
     * Each state clears the other two, so at most one of the three layouts shows.
     */
    public void onLoadStart() {
        showRetry.set(false);
        showEmpty.set(false);
        showLoading.set(true);
    }

    /**
     * The empty layout shows only for an empty result. Otherwise none of the three shows.
     */
    public void onLoadFinish(boolean empty) {
        showLoading.set(false);
        showRetry.set(false);
        showEmpty.set(empty);
    }

    public void onLoadError() {
        showLoading.set(false);
        showEmpty.set(false);
        showRetry.set(true);
    }

    /** Makes 重新加载 (bt_retry in the screen) run the screen's load again. */
    public void bindRetry(View screen) {
        // The screen must contain bt_retry for the tap to reach retry().
        screen.findViewById(R.id.bt_retry).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retry();
            }
        });
    }

    /** The screen's load, the one that failed. */
    protected abstract void retry();
}
