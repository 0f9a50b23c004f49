/*
 * Binds the order-commit screen's views to an ActivityOrderCommitVM and repaints only the parts
 * whose inputs changed. The constructor maps the inflated view tree into slots, keeps the views it
 * writes to, and schedules a full first pass. Setting the view model, or a change in one of its
 * watched observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the object's lock, recomputes each affected value group, writes it
 * to the views, and forwards the pass to the two included bindings. The static inflate and bind
 * methods are the ways an instance is created.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.model.AddressModel;
import cn.jalmetia.yilian.app.templatetab.model.OrderModel;
import cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.ActivityOrderCommitVM;
import cn.jalmetia.yilian.app.templatetab.widget.NumberChangeView;
import cn.jalmetia.yilian.app.widget.LinearListView;
import cn.jalmetia.yilian.app.widget.autobutton.AutoButton;

public class ActivityOrderCommitBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(20);
        // Both included layouts sit inside slot 0, the root. title_bar's binding lands in slot 14
        // and layout_loading's in slot 15 of the 20-slot mapping.
        sIncludes.setIncludes(0,
            new String[] {"title_bar", "layout_loading"},
            new int[] {14, 15},
            new int[] {R.layout.title_bar, R.layout.layout_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that carry an id but no binding expression get fixed slots 16 to 19, so
        // mapBindings can still hand them back as fields.
        sViewsWithIds.put(R.id.bottomLayout, 16);
        sViewsWithIds.put(R.id.totalPriceTxt, 17);
        sViewsWithIds.put(R.id.viewswitcher, 18);
        sViewsWithIds.put(R.id.ic_arrow_right, 19);
    }
    // views
    public final android.widget.TextView address;
    public final android.widget.RelativeLayout bottomLayout;
    public final AutoButton btnSubmmit;
    public final android.widget.TextView consigneeName;
    public final android.widget.ImageView icArrowRight;
    public final android.widget.RelativeLayout layoutAddress;
    public final android.widget.RelativeLayout layoutNumchange;
    public final LinearListView list;
    /**
     * mboundView0 is the root from slot 0, and mboundView01 is the layout_loading include from
     * slot 15. The other mboundView fields are expression-bound views kept private.
     */
    private final android.widget.RelativeLayout mboundView0;
    private final LayoutLoadingBinding mboundView01;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.TextView mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView7;
    public final NumberChangeView numchange;
    public final android.widget.RelativeLayout rlSelectBankcard;
    public final TitleBarBinding titleBar;
    public final android.widget.TextView totalPrice;
    public final android.widget.TextView totalPriceTxt;
    public final android.widget.FrameLayout viewswitcher;
    // variables
    private ActivityOrderCommitVM mOrderVm;
    /**
     * Bit set of pending work: 0x1 hasInvalidOrderItem, 0x2 showOrder, 0x4 adapter, 0x8
     * orderObservable, 0x10 titleBar, 0x20 sigleObservable, 0x40 the orderVm variable, 0x80 full
     * invalidation. It starts as all ones, and the constructor's invalidateAll replaces that with
     * 0x80. After construction, every read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1;
    public ActivityOrderCommitBinding(android.databinding.DataBindingComponent __bindingComponent, View root) {
        // The 6 is the number of observable local fields this binding can watch, matching
        // localFieldId cases 0 to 5 in onFieldChange.
        super(__bindingComponent, root, 6);
        // Walks the root's tree once and returns 20 slots. Expression-bound views land at 0–13,
        // includes at 14–15, and id-only views at 16–19.
        final Object[] bindings = mapBindings(__bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.address = (android.widget.TextView) bindings[8];
        // Views carrying binding expressions have their tag reset to null once mapped. The id-only
        // views (slots 16–19) and the two include bindings are left as they are.
        this.address.setTag(null);
        this.bottomLayout = (android.widget.RelativeLayout) bindings[16];
        this.btnSubmmit = (AutoButton) bindings[3];
        this.btnSubmmit.setTag(null);
        this.consigneeName = (android.widget.TextView) bindings[6];
        this.consigneeName.setTag(null);
        this.icArrowRight = (android.widget.ImageView) bindings[19];
        this.layoutAddress = (android.widget.RelativeLayout) bindings[5];
        this.layoutAddress.setTag(null);
        this.layoutNumchange = (android.widget.RelativeLayout) bindings[10];
        this.layoutNumchange.setTag(null);
        this.list = (LinearListView) bindings[9];
        this.list.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LayoutLoadingBinding) bindings[15];
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.numchange = (NumberChangeView) bindings[11];
        this.numchange.setTag(null);
        this.rlSelectBankcard = (android.widget.RelativeLayout) bindings[4];
        this.rlSelectBankcard.setTag(null);
        this.titleBar = (TitleBarBinding) bindings[14];
        this.totalPrice = (android.widget.TextView) bindings[2];
        this.totalPrice.setTag(null);
        this.totalPriceTxt = (android.widget.TextView) bindings[17];
        this.viewswitcher = (android.widget.FrameLayout) bindings[18];
        // Records this binding on the root before the first invalidateAll. That call sets only
        // 0x80, so the first pass computes every group and also turns on the title bar's
        // navigation icon.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 is part of every group mask executeBindings tests
                // (0xef, 0xc1, 0xc2, 0xc4, 0xc8, 0xe0, 0xc0, 0x80), so this bit alone forces every
                // group to recompute.
                mDirtyFlags = 0x80L;
        }
        // Included bindings keep their own dirty state, so a full invalidation has to be passed
        // down to each of them explicitly.
        titleBar.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding has unflushed bits or either include reports pending work.
     * The lock covers only this object's own flags.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 17 is recognised, and its value is cast to ActivityOrderCommitVM. Any other
     * id changes nothing and returns false, so the caller can tell the variable did not belong to
     * this binding.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch (variableId) {
        case 17 :
            setOrderVm((ActivityOrderCommitVM) variable);
            break;
        default:
            variableSet = false;
            break;
            }
        return variableSet;
    }

    /**
     * Setting the model, including to null, marks 0x40. That bit is in every group mask except the
     * bare 0x80 test, so the next pass re-reads all view-model observables and re-registers
     * listeners on the new ones. Property id 17 is also announced to observers of this binding.
     */
    public void setOrderVm(ActivityOrderCommitVM OrderVm) {
        this.mOrderVm = OrderVm;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public ActivityOrderCommitVM getOrderVm() {
        return mOrderVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings: 0
        // hasInvalidOrderItem, 1 showOrder, 2 adapter, 3 orderObservable, 5 sigleObservable, with
        // case 4 routed to the title bar handler. Returning true tells the base class the change
        // affects this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeHasInvalidOr((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeShowOrderOrd((android.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAdapterOrder((android.databinding.ObservableField<android.widget.BaseAdapter>) object, fieldId);
            case 3 :
                return onChangeOrderObserva((android.databinding.ObservableField<OrderModel>) object, fieldId);
            case 4 :
                return onChangeTitleBar((TitleBarBinding) object, fieldId);
            case 5 :
                return onChangeSigleObserva((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChange handler treats only fieldId 0, the observable's whole value, as relevant and
     * sets its own dirty bit. Any other field id returns false and marks nothing.
     */
    private boolean onChangeHasInvalidOr(android.databinding.ObservableBoolean HasInvalidOr, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeShowOrderOrd(android.databinding.ObservableBoolean ShowOrderOrd, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeAdapterOrder(android.databinding.ObservableField<android.widget.BaseAdapter> AdapterOrder, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeOrderObserva(android.databinding.ObservableField<OrderModel> OrderObserva, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x20 feeds only the 0xe0 group, which decides whether layoutNumchange is visible.
     */
    private boolean onChangeSigleObserva(android.databinding.ObservableBoolean SigleObserva, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. Changes that arrive during the pass
        // therefore set fresh bits and schedule another rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, false or 0, and these are what reach the views when the model or
        // an observable is null. For example, a null orderVm leaves showOrderBoolean0 false, so
        // mboundView1 becomes GONE.
        java.lang.String orderObservableAddressDetail = null;
        android.graphics.drawable.Drawable hasInvalidOrderItemBoolean0DrawableBgLayoutGrey1Corner5DrawableBgLayoutRedCorner5 = null;
        java.math.BigDecimal orderObservablePriceTotal = null;
        boolean orderObservableAddressDetailEmpty = false;
        cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.ActivityOrderCommitVM orderVm = mOrderVm;
        java.lang.String orderObservableAddressModelGetCellphone = null;
        int showOrderBoolean0ViewVISIBLEViewGONE = 0;
        java.lang.String orderObservablePriceTotalToString = null;
        java.lang.String orderObservableConsigneeName = null;
        OrderModel orderObservable = null;
        boolean orderModelNotNull = false;
        java.lang.String orderObservableFreightToString = null;
        java.lang.String androidStringKuaidiOrderObservableFreightToString = null;
        int sigleObservableBoolean0ViewVISIBLEViewGONE = 0;
        java.lang.String androidStringPriceTextOrderObservablePriceTotalToString = null;
        java.lang.String orderObservableAddressDetailAsString = null;
        android.databinding.ObservableField<OrderModel> orderObservable0 = null;
        boolean showOrderBoolean0 = false;
        java.lang.String orderObservablePriceTotalToString1 = null;
        boolean orderObservableAddressModelNull = false;
        AddressModel orderObservableAddressModel = null;
        boolean sigleObservableBoolean0 = false;
        android.databinding.ObservableBoolean sigleObservable = null;
        android.databinding.ObservableField<android.widget.BaseAdapter> adapter = null;
        android.databinding.ObservableBoolean hasInvalidOrderItem = null;
        boolean hasInvalidOrderItemBoolean0 = false;
        android.widget.BaseAdapter adapterGet = null;
        android.databinding.ObservableBoolean showOrder = null;
        int orderObservableNumTotal = 0;
        java.math.BigDecimal orderObservableFreight = null;
        java.math.BigDecimal orderObservablePriceTotal1 = null;
        java.lang.String orderObservablePriceTotalToString2 = null;
        boolean orderObservableAddressDetailEmpty1 = false;
        java.lang.String orderObservableFreightToString1 = null;
        int orderObservableAddressDetailEmpty2 = 0;
        int orderObservableAddressDetailEmpty3 = 0;

        // 0xef covers every group trigger except 0x10. When none of these bits is set, all the
        // value reads below are skipped.
        if ((dirtyFlags & 0xefL) != 0) {


                // 0xc1 is 0x80 | 0x40 | 0x1: a full invalidation, a new model, or a
                // hasInvalidOrderItem change.
                if ((dirtyFlags & 0xc1L) != 0) {

                        if (orderVm != null) {
                            // read orderVm.hasInvalidOrderItem
                            hasInvalidOrderItem = orderVm.hasInvalidOrderItem;
                        }
                        // Points local field 0 at whichever observable the current model holds,
                        // null included, so its later changes arrive through onFieldChange case 0.
                        updateRegistration(0, hasInvalidOrderItem);


                        if (hasInvalidOrderItem != null) {
                            // read orderVm.hasInvalidOrderItem.get()
                            hasInvalidOrderItemBoolean0 = hasInvalidOrderItem.get();
                        }
                    // Records which branch of the following ternary is taken in high bits of the
                    // local dirtyFlags copy. These bits live only for this pass.
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(hasInvalidOrderItemBoolean0) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read orderVm.hasInvalidOrderItem.get() ? @drawable/bg_layout_grey1_corner_5 : @drawable/bg_layout_red_corner_5
                        hasInvalidOrderItemBoolean0DrawableBgLayoutGrey1Corner5DrawableBgLayoutRedCorner5 = hasInvalidOrderItemBoolean0 ? getDrawableFromResource(getRoot(), R.drawable.bg_layout_grey1_corner_5) : getDrawableFromResource(getRoot(), R.drawable.bg_layout_red_corner_5);
                }
                // 0xc2 is 0x80 | 0x40 | 0x2. Example: flags 0x2 give 0x2 & 0xc2 = 0x2, while 0x2 &
                // 0xc1 and 0x2 & 0xc8 are 0, so only mboundView1's visibility is rewritten and
                // other views keep their state.
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (orderVm != null) {
                            // read orderVm.showOrder
                            showOrder = orderVm.showOrder;
                        }
                        updateRegistration(1, showOrder);


                        if (showOrder != null) {
                            // read orderVm.showOrder.get()
                            showOrderBoolean0 = showOrder.get();
                        }
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(showOrderBoolean0) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                        // read orderVm.showOrder.get() ? View.VISIBLE : View.GONE
                        showOrderBoolean0ViewVISIBLEViewGONE = showOrderBoolean0 ? View.VISIBLE : View.GONE;
                }
                // In the 0xc4 group the adapter is read out of its ObservableField. It stays null
                // if the model or the field is null, and is written to list further down.
                if ((dirtyFlags & 0xc4L) != 0) {

                        if (orderVm != null) {
                            // read orderVm.adapter
                            adapter = orderVm.adapter;
                        }
                        updateRegistration(2, adapter);


                        if (adapter != null) {
                            // read orderVm.adapter.get()
                            adapterGet = adapter.get();
                        }
                }
                // The 0xc8 group reads the whole order at once. A change to orderObservable
                // refreshes price, quantity, consignee, address and freight together, because they
                // all come from the same OrderModel value.
                if ((dirtyFlags & 0xc8L) != 0) {

                        if (orderVm != null) {
                            // read orderVm.orderObservable
                            orderObservable0 = orderVm.orderObservable;
                        }
                        updateRegistration(3, orderObservable0);


                        if (orderObservable0 != null) {
                            // read orderVm.orderObservable.get()
                            orderObservable = orderObservable0.get();
                        }


                        // With a null order these stay null and 0, so numchange falls back to 0
                        // and the text fields receive null.
                        if (orderObservable != null) {
                            // read orderVm.orderObservable.get().getPriceTotal()
                            orderObservablePriceTotal = orderObservable.getPriceTotal();
                            // read orderVm.orderObservable.get().getAddressModel()
                            orderObservableAddressModel = orderObservable.getAddressModel();
                            // read orderVm.orderObservable.get().getNumTotal()
                            orderObservableNumTotal = orderObservable.getNumTotal();
                            // read orderVm.orderObservable.get().getConsigneeName()
                            orderObservableConsigneeName = orderObservable.getConsigneeName();
                            // read orderVm.orderObservable.get().getAddressDetail()
                            orderObservableAddressDetailAsString = orderObservable.getAddressDetail();
                        }


                        // orderModelNotNull is only set true here. With a null order it keeps its
                        // false default.
                        if (orderObservable != null) {
                            // read orderVm.orderObservable.get() != null
                            orderModelNotNull = orderObservable != null;
                        }
                    // 0x800 and 0x8000 enable the freight and price-text steps further down. Those
                    // steps call getFreight and getPriceTotal again, and only when an order
                    // exists.
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(orderModelNotNull) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x4000L;
                        }
                    }


                        // read @string/priceText with orderVm.orderObservable.get().getPriceTotal()
                        orderObservablePriceTotalToString1 = getRoot().getResources().getString(R.string.priceText,  orderObservablePriceTotal);


                        // orderObservableAddressModelNull is true when the order is null or has no
                        // address model. In both cases the address counts as empty below.
                        if (orderObservableAddressModel == null) {
                            // read orderVm.orderObservable.get().getAddressModel() == null
                            orderObservableAddressModelNull = orderObservableAddressModel == null;
                        }
                    // 0x400000 marks that an address model exists. That is the only case in which
                    // its detail is fetched and checked for emptiness.
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(orderObservableAddressModelNull) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }


                        // The cellphone comes from the address model. The address text shown later
                        // comes from OrderModel.getAddressDetail, and the emptiness check uses the
                        // address model's getDetail.
                        if (orderObservableAddressModel != null) {
                            // read orderVm.orderObservable.get().getAddressModel().getCellphone()
                            orderObservableAddressModelGetCellphone = orderObservableAddressModel.getCellphone();
                        }
                }
                // 0xe0 is 0x80 | 0x40 | 0x20. sigleObservable makes layoutNumchange VISIBLE when
                // true, and GONE when false or when the observable is missing.
                if ((dirtyFlags & 0xe0L) != 0) {

                        if (orderVm != null) {
                            // read orderVm.sigleObservable
                            sigleObservable = orderVm.sigleObservable;
                        }
                        updateRegistration(5, sigleObservable);


                        if (sigleObservable != null) {
                            // read orderVm.sigleObservable.get()
                            sigleObservableBoolean0 = sigleObservable.get();
                        }
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(sigleObservableBoolean0) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read orderVm.sigleObservable.get() ? View.VISIBLE : View.GONE
                        sigleObservableBoolean0ViewVISIBLEViewGONE = sigleObservableBoolean0 ? View.VISIBLE : View.GONE;
                }
        }
        // Runs only for a non-null order. A null freight is not skipped: it is passed as a null
        // argument into the kuaidi format string.
        if ((dirtyFlags & 0x800L) != 0) {

                if (orderObservable != null) {
                    // read orderVm.orderObservable.get().getFreight()
                    orderObservableFreight = orderObservable.getFreight();
                }


                if (orderObservableFreight != null) {
                    // read orderVm.orderObservable.get().getFreight().toString()
                    orderObservableFreightToString = orderObservableFreight.toString();
                }


                // read @string/kuaidi with orderVm.orderObservable.get().getFreight().toString()
                androidStringKuaidiOrderObservableFreightToString = getRoot().getResources().getString(R.string.kuaidi,  orderObservableFreightToString);
        }
        // mboundView13 gets R.string.priceText formatted with getPriceTotal().toString().
        // totalPrice instead gets it formatted with the BigDecimal object directly, and is set
        // even when no order exists.
        if ((dirtyFlags & 0x8000L) != 0) {

                if (orderObservable != null) {
                    // read orderVm.orderObservable.get().getPriceTotal()
                    orderObservablePriceTotal1 = orderObservable.getPriceTotal();
                }


                if (orderObservablePriceTotal1 != null) {
                    // read orderVm.orderObservable.get().getPriceTotal().toString()
                    orderObservablePriceTotalToString = orderObservablePriceTotal1.toString();
                }


                // read @string/priceText with orderVm.orderObservable.get().getPriceTotal().toString()
                androidStringPriceTextOrderObservablePriceTotalToString = getRoot().getResources().getString(R.string.priceText,  orderObservablePriceTotalToString);
        }
        // TextUtils.isEmpty treats both null and "" as empty, so a missing detail counts the same
        // as a blank one.
        if ((dirtyFlags & 0x400000L) != 0) {

                if (orderObservableAddressModel != null) {
                    // read orderVm.orderObservable.get().getAddressModel().getDetail()
                    orderObservableAddressDetail = orderObservableAddressModel.getDetail();
                }


                // read TextUtils.isEmpty(orderVm.orderObservable.get().getAddressModel().getDetail())
                orderObservableAddressDetailEmpty = android.text.TextUtils.isEmpty(orderObservableAddressDetail);
        }
        // Combines the branches: with a null order, both mboundView12 and mboundView13 get null
        // text. Worked case: an address model with detail "" makes
        // orderObservableAddressDetailEmpty1 true, so layoutAddress is GONE and rlSelectBankcard
        // is VISIBLE. A non-empty detail swaps the two.
        if ((dirtyFlags & 0xc8L) != 0) {

                // read orderVm.orderObservable.get() != null ? @string/priceText with orderVm.orderObservable.get().getPriceTotal().toString() : null
                orderObservablePriceTotalToString2 = orderModelNotNull ? androidStringPriceTextOrderObservablePriceTotalToString : null;
                // read orderVm.orderObservable.get().getAddressModel() == null ? true : TextUtils.isEmpty(orderVm.orderObservable.get().getAddressModel().getDetail())
                orderObservableAddressDetailEmpty1 = orderObservableAddressModelNull ? true : orderObservableAddressDetailEmpty;
                // read orderVm.orderObservable.get() != null ? @string/kuaidi with orderVm.orderObservable.get().getFreight().toString() : null
                orderObservableFreightToString1 = orderModelNotNull ? androidStringKuaidiOrderObservableFreightToString : null;
            if((dirtyFlags & 0xc8L) != 0) {
                if(orderObservableAddressDetailEmpty1) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x100000L;
                }
            }


                // read orderVm.orderObservable.get().getAddressModel() == null ? true : TextUtils.isEmpty(orderVm.orderObservable.get().getAddressModel().getDetail()) ? View.VISIBLE : View.GONE
                orderObservableAddressDetailEmpty2 = orderObservableAddressDetailEmpty1 ? View.VISIBLE : View.GONE;
                // read orderVm.orderObservable.get().getAddressModel() == null ? true : TextUtils.isEmpty(orderVm.orderObservable.get().getAddressModel().getDetail()) ? View.GONE : View.VISIBLE
                orderObservableAddressDetailEmpty3 = orderObservableAddressDetailEmpty1 ? View.GONE : View.VISIBLE;
        }
        // The write phase uses the same masks as the read phase. A view is touched only when one
        // of its inputs, the model, or everything has been invalidated.
        if ((dirtyFlags & 0xc1L) != 0) {

            // The background is bg_layout_grey1_corner_5 when hasInvalidOrderItem is true.
            // Otherwise it is bg_layout_red_corner_5, which includes the case where the model is
            // null.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSubmmit, hasInvalidOrderItemBoolean0DrawableBgLayoutGrey1Corner5DrawableBgLayoutRedCorner5);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.layoutNumchange.setVisibility(sigleObservableBoolean0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.address, orderObservableAddressDetailAsString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.consigneeName, orderObservableConsigneeName);
            this.layoutAddress.setVisibility(orderObservableAddressDetailEmpty3);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, orderObservableFreightToString1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, orderObservablePriceTotalToString2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, orderObservableAddressModelGetCellphone);
            // NumberChangeView.setNum is a static setter that takes the view. With a null order it
            // receives 0.
            NumberChangeView.setNum(this.numchange, orderObservableNumTotal);
            this.rlSelectBankcard.setVisibility(orderObservableAddressDetailEmpty2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalPrice, orderObservablePriceTotalToString1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Converters.adapter receives the model's BaseAdapter for the LinearListView, or null
            // when the model or the field is empty.
            cn.jalmetia.yilian.app.utils.databinding.Converters.adapter(this.list, adapterGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // The loading include gets the whole view model as its model whenever the model is
            // replaced or everything is invalidated.
            this.mboundView01.setModel(orderVm);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.mboundView1.setVisibility(showOrderBoolean0ViewVISIBLEViewGONE);
        }
        // Only a full invalidation reaches this line. The navigation icon flag is a constant, so a
        // new model alone does not rewrite it.
        if ((dirtyFlags & 0x80L) != 0) {

            this.titleBar.setShowNavigationIcon(true);
        }
        // Included bindings flush their own pending changes at the end of every pass, after this
        // binding's values are set.
        titleBar.executePendingBindings();
        mboundView01.executePendingBindings();
    }
    /**
     * With a parent, inflation goes through DataBindingUtil so attachToRoot is honoured. The
     * bindingComponent overloads let callers supply their own binding adapters.
     */
    public static ActivityOrderCommitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderCommitBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityOrderCommitBinding) DataBindingUtil.inflate(inflater, R.layout.activity_order_commit, root, attachToRoot, bindingComponent);
    }
    public static ActivityOrderCommitBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderCommitBinding inflate(LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent container, then binds the resulting view through the tag-checked
        // bind path.
        return bind(inflater.inflate(R.layout.activity_order_commit, null, false), bindingComponent);
    }
    public static ActivityOrderCommitBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityOrderCommitBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker and throws a RuntimeException
        // naming the tag it found. A null tag also fails, because equals(null) is false.
        if (!"layout/activity_order_commit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOrderCommitBinding(bindingComponent, view);
    }
}
