/*
 * Binds the showcase fragment layout to a FragmentShowcaseVM. The view model's ptrAutoRefresh,
 * refreshComplate and showIcon observables and its refresh method drive the pull-to-refresh
 * container, the included loading layout and the included title bar. Setting the view model, or a
 * change in a watched observable, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits under the object lock and reapplies only the
 * views whose masks match. The two included bindings are invalidated, polled for pending work and
 * executed along with this one, so callers only drive this outer binding.
 */
package cn.jalmetia.yilian;

import android.view.View;

public class FragmentShowcaseBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in the bindings array: 0 to 2 are tagged views, 3 and 4 are the included title
        // bar and loading layout, and 5 is the recycler view found by id.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(6);
        // The root view in slot 0 holds title_bar as slot 3, and the FrameLayout in slot 2 holds
        // layout_loading as slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar"},
            new int[] {3},
            new int[] {R.layout.title_bar});
        sIncludes.setIncludes(2, 
            new String[] {"layout_loading"},
            new int[] {4},
            new int[] {R.layout.layout_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler view has no expression of its own; it is located by its id and exposed as a
        // public field.
        sViewsWithIds.put(R.id.ptr_recyclerView, 5);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Target of the autoRefresh, refresh and refreshComplate adapters in executeBindings.
     */
    private final cn.jalmetia.yilian.app.widget.ptrlayout.PullToRefreshLayout mboundView1;
    private final android.widget.FrameLayout mboundView2;
    private final cn.jalmetia.yilian.databinding.LayoutLoadingBinding mboundView21;
    public final android.support.v7.widget.RecyclerView ptrRecyclerView;
    public final cn.jalmetia.yilian.databinding.TitleBarBinding toolbarVM;
    // variables
    private cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentShowcaseVM mViewModel;
    /**
     * Cached so each rebind reuses one Runnable and only swaps the view model it calls.
     */
    private RunnableImpl mRefreshRunnable;

    public FragmentShowcaseBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 4 is the number of observable slots, 0 to 3, that onFieldChange and updateRegistration
        // share.
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag drops the binding marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (cn.jalmetia.yilian.app.widget.ptrlayout.PullToRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (cn.jalmetia.yilian.databinding.LayoutLoadingBinding) bindings[4];
        this.ptrRecyclerView = (android.support.v7.widget.RecyclerView) bindings[5];
        this.toolbarVM = (cn.jalmetia.yilian.databinding.TitleBarBinding) bindings[3];
        setRootTag(root);
        // Starts with flag 5 set so the first executeBindings reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, which is part of every mask in executeBindings, so the next pass
                // reapplies all bindings; it overwrites any bits already set.
                mDirtyFlags = 0x20L;
        }
        toolbarVM.invalidateAll();
        mboundView21.invalidateAll();
        // The included bindings are invalidated too, so they rebind in the same pass when
        // executeBindings runs them.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either included binding has unbound changes, even when this
        // binding's own flags are clear.
        if (toolbarVM.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
            case 24 :
                setViewModel((cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentShowcaseVM) variable);
                break;
            default:
                // Unknown ids return false so the caller can tell the variable does not belong to
                // this layout.
                variableSet = false;
                break;
        }
            return variableSet;
    }
    public void setViewModel(cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentShowcaseVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) matches every mask that reads the view model, so a new model refreshes
            // all three observables, the refresh callback and the loading layout's model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentShowcaseVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings; each case marks
        // that slot's own dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangePtrAutoRefresh((android.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeRefreshCompl((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeToolbarVM((cn.jalmetia.yilian.databinding.TitleBarBinding) object, fieldId);
            case 3 :
                return onChangeShowIconView((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePtrAutoRefresh(android.databinding.ObservableInt PtrAutoRefresh, int fieldId) {
        // fieldId 0 stands for a change of the whole observable, which ObservableInt and
        // ObservableBoolean send on set; any other id is ignored and reports no change.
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
    private boolean onChangeRefreshCompl(android.databinding.ObservableBoolean RefreshCompl, int fieldId) {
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
    private boolean onChangeToolbarVM(cn.jalmetia.yilian.databinding.TitleBarBinding ToolbarVM, int fieldId) {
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
    private boolean onChangeShowIconView(android.databinding.ObservableBoolean ShowIconView, int fieldId) {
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
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ptrAutoRefreshGet = 0;
        cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentShowcaseVM viewModel = mViewModel;
        android.databinding.ObservableInt ptrAutoRefresh = null;
        boolean refreshComplGet = false;
        android.databinding.ObservableBoolean refreshCompl = null;
        boolean showIconGet = false;
        android.databinding.ObservableBoolean showIconView = null;
        java.lang.Runnable viewModelRefresh = null;

        // 0x3b covers flags 0, 1, 3, 4 and 5, every bit that needs a value read from the view
        // model.
        if ((dirtyFlags & 0x3bL) != 0) {


            // Example: ptrAutoRefresh firing sets 0x1, which matches 0x31 but not 0x32, 0x38 or
            // 0x30, so only the auto-refresh value is re-read and reapplied.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ptrAutoRefresh
                        ptrAutoRefresh = viewModel.ptrAutoRefresh;
                    }
                // Moves the listener in slot 0 to the current observable; with null, as when there
                // is no view model, the slot watches nothing.
                updateRegistration(0, ptrAutoRefresh);


                    // With no view model or no observable, the default 0 is what reaches the
                    // adapter.
                    if (ptrAutoRefresh != null) {
                        // read viewModel.ptrAutoRefresh.get()
                        ptrAutoRefreshGet = ptrAutoRefresh.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshComplate
                        refreshCompl = viewModel.refreshComplate;
                    }
                // Slot 1 follows refreshComplate the same way slot 0 follows ptrAutoRefresh.
                updateRegistration(1, refreshCompl);


                    if (refreshCompl != null) {
                        // read viewModel.refreshComplate.get()
                        refreshComplGet = refreshCompl.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showIcon
                        showIconView = viewModel.showIcon;
                    }
                updateRegistration(3, showIconView);


                    if (showIconView != null) {
                        // read viewModel.showIcon.get()
                        showIconGet = showIconView.get();
                    }
            }
            // The refresh callback depends only on the view model, so it is rebuilt just for flags
            // 4 or 5 and stays null when the view model is null.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {


                // read viewModel::refresh
                viewModelRefresh = ((mRefreshRunnable == null) ? (mRefreshRunnable = new RunnableImpl()) : mRefreshRunnable).setValue(viewModel);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Runs whenever the value was re-read, so the adapter gets the default 0 if the
            // observable is missing.
            cn.jalmetia.yilian.app.utils.databinding.Converters.autoRefresh(this.mboundView1, ptrAutoRefreshGet);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            cn.jalmetia.yilian.app.utils.databinding.Converters.refresh(this.mboundView1, viewModelRefresh);
            // Passes the view model, possibly null, to the loading layout's model variable.
            this.mboundView21.setModel(viewModel);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            cn.jalmetia.yilian.app.utils.databinding.Converters.refreshComplate(this.mboundView1, refreshComplGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Runs for showIcon changes, a new view model or a full invalidate; false is passed
            // when there is no view model.
            this.toolbarVM.setShowNavigationIcon(showIconGet);
        }
        // The included bindings run after their variables are set above, so they bind those new
        // values in this same pass.
        toolbarVM.executePendingBindings();
        mboundView21.executePendingBindings();
    }
    // Runnable that forwards to viewModel.refresh()
    public static class RunnableImpl implements java.lang.Runnable{
        private cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentShowcaseVM value;
        /**
         * Returns null for a null model, so the adapter receives no callback rather than one whose
         * run would dereference null.
         */
        public RunnableImpl setValue(cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentShowcaseVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void run() {
            // Calls refresh on whichever view model was last passed to setValue.
            this.value.refresh();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ptrAutoRefresh
        flag 1 (0x2L): viewModel.refreshComplate
        flag 2 (0x4L): toolbarVM
        flag 3 (0x8L): viewModel.showIcon
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
    public static FragmentShowcaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShowcaseBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the layout through DataBindingUtil, attaching it to root when attachToRoot is
        // true, and returns its binding.
        return (FragmentShowcaseBinding)android.databinding.DataBindingUtil.<FragmentShowcaseBinding>inflate(inflater, R.layout.fragment_showcase, root, attachToRoot, bindingComponent);
    }
    public static FragmentShowcaseBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShowcaseBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then binds the new
        // view.
        return bind(inflater.inflate(R.layout.fragment_showcase, null, false), bindingComponent);
    }
    public static FragmentShowcaseBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentShowcaseBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's marker string is rejected with a
        // RuntimeException naming the tag it found.
        if (!"layout/fragment_showcase_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShowcaseBinding(bindingComponent, view);
    }
}
