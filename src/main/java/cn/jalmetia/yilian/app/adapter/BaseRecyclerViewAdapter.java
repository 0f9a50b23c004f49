package cn.jalmetia.yilian.app.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter over a list of items, one row layout per item. With a variable id (>= 0) the row
 * layout is a data-binding layout and gets its item as that variable; onBind can do the rest.
 */
public class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseRecyclerViewAdapter.Holder> {
    /**
     * binding is null when the adapter was built with a negative variable id.
     */
    public static class Holder extends RecyclerView.ViewHolder {
        public final ViewDataBinding binding;

        public Holder(View itemView, ViewDataBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    private final int layoutId;
    private final int variableId;
    private final List<T> items = new ArrayList<>();

    public BaseRecyclerViewAdapter(int layoutId, int variableId) {
        this.layoutId = layoutId;
        this.variableId = variableId;
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list are
     * not seen. A null list just empties the adapter.
     */
    public void setItems(List<T> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
        // A negative variable id marks a plain row layout: no binding is made and rows rely on
        // onBind alone.
        return new Holder(view, variableId >= 0 ? DataBindingUtil.<ViewDataBinding>bind(view) : null);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        T item = items.get(position);
        if (holder.binding != null) {
            // Set before onBind, so onBind can read or override what the variable bound.
            holder.binding.setVariable(variableId, item);
        }
        onBind(holder, item, position);
        if (holder.binding != null) {
            // Runs the bindings now rather than on the next frame, so a recycled row never draws
            // the previous item's values.
            holder.binding.executePendingBindings();
        }
    }

    /** Hook for what the variable doesn't cover (plain rows, click handlers). */
    protected void onBind(Holder holder, T item, int position) {
    }
}
