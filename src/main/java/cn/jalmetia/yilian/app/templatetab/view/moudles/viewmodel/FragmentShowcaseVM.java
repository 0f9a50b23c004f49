/*
 * Loads a module's showcase products and fills the grid's adapter. refresh always asks for the
 * first page of 20, and retry runs it again. refreshComplate goes false at the start and true when
 * the request ends. The loading state is told whether the result was empty.
 */
package cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;

import cn.jalmetia.yilian.BR;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.adapter.BaseRecyclerViewAdapter;
import cn.jalmetia.yilian.app.templatetab.model.ProductModel;
import cn.jalmetia.yilian.app.templatetab.model.mapper.ProductModelDataMapper;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.domain.interactor.module.GetModuleShowcaseProducts;
import cn.jalmetia.yilian.core.domain.model.Product;

import rx.Subscriber;

/** The showcase module: loads the module's showcase products into the grid. */
public class FragmentShowcaseVM extends LoadingViewModel {
    private static final int PAGE_SIZE = 20;

    public final ObservableInt ptrAutoRefresh = new ObservableInt(1);
    public final ObservableBoolean refreshComplate = new ObservableBoolean(false);
    public final ObservableBoolean showIcon = new ObservableBoolean(false);
    /**
     * Each row binds a ProductModel to item_showcase under the productModel binding variable.
     */
    private final BaseRecyclerViewAdapter<ProductModel> adapter = new BaseRecyclerViewAdapter<>(R.layout.item_showcase, BR.productModel);
    private final long moduleId;

    public FragmentShowcaseVM(long moduleId, boolean fromMain) {
        this.moduleId = moduleId;
        showIcon.set(!fromMain);
    }

    public BaseRecyclerViewAdapter<ProductModel> getAdapter() {
        return adapter;
    }

    @Override
    protected void retry() {
        refresh();
    }

    public void refresh() {
        refreshComplate.set(false);
        onLoadStart();
        new GetModuleShowcaseProducts(moduleId, 1, PAGE_SIZE).execute(new Subscriber<CursoredList<Product>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                refreshComplate.set(true);
                onLoadError();
            }

            @Override
            public void onNext(CursoredList<Product> products) {
                // setItems replaces the whole list, so repeated refreshes do not pile up
                // duplicates.
                adapter.setItems(ProductModelDataMapper.transform(products.items));
                refreshComplate.set(true);
                onLoadFinish(products.items.isEmpty());
            }
        });
    }
}
