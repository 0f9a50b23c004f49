/*
 * Connects the fragment_myorders layout to a FragmentMyOrdersVM. It locates a root LinearLayout, a
 * PullToRefreshLayout, a FrameLayout holding the empty and loading includes, and a
 * LoadMoreListView, then passes view-model values into them through the Converters binding
 * helpers. Setting the view model, or a change in one of its four observed fields, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * re-applies only the views whose inputs changed. The included bindings get the same view model
 * and are flushed at the end of each pass.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import cn.jalmetia.yilian.EmptyBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.FragmentMyOrdersVM;
import cn.jalmetia.yilian.app.widget.LoadMoreListView;
import cn.jalmetia.yilian.app.widget.ptrlayout.PullToRefreshLayout;

public class FragmentMyordersBinding extends ViewDataBinding {

    /**
     * There are six bound slots; slot 2 (the FrameLayout) hosts both includes, whose bindings land
     * in slots 4 and 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(2,
                new String[] {"layout_empty", "layout_loading"},
                new int[] {4, 5},
                new int[] {R.layout.layout_empty, R.layout.layout_loading});
        // No slot is looked up by view id; every slot comes from mapBindings' tag walk or the
        // include table.
        sViewsWithIds = null;
    }
    // views
    public final LoadMoreListView ptrListView;
    public final PullToRefreshLayout swipeContainer;
    private final LinearLayout mboundView0;
    /**
     * Binding of the included layout_empty; it is invalidated, checked for pending work and
     * flushed together with this binding.
     */
    private final EmptyBinding mboundView21;
    private final LayoutLoadingBinding mboundView22;
    private final FrameLayout mboundView2;
    // variables
    private FragmentMyOrdersVM mViewModel;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private RunnableImpl mRefreshRunnable;

    public FragmentMyordersBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable fields this binding can hold listeners on, matching
        // local ids 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        // Walks the view tree once and fills slots by index: 0 root, 1 swipeContainer, 2
        // FrameLayout, 3 list, 4 and 5 the include bindings.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The marker tag is cleared once the view has been mapped into its slot.
        this.mboundView0.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (EmptyBinding) bindings[4];
        this.mboundView22 = (LayoutLoadingBinding) bindings[5];
        this.ptrListView = (LoadMoreListView) bindings[3];
        this.ptrListView.setTag(null);
        this.swipeContainer = (PullToRefreshLayout) bindings[1];
        this.swipeContainer.setTag(null);
        // Stores this binding on the root view so it can be retrieved from the view later.
        setRootTag(root);
        // mDirtyFlags starts at -1, but this narrows it to the full-refresh bit, so the first
        // executeBindings applies every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 ptrAutoRefresh, 0x2 refreshComplate, 0x4 canLoadMore, 0x8
                // loadMoreComplete, 0x10 view model replaced, 0x20 full refresh. Assigning instead
                // of OR-ing is enough because 0x20 is in every mask executeBindings tests.
                mDirtyFlags = 0x20L;
        }
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending while any own bit is set, or while either include still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        if (mboundView22.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 24 is accepted; any other id returns false, so the caller learns this
        // layout has no such variable.
        switch(variableId) {
            case 24 :
                setViewModel((FragmentMyOrdersVM) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(FragmentMyOrdersVM ViewModel) {
        // The field is assigned before the bit is set, so the pass triggered by the flag reads the
        // new model; listeners move from the old model's observables in executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public FragmentMyOrdersVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 are the registration slots used by updateRegistration in
        // executeBindings, and each maps to one dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangePtrAutoRefresh((ObservableInt) object, fieldId);
            case 1 :
                return onChangeRefreshCompl((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeCanLoadMoreV((ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeLoadMoreComp((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePtrAutoRefresh(ObservableInt ptrAutoRefresh, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 (the whole value changed) marks the field dirty; returning true makes
            // the base class schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRefreshCompl(ObservableBoolean refreshComplate, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCanLoadMoreV(ObservableBoolean canLoadMore, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLoadMoreComp(ObservableBoolean loadMoreComplete, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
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
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving while views are updated
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPtrAutoRefreshGet = 0;
        android.databinding.ObservableInt viewModelPtrAutoRefresh = null;
        boolean viewModelLoadMoreCompleteGet = false;
        boolean viewModelCanLoadMoreGet = false;
        android.databinding.ObservableBoolean viewModelRefreshComplate = null;
        cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.FragmentMyOrdersVM viewModel = mViewModel;
        java.lang.Runnable viewModelLoadmore = null;
        android.widget.ArrayAdapter viewModelAdapter = null;
        android.databinding.ObservableBoolean viewModelCanLoadMore = null;
        boolean viewModelPtrAutoRefreshGet2 = false;
        java.lang.Runnable viewModel_refresh = null;
        android.databinding.ObservableBoolean viewModelLoadMoreComplete = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // Each block tests its own bit plus 0x10 and 0x20. Example: only ptrAutoRefresh
            // changed, so dirtyFlags = 0x1; 0x1 & 0x31 is non-zero but 0x1 & 0x32 is zero, so only
            // this block runs.
            if (((dirtyFlags & 0x31L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.ptrAutoRefresh
                        viewModelPtrAutoRefresh = viewModel.ptrAutoRefresh;
                    }
                    // Runs even with null: slot 0's listener moves to the current observable, or
                    // is dropped when there is none, so a replaced model stops triggering rebinds.
                    updateRegistration(0, viewModelPtrAutoRefresh);

                // With no model or observable, the value stays 0.
                if (viewModelPtrAutoRefresh != null) {
                    // read viewModel.ptrAutoRefresh.get()
                    viewModelPtrAutoRefreshGet = viewModelPtrAutoRefresh.get();
                }
            }
            if (((dirtyFlags & 0x32L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.refreshComplate
                        viewModelRefreshComplate = viewModel.refreshComplate;
                    }
                    updateRegistration(1, viewModelRefreshComplate);

                // The refreshComplate value is kept in viewModelPtrAutoRefreshGet2 and later
                // passed to Converters.refreshComplate.
                if (viewModelRefreshComplate != null) {
                    // read viewModel.refreshComplate.get()
                    viewModelPtrAutoRefreshGet2 = viewModelRefreshComplate.get();
                }
            }
            if (((dirtyFlags & 0x34L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.canLoadMore
                        viewModelCanLoadMore = viewModel.canLoadMore;
                    }
                    updateRegistration(2, viewModelCanLoadMore);

                if (viewModelCanLoadMore != null) {
                    // read viewModel.canLoadMore.get()
                    viewModelCanLoadMoreGet = viewModelCanLoadMore.get();
                }
            }
            // loadmore, the adapter and the refresh callback are not observed, so they are only
            // re-read when the model is replaced or everything is invalidated.
            if (((dirtyFlags & 0x30L) != 0)) {

                    // One RunnableImpl is created lazily and reused across passes; setValue points
                    // it at the current model, and with a null model viewModel_refresh stays null.
                    if (viewModel != null) {
                        // read viewModel.loadmore
                        viewModelLoadmore = viewModel.loadmore;
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read (viewModel::refresh)
                        viewModel_refresh = (((mRefreshRunnable == null) ? (mRefreshRunnable = new RunnableImpl()) : mRefreshRunnable).setValue((viewModel)));
                    }
            }
            if (((dirtyFlags & 0x38L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.loadMoreComplete
                        viewModelLoadMoreComplete = viewModel.loadMoreComplete;
                    }
                    updateRegistration(3, viewModelLoadMoreComplete);

                if (viewModelLoadMoreComplete != null) {
                    // read viewModel.loadMoreComplete.get()
                    viewModelLoadMoreCompleteGet = viewModelLoadMoreComplete.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {

            // The includes receive the same model here and are flushed at the end of the pass.
            this.mboundView21.setModel(viewModel);
            this.mboundView22.setModel(viewModel);
            // With a null model, these calls receive a null adapter, a null loadmore and a null
            // refresh callback.
            cn.jalmetia.yilian.app.utils.databinding.Converters.bindAdapter(this.ptrListView, viewModelAdapter);
            cn.jalmetia.yilian.app.utils.databinding.Converters.onLoadMore(this.ptrListView, viewModelLoadmore);
            cn.jalmetia.yilian.app.utils.databinding.Converters.refresh(this.swipeContainer, viewModel_refresh);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            cn.jalmetia.yilian.app.utils.databinding.Converters.canLoadMore(this.ptrListView, viewModelCanLoadMoreGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            cn.jalmetia.yilian.app.utils.databinding.Converters.loadMoreComplete(this.ptrListView, viewModelLoadMoreCompleteGet);
        }
        // All reads are finished before any view is written; each setter runs only when its
        // field's bit, 0x10 or 0x20 is set.
        if ((dirtyFlags & 0x31L) != 0) {

            cn.jalmetia.yilian.app.utils.databinding.Converters.autoRefresh(this.swipeContainer, viewModelPtrAutoRefreshGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            cn.jalmetia.yilian.app.utils.databinding.Converters.refreshComplate(this.swipeContainer, viewModelPtrAutoRefreshGet2);
        }
        // Runs the includes' pending work right away, so they reflect the setModel calls of this
        // pass.
        this.mboundView21.executePendingBindings();
        this.mboundView22.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements Runnable {
        private FragmentMyOrdersVM value;
        /**
         * Returns null for a null model, so callers get no callback rather than one that would
         * call refresh on null.
         */
        public RunnableImpl setValue(FragmentMyOrdersVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // Within this class, setValue is only called with a non-null model, so value is set
            // whenever the runnable was handed out.
            this.value.refresh();
        }
    }
    public static FragmentMyordersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyordersBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentMyordersBinding>inflate(inflater, R.layout.fragment_myorders, root, attachToRoot, bindingComponent);
    }
    public static FragmentMyordersBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyordersBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then binds
        // it directly.
        return bind(inflater.inflate(R.layout.fragment_myorders, null, false), bindingComponent);
    }
    public static FragmentMyordersBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyordersBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag data binding gives this layout's root; a view from another
        // layout fails here with a RuntimeException.
        if (!"layout/fragment_myorders_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyordersBinding(bindingComponent, view);
    }
}
