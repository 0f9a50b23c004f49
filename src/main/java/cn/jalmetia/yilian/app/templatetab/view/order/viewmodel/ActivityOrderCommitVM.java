/*
 * Holds the checkout preview for the commit screen. Every preview request goes through load, which
 * remembers the use case so retry re-runs the last one, then maps the returned Order, flags
 * invalid items and publishes the model. The two checkout overloads record which mode is active in
 * sigleObservable along with their inputs. submit uses that flag and those inputs to create the
 * real order for the current preview's address. chooseAddress rebuilds the product JSON from the
 * shown preview's items, so it needs a preview to have loaded.
 */
package cn.jalmetia.yilian.app.templatetab.view.order.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.widget.BaseAdapter;

import cn.jalmetia.yilian.BR;
import cn.jalmetia.yilian.CommitOrderProductBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.adapter.CommonListAdapter;
import cn.jalmetia.yilian.app.templatetab.model.AddressModel;
import cn.jalmetia.yilian.app.templatetab.model.OrderItemModel;
import cn.jalmetia.yilian.app.templatetab.model.OrderModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.OrderModelDataMapper;
import cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentCartVM;
import cn.jalmetia.yilian.app.templatetab.view.order.ActivityPay;
import cn.jalmetia.yilian.app.viewmodel.ErrorToastSubscriber;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;
import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.interactor.order.CalculateFreight;
import cn.jalmetia.yilian.core.domain.interactor.order.CheckShoppingcartsOrder;
import cn.jalmetia.yilian.core.domain.interactor.order.CheckSingleOrder;
import cn.jalmetia.yilian.core.domain.interactor.order.CreateShoppingcartsOrder;
import cn.jalmetia.yilian.core.domain.interactor.order.CreateSingleOrder;
import cn.jalmetia.yilian.core.domain.interactor.order.UpdateSingleOrder;
import cn.jalmetia.yilian.core.domain.model.Order;

import rx.Subscriber;

/** The order commit screen: the server's checkout preview of the cart's items or of one product. */
public class ActivityOrderCommitVM extends LoadingViewModel {
    /**
     * True when at least one item's status differs from FragmentCartVM.STATUS_VALID in the last
     * loaded preview.
     */
    public final ObservableBoolean hasInvalidOrderItem = new ObservableBoolean(false);
    public final ObservableBoolean showOrder = new ObservableBoolean(false);
    /**
     * True in single-product mode and false in cart mode. It decides which create use case submit
     * runs.
     */
    public final ObservableBoolean sigleObservable = new ObservableBoolean(false);
    public final ObservableField<OrderModel> orderObservable = new ObservableField<>();
    private final CommonListAdapter<OrderItemModel, CommitOrderProductBinding> items =
            new CommonListAdapter<>(R.layout.item_commit_order_product, BR.orderItem);
    /**
     * Wraps the same items adapter in an observable for binding.
     */
    public final ObservableField<BaseAdapter> adapter = new ObservableField<BaseAdapter>(items);
    private String productJson;
    private long productId;
    private long skuId;
    private String skuProperties;
    private int num;
    /**
     * The last use case passed to load, which retry replays. It is null until the first load.
     */
    private UseCase checkout;

    /** The preview of the cart items in productJson. */
    public void checkout(String productJson) {
        sigleObservable.set(false);
        this.productJson = productJson;
        // productJson is kept for submit's CreateShoppingcartsOrder.
        load(new CheckShoppingcartsOrder(productJson));
    }

    /** The preview of one product sku bought num times, sent to the shown address if there is one. */
    public void checkout(long productId, long skuId, String skuProperties, int num) {
        sigleObservable.set(true);
        this.productId = productId;
        this.skuId = skuId;
        this.skuProperties = skuProperties;
        this.num = num;
        // Keeps the address of a preview already shown, such as after a quantity change. For
        // example, with no preview yet the id is 0 and CheckSingleOrder runs. With a shown address
        // of id 42, UpdateSingleOrder runs with 42.
        long addressId = shownAddressId();
        load(addressId == 0 ? new CheckSingleOrder(productId, skuId, skuProperties, num)
                : new UpdateSingleOrder(productId, skuId, skuProperties, num, addressId));
    }

    /** The preview sent to the picked address: the server recomputes its freight and total. */
    public void chooseAddress(long addressId) {
        // orderObservable must already hold a preview. The JSON built here is not stored, so
        // submit still uses what checkout recorded.
        load(new CalculateFreight(addressId, OrderModelDataMapper.productJson(orderObservable.get().getItems())));
    }

    @Override
    protected void retry() {
        load(checkout);
    }

    private void load(UseCase checkout) {
        // Stored before running, so retry repeats this exact request, including a
        // CalculateFreight.
        this.checkout = checkout;
        onLoadStart();
        checkout.execute(new Subscriber<Order>() {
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
                boolean invalid = false;
                // The |= makes any single invalid item set the flag. An empty item list leaves it
                // false.
                for (OrderItemModel item : model.getItems()) {
                    invalid |= item.getStatus() != FragmentCartVM.STATUS_VALID;
                }
                items.setItems(model.getItems());
                hasInvalidOrderItem.set(invalid);
                orderObservable.set(model);
                showOrder.set(true);
                // Passes false, so a loaded preview is never shown as empty, even with no items.
                onLoadFinish(false);
            }
        });
    }

    /** The address of the shown preview, 0 when there is none. */
    private long shownAddressId() {
        OrderModel order = orderObservable.get();
        AddressModel address = order == null ? null : order.getAddressModel();
        return address == null ? 0 : address.getId();
    }

    /** 提交订单: creates the order of the shown items for the shown address, then opens its pay screen in place of this one. */
    public void submit(final Activity context) {
        // Takes the address from the shown preview. With no preview or no address this is 0, and 0
        // is still sent to the create use case.
        long addressId = shownAddressId();
        UseCase create = sigleObservable.get() ? new CreateSingleOrder(productId, skuId, skuProperties, num, addressId)
                : new CreateShoppingcartsOrder(productJson, addressId);
        // On failure ErrorToastSubscriber reports the error and this screen stays open.
        create.execute(new ErrorToastSubscriber<Order>(context) {
            @Override
            public void onNext(Order order) {
                context.startActivity(new Intent(context, ActivityPay.class).putExtra(ActivityPay.EXTRA_ORDER_ID, order.id));
                // Finishing this activity means that going back from the pay screen does not
                // return to this commit screen.
                context.finish();
            }
        });
    }
}
