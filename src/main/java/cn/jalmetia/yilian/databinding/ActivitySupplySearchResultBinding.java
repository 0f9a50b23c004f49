/*
 * Binds the supply search result screen to an ActivitySupplySearchResultVM, pushing its refresh,
 * load-more and adapter state into a pull-to-refresh layout and a load-more list. Observable
 * changes and variable sets only raise bits in mDirtyFlags under a lock and request a rebind.
 * executeBindings later takes those bits, re-reads only the view-model values whose mask matches,
 * re-registers listeners, and applies them through Converters. The empty and loading includes get
 * the same view model and have their own bindings run at the end of every pass.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmetia.yilian.EmptyBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.ActivitySupplySearchResultVM;
import cn.jalmetia.yilian.app.utils.databinding.Converters;
import cn.jalmetia.yilian.app.widget.LoadMoreListView;
import cn.jalmetia.yilian.app.widget.ptrlayout.PullToRefreshLayout;

@SuppressWarnings("unchecked")
public class ActivitySupplySearchResultBinding extends ViewDataBinding {
    /**
     * Sized to the 10 binding slots that mapBindings fills; slot indexes 0-5 are tagged views and
     * includes, 6-9 are plain id'd views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The FrameLayout in slot 2 holds both includes: layout_empty lands in slot 4 and
        // layout_loading in slot 5, which the constructor casts to their binding types.
        sIncludes.setIncludes(2, new String[]{"layout_empty", "layout_loading"}, new int[]{4, 5}, new int[]{R.layout.layout_empty, R.layout.layout_loading});
        // Views that carry an id but no binding expression map from resource id to slot, so the
        // constructor can expose them as fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.searchLayout, 7);
        sViewsWithIds.put(R.id.tv_search, 8);
        sViewsWithIds.put(R.id.cancle, 9);
    }

    public final TextView cancle;
    public final LoadMoreListView ptrListView;
    public final RelativeLayout searchLayout;
    public final Toolbar toolbar;
    public final TextView tvSearch;
    private final LinearLayout mRootLayout;
    private final PullToRefreshLayout mPtrLayout;
    private final FrameLayout mContainer;
    private final EmptyBinding mEmptyLayout;
    private final LayoutLoadingBinding mLoadingLayout;
    /**
     * Dirty bits: 0x1 ptrAutoRefresh, 0x2 refreshComplate, 0x4 canLoadMore, 0x8 loadMoreComplete,
     * 0x10 view model replaced, 0x20 full invalidate; the -1L start value is overwritten by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;
    private ActivitySupplySearchResultVM mViewModel;
    /**
     * Kept across passes so each rebind re-targets one runnable instead of allocating a new one.
     */
    private RunnableImpl mRefreshRunnable;

    public ActivitySupplySearchResultBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the count of local observable ids (0-3) used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 4);
        // Walks the inflated tree once and returns the views and include bindings indexed by slot;
        // the casts below depend on that slot order.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.cancle = (TextView) bindings[9];
        this.mRootLayout = (LinearLayout) bindings[0];
        // Clears the tag that was only used to locate this view, so it does not stay on the view.
        this.mRootLayout.setTag(null);
        this.mPtrLayout = (PullToRefreshLayout) bindings[1];
        this.mPtrLayout.setTag(null);
        this.mContainer = (FrameLayout) bindings[2];
        this.mContainer.setTag(null);
        this.mEmptyLayout = (EmptyBinding) bindings[4];
        this.mLoadingLayout = (LayoutLoadingBinding) bindings[5];
        this.ptrListView = (LoadMoreListView) bindings[3];
        this.ptrListView.setTag(null);
        this.searchLayout = (RelativeLayout) bindings[7];
        this.toolbar = (Toolbar) bindings[6];
        this.tvSearch = (TextView) bindings[8];
        setRootTag(root);
        // Marks everything dirty so the first executeBindings applies all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x20 rather than OR-ing is enough because 0x20 is in every mask in
            // executeBindings.
            mDirtyFlags = 0x20L;
        }
        // The included layouts keep their own dirty state, so they are invalidated separately.
        mEmptyLayout.invalidateAll();
        mLoadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mEmptyLayout.hasPendingBindings()) {
            return true;
        }
        if (mLoadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 24 is the only variable id this layout accepts; any other id returns false so the caller
        // knows it was not applied.
        switch (variableId) {
            case 24:
                setViewModel((ActivitySupplySearchResultVM) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(ActivitySupplySearchResultVM viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x10 is in every mask, so a new view model makes every value be re-read and every
            // listener move to the new model's observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public ActivitySupplySearchResultVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // ptrAutoRefresh, 1 refreshComplate, 2 canLoadMore, 3 loadMoreComplete.
        switch (localFieldId) {
            case 0:
                return onChangePtrAutoRefresh((ObservableInt) object, fieldId);
            case 1:
                return onChangeRefreshComplate((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeCanLoadMore((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeLoadMoreComplete((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangePtrAutoRefresh(ObservableInt ptrAutoRefresh, int fieldId) {
        // Field id 0 is the whole-value change a set on the observable reports; returning true
        // makes the base class schedule a rebind, and any other id is ignored.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeRefreshComplate(ObservableBoolean refreshComplate, int fieldId) {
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

    private boolean onChangeCanLoadMore(ObservableBoolean canLoadMore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeLoadMoreComplete(ObservableBoolean loadMoreComplete, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: a change that arrives while views are being updated
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model or an observable is null.
        int ptrAutoRefreshGet = 0;
        boolean refreshComplateGet = false;
        android.databinding.ObservableInt ptrAutoRefresh = null;
        Runnable viewModelRefreshRunnable = null;
        Runnable viewModelLoadmore = null;
        boolean canLoadMoreBoolean = false;
        android.widget.ArrayAdapter viewModelAdapter = null;
        ActivitySupplySearchResultVM viewModel = mViewModel;
        boolean loadMoreCompleteBoolean = false;
        android.databinding.ObservableBoolean refreshComplate = null;
        android.databinding.ObservableBoolean canLoadMore = null;
        android.databinding.ObservableBoolean loadMoreComplete = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Example: a canLoadMore change sets only 0x4; 0x4 & 0x31, 0x32, 0x30 and 0x38 are all
            // 0 and only 0x34 matches, so only canLoadMore is re-read and only
            // Converters.canLoadMore runs.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    ptrAutoRefresh = viewModel.ptrAutoRefresh;
                }
                // Listens to the current observable under id 0, replacing any earlier one; a null
                // observable drops the listener.
                updateRegistration(0, ptrAutoRefresh);
                if (ptrAutoRefresh != null) {
                    ptrAutoRefreshGet = ptrAutoRefresh.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    refreshComplate = viewModel.refreshComplate;
                }
                updateRegistration(1, refreshComplate);
                if (refreshComplate != null) {
                    refreshComplateGet = refreshComplate.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    canLoadMore = viewModel.canLoadMore;
                }
                updateRegistration(2, canLoadMore);
                if (canLoadMore != null) {
                    canLoadMoreBoolean = canLoadMore.get();
                }
            }
            // The adapter, load-more runnable and refresh runnable are not observable, so they are
            // re-read only when the view model changes or everything is invalidated.
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    viewModelLoadmore = viewModel.loadmore;
                    viewModelAdapter = viewModel.getAdapter();
                    if (mRefreshRunnable == null) {
                        mRefreshRunnable = new RunnableImpl();
                    }
                    // The view model is non-null here, so setValue returns the shared runnable,
                    // whose run forwards to refresh.
                    viewModelRefreshRunnable = mRefreshRunnable.setValue(viewModel);
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    loadMoreComplete = viewModel.loadMoreComplete;
                }
                updateRegistration(3, loadMoreComplete);
                if (loadMoreComplete != null) {
                    loadMoreCompleteBoolean = loadMoreComplete.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            Converters.autoRefresh(this.mPtrLayout, ptrAutoRefreshGet);
        }
        // The view model feeds both includes here, so they stay on the same model as this layout.
        if ((dirtyFlags & 0x30L) != 0) {
            Converters.refresh(this.mPtrLayout, viewModelRefreshRunnable);
            this.mEmptyLayout.setModel(viewModel);
            this.mLoadingLayout.setModel(viewModel);
            Converters.bindAdapter(this.ptrListView, viewModelAdapter);
            Converters.onLoadMore(this.ptrListView, viewModelLoadmore);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            Converters.refreshComplate(this.mPtrLayout, refreshComplateGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            Converters.canLoadMore(this.ptrListView, canLoadMoreBoolean);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            Converters.loadMoreComplete(this.ptrListView, loadMoreCompleteBoolean);
        }
        // Included bindings run on every pass, whatever bits were set, so their own pending
        // changes are applied too.
        mEmptyLayout.executePendingBindings();
        mLoadingLayout.executePendingBindings();
    }
    public static ActivitySupplySearchResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySupplySearchResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySupplySearchResultBinding) DataBindingUtil.inflate(inflater, R.layout.activity_supply_search_result, root, attachToRoot, bindingComponent);
    }
    public static ActivitySupplySearchResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySupplySearchResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the layout tag check still applies.
        return bind(inflater.inflate(R.layout.activity_supply_search_result, null, false), bindingComponent);
    }
    public static ActivitySupplySearchResultBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySupplySearchResultBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag; any other view is rejected before slots are
        // mapped.
        if (!"layout/activity_supply_search_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySupplySearchResultBinding(bindingComponent, view);
    }
    /**
     * Adapts the view model's refresh method to a Runnable for Converters.refresh; the target can
     * be swapped through setValue.
     */
    public static class RunnableImpl implements Runnable{
        private ActivitySupplySearchResultVM value;
        public RunnableImpl setValue(ActivitySupplySearchResultVM value) {
            this.value = value;
            // Returns null for a null view model so the refresh binding receives no runnable
            // rather than one with no target.
            return this.value == null ? null : this;
        }
        @Override
        public void run() { this.value.refresh(); }
    }
}
