/*
 * Loads the order and then its pay types, chaining the two requests so onLoadFinish runs only
 * after both succeed. A failure in either shows the error state, and retry restarts from the
 * order. Each pay type row asks the server for a sign for the stored orderId, from weixin or
 * alipay according to the type's id, and passes that sign to PayProvider.pay. A false result shows
 * a toast.
 */
package cn.jalmetia.yilian.app.templatetab.view.order.viewmodel;

import android.content.Context;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.adapter.BaseRecyclerViewAdapter;
import cn.jalmetia.yilian.app.templatetab.model.OrderModel;
import cn.jalmetia.yilian.app.templatetab.model.PayTypeModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.OrderModelDataMapper;
import cn.jalmetia.yilian.app.templatetab.model.mapper.PayTypeModelDataMapper;
import cn.jalmetia.yilian.app.viewmodel.ErrorToastSubscriber;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;
import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.interactor.order.GetAlipaySign;
import cn.jalmetia.yilian.core.domain.interactor.order.GetOrder;
import cn.jalmetia.yilian.core.domain.interactor.order.GetPaytypes;
import cn.jalmetia.yilian.core.domain.interactor.order.GetWeixinSign;
import cn.jalmetia.yilian.core.domain.model.Order;
import cn.jalmetia.yilian.core.domain.model.PayType;
import cn.jalmetia.yilian.stubs.pay.PayProvider;

import java.util.List;

import rx.Subscriber;

/** The pay screen: the order's total and the ways to pay it (paying itself is a payment service's job). */
public class ActivityPayVM extends LoadingViewModel {
    /** The pay type (id) whose sign comes from orders/weixin/sign; the others' from orders/alipay/sign. */
    static final int PAY_TYPE_WEIXIN = 2;

    /**
     * Set by load and read by retry and pay, so payments always act on the order last requested.
     */
    private long orderId;

    public final ObservableField<OrderModel> orderModelObservable = new ObservableField<>();
    /**
     * Rows are bound by hand in onBind, which uses the item layout's root as a TextView showing
     * the type's name.
     */
    private final BaseRecyclerViewAdapter<PayTypeModel> payTypes = new BaseRecyclerViewAdapter<PayTypeModel>(R.layout.item_pay_type, -1) {
        @Override
        protected void onBind(Holder holder, final PayTypeModel item, int position) {
            ((TextView) holder.itemView).setText(item.getName());
            // The listener captures this row's item. A rebound row gets a new listener for its new
            // item.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    pay(v.getContext(), item);
                }
            });
        }
    };
    public final ObservableField<BaseRecyclerViewAdapter> adapter = new ObservableField<BaseRecyclerViewAdapter>(payTypes);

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
                // Pay types are requested only after the order arrives, so the loading state stays
                // started until the second request ends.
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
                // An empty pay type list shows the empty state even though the order loaded.
                onLoadFinish(list.isEmpty());
            }
        });
    }

    /** Gets the order's sign for the pay type and hands it to the payment provider. */
    private void pay(final Context context, PayTypeModel payType) {
        // For example, a type with id 2 runs GetWeixinSign, and any other id, such as 1, runs
        // GetAlipaySign.
        UseCase sign = payType.getId() == PAY_TYPE_WEIXIN ? new GetWeixinSign(orderId) : new GetAlipaySign(orderId);
        sign.execute(new ErrorToastSubscriber<String>(context) {
            @Override
            public void onNext(String sign) {
                // Only a false result gives feedback here. A true result leaves the screen as it
                // is.
                if (!PayProvider.pay(sign)) {
                    Toast.makeText(context, R.string.pay_not_completed, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
