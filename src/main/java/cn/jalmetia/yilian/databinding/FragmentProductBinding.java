/*
 * Binds the product fragment layout to a FragmentProductVM. It holds typed references to the
 * layout's views and to two included state layouts, and keeps the pull-to-refresh layout, the
 * toolbar icon and the included layouts in step with the view model. Each change source
 * (setViewModel, invalidateAll and the three observables watched through onFieldChange) only sets
 * bits in mDirtyFlags and requests a rebind. executeBindings later takes those bits and pushes
 * only the affected values to the views. Bits 0x1, 0x2 and 0x4 stand for ptrAutoRefresh,
 * refreshComplate and showIcon, 0x8 for a new view model and 0x10 for a full invalidation.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentProductVM;

public class FragmentProductBinding extends ViewDataBinding {

    /**
     * Runnable handed to the pull-to-refresh layout. run() forwards to refresh() on whichever view
     * model was last passed to setValue. One instance is kept in mRefreshRunnable and retargeted
     * on each rebind rather than recreated.
     */
    public static class RunnableImpl implements java.lang.Runnable {
        private FragmentProductVM value;

        /**
         * Stores the view model and returns this for chaining. It returns null when the view model
         * is null, so a null model yields no refresh callback at all.
         */
        public FragmentProductBinding.RunnableImpl setValue(FragmentProductVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void run() { value.refresh();
        }
    }

    /**
     * sIncludes records which slots of the 15-slot bindings array hold included layouts.
     * sViewsWithIds maps view ids to the slots of views located by id.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 3, the state FrameLayout, hosts the layout_empty and layout_loading includes, whose
        // bindings are stored in slots 4 and 5.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(3,
                        new String[] {"layout_empty", "layout_loading"},
                        new int[] {4, 5},
                        new int[] {cn.jalmetia.yilian.R.layout.layout_empty, cn.jalmetia.yilian.R.layout.layout_loading});
        // Slots 6 to 14 belong to views found by id. Slots 0 to 3 are found by their binding tags,
        // which the constructor then clears with setTag(null).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.searchLayout, 6);
        sViewsWithIds.put(R.id.search, 7);
        sViewsWithIds.put(R.id.menuLayout, 8);
        sViewsWithIds.put(R.id.category, 9);
        sViewsWithIds.put(R.id.cart, 10);
        sViewsWithIds.put(R.id.tabLayout, 11);
        sViewsWithIds.put(R.id.fl_change, 12);
        sViewsWithIds.put(R.id.iv_change, 13);
        sViewsWithIds.put(R.id.ptr_recyclerView, 14);
    }    public final android.widget.TextView cart;
    public final android.widget.TextView category;
    public final android.widget.FrameLayout flChange;
    public final android.widget.ImageView ivChange;    private final android.widget.LinearLayout rootLayout;
    private final cn.jalmetia.yilian.app.widget.ptrlayout.PullToRefreshLayout ptrLayout;
    private final android.widget.FrameLayout stateLayout;
    private final cn.jalmetia.yilian.EmptyBinding emptyLayout;
    private final LayoutLoadingBinding loadingLayout;    public final android.widget.LinearLayout menuLayout;
    public final android.support.v7.widget.RecyclerView ptrRecyclerView;
    public final android.widget.TextView search;
    public final android.widget.FrameLayout searchLayout;
    public final cn.jalmetia.yilian.app.templatetab.widget.ProductTablayout tabLayout;
    public final android.support.v7.widget.Toolbar toolbar;

    /**
     * Created lazily in executeBindings the first time a non-null view model is bound, then reused
     * with a new target on later passes.
     */
    private RunnableImpl mRefreshRunnable;
    /**
     * Starts at -1 so every bit is set, and the first executeBindings pass updates everything.
     */
    private long mDirtyFlags = -1L;
    private FragmentProductVM mViewModel;

    public FragmentProductBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 reserves three observable-listener slots, numbered 0 to 2, which
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 3);

        // Array indices follow sIncludes and sViewsWithIds. Each cast below must match the view
        // type found at that slot in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.cart = (android.widget.TextView) bindings[10];
        this.category = (android.widget.TextView) bindings[9];
        this.flChange = (android.widget.FrameLayout) bindings[12];
        this.ivChange = (android.widget.ImageView) bindings[13];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
                this.rootLayout.setTag(null);
        this.ptrLayout = (cn.jalmetia.yilian.app.widget.ptrlayout.PullToRefreshLayout) bindings[2];
                this.ptrLayout.setTag(null);
        this.stateLayout = (android.widget.FrameLayout) bindings[3];
                this.stateLayout.setTag(null);
        this.emptyLayout = (cn.jalmetia.yilian.EmptyBinding) bindings[4];
        this.loadingLayout = (LayoutLoadingBinding) bindings[5];
        this.menuLayout = (android.widget.LinearLayout) bindings[8];
        this.ptrRecyclerView = (android.support.v7.widget.RecyclerView) bindings[14];
        this.search = (android.widget.TextView) bindings[7];
        this.searchLayout = (android.widget.FrameLayout) bindings[6];
        this.tabLayout = (cn.jalmetia.yilian.app.templatetab.widget.ProductTablayout) bindings[11];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
                this.toolbar.setTag(null);
        // invalidateAll comes last, after every field is assigned, because it calls into the
        // included bindings and schedules the first executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone is enough, since every group mask tested in
                // executeBindings contains 0x10.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, so they also rebind in full on the next pass.
        emptyLayout.invalidateAll();
        loadingLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding or either included layout still has dirty
            // state.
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
        // Only id 24 is accepted, the same id that setViewModel announces. Any other id returns
        // false without touching state.
        switch (variableId) {
            case 24 :
                setViewModel((FragmentProductVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(FragmentProductVM ViewModel) {
        // The field is assigned before the flag is set. The lock guards only mDirtyFlags, which
        // executeBindings reads and clears under the same lock.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public FragmentProductVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 is
        // ptrAutoRefresh, 1 is refreshComplate and 2 is showIcon. A slot without a case returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangePtrAutoRefresh((ObservableInt) object, fieldId);
            case 1 :
                return onChangeRefreshComplate((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeShowIconView((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePtrAutoRefresh(ObservableInt ptrAutoRefreshViewModel, int fieldId) {
        // Only a notification with field id 0 marks the bit; any other id returns false. The two
        // handlers below follow the same pattern with bits 0x2 and 0x4.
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
    private boolean onChangeShowIconView(ObservableBoolean showIconViewModel, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Flags are copied and zeroed inside the lock. A change that arrives while views are being
        // updated therefore sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the defaults used when the view model or an observable is null: 0, false, a
        // null drawable and a null runnable.
        int ptrAutoRefreshGet = 0;
        android.graphics.drawable.Drawable showIconViewModelIcMenuBackNull = null;
        android.databinding.ObservableInt ptrAutoRefreshViewModel = null;
        android.databinding.ObservableBoolean refreshComplateViewModel = null;
        cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentProductVM viewModel = mViewModel;
        boolean refreshComplateViewModelGet = false;
        java.lang.Runnable runnableImplViewModelRefresh = null;
        boolean showIconViewModelGet = false;
        android.databinding.ObservableBoolean showIconViewModel = null;

        // 0x1f covers every meaningful bit. Each inner mask combines one observable bit with 0x8
        // and 0x10, so a new view model or a full invalidation re-reads all three observables.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 = 0x1 | 0x8 | 0x10. For example, flags of 0x1 (only ptrAutoRefresh fired) enter
            // this block but skip the 0x1a, 0x1c and 0x18 blocks.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ptrAutoRefresh
                        ptrAutoRefreshViewModel = viewModel.ptrAutoRefresh;
                    }
                    // Points listener slot 0 at the current observable, or clears it when that is
                    // null, so an earlier view model's observable stops driving this binding.
                    updateRegistration(0, ptrAutoRefreshViewModel);


                    if (ptrAutoRefreshViewModel != null) {
                        // read viewModel.ptrAutoRefresh.get()
                        ptrAutoRefreshGet = ptrAutoRefreshViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshComplate
                        refreshComplateViewModel = viewModel.refreshComplate;
                    }
                    // Slot 1 follows refreshComplate the same way, and slot 2 below follows
                    // showIcon.
                    updateRegistration(1, refreshComplateViewModel);


                    if (refreshComplateViewModel != null) {
                        // read viewModel.refreshComplate.get()
                        refreshComplateViewModelGet = refreshComplateViewModel.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showIcon
                        showIconViewModel = viewModel.showIcon;
                    }
                    updateRegistration(2, showIconViewModel);


                    if (showIconViewModel != null) {
                        // read viewModel.showIcon.get()
                        showIconViewModelGet = showIconViewModel.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(showIconViewModelGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                // When showIcon is false the drawable stays null, so the toolbar's navigation icon
                // is cleared further down.
                if (showIconViewModelGet) {
                    showIconViewModelIcMenuBackNull = getDrawableFromResource(getRoot(), cn.jalmetia.yilian.R.drawable.ic_menu_back);
                }
            }
            // 0x18 means a new view model or a full invalidation. The refresh callback only needs
            // retargeting when the model itself may have changed.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::refresh
                        runnableImplViewModelRefresh = ((mRefreshRunnable == null) ? (mRefreshRunnable = new RunnableImpl()) : mRefreshRunnable).setValue(viewModel);
                    }
            }
        }
        // Views are written only for groups whose bits were dirty, using the values read above.
        if ((dirtyFlags & 0x19L) != 0) {

            cn.jalmetia.yilian.app.utils.databinding.Converters.autoRefresh(this.ptrLayout, ptrAutoRefreshGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            cn.jalmetia.yilian.app.utils.databinding.Converters.refresh(this.ptrLayout, runnableImplViewModelRefresh);
            // The included layouts receive the same view model whenever it is rebound.
            this.emptyLayout.setModel(viewModel);
            this.loadingLayout.setModel(viewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            cn.jalmetia.yilian.app.utils.databinding.Converters.refreshComplate(this.ptrLayout, refreshComplateViewModelGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.toolbar.setNavigationIcon(showIconViewModelIcMenuBackNull);
        }
        // Included bindings run now, after setModel, so they reflect the new model in this same
        // pass.
        emptyLayout.executePendingBindings();
        loadingLayout.executePendingBindings();
    }

    /**
     * Uses the default binding component; the four-argument overload inflates fragment_product
     * through DataBindingUtil.
     */
    public static FragmentProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentProductBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, cn.jalmetia.yilian.R.layout.fragment_product, root, attachToRoot, bindingComponent);
    }
    public static FragmentProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, then bind checks the root tag before the binding is constructed.
     */
    public static FragmentProductBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.jalmetia.yilian.R.layout.fragment_product, null, false), bindingComponent);
    }
    public static FragmentProductBinding bind(View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentProductBinding bind(View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the fragment_product tag. Any other tag, or a null one, throws
        // before the constructor casts any views.
        if (!"layout/fragment_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentProductBinding(bindingComponent, view);
    }
}
