/*
 * Holds the cart's state for its screen. refresh loads the cart items, pre-checks the ones still
 * valid and fills the adapter. Every change of checks goes through updateChecked, which recomputes
 * the select-all flag, the piece count, the total price and whether checkout is allowed. Row check
 * boxes write straight into the item models, so the adapter's items alone record what is checked,
 * and checkedProductJson reads them back.
 */
package cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.model.CartItemModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.CartItemModelDataMapper;
import cn.jalmetia.yilian.app.templatetab.model.mapper.OrderModelDataMapper;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;
import cn.jalmetia.yilian.core.domain.interactor.shop.GetCartItems;
import cn.jalmetia.yilian.core.domain.model.CartItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import rx.Subscriber;

/** The cart module: its items, which are checked, and the checked pieces and total price. */
public class FragmentCartVM extends LoadingViewModel {
    /** Status of an item that can still be bought. */
    public static final int STATUS_VALID = 1;

    /**
     * Starts at 1. refreshComplate goes false when a load starts and true when it ends, on success
     * or on error.
     */
    public final ObservableInt ptrAutoRefresh = new ObservableInt(1);
    public final ObservableBoolean refreshComplate = new ObservableBoolean(false);
    public final ObservableBoolean checkOutEnable = new ObservableBoolean(false);
    public final ObservableBoolean checkedAll = new ObservableBoolean(false);
    public final ObservableInt cartItemNum = new ObservableInt(0);

    private final ObservableField<BigDecimal> totalPrice = new ObservableField<>(BigDecimal.ZERO);
    private final ArrayAdapter<CartItemModel> adapter;

    public FragmentCartVM(Context context) {
        // The layout id passed here is only the default; getView inflates item_cart itself and
        // reuses convertView when one is given.
        adapter = new ArrayAdapter<CartItemModel>(context, R.layout.item_cart) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = convertView != null ? convertView
                        : LayoutInflater.from(getContext()).inflate(R.layout.item_cart, parent, false);
                final CartItemModel item = getItem(position);
                // Rows whose item is not in STATUS_VALID show the invalid label and get a disabled
                // check box.
                boolean valid = item.getStatus() == STATUS_VALID;
                ((TextView) view.findViewById(R.id.tv_name)).setText(item.getProductName());
                ((TextView) view.findViewById(R.id.tv_spec)).setText(item.getSkuValuesText());
                ((TextView) view.findViewById(R.id.tv_price)).setText(getContext().getString(R.string.priceText, item.getPrice()));
                ((TextView) view.findViewById(R.id.tv_num)).setText(getContext().getString(R.string.num, item.getNum()));
                view.findViewById(R.id.tv_invalid).setVisibility(valid ? View.GONE : View.VISIBLE);
                CheckBox checkBox = (CheckBox) view.findViewById(R.id.cb_check);
                // The old listener is removed before setChecked. On a recycled row it still points
                // at the previous item, and setChecked would otherwise write this row's state into
                // that item and recompute the totals.
                checkBox.setOnCheckedChangeListener(null);
                checkBox.setChecked(item.isChecked());
                checkBox.setEnabled(valid);
                // A tap writes the new state into the item model, then recomputes totals and the
                // select-all flag.
                checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        item.setChecked(isChecked);
                        updateChecked();
                    }
                });
                return view;
            }
        };
    }

    public ObservableField<BigDecimal> getTotalPrice() {
        return totalPrice;
    }

    public ArrayAdapter<CartItemModel> getAdapter() {
        return adapter;
    }

    @Override
    protected void retry() {
        refresh();
    }

    public void refresh() {
        refreshComplate.set(false);
        onLoadStart();
        new GetCartItems().execute(new Subscriber<List<CartItem>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                refreshComplate.set(true);
                onLoadError();
            }

            @Override
            public void onNext(List<CartItem> cartItems) {
                List<CartItemModel> items = CartItemModelDataMapper.transform(cartItems);
                for (CartItemModel item : items) {
                    // Valid items start checked and invalid ones unchecked, so a fresh load
                    // selects everything buyable.
                    item.setChecked(item.getStatus() == STATUS_VALID);
                }
                adapter.clear();
                adapter.addAll(items);
                // Runs before onLoadFinish so the totals match the new list. An empty list gives 0
                // pieces, a total of 0.00 and checkout off.
                updateChecked();
                refreshComplate.set(true);
                onLoadFinish(items.isEmpty());
            }
        });
    }

    /** checkedAll: every valid item is checked; the pieces and price total count the checked items. */
    private void updateChecked() {
        int valid = 0;
        int checked = 0;
        int pieces = 0;
        // Starting at scale 2 keeps at least two decimals, since add keeps the larger scale. For
        // example, 0.00 plus 12.5 × 2 gives 25.00.
        BigDecimal total = BigDecimal.ZERO.setScale(2);
        for (int i = 0; i < adapter.getCount(); i++) {
            CartItemModel item = adapter.getItem(i);
            if (item.getStatus() == STATUS_VALID) {
                valid++;
            }
            if (item.isChecked()) {
                checked++;
                pieces += item.getNum();
                // Example: a checked line with price 12.50 and num 2 adds 2 pieces and 25.00 to
                // the total.
                total = total.add(item.getPrice().multiply(BigDecimal.valueOf(item.getNum())));
            }
        }
        // valid > 0 keeps select-all off for a cart with no valid items, where checked and valid
        // would both be 0. Example: two valid items, one of them checked, plus one invalid item
        // gives 1 ≠ 2, so select-all is off.
        checkedAll.set(valid > 0 && checked == valid);
        cartItemNum.set(pieces);
        totalPrice.set(total);
        checkOutEnable.set(checked > 0);
    }

    /** 全选: checks or unchecks every valid item. */
    public void checkAll(boolean checked) {
        for (int i = 0; i < adapter.getCount(); i++) {
            // Invalid items always end unchecked, whatever the argument is.
            adapter.getItem(i).setChecked(checked && adapter.getItem(i).getStatus() == STATUS_VALID);
        }
        // The models changed without the rows knowing, so the list is redrawn to update the check
        // boxes.
        adapter.notifyDataSetChanged();
        updateChecked();
    }

    /** The checked items as the product JSON that the order commit screen's cart checkout reads. */
    public String checkedProductJson() {
        // Items are collected in adapter order. With nothing checked the list is empty;
        // checkOutEnable is false in that case.
        List<CartItemModel> checked = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).isChecked()) {
                checked.add(adapter.getItem(i));
            }
        }
        return OrderModelDataMapper.productJson(checked);
    }
}
