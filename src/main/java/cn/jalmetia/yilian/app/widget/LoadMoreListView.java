package cn.jalmetia.yilian.app.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

/** ListView that runs its load-more Runnable once the last row shows, while it can load more and is not loading. */
public class LoadMoreListView extends ListView {
    private Runnable onLoadMore;
    private boolean canLoadMore;
    private boolean loading;

    public LoadMoreListView(Context context) {
        this(context, null);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Fires on every scroll callback while the last row is visible. An empty list
                // never triggers it.
                if (totalItemCount > 0 && firstVisibleItem + visibleItemCount >= totalItemCount) {
                    loadMore();
                }
            }
        });
    }

    private void loadMore() {
        if (canLoadMore && !loading && onLoadMore != null) {
            // Set before run(), so scroll callbacks during the load start no second one. Only
            // loadMoreComplete() clears it.
            loading = true;
            onLoadMore.run();
        }
    }

    public void setOnLoadMore(Runnable onLoadMore) {
        this.onLoadMore = onLoadMore;
    }

    public void setCanLoadMore(boolean canLoadMore) {
        this.canLoadMore = canLoadMore;
    }

    /** Ends the running load, so reaching the end loads the next page. */
    public void loadMoreComplete() {
        loading = false;
    }
}
