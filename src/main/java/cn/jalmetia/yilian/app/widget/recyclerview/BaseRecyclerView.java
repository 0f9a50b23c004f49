package cn.jalmetia.yilian.app.widget.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

/** RecyclerView laid out as a vertical list unless another layout manager is set. */
public class BaseRecyclerView extends RecyclerView {
    public BaseRecyclerView(Context context) {
        this(context, null);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Vertical list by default. A later setLayoutManager call replaces it, for example with a
        // grid.
        setLayoutManager(new LinearLayoutManager(context));
    }
}
