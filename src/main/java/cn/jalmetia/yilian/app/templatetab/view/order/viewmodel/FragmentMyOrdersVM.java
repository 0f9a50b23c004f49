/*
 * Pages through the user's orders ten at a time into an ArrayAdapter. refresh and the loadmore
 * runnable both go through load with a page number. Page 1 clears the adapter, later pages append,
 * and page only advances once a page arrives, so a failed load more asks for the same number
 * again. canLoadMore follows the server's hasMore, and both completion flags are set on success
 * and on error so the indicators stop. One GetOrders instance is reused through setPage, so
 * overlapping loads share it.
 */
package cn.jalmetia.yilian.app.templatetab.view.order.viewmodel;

import android.content.Context;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.model.OrderModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.OrderModelDataMapper;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.domain.interactor.order.GetOrders;
import cn.jalmetia.yilian.core.domain.model.Order;

import rx.Subscriber;

/** My orders: the user's orders page by page; the list loads its first page as soon as it is bound. */
public class FragmentMyOrdersVM extends LoadingViewModel {
    private static final int PAGE_SIZE = 10;

    public final ObservableInt ptrAutoRefresh = new ObservableInt(1);
    public final ObservableBoolean refreshComplate = new ObservableBoolean(false);
    public final ObservableBoolean canLoadMore = new ObservableBoolean(false);
    public final ObservableBoolean loadMoreComplete = new ObservableBoolean(false);
    /**
     * Bound to the list's load-more trigger. It asks for the page after the last one loaded: after
     * page 2 it asks for page 3.
     */
    public final Runnable loadmore = new Runnable() {
        @Override
        public void run() {
            loadMoreComplete.set(false);
            load(page + 1);
        }
    };
    /**
     * The single GetOrders instance, whose page setPage changes before each execute.
     */
    private final GetOrders getOrders = new GetOrders(PAGE_SIZE, 0);
    private final ArrayAdapter<OrderModel> adapter;
    private int page;

    public FragmentMyOrdersVM(Context context) {
        // Rows are bound by hand, reusing convertView when the list offers one and inflating
        // item_my_order otherwise.
        adapter = new ArrayAdapter<OrderModel>(context, R.layout.item_my_order) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = convertView != null ? convertView
                        : LayoutInflater.from(getContext()).inflate(R.layout.item_my_order, parent, false);
                OrderModel order = getItem(position);
                ((TextView) row.findViewById(R.id.order_code)).setText(order.getCode());
                ((TextView) row.findViewById(R.id.order_state)).setText(order.getStateDesc());
                ((TextView) row.findViewById(R.id.order_total)).setText(
                        getContext().getString(R.string.priceText, String.valueOf(order.getPriceTotal())));
                return row;
            }
        };
    }

    public ArrayAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void retry() {
        refresh();
    }

    public void refresh() {
        refreshComplate.set(false);
        // Only refresh calls onLoadStart, so loading more keeps the list visible instead of
        // showing the loading state.
        onLoadStart();
        load(1);
    }

    private void load(final int pageToLoad) {
        getOrders.setPage(pageToLoad);
        getOrders.execute(new Subscriber<CursoredList<Order>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                refreshComplate.set(true);
                loadMoreComplete.set(true);
                // A failed later page leaves the list and page unchanged. Only a failed first page
                // shows the error state.
                if (pageToLoad == 1) {
                    onLoadError();
                }
            }

            @Override
            public void onNext(CursoredList<Order> orders) {
                if (pageToLoad == 1) {
                    // Cleared only when page 1 arrives, so the old rows stay visible while a
                    // refresh is in flight.
                    adapter.clear();
                }
                adapter.addAll(OrderModelDataMapper.transform(orders.items));
                // Advanced only here, after success, so loadmore's page + 1 counts only pages that
                // actually loaded.
                page = pageToLoad;
                canLoadMore.set(orders.hasMore());
                refreshComplate.set(true);
                loadMoreComplete.set(true);
                // Emptiness is judged on the whole adapter, not on this page alone.
                onLoadFinish(adapter.isEmpty());
            }
        });
    }
}
