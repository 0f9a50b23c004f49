package cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel;

import android.databinding.ObservableBoolean;

import cn.jalmetia.yilian.app.templatetab.view.product.viewmodel.ProductListVM;

/** The product module: the first page of all products; the back icon unless opened from the launcher. */
public class FragmentProductVM extends ProductListVM {
    public final ObservableBoolean showIcon;

    public FragmentProductVM(boolean fromMain) {
        super(null);
        // The back icon shows only when the module was not opened from the launcher.
        showIcon = new ObservableBoolean(!fromMain);
    }
}
