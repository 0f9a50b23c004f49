/*
 * Binds the cart screen layout to a FragmentCartVM. That layout has a title bar, a pull-to-refresh
 * list, an empty view and a loading view in a frame, a select-all checkbox, a total price label
 * and a checkout button. Seven observables of the view model, plus the title bar binding, report
 * changes through onFieldChange. Each change ORs its own bit into mDirtyFlags, and setViewModel
 * and invalidateAll set the higher bits. executeBindings takes a snapshot of the flags, re-reads
 * only the values whose mask matches, and pushes them to the views and to the PullToRefreshLayout
 * through Converters. The same view model is handed to the included empty and loading bindings,
 * which are then flushed in the same pass. Invalidation and pending-state checks are forwarded to
 * the three included bindings.
 */
package cn.jalmetia.yilian;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmetia.yilian.app.templatetab.model.CartItemModel;
import cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentCartVM;
import cn.jalmetia.yilian.app.utils.databinding.Converters;
import cn.jalmetia.yilian.app.widget.ptrlayout.PullToRefreshLayout;
import cn.jalmetia.yilian.databinding.LayoutLoadingBinding;
import cn.jalmetia.yilian.databinding.TitleBarBinding;

import java.math.BigDecimal;

public class FragmentCartBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    static {
        // There are twelve binding slots in total. Slot 2, the FrameLayout, contains the empty and
        // loading layouts at slots 8 and 9, and the root slot 0 contains the title bar at slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(2, new String[]{"layout_empty", "layout_loading"},
                new int[]{8, 9}, new int[]{R.layout.layout_empty, R.layout.layout_loading});
        sIncludes.setIncludes(0, new String[]{"title_bar"},
                new int[]{7}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        // The bottom bar and the checkbox frame are captured only by id, at slots 10 and 11, and
        // nothing is bound to them.
        sViewsWithIds.put(R.id.bottomLayout, 10);
        sViewsWithIds.put(R.id.cbLayout, 11);
    }

    // views
    public final RelativeLayout bottomLayout;

    public final Button btnCheckout;

    public final FrameLayout cbLayout;

    private final RelativeLayout mboundView0;

    private final PullToRefreshLayout mboundView1;

    private final FrameLayout mboundView2;

    private final EmptyBinding mboundView21;

    private final LayoutLoadingBinding mboundView22;

    private final CheckBox mboundView4;

    public final ListView ptrListView;

    public final TitleBarBinding toolbarVM;

    public final TextView tvTotalPrice;

    // variables
    private FragmentCartVM mViewModel;

    public FragmentCartBinding(DataBindingComponent bindingComponent, View root) {
        // Seven local observed-field slots, 0 to 6, match the seven cases in onFieldChange.
        super(bindingComponent, root, 7);

        final Object[] bindings = mapBindings(bindingComponent, root, 12,
                sIncludes, sViewsWithIds);

        this.bottomLayout = (RelativeLayout) bindings[10];

        this.btnCheckout = (Button) bindings[6];
        this.btnCheckout.setTag(null);

        this.cbLayout = (FrameLayout) bindings[11];

        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (PullToRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);

        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);

        // Included layouts come back from mapBindings as their own binding objects rather than as
        // views. That is why invalidation and execution are forwarded to them.
        this.mboundView21 = (EmptyBinding) bindings[8];

        this.mboundView22 = (LayoutLoadingBinding) bindings[9];

        this.mboundView4 = (CheckBox) bindings[4];
        this.mboundView4.setTag(null);

        this.ptrListView = (ListView) bindings[3];
        this.ptrListView.setTag(null);

        this.toolbarVM = (TitleBarBinding) bindings[7];

        this.tvTotalPrice = (TextView) bindings[5];
        this.tvTotalPrice.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            // Bit map: 0x1 ptrAutoRefresh, 0x2 checkOutEnable, 0x4 refreshComplate, 0x8
            // checkedAll, 0x10 title bar, 0x20 totalPrice, 0x40 cartItemNum, 0x80 view model
            // replaced, 0x100 full invalidate. Every mask in executeBindings includes 0x100, so
            // this single bit refreshes all outputs.
            mDirtyFlags = 0x100L;
        }
        // The included bindings are invalidated as well, so a full refresh reaches the title bar,
        // the empty view and the loading view too.
        toolbarVM.invalidateAll();
        mboundView21.invalidateAll();
        mboundView22.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding counts as pending if it has its own bits set or if any included binding
        // still has work to do.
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
            // Variable id 24 is the only id this binding accepts, and it is routed to
            // setViewModel. Any other id returns false.
            case 24:
                setViewModel((FragmentCartVM) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(FragmentCartVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {

            // Bit 0x80 appears in every per-value mask, so replacing the view model re-reads every
            // observable and re-registers every listener slot on the new model.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public FragmentCartVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local slot number matches the updateRegistration index used in executeBindings, for
        // example slot 5 for getTotalPrice(). Each handler sets one distinct dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangePtrAutoRefresh((ObservableInt) object, fieldId);
            case 1:
                return onChangeCheckOutEnable((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeRefreshComplete((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeCheckedAll((ObservableBoolean) object, fieldId);
            case 4:
                return onChangeToolbarVM((TitleBarBinding) object, fieldId);
            case 5:
                // The cast is unchecked. Slot 5 is only ever registered with the ObservableField
                // returned by getTotalPrice().
                return onChangeTotalPrice((ObservableField<java.math.BigDecimal>) object, fieldId);
            case 6:
                return onChangeCartItemNum((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangePtrAutoRefresh(ObservableInt PtrAutoRefresh, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks a value dirty, and the same pattern holds for every onChange
            // handler below. Other ids return false and cause no rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCheckOutEnable(ObservableBoolean CheckOutEnable, int fieldId) {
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

    private boolean onChangeRefreshComplete(ObservableBoolean RefreshComplete, int fieldId) {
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

    private boolean onChangeCheckedAll(ObservableBoolean CheckedAll, int fieldId) {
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

    private boolean onChangeToolbarVM(TitleBarBinding ToolbarVM, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeTotalPrice(ObservableField<java.math.BigDecimal> TotalPrice, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeCartItemNum(ObservableInt CartItemNum, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x40L;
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
            // The flags are snapshotted and cleared under the lock, so observable changes during
            // this pass set new bits for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ptrAutoRefreshGetJavaLangObject = 0;
        ObservableInt ptrAutoRefreshField = null;
        ObservableBoolean checkOutEnableField = null;
        ObservableBoolean refreshCompleteField = null;
        FragmentCartVM viewModel = mViewModel;
        int cartItemNumGetJavaLangObject = 0;
        boolean checkedAllGetJavaLangObject = false;
        String btnCheckoutAndroidStringCheckoutJavaLangObject = null;
        ObservableBoolean checkedAllField = null;
        String totalPriceGetJavaLangObjectToString = null;
        String tvTotalPriceAndroidStringPriceText = null;
        ObservableField<BigDecimal> totalPriceField = null;
        ArrayAdapter<CartItemModel> viewModelAdapter = null;
        boolean checkOutEnableGetJavaLangObject = false;
        BigDecimal totalPriceGetJavaLangObject = null;
        boolean refreshCompleteGetJavaLangObject = false;
        Runnable viewModelRefresh = null;
        ObservableInt cartItemNumField = null;

        // 0x1ef covers every bit except 0x10, so a change that only comes from the title bar skips
        // all view model reads.
        if ((dirtyFlags & 0x1efL) != 0) {


            // Each block reads a value only when its own bit, the view model bit (0x80) or the
            // full bit (0x100) is set. For example, cartItemNum changing sets 0x40, which matches
            // only 0x1c0 here.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ptrAutoRefresh
                        ptrAutoRefreshField = viewModel.ptrAutoRefresh;
                    }
                    // Registering slot 0 against the field of the current view model is what
                    // routes its later changes to onChangePtrAutoRefresh.
                    updateRegistration(0, ptrAutoRefreshField);


                    if (ptrAutoRefreshField != null) {
                        // read viewModel.ptrAutoRefresh.get()
                        ptrAutoRefreshGetJavaLangObject = ptrAutoRefreshField.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkOutEnable
                        checkOutEnableField = viewModel.checkOutEnable;
                    }
                    updateRegistration(1, checkOutEnableField);


                    if (checkOutEnableField != null) {
                        // read viewModel.checkOutEnable.get()
                        checkOutEnableGetJavaLangObject = checkOutEnableField.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.refreshComplate
                        refreshCompleteField = viewModel.refreshComplate;
                    }
                    updateRegistration(2, refreshCompleteField);


                    if (refreshCompleteField != null) {
                        // read viewModel.refreshComplate.get()
                        refreshCompleteGetJavaLangObject = refreshCompleteField.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkedAll
                        checkedAllField = viewModel.checkedAll;
                    }
                    updateRegistration(3, checkedAllField);


                    if (checkedAllField != null) {
                        // read viewModel.checkedAll.get()
                        checkedAllGetJavaLangObject = checkedAllField.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.getTotalPrice()
                        totalPriceField = viewModel.getTotalPrice();
                    }
                    updateRegistration(5, totalPriceField);


                    if (totalPriceField != null) {
                        // read viewModel.getTotalPrice().get()
                        totalPriceGetJavaLangObject = totalPriceField.get();
                    }


                    // When there is no price, the format argument stays null instead of throwing.
                    if (totalPriceGetJavaLangObject != null) {
                        // read viewModel.getTotalPrice().get().toString()
                        totalPriceGetJavaLangObjectToString = totalPriceGetJavaLangObject.toString();
                    }


                    // read @string/priceText
                    tvTotalPriceAndroidStringPriceText = getRoot().getResources().getString(R.string.priceText, totalPriceGetJavaLangObjectToString);
            }
            // The adapter and the refresh callback are not observables, so they are re-read only
            // when the view model itself is replaced or on a full refresh.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {

                    // read viewModel.getAdapter()
                    viewModelAdapter = viewModel.getAdapter();
                    // read viewModel::refresh
                    RunnableImpl refreshRunnable;
                    // One RunnableImpl is kept in mRefreshRunnable and reused. Each pass only
                    // re-points it at the current view model instead of allocating a new one.
                    if (mRefreshRunnable == null) {
                        refreshRunnable = new RunnableImpl();
                        mRefreshRunnable = refreshRunnable;
                    } else {
                        refreshRunnable = mRefreshRunnable;
                    }
                    viewModelRefresh = refreshRunnable.setValue(viewModel);
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.cartItemNum
                        cartItemNumField = viewModel.cartItemNum;
                    }
                    updateRegistration(6, cartItemNumField);


                    if (cartItemNumField != null) {
                        // read viewModel.cartItemNum.get()
                        cartItemNumGetJavaLangObject = cartItemNumField.get();
                    }


                    // read @string/checkout
                    btnCheckoutAndroidStringCheckoutJavaLangObject = getRoot().getResources().getString(R.string.checkout, Integer.valueOf(cartItemNumGetJavaLangObject));
            }
        }
        // Outputs are applied under the same masks that guarded their reads, so a view is only
        // written when its input was recomputed in this pass.
        if ((dirtyFlags & 0x182L) != 0) {

            this.btnCheckout.setEnabled(checkOutEnableGetJavaLangObject);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            TextViewBindingAdapter.setText(this.btnCheckout, btnCheckoutAndroidStringCheckoutJavaLangObject);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            Converters.autoRefresh(this.mboundView1, ptrAutoRefreshGetJavaLangObject);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            Converters.refresh(this.mboundView1, viewModelRefresh);
            // Passing the view model to the empty and loading bindings marks them dirty. The
            // executePendingBindings calls at the end then apply this change in the same pass.
            this.mboundView21.setModel(viewModel);
            this.mboundView22.setModel(viewModel);
            this.ptrListView.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            Converters.refreshComplate(this.mboundView1, refreshCompleteGetJavaLangObject);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.mboundView4, checkedAllGetJavaLangObject);
        }
        if ((dirtyFlags & 0x100L) != 0) {

            // This is a constant input, so it is applied only on a full invalidation (0x100).
            this.toolbarVM.setShowNavigationIcon(true);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            TextViewBindingAdapter.setText(this.tvTotalPrice, tvTotalPriceAndroidStringPriceText);
        }
        // Included bindings are flushed last, after the setModel calls above, so they see the
        // newest view model and do not wait for a frame of their own.
        this.toolbarVM.executePendingBindings();
        this.mboundView21.executePendingBindings();
        this.mboundView22.executePendingBindings();
    }
    /**
     * Adapts the view model's refresh method to a Runnable for Converters.refresh. run calls
     * refresh on whatever view model setValue last stored.
     */
    public static class RunnableImpl implements java.lang.Runnable {
        private cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentCartVM value;
        public RunnableImpl setValue(cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentCartVM value) {
            this.value = value;
            // Returning null for a null view model hands Converters.refresh no callback instead of
            // a runnable with nothing to call.
            return value == null ? null : this;
        }
        @Override
        public void run() {
             value.refresh();  
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Stays null until the first pass that sees a non-null view model under mask 0x180.
     */
    private RunnableImpl mRefreshRunnable;

    public static FragmentCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentCartBinding) DataBindingUtil.<FragmentCartBinding>inflate(inflater, R.layout.fragment_cart, root, attachToRoot, bindingComponent);
    }

    public static FragmentCartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCartBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, and then the tag check in bind is applied to it.
        return bind(inflater.inflate(R.layout.fragment_cart, null, false), bindingComponent);
    }

    public static FragmentCartBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentCartBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from fragment_cart carries this tag. Any other view is rejected
        // with an exception that reports the tag it actually had.
        if (!"layout/fragment_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCartBinding(bindingComponent, view);
    }

}
