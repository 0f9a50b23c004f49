/*
 * Loads one order for the detail screen and publishes it through orderObservable, showOrder and an
 * item adapter. cancel and confirm send a state change for the stored orderId, then reload the
 * order whether the change succeeded or failed. setOrderActions is a static binder that rebuilds
 * the action buttons from the loaded order's state and wires them back to this view model or to
 * the pay screen. load must run first, or the actions have no order to act on.
 */
package cn.jalmetia.yilian.app.templatetab.view.order.viewmodel;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.jalmetia.yilian.BR;
import cn.jalmetia.yilian.OrderProductBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.adapter.CommonListAdapter;
import cn.jalmetia.yilian.app.templatetab.model.OrderItemModel;
import cn.jalmetia.yilian.app.templatetab.model.OrderModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.OrderModelDataMapper;
import cn.jalmetia.yilian.app.templatetab.view.order.ActivityPay;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;
import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.interactor.order.CancelOrder;
import cn.jalmetia.yilian.core.domain.interactor.order.ConfirmOrder;
import cn.jalmetia.yilian.core.domain.interactor.order.GetOrder;
import cn.jalmetia.yilian.core.domain.model.Order;

import rx.Subscriber;

/** One of the user's orders: loads it and offers the actions its state allows. */
public class ItemMyOrderVM extends LoadingViewModel {
    /** The order states (1 unpaid, 2 paid, 3 shipped, 4 received, 5 cancelled) that allow actions. */
    static final int STATE_UNPAID = 1;
    /**
     * Only these two states produce buttons in setOrderActions. Any other state leaves the bar
     * empty.
     */
    static final int STATE_SHIPPED = 3;

    public final ObservableBoolean showOrder = new ObservableBoolean(false);
    public final ObservableBoolean paySuccessObservable = new ObservableBoolean(false);
    /**
     * Rows are filled by hand in onBind: the price uses the priceText string and the count uses
     * the num string with the item's number.
     */
    private final CommonListAdapter<OrderItemModel, OrderProductBinding> items =
            new CommonListAdapter<OrderItemModel, OrderProductBinding>(R.layout.item_order_product, BR.orderItem) {
                @Override
                protected void onBind(OrderProductBinding binding, OrderItemModel item, int position) {
                    Resources res = binding.getRoot().getResources();
                    binding.productTitle.setText(item.getProductName());
                    binding.spec.setText(item.getSkuValuesText());
                    binding.price.setText(res.getString(R.string.priceText, String.valueOf(item.getPrice())));
                    binding.num.setText(res.getString(R.string.num, item.getNum()));
                }
            };
    public final ObservableField<BaseAdapter> adapter = new ObservableField<BaseAdapter>(items);
    /**
     * Private, and exposed for binding through getOrderObservable. The static setOrderActions
     * reads the field directly.
     */
    private final ObservableField<OrderModel> orderObservable = new ObservableField<>();
    private long orderId;

    public ObservableField<OrderModel> getOrderObservable() {
        return orderObservable;
    }

    @Override
    protected void retry() {
        load(orderId);
    }

    public void load(long orderId) {
        this.orderId = orderId;
        // Cleared first so stale content is hidden while reloading, for example after a cancel.
        showOrder.set(false);
        onLoadStart();
        new GetOrder(orderId).execute(new Subscriber<Order>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                onLoadError();
            }

            @Override
            public void onNext(Order order) {
                OrderModel model = OrderModelDataMapper.transform(order);
                items.setItems(model.getItems());
                orderObservable.set(model);
                showOrder.set(true);
                // Passes false, so a loaded order is never shown as empty.
                onLoadFinish(false);
            }
        });
    }

    public void cancel() {
        change(new CancelOrder(orderId));
    }

    public void confirm() {
        change(new ConfirmOrder(orderId));
    }

    /** Runs a state change on the server, then shows the order as the server now has it. */
    private void change(UseCase useCase) {
        // The Boolean result is ignored, because the reload shows whatever state the server now
        // holds.
        useCase.execute(new Subscriber<Boolean>() {
            @Override
            public void onCompleted() {
                load(orderId);
            }

            @Override
            public void onError(Throwable e) {
                // A failed change also reloads, which shows the unchanged order with no error
                // message.
                load(orderId);
            }

            @Override
            public void onNext(Boolean done) {
            }
        });
    }

    /** Fills the actions bar with a button per action the loaded order's state allows. */
    public static void setOrderActions(LinearLayout layout, final ItemMyOrderVM vm, boolean show) {
        // Cleared first so that rebinding does not duplicate buttons.
        layout.removeAllViews();
        // A null vm or an order not yet loaded leaves the bar empty.
        final OrderModel order = vm == null ? null : vm.orderObservable.get();
        if (!show || order == null) {
            return;
        }
        final Context context = layout.getContext();
        // For example, state 1 gives cancel and pay buttons, state 3 gives confirm, and states 2,
        // 4 and 5 give none.
        if (order.getState() == STATE_UNPAID) {
            addAction(layout, R.string.order_cancel, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vm.cancel();
                }
            });
            addAction(layout, R.string.order_pay, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order id is captured from the order loaded at bind time.
                    context.startActivity(new Intent(context, ActivityPay.class).putExtra(ActivityPay.EXTRA_ORDER_ID, order.getId()));
                }
            });
        } else if (order.getState() == STATE_SHIPPED) {
            addAction(layout, R.string.order_confirm, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    vm.confirm();
                }
            });
        }
    }

    /**
     * Buttons are created in code and added in call order, so cancel comes before pay.
     */
    private static void addAction(LinearLayout layout, int text, View.OnClickListener onClick) {
        Button button = new Button(layout.getContext());
        button.setText(text);
        button.setOnClickListener(onClick);
        layout.addView(button);
    }
}
