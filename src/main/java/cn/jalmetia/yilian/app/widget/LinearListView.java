/*
 * Rebuilds all its child views from the adapter whenever the adapter is set or reports a change.
 * It has no scrolling or view recycling of its own.
 */
package cn.jalmetia.yilian.app.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListAdapter;

/** Vertical LinearLayout showing every row of a ListAdapter (for short lists inside a scrolling page). */
public class LinearListView extends LinearLayout {
    private ListAdapter adapter;
    /**
     * One observer is registered with at most one adapter at a time, because setAdapter
     * unregisters it from the previous adapter first.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            layoutRows();
        }

        @Override
        public void onInvalidated() {
            layoutRows();
        }
    };

    public LinearListView(Context context) {
        this(context, null);
    }

    public LinearListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(ListAdapter adapter) {
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        layoutRows();
    }

    private void layoutRows() {
        removeAllViews();
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            // A null convertView means every row is newly built; each change removes and recreates
            // all rows, so cost grows with the row count.
            addView(adapter.getView(i, null, this));
        }
    }
}
