/*
 * Connects the address list screen's layout to an ActivityAddressListVM. It wires the view model's
 * list adapter to the ListView and its refresh-complete flag to the pull-to-refresh layout, and
 * passes the view model to two included state layouts. Observable changes, a new view model and
 * full invalidation each set bits in mDirtyFlags and ask for a rebind. executeBindings takes and
 * clears those bits under the lock and reapplies only what they select. The title bar, empty and
 * loading bindings are invalidated, checked and flushed together with this one.
 */
package cn.jalmetia.yilian;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.jalmetia.yilian.app.adapter.CommonListAdapter;
import cn.jalmetia.yilian.app.templatetab.model.AddressModel;
import cn.jalmetia.yilian.app.templatetab.view.address.viewmodel.ActivityAddressListVM;
import cn.jalmetia.yilian.app.utils.databinding.Converters;
import cn.jalmetia.yilian.app.widget.ptrlayout.PullToRefreshLayout;
import cn.jalmetia.yilian.databinding.LayoutLoadingBinding;
import cn.jalmetia.yilian.databinding.TitleBarBinding;

public class ActivityAddressListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Seven binding slots: the root view includes title_bar at slot 4, and the FrameLayout in
        // slot 2 includes layout_empty at 5 and layout_loading at 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"title_bar"},
                new int[]{4},
                new int[]{R.layout.title_bar});
        sIncludes.setIncludes(2,
                new String[]{"layout_empty", "layout_loading"},
                new int[]{5, 6},
                new int[]{R.layout.layout_empty, R.layout.layout_loading});
        sViewsWithIds = null;
    }

    // views
    public final ListView listView;
    public final PullToRefreshLayout ptrLayout;
    public final TitleBarBinding toolbarVM;
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView2;
    private final EmptyBinding mboundView21;
    private final LayoutLoadingBinding mboundView22;
    // variables
    private ActivityAddressListVM mViewModel;

    /**
     * Replaced with 0x10 by the constructor's invalidateAll before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddressListBinding(DataBindingComponent bindingComponent, View root) {
        // Three observable slots: 0 is refreshComplate, 1 the title bar, 2 the adapter field.
        super(bindingComponent, root, 3);
        // Slot 0 is the root LinearLayout, 1 the pull-to-refresh layout, 2 the FrameLayout, and 3
        // the ListView; 4 to 6 hold the included bindings.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.listView = (ListView) bindings[3];
        this.listView.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Included bindings are not views, so they get no setTag call.
        this.mboundView21 = (EmptyBinding) bindings[5];
        this.mboundView22 = (LayoutLoadingBinding) bindings[6];
        this.ptrLayout = (PullToRefreshLayout) bindings[1];
        this.ptrLayout.setTag(null);
        this.toolbarVM = (TitleBarBinding) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 passes every mask test in executeBindings, so the adapter, refresh state,
            // included models and title bar icon are all reapplied.
            mDirtyFlags = 0x10L;
        }
        toolbarVM.invalidateAll();
        // Invalidation is passed on to each included binding, so they redraw in full too.
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or any of the three included ones still has unapplied changes.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarVM.hasPendingBindings()) {
            return true;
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
        boolean variableSet = true;
        switch (variableId) {
            case 24:
                setViewModel((ActivityAddressListVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(ActivityAddressListVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is in masks 0x19, 0x1c and 0x18, so a new view model re-reads the refresh
            // flag and adapter and is handed to both included layouts.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public ActivityAddressListVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRefreshCompl((ObservableBoolean) object, fieldId);
            case 1:
                return onChangeToolbarVM((TitleBarBinding) object, fieldId);
            case 2:
                return onChangeAdapterViewM((ObservableField<CommonListAdapter<AddressModel, ItemAddressListBinding>>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRefreshCompl(ObservableBoolean refreshComplate, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is in no mask, so a title bar change only leads to the final executePendingBindings
     * calls.
     */
    private boolean onChangeToolbarVM(TitleBarBinding toolbarVM, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeAdapterViewM(ObservableField<CommonListAdapter<AddressModel, ItemAddressListBinding>> adapter, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taken and cleared under the lock so bits set during the pass are kept for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean refreshComplateGet = false;
        android.databinding.ObservableBoolean refreshComplate = null;
        cn.jalmetia.yilian.app.templatetab.view.address.viewmodel.ActivityAddressListVM viewModel = mViewModel;
        cn.jalmetia.yilian.app.adapter.CommonListAdapter<cn.jalmetia.yilian.app.templatetab.model.AddressModel, cn.jalmetia.yilian.ItemAddressListBinding> adapterViewMGet = null;
        android.databinding.ObservableField<cn.jalmetia.yilian.app.adapter.CommonListAdapter<cn.jalmetia.yilian.app.templatetab.model.AddressModel, cn.jalmetia.yilian.ItemAddressListBinding>> adapterViewM = null;

        if ((dirtyFlags & 0x1dL) != 0) {
            // Mask 0x19 covers refresh flag, view model or full changes. An adapter-only change
            // (0x4) skips this, leaving refreshComplateGet false, but the later 0x19 test also
            // skips applying it.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    refreshComplate = viewModel.refreshComplate;
                }
                // refreshComplate is read as a public field of the view model and re-registered in
                // slot 0 on each qualifying pass.
                updateRegistration(0, refreshComplate);


                if (refreshComplate != null) {
                    refreshComplateGet = refreshComplate.get();
                }
            }
            // Mask 0x1c covers adapter, view model or full changes; slot 2 is re-pointed at the
            // current adapter field.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    adapterViewM = viewModel.getAdapter();
                }
                updateRegistration(2, adapterViewM);


                if (adapterViewM != null) {
                    adapterViewMGet = adapterViewM.get();
                }
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // A null view model or empty field sets a null adapter on the ListView.
            this.listView.setAdapter(adapterViewMGet);
        }
        // Only view model or full changes (0x18) reach the included layouts; a refresh flag toggle
        // (0x1) does not.
        if ((dirtyFlags & 0x18L) != 0) {

            this.mboundView21.setModel(viewModel);
            this.mboundView22.setModel(viewModel);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The flag is false when the view model or its refreshComplate field is null.
            Converters.refreshComplate(this.ptrLayout, refreshComplateGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.toolbarVM.setShowNavigationIcon(true);
        }
        // Always runs so all three included layouts apply pending changes in the same pass.
        toolbarVM.executePendingBindings();
        mboundView21.executePendingBindings();
        mboundView22.executePendingBindings();
    }

    public static ActivityAddressListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddressListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAddressListBinding) DataBindingUtil.<ActivityAddressListBinding>inflate(inflater, R.layout.activity_address_list, root, attachToRoot, bindingComponent);
    }

    public static ActivityAddressListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddressListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_address_list, null, false), bindingComponent);
    }

    public static ActivityAddressListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddressListBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's first-variant tag; otherwise a RuntimeException shows
        // the tag found.
        if (!"layout/activity_address_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddressListBinding(bindingComponent, view);
    }
}
