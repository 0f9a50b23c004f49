/*
 * Loads products for an optional keyword and presents them in a RecyclerView. refresh() runs
 * GetProducts, maps the result to ProductModel rows and hands them to the nested ProductAdapter.
 * It reports progress through LoadingViewModel's onLoadStart, onLoadError and onLoadFinish, while
 * refreshComplate marks when a request is over. The adapter picks one of four row layouts from the
 * item's sale flag and its own grid flag, and attach installs it on a list together with the
 * layout switch.
 */
package cn.jalmetia.yilian.app.templatetab.view.product.viewmodel;

import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import cn.jalmetia.yilian.BR;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.adapter.BaseRecyclerViewAdapter;
import cn.jalmetia.yilian.app.templatetab.model.ProductModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.ProductModelDataMapper;
import cn.jalmetia.yilian.app.viewmodel.ErrorToastSubscriber;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.domain.interactor.shop.AddCartItem;
import cn.jalmetia.yilian.core.domain.interactor.shop.GetProducts;
import cn.jalmetia.yilian.core.domain.model.CartItem;
import cn.jalmetia.yilian.core.domain.model.Product;

import java.util.List;

import rx.Subscriber;

/** Base of the product lists: the first page of products (matching the keyword, if any) as sale or show rows. */
public class ProductListVM extends LoadingViewModel {
    /**
     * refresh never asks past the first page, so only one page of this size is requested.
     */
    private static final int PAGE_SIZE = 20;

    public final ObservableInt ptrAutoRefresh = new ObservableInt(1);
    /**
     * False while a request runs and true once it ends, on success or on error, so a bound
     * pull-to-refresh view is released either way.
     */
    public final ObservableBoolean refreshComplate = new ObservableBoolean(false);

    private final String keyword;
    private final ProductAdapter adapter = new ProductAdapter();

    public ProductListVM(String keyword) {
        this.keyword = keyword;
    }

    public ProductAdapter getAdapter() {
        return adapter;
    }

    @Override
    protected void retry() {
        refresh();
    }

    public void refresh() {
        // Reset before the request so each refresh makes a false-to-true change; ObservableBoolean
        // notifies only when the value changes.
        refreshComplate.set(false);
        onLoadStart();
        new GetProducts(1, PAGE_SIZE, null, 0, keyword).execute(new Subscriber<CursoredList<Product>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                // Marked complete before onLoadError so the refresh state ends even when the load
                // fails.
                refreshComplate.set(true);
                onLoadError();
            }

            @Override
            public void onNext(CursoredList<Product> products) {
                // Replaces rather than appends: each refresh swaps in the new list, and
                // onLoadFinish is told whether it came back empty, e.g. 0 matches for the keyword
                // gives true.
                List<ProductModel> items = ProductModelDataMapper.transform(products.items);
                adapter.setItems(items);
                refreshComplate.set(true);
                onLoadFinish(items.isEmpty());
            }
        });
    }

    /** Sale rows (sales count) or show rows (market price), in a two-column grid or a list. */
    public static class ProductAdapter extends BaseRecyclerViewAdapter<ProductModel> {
        /**
         * Starts in grid mode; flipped by the switch view and read by getItemViewType and showIn.
         */
        private boolean grid = true;

        public ProductAdapter() {
            super(0, BR.productModel);
        }

        /** Shows the rows in the recycler view; a tap on the switch view toggles grid and list rows. */
        public void attach(final RecyclerView recyclerView, View switchView) {
            recyclerView.setAdapter(this);
            // Applies the current mode once at attach time so the first layout manager matches the
            // grid flag.
            showIn(recyclerView);
            switchView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    grid = !grid;
                    showIn(recyclerView);
                }
            });
        }

        private void showIn(RecyclerView recyclerView) {
            // Grid mode uses two columns; a fresh layout manager is created on each toggle because
            // a RecyclerView holds only one.
            recyclerView.setLayoutManager(grid ? new GridLayoutManager(recyclerView.getContext(), 2)
                    : new LinearLayoutManager(recyclerView.getContext()));
            // Rows already bound keep their old layouts until rebound; a full change makes
            // getItemViewType run again, so a sale row moves from item_product_sale_grid to
            // item_product_sale_list after a toggle.
            notifyDataSetChanged();
        }

        @Override
        public int getItemViewType(int position) {
            // The returned layout id doubles as the view type, so onCreateViewHolder can inflate
            // it directly; the four cases are sale or show crossed with grid or list.
            if (getItem(position).isSale()) {
                return grid ? R.layout.item_product_sale_grid : R.layout.item_product_sale_list;
            }
            return grid ? R.layout.item_product_show_grid : R.layout.item_product_show_list;
        }

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            // viewType is a layout resource id from getItemViewType; the RecyclerView attaches the
            // row itself, hence false.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), viewType, parent, false);
            return new Holder(binding.getRoot(), binding);
        }

        /** A sale row's cart icon adds one of its product to the cart. */
        @Override
        protected void onBind(Holder holder, final ProductModel item, int position) {
            // Only layouts that contain an addShopCart view get a cart action; for the others
            // findViewById returns null and nothing is wired here.
            View addShopCart = holder.itemView.findViewById(R.id.addShopCart);
            if (addShopCart != null) {
                // Set on every bind so a recycled holder's button points at the item now shown,
                // replacing the listener for its previous item.
                addShopCart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // Adds the item by its id; success shows the cart_added toast, and
                        // failures are left to ErrorToastSubscriber.
                        new AddCartItem(item.getId()).execute(new ErrorToastSubscriber<CartItem>(v.getContext()) {
                            @Override
                            public void onNext(CartItem cartItem) {
                                Toast.makeText(v.getContext(), R.string.cart_added, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
            }
        }
    }
}
