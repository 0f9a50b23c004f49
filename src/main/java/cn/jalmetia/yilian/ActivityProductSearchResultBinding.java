/*
 * Binds the product search result screen's views to an ActivityProductSearchResultVM. The
 * constructor maps the inflated layout into typed view fields and two nested bindings,
 * layout_empty and layout_loading, which sit inside the FrameLayout at index 2. Each change is
 * recorded as a bit in mDirtyFlags: setting the view model, calling invalidateAll, or a change in
 * the model's ptrAutoRefresh or refreshComplate observables each sets its own bit and asks for a
 * rebind. executeBindings later takes and clears those bits under the lock and pushes only the
 * affected values into the PullToRefreshLayout through Converters. The view model is also handed
 * to both nested bindings, which are flushed at the end of every pass.
 */
package cn.jalmetia.yilian;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalmetia.yilian.app.templatetab.view.product.viewmodel.ActivityProductSearchResultVM;
import cn.jalmetia.yilian.app.templatetab.widget.ProductTablayout;
import cn.jalmetia.yilian.app.utils.databinding.Converters;
import cn.jalmetia.yilian.app.widget.ptrlayout.PullToRefreshLayout;
import cn.jalmetia.yilian.databinding.LayoutLoadingBinding;

public class ActivityProductSearchResultBinding extends ViewDataBinding {
    /**
     * Thirteen binding slots in all; the views behind them are listed at indexes 0 to 12 in the
     * constructor's casts.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(13);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The container at binding index 2 includes layout_empty at index 3 and layout_loading at
        // index 4; mapBindings uses this to create their nested bindings, which the constructor
        // then casts to EmptyBinding and LayoutLoadingBinding.
        sIncludes.setIncludes(2, new String[]{"layout_empty", "layout_loading"},
                new int[]{3, 4},
                new int[]{R.layout.layout_empty,
                        R.layout.layout_loading});
        // Views reached only through their id get indexes 5 to 12; each index here must match the
        // cast of the same index in the constructor, or the wrong view type is cast.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.searchLayout, 6);
        sViewsWithIds.put(R.id.tv_search, 7);
        sViewsWithIds.put(R.id.cancle, 8);
        sViewsWithIds.put(R.id.tabLayout, 9);
        sViewsWithIds.put(R.id.fl_change, 10);
        sViewsWithIds.put(R.id.iv_change, 11);
        sViewsWithIds.put(R.id.ptr_recyclerView, 12);
    }
    public final TextView cancle;
    public final FrameLayout flChange;
    public final ImageView ivChange;
    private final LinearLayout rootLayout;
    private final PullToRefreshLayout ptrLayout;
    private final FrameLayout emptyContainer;
    private final EmptyBinding emptyBinding;
    private final LayoutLoadingBinding loadingBinding;
    public final RecyclerView ptrRecyclerView;
    public final FrameLayout searchLayout;
    public final ProductTablayout tabLayout;
    public final Toolbar toolbar;
    public final TextView tvSearch;
    private ActivityProductSearchResultVM mViewModel;
    private RefreshRunnable mRefreshRunnable;
    /**
     * Bit 0x1 marks ptrAutoRefresh changed, 0x2 refreshComplate changed, 0x4 a new view model, and
     * 0x8 a full invalidation; every later read and write of this field is done under
     * synchronized(this).
     */
    private long mDirtyFlags = -1;

