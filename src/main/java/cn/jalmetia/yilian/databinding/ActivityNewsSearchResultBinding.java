/*
 * Binds the news search result screen's layout to an ActivityNewsSearchResultVM. The constructor
 * maps the inflated views, including two included layouts. The view model and four of its
 * observable fields then drive a pull-to-refresh container and a load-more list. setViewModel,
 * invalidateAll and the onChange handlers record changes as bits in mDirtyFlags under the object
 * lock, and each either requests a rebind or returns true so the framework does. executeBindings
 * then takes and clears the flags, reads only the view model fields whose bits are set,
 * re-registers their observers and pushes values to the views through Converters, and finally runs
 * the included layouts' own pending bindings.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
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
import cn.jalmetia.yilian.app.templatetab.view.news.viewmodel.ActivityNewsSearchResultVM;
import cn.jalmetia.yilian.app.utils.databinding.Converters;
import cn.jalmetia.yilian.app.widget.LoadMoreListView;
import cn.jalmetia.yilian.app.widget.ptrlayout.PullToRefreshLayout;

public class ActivityNewsSearchResultBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // One include site: the view at binding index 2, the FrameLayout, hosts layout_empty and
        // layout_loading, whose bindings go to indices 4 and 5 of the ten-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2,
                new String[]{"layout_empty", "layout_loading"},
                new int[]{4, 5},
                new int[]{R.layout.layout_empty, R.layout.layout_loading});
        // Views with no binding expressions are found by id and placed at indices 6 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.searchLayout, 7);
        sViewsWithIds.put(R.id.tv_search, 8);
        sViewsWithIds.put(R.id.cancle, 9);
    }

    /**
     * Bits are 0x1 ptrAutoRefresh, 0x2 refreshComplate, 0x4 canLoadMore, 0x8 loadMoreComplete,
     * 0x10 view model replaced and 0x20 full invalidation. It starts at -1, but the constructor's
     * invalidateAll call overwrites it with 0x20.
     */
    private long mDirtyFlags = -1;
    public final TextView cancle;
    private final LinearLayout rootLayout;
    private final PullToRefreshLayout ptrLayout;
    private final FrameLayout frameLayout;
    private final EmptyBinding emptyLayout;
    private final LayoutLoadingBinding loadingLayout;
    public final LoadMoreListView ptrListView;
    public final RelativeLayout searchLayout;
    public final Toolbar toolbar;
    public final TextView tvSearch;

    public ActivityNewsSearchResultBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable fields this binding can watch, matching local ids 0 to
        // 3 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 4);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes,
                sViewsWithIds);
        this.cancle = (TextView) bindings[9];
        this.rootLayout = (LinearLayout) bindings[0];
        // Views that take part in bindings have their tags cleared once mapped; views found by id
        // keep theirs.
        this.rootLayout.setTag(null);
        this.ptrLayout = (PullToRefreshLayout) bindings[1];
        this.ptrLayout.setTag(null);
        this.frameLayout = (FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        this.emptyLayout = (EmptyBinding) bindings[4];
        this.loadingLayout = (LayoutLoadingBinding) bindings[5];
        this.ptrListView = (LoadMoreListView) bindings[3];
        this.ptrListView.setTag(null);
        this.searchLayout = (RelativeLayout) bindings[7];
        this.toolbar = (Toolbar) bindings[6];
        this.tvSearch = (TextView) bindings[8];
        setRootTag(root);
        // Marks everything dirty so the first rebind pushes the initial state, with a null view
        // model unless one is set before it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs: 0x20 alone falls inside every mask tested in
                // executeBindings, so any earlier bits are already covered.
                mDirtyFlags = 0x20L;
        }
        // The included bindings are invalidated too, so their models are pushed again on the next
        // pass.
        emptyLayout.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if this binding or either included binding has unapplied changes; the
            // includes are checked outside the lock.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        if (loadingLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch(variableId) {
            // Only variable id 24 is recognized; any other id returns false, telling the caller
            // the variable was not taken.
            case 24 :
                setViewModel((ActivityNewsSearchResultVM) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(ActivityNewsSearchResultVM viewModel) {
        // The field is written before the flag is set, so the next executeBindings reads the new
        // model; 0x10 makes it re-read all four observables, the adapter and both callbacks.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public ActivityNewsSearchResultVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable changes; localFieldId is the slot given to
        // updateRegistration in executeBindings. Returning true records that a rebind is needed;
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangePtrAutoRefresh((ObservableInt) object, fieldId);
            case 1 :
                return onChangeRefreshComplate((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCanLoadMore((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLoadMoreComplete((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePtrAutoRefresh(ObservableInt PtrAutoRefresh, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the bit; any other id leaves the flags untouched and returns
            // false. The other three handlers follow the same rule with their own bits.
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRefreshComplate(ObservableBoolean RefreshComplate, int fieldId) {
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
    private boolean onChangeCanLoadMore(ObservableBoolean CanLoadMore, int fieldId) {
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
    private boolean onChangeLoadMoreComplete(ObservableBoolean LoadMoreComplete, int fieldId) {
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
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a change arriving while
        // bindings run sets fresh bits and is applied on the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int ptrAutoRefreshValue = 0;
        ObservableInt ptrAutoRefresh = null;
        ObservableBoolean refreshComplate = null;
        ActivityNewsSearchResultVM viewModel = mViewModel;
        ObservableBoolean canLoadMore = null;
        Runnable loadmore = null;
        boolean canLoadMoreValue = false;
        boolean loadMoreCompleteValue = false;
        ArrayAdapter adapter = null;
        boolean refreshComplateValue = false;
        Runnable refreshRunnable = null;
        ObservableBoolean loadMoreComplete = null;

        // Example: if only canLoadMore changed, dirtyFlags is 0x4. It passes 0x3f and 0x34 but
        // none of the other masks, so only canLoadMore is read and only Converters.canLoadMore
        // runs below.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    // read PtrAutoRefresh
                    ptrAutoRefresh = viewModel.ptrAutoRefresh;
                }
                // Registering slot 0 replaces any observer on a previous ObservableInt. With a
                // null view model the slot is registered with null and the value stays 0.
                updateRegistration(0, ptrAutoRefresh);
                if (ptrAutoRefresh != null) {
                    ptrAutoRefreshValue = ptrAutoRefresh.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    // read RefreshComplate
                    refreshComplate = viewModel.refreshComplate;
                }
                updateRegistration(1, refreshComplate);
                if (refreshComplate != null) {
                    refreshComplateValue = refreshComplate.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // read CanLoadMore
                    canLoadMore = viewModel.canLoadMore;
                }
                updateRegistration(2, canLoadMore);
                if (canLoadMore != null) {
                    canLoadMoreValue = canLoadMore.get();
                }
            }
            // The adapter, load-more callback and refresh runnable are read only when the model
            // was replaced or everything was invalidated. They come from the model itself rather
            // than from observables, so no registration is needed.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                loadmore = viewModel.loadmore;
                adapter = viewModel.getAdapter();
                // reuse one refresh runnable that forwards to viewModel.refresh()
                RunnableImpl impl;
                // The RunnableImpl is created once and then repointed at the current model, so
                // Converters.refresh receives the same object across rebinds.
                if (mRefreshRunnable == null) {
                    impl = new RunnableImpl();
                    mRefreshRunnable = impl;
                } else {
                    impl = mRefreshRunnable;
                }
                refreshRunnable = impl.setValue(viewModel);
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read LoadMoreComplete
                    loadMoreComplete = viewModel.loadMoreComplete;
                }
                updateRegistration(3, loadMoreComplete);
                if (loadMoreComplete != null) {
                    loadMoreCompleteValue = loadMoreComplete.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {
            Converters.autoRefresh(this.ptrLayout, ptrAutoRefreshValue);
        }
        // If the view model is null, the includes get a null model and the refresh runnable,
        // adapter and load-more callback all stay null.
        if ((dirtyFlags & 0x30L) != 0) {
            Converters.refresh(this.ptrLayout, refreshRunnable);
            this.emptyLayout.setModel(viewModel);
            this.loadingLayout.setModel(viewModel);
            Converters.bindAdapter(this.ptrListView, adapter);
            Converters.onLoadMore(this.ptrListView, loadmore);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            Converters.refreshComplate(this.ptrLayout, refreshComplateValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            Converters.canLoadMore(this.ptrListView, canLoadMoreValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            Converters.loadMoreComplete(this.ptrListView, loadMoreCompleteValue);
        }
        // The includes apply their own pending changes on every pass, even when none of this
        // binding's bits were set.
        this.emptyLayout.executePendingBindings();
        this.loadingLayout.executePendingBindings();
    }
    
    /**
     * Cached refresh forwarder, reused by executeBindings; null until the first pass with a
     * non-null view model.
     */
    private RunnableImpl mRefreshRunnable;
    private ActivityNewsSearchResultVM mViewModel;


    /**
     * Forwards run() to refresh() on whichever model was last passed to setValue.
     */
    public static class RunnableImpl implements Runnable {
        private ActivityNewsSearchResultVM value;
        public RunnableImpl setValue(ActivityNewsSearchResultVM value) {
            this.value = value;
            // A null model yields a null runnable, so no refresh callback is bound for it.
            return value == null ? null : this;
        } 

        @Override
        public void run() {
            value.refresh();
        }
    }
    public static ActivityNewsSearchResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewsSearchResultBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the activity_news_search_result layout and builds the binding,
        // attaching to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<ActivityNewsSearchResultBinding>inflate(inflater, cn.jalmetia.yilian.R.layout.activity_news_search_result, root, attachToRoot, bindingComponent);
    }
    public static ActivityNewsSearchResultBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewsSearchResultBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the new root
        // through bind.
        return bind(inflater.inflate(cn.jalmetia.yilian.R.layout.activity_news_search_result, null, false), bindingComponent);
    }
    public static ActivityNewsSearchResultBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityNewsSearchResultBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // The view must carry this layout's root tag. Any other view, including one whose tag is
        // null, throws a RuntimeException naming the tag it found.
        if (!"layout/activity_news_search_result_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewsSearchResultBinding(bindingComponent, view);
    }
}
