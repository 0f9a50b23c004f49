package cn.jalmetia.yilian.app.widget.ptrlayout;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;

/** Pull-to-refresh container: a pull (or autoRefresh()) shows the spinner and runs the refresh Runnable. */
public class PullToRefreshLayout extends SwipeRefreshLayout {
    private Runnable onRefresh;

    public PullToRefreshLayout(Context context) {
        this(context, null);
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // With no Runnable set, a pull only shows the spinner until setRefreshing(false)
                // is called.
                if (onRefresh != null) {
                    onRefresh.run();
                }
            }
        });
    }

    public void setOnRefresh(Runnable onRefresh) {
        this.onRefresh = onRefresh;
    }

    /** Shows the spinner and runs the refresh Runnable, after the current binding pass. */
    public void autoRefresh() {
        // setRefreshing(true) does not call the OnRefreshListener, so the Runnable is run here
        // directly, right after it.
        post(new Runnable() {
            @Override
            public void run() {
                setRefreshing(true);
                if (onRefresh != null) {
                    onRefresh.run();
                }
            }
        });
    }
}
