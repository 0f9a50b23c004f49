package cn.jalmetia.yilian.app.viewmodel;

import android.databinding.ObservableBoolean;

/** Base of the list and detail view models: the load states layout_loading, layout_retry and layout_empty show. */
public class LoadingViewModel {
    public final ObservableBoolean showLoading = new ObservableBoolean(false);
    public final ObservableBoolean showEmpty = new ObservableBoolean(false);
    public final ObservableBoolean showRetry = new ObservableBoolean(false);

    public void onLoadStart() {
        showRetry.set(false);
        showEmpty.set(false);
        showLoading.set(true);
    }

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
}
