package cn.jalmetia.yilian.app.templatetab.view.order.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.widget.BaseAdapter;

import cn.jalmetia.yilian.BR;
import cn.jalmetia.yilian.CommitOrderProductBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.adapter.CommonListAdapter;
import cn.jalmetia.yilian.app.templatetab.model.OrderItemModel;
import cn.jalmetia.yilian.app.templatetab.model.OrderModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.OrderModelDataMapper;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;
import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.interactor.order.CheckShoppingcartsOrder;
import cn.jalmetia.yilian.core.domain.interactor.order.CheckSingleOrder;
import cn.jalmetia.yilian.core.domain.model.Order;

import rx.Subscriber;

/** The order commit screen: the server's checkout preview of the cart's items or of one product. */
public class ActivityOrderCommitVM extends LoadingViewModel {
    public final ObservableBoolean hasInvalidOrderItem = new ObservableBoolean(false);
    public final ObservableBoolean showOrder = new ObservableBoolean(false);
    public final ObservableBoolean sigleObservable = new ObservableBoolean(false);
    public final ObservableField<OrderModel> orderObservable = new ObservableField<>();
    private final CommonListAdapter<OrderItemModel, CommitOrderProductBinding> items =
            new CommonListAdapter<>(R.layout.item_commit_order_product, BR.orderItem);
    public final ObservableField<BaseAdapter> adapter = new ObservableField<BaseAdapter>(items);
    private UseCase checkout;

    /** The preview of the cart items in productJson. */
    public void checkout(String productJson) {
        sigleObservable.set(false);
        load(new CheckShoppingcartsOrder(productJson));
    }

    /** The preview of one product sku bought num times. */
    public void checkout(long productId, long skuId, String skuProperties, int num) {
        sigleObservable.set(true);
        load(new CheckSingleOrder(productId, skuId, skuProperties, num));
    }

    @Override
    protected void retry() {
        load(checkout);
    }

    private void load(UseCase checkout) {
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
                for (OrderItemModel item : model.getItems()) {
                    invalid |= item.getStatus() != 1;
                }
                items.setItems(model.getItems());
                hasInvalidOrderItem.set(invalid);
                orderObservable.set(model);
                showOrder.set(true);
                onLoadFinish(false);
            }
        });
    }
}