    public ActivityProductSearchResultBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 reserves two observable slots: slot 0 for ptrAutoRefresh and slot 1 for
        // refreshComplate, matching the ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.cancle = (TextView) bindings[8];
        this.flChange = (FrameLayout) bindings[10];
        this.ivChange = (ImageView) bindings[11];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ptrLayout = (PullToRefreshLayout) bindings[1];
        this.ptrLayout.setTag(null);
        this.emptyContainer = (FrameLayout) bindings[2];
        this.emptyContainer.setTag(null);
        this.emptyBinding = (EmptyBinding) bindings[3];
        this.loadingBinding = (LayoutLoadingBinding) bindings[4];
        this.ptrRecyclerView = (RecyclerView) bindings[12];
        this.searchLayout = (FrameLayout) bindings[6];
        this.tabLayout = (ProductTablayout) bindings[9];
        this.toolbar = (Toolbar) bindings[5];
        this.tvSearch = (TextView) bindings[7];
        setRootTag(root);
        // Sets the full-invalidation bit so that the first executeBindings pushes every value,
        // even before any view model is set.
        invalidateAll();
    }

    public static ActivityProductSearchResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductSearchResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityProductSearchResultBinding) DataBindingUtil.<ActivityProductSearchResultBinding>inflate(inflater, R.layout.activity_product_search_result, root, attachToRoot, bindingComponent);
    }

    public static ActivityProductSearchResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductSearchResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_product_search_result, null, false), bindingComponent);
    }

    public static ActivityProductSearchResultBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityProductSearchResultBinding bind(View view, DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // Only a view inflated from activity_product_search_result carries this tag; any other
        // view, including one whose tag has already been cleared, throws.
        if (!"layout/activity_product_search_result_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ActivityProductSearchResultBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough because 0x8 alone selects every branch in
            // executeBindings: each of the masks 0xd, 0xe and 0xc includes it.
            mDirtyFlags = 0x8L;
        }
        // The nested bindings are invalidated as well, so they also fully rebind on the next pass.
        emptyBinding.invalidateAll();
        loadingBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding also counts, since executeBindings flushes both of
        // them.
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // Variable id 24 is the view model, the same id that setViewModel reports through
            // notifyPropertyChanged; any other id is rejected with false.
            case 24:
                setViewModel((ActivityProductSearchResultVM) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(ActivityProductSearchResultVM viewModel) {
        // The reference is stored before the bit is set, so any rebind that the bit triggers reads
        // the new model.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public ActivityProductSearchResultVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // localFieldId is the slot given to updateRegistration: 0 for ptrAutoRefresh, 1
                // for refreshComplate.
                return onChangePtrAutoRefre((ObservableInt) object, fieldId);
            case 1:
                return onChangeRefreshCompl((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangePtrAutoRefre(ObservableInt ptrAutoRefreshViewModel, int fieldId) {
        switch (fieldId) {
            // Only field id 0 counts here; any other id leaves the flags untouched and returns
            // false, so no rebind follows from it.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRefreshCompl(ObservableBoolean refreshComplateViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change that arrives during this pass sets a
            // fresh bit and gets its own rebind instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ptrAutoRefreshViewModelGet = 0;
        ObservableInt ptrAutoRefreshViewModel = null;
        ObservableBoolean refreshComplateViewModel = null;
        ActivityProductSearchResultVM viewModel = mViewModel;
        boolean refreshComplateViewModelGet = false;
        java.lang.Runnable productSearchResultRefresh = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xd means the ptrAutoRefresh bit, the view-model bit or full invalidation. Example:
            // when only refreshComplate changed, dirtyFlags is 0x2. That fails 0xd and 0xc and
            // passes 0xe, so only refreshComplate is reread and applied.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    ptrAutoRefreshViewModel = viewModel.ptrAutoRefresh;
                }
                // Registering under slot 0 moves the change listener to the current observable, or
                // drops it when the value is null. Later changes to the observable then come back
                // through onFieldChange.
                updateRegistration(0, ptrAutoRefreshViewModel);

                if (ptrAutoRefreshViewModel != null) {
                    // With no view model or no observable, the value stays 0 and is still pushed
                    // to autoRefresh.
                    ptrAutoRefreshViewModelGet = ptrAutoRefreshViewModel.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    refreshComplateViewModel = viewModel.refreshComplate;
                }
                updateRegistration(1, refreshComplateViewModel);

                if (refreshComplateViewModel != null) {
                    refreshComplateViewModelGet = refreshComplateViewModel.get();
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                if (viewModel != null) {
                    // One RefreshRunnable is reused across rebinds; only its target view model is
                    // swapped.
                    if (mRefreshRunnable == null) {
                        mRefreshRunnable = new RefreshRunnable();
                    }
                    mRefreshRunnable.setValue(viewModel);
                    productSearchResultRefresh = mRefreshRunnable;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            Converters.autoRefresh(this.ptrLayout, ptrAutoRefreshViewModelGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With no view model the runnable stays null. Null is then passed to
            // Converters.refresh and given to both nested bindings as their model.
            Converters.refresh(this.ptrLayout, productSearchResultRefresh);
            this.emptyBinding.setModel(viewModel);
            this.loadingBinding.setModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            Converters.refreshComplate(this.ptrLayout, refreshComplateViewModelGet);
        }
        // The nested bindings are flushed on every pass, even when none of this binding's bits
        // were set, so their own pending changes are applied together with this one.
        emptyBinding.executePendingBindings();
        loadingBinding.executePendingBindings();
    }

    public static class RefreshRunnable implements Runnable {
        private ActivityProductSearchResultVM value;

        public RefreshRunnable setValue(ActivityProductSearchResultVM value) {
            this.value = value;
            // Returns null when given null, so the result can be used directly as the listener
            // value; the caller above has already ruled out null.
            return value == null ? null : this;
        }

        @Override
        public void run() {
            // Calls refresh on the view model stored by the last rebind that had one.
            value.refresh();
        }
    }
}
