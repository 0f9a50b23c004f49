package cn.jalmetia.yilian.app.templatetab.view.order.viewmodel;

import android.databinding.ObservableField;
import android.widget.TextView;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.adapter.BaseRecyclerViewAdapter;
import cn.jalmetia.yilian.app.templatetab.model.OrderModel;
import cn.jalmetia.yilian.app.templatetab.model.PayTypeModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.OrderModelDataMapper;
import cn.jalmetia.yilian.app.templatetab.model.mapper.PayTypeModelDataMapper;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;
import cn.jalmetia.yilian.core.domain.interactor.order.GetOrder;
import cn.jalmetia.yilian.core.domain.interactor.order.GetPaytypes;
import cn.jalmetia.yilian.core.domain.model.Order;
import cn.jalmetia.yilian.core.domain.model.PayType;

import java.util.List;

import rx.Subscriber;

/** The pay screen: the order's total and the ways to pay it (paying itself is a payment service's job). */
public class ActivityPayVM extends LoadingViewModel {
    public final ObservableField<OrderModel> orderModelObservable = new ObservableField<>();
    private final BaseRecyclerViewAdapter<PayTypeModel> payTypes = new BaseRecyclerViewAdapter<PayTypeModel>(R.layout.item_pay_type, -1) {
        @Override
        protected void onBind(Holder holder, PayTypeModel item, int position) {
            ((TextView) holder.itemView).setText(item.getName());
        }
    };
    public final ObservableField<BaseRecyclerViewAdapter> adapter = new ObservableField<BaseRecyclerViewAdapter>(payTypes);
    private long orderId;

    @Override
    protected void retry() {
        load(orderId);
    }

    public void load(long orderId) {
        this.orderId = orderId;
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
                orderModelObservable.set(OrderModelDataMapper.transform(order));
                loadPayTypes();
            }
        });
    }

    private void loadPayTypes() {
        new GetPaytypes().execute(new Subscriber<List<PayType>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                onLoadError();
            }

            @Override
            public void onNext(List<PayType> list) {
                payTypes.setItems(PayTypeModelDataMapper.transform(list));
                onLoadFinish(list.isEmpty());
            }
        });
    }
}
