/*
 * Binds the supply list fragment layout to a FragmentSupplyListVM, keeping a pull-to-refresh
 * layout and two included state layouts in step with it. setViewModel, invalidateAll and changes
 * to the two observables watched through onFieldChange only set bits in mDirtyFlags and request a
 * rebind. executeBindings then reads and clears those bits and updates just the affected views.
 * Bits 0x1 and 0x2 stand for ptrAutoRefresh and refreshComplate, 0x4 for a new view model and 0x8
 * for a full invalidation. Static inflate and bind methods create instances from the
 * fragment_supplylist layout.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.FragmentSupplyListVM;

public class FragmentSupplylistBinding extends ViewDataBinding {

    /**
     * Refresh callback: run() calls refresh() on the view model last given to setValue. One
     * instance in mRefreshRunnable is retargeted across rebinds.
     */
    public static class RunnableImpl implements java.lang.Runnable {
        private FragmentSupplyListVM value;

        /**
         * Returns null for a null view model, so no callback is passed on in that case.
         */
        public FragmentSupplylistBinding.RunnableImpl setValue(FragmentSupplyListVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void run() { value.refresh();
        }
    }

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are five binding slots. Slot 1, the RelativeLayout, hosts layout_empty and
        // layout_loading, which are bound into slots 2 and 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                        new String[] {"layout_empty", "layout_loading"},
                        new int[] {2, 3},
                        new int[] {R.layout.layout_empty, R.layout.layout_loading});
        // Only the list view is found by id, into slot 4. Slots 0 and 1 are tagged views whose
        // tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ptr_listView, 4);
    }    private final cn.jalmetia.yilian.app.widget.ptrlayout.PullToRefreshLayout ptrLayout;
    private final android.widget.RelativeLayout rootLayout;
    private final cn.jalmetia.yilian.EmptyBinding emptyLayout;
    private final LayoutLoadingBinding loadingLayout;    public final android.widget.ListView ptrListView;

    private RunnableImpl mRefreshRunnable;
    /**
     * -1 sets every bit, so the first executeBindings updates all views.
     */
    private long mDirtyFlags = -1L;
    private FragmentSupplyListVM mViewModel;

    public FragmentSupplylistBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two listener slots: 0 for ptrAutoRefresh and 1 for refreshComplate.
        super(bindingComponent, root, 2);

        // The casts below rely on the slot order fixed by sIncludes and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ptrLayout = (cn.jalmetia.yilian.app.widget.ptrlayout.PullToRefreshLayout) bindings[0];
                this.ptrLayout.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
                this.rootLayout.setTag(null);
        this.emptyLayout = (cn.jalmetia.yilian.EmptyBinding) bindings[2];
        this.loadingLayout = (LayoutLoadingBinding) bindings[3];
        this.ptrListView = (android.widget.ListView) bindings[4];
        setRootTag(root);
        // Called after all fields are set, since it touches the included bindings and schedules
        // the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone suffices, because every mask tested in executeBindings contains 0x8.
                mDirtyFlags = 0x8L;
        }
        emptyLayout.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 24 is the only variable id this binding takes. It is also the id that setViewModel
            // reports through notifyPropertyChanged.
            case 24 :
                setViewModel((FragmentSupplyListVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(FragmentSupplyListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 makes executeBindings re-read both observables, retarget the refresh callback
            // and pass the model to the included layouts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public FragmentSupplyListVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings. Unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangePtrAutoRefresh((ObservableInt) object, fieldId);
            case 1 :
                return onChangeRefreshComplate((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePtrAutoRefresh(ObservableInt ptrAutoRefreshViewModel, int fieldId) {
        // Only a notification with field id 0 sets the bit, here and in the handler below; other
        // ids return false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRefreshComplate(ObservableBoolean refreshComplateViewModel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means changes made during this pass schedule a new
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ptrAutoRefreshGet = 0;
        android.databinding.ObservableInt ptrAutoRefreshViewModel = null;
        android.databinding.ObservableBoolean refreshComplateViewModel = null;
        cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.FragmentSupplyListVM viewModel = mViewModel;
        boolean refreshComplateViewModelGet = false;
        java.lang.Runnable runnableImplViewModelRefresh = null;

        // Mask arithmetic: 0xd = 0x1 | 0x4 | 0x8, 0xe = 0x2 | 0x4 | 0x8 and 0xc = 0x4 | 0x8. For
        // example, flags of 0x2 after refreshComplate fires pass only the 0xe checks, so only
        // refreshComplate is re-read and pushed.
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ptrAutoRefresh
                        ptrAutoRefreshViewModel = viewModel.ptrAutoRefresh;
                    }
                    // Registers slot 0 on the current observable, or clears it when null, so the
                    // listener follows the current view model.
                    updateRegistration(0, ptrAutoRefreshViewModel);


                    if (ptrAutoRefreshViewModel != null) {
                        // read viewModel.ptrAutoRefresh.get()
                        ptrAutoRefreshGet = ptrAutoRefreshViewModel.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshComplate
                        refreshComplateViewModel = viewModel.refreshComplate;
                    }
                    updateRegistration(1, refreshComplateViewModel);


                    // A null view model or observable leaves the value false.
                    if (refreshComplateViewModel != null) {
                        // read viewModel.refreshComplate.get()
                        refreshComplateViewModelGet = refreshComplateViewModel.get();
                    }
            }
            if ((dirtyFlags & 0xcL) != 0) {

                    // Without a view model the callback stays null, and null is what
                    // Converters.refresh receives.
                    if (viewModel != null) {
                        // read viewModel::refresh
                        runnableImplViewModelRefresh = ((mRefreshRunnable == null) ? (mRefreshRunnable = new RunnableImpl()) : mRefreshRunnable).setValue(viewModel);
                    }
            }
        }
        // Each target is updated only when its group's bits were set.
        if ((dirtyFlags & 0xdL) != 0) {

            cn.jalmetia.yilian.app.utils.databinding.Converters.autoRefresh(this.ptrLayout, ptrAutoRefreshGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            cn.jalmetia.yilian.app.utils.databinding.Converters.refresh(this.ptrLayout, runnableImplViewModelRefresh);
            // Both included layouts get the model whenever it is rebound.
            this.emptyLayout.setModel(viewModel);
            this.loadingLayout.setModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            cn.jalmetia.yilian.app.utils.databinding.Converters.refreshComplate(this.ptrLayout, refreshComplateViewModelGet);
        }
        // Included bindings run last so they see the model set just above.
        emptyLayout.executePendingBindings();
        loadingLayout.executePendingBindings();
    }

    public static FragmentSupplylistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSupplylistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentSupplylistBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_supplylist, root, attachToRoot, bindingComponent);
    }
    public static FragmentSupplylistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSupplylistBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, followed by the tag check in bind.
        return bind(inflater.inflate(R.layout.fragment_supplylist, null, false), bindingComponent);
    }
    public static FragmentSupplylistBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentSupplylistBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from fragment_supplylist, including one whose tag is null.
        if (!"layout/fragment_supplylist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSupplylistBinding(bindingComponent, view);
    }
}
