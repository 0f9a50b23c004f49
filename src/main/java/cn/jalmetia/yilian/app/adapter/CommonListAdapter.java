/*
 * Backs an AdapterView with its own list of items and inflates one data-binding row per position.
 * setItems replaces the contents and notifies the view. getView reuses a recycled row's binding or
 * inflates a new one, sets the item as the variable, lets onBind add wiring, then flushes the
 * bindings before returning the root view.
 */
package cn.jalmetia.yilian.app.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** List adapter whose rows are data-binding layouts: each row's binding gets its item as one variable. */
public class CommonListAdapter<T, B extends ViewDataBinding> extends BaseAdapter {
    private final int layoutId;
    private final int variableId;
    private final List<T> items = new ArrayList<>();

    public CommonListAdapter(int layoutId, int variableId) {
        this.layoutId = layoutId;
        this.variableId = variableId;
    }

    public void setItems(List<T> newItems) {
        // The caller's items are copied into this adapter's list, so later changes to the caller's
        // list don't show until setItems runs again; a null list just empties the adapter.
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public T getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across setItems calls.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        B binding;
        if (convertView == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), layoutId, parent, false);
        } else {
            // A recycled row was inflated through DataBindingUtil above, so its binding can be
            // read back instead of inflating again.
            binding = DataBindingUtil.getBinding(convertView);
        }
        T item = items.get(position);
        binding.setVariable(variableId, item);
        onBind(binding, item, position);
        // Applies the new variable right away rather than on the next frame, so a recycled row
        // never briefly shows the previous item's values.
        binding.executePendingBindings();
        return binding.getRoot();
    }

    /** Hook for rows that wire more than the variable (e.g. click handlers). */
    protected void onBind(B binding, T item, int position) {
    }
}
