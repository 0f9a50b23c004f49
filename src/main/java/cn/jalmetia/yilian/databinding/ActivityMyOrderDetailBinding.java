/*
 * Binds the order-detail screen's views to an ItemMyOrderVM view model: the header, address,
 * freight, price, payment type, state text and action area, plus the order list's adapter. Setting
 * the view model or any observable it exposes raises bits in a dirty-flag word, and a rebind is
 * requested. executeBindings then recomputes only the values whose bits are set and pushes them
 * into the views. The included title bar and loading layout are invalidated, checked for pending
 * work, and run after this binding, in step with it. Instances come from the static inflate and
 * bind methods.
 */
package cn.jalmetia.yilian.databinding;

public class ActivityMyOrderDetailBinding extends android.databinding.ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static
    {
        // Seventeen binding slots cover the layout: slot 0 is the root, and it hosts two included
        // layouts that land in slots 14 and 15.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"title_bar","layout_loading"},
            new int[] {14,15},
            new int[] {cn.jalmetia.yilian.R.layout.title_bar,cn.jalmetia.yilian.R.layout.layout_loading});
        // Views found only by resource id rather than by binding tag are listed here; the divider
        // line is slot 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(cn.jalmetia.yilian.R.id.line, 16);
    }
    // views
    public final android.widget.TextView address;
    public final android.widget.TextView consigneeName;
    public final android.view.View line;
    /**
     * Receives its adapter through Converters.adapter whenever the view model's adapter observable
     * changes.
     */
    public final cn.jalmetia.yilian.app.widget.LinearListView list;
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Included loading layout; it is handed the same view model as this binding and is executed at
     * the end of every pass.
     */
    private final cn.jalmetia.yilian.databinding.LayoutLoadingBinding mboundView01;
    private final android.widget.RelativeLayout mboundView1;
    private final android.widget.TextView mboundView10;
    private final android.widget.TextView mboundView11;
    private final android.widget.RelativeLayout mboundView12;
    private final android.widget.TextView mboundView13;
    private final android.widget.TextView mboundView3;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    private final android.widget.TextView mboundView7;
    public final android.widget.LinearLayout orderActions;
    /**
     * Included title bar binding; it is invalidated and executed together with this binding.
     */
    public final cn.jalmetia.yilian.databinding.TitleBarBinding titleBar;
    // variables
    private cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.ItemMyOrderVM mOrderVm;

    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityMyOrderDetailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Five observable slots are reserved, with local ids 0 to 4, matching the cases dispatched
        // in onFieldChange.
        super(bindingComponent, root, 5);
        // Walks the inflated hierarchy once and returns the views and included bindings indexed by
        // slot, using the include and id tables above.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.address = (android.widget.TextView) bindings[8];
        // Clearing the tag removes the binding marker once the view is captured, so the view's tag
        // is free afterwards.
        this.address.setTag(null);
        this.consigneeName = (android.widget.TextView) bindings[6];
        this.consigneeName.setTag(null);
        // No tag is cleared here, because this view was located by id rather than by a binding
        // tag.
        this.line = (android.view.View) bindings[16];
        this.list = (cn.jalmetia.yilian.app.widget.LinearListView) bindings[9];
        this.list.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Included bindings are stored as binding objects, not views, so there is no tag to clear.
        this.mboundView01 = (cn.jalmetia.yilian.databinding.LayoutLoadingBinding) bindings[15];
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.RelativeLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.orderActions = (android.widget.LinearLayout) bindings[2];
        this.orderActions.setTag(null);
        this.titleBar = (cn.jalmetia.yilian.databinding.TitleBarBinding) bindings[14];
        // Tags the root with this binding, so a later lookup on the same view finds this instance.
        setRootTag(root);
        // Forces the first full pass. Without this call no view receives a value until the view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Bit 0x40 alone makes every masked block in
                // executeBindings fire, because each mask includes 0x40; for example, 0x40 & 0x61
                // is nonzero.
                mDirtyFlags = 0x40L;
        }
        // Included layouts keep their own dirty state, so they must be invalidated separately.
        titleBar.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the internal bits above 0x40, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts, because it is executed as part of
        // this binding's pass.
        if (titleBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 17 is accepted, the same id setOrderVm notifies with; any other id
        // returns false so callers can tell it was not consumed.
        switch(variableId) {
            case 17 :
                setOrderVm((cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.ItemMyOrderVM) variable);
                return true;
        }
        return false;
    }

    public void setOrderVm(cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.ItemMyOrderVM OrderVm) {
        // The field is assigned before the flag is raised, so a pass triggered by requestRebind
        // reads the new view model.
        this.mOrderVm = OrderVm;
        synchronized(this) {
            // Bit 0x20 is included in every recompute mask (0x61, 0x62, 0x64, 0x6c), so a new view
            // model refreshes all values derived from it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    public cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.ItemMyOrderVM getOrderVm() {
        return mOrderVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 match the updateRegistration calls in executeBindings for showOrder,
        // adapter, orderObservable and paySuccessObservable. Returning true marks the binding
        // dirty so a rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeShowOrder((android.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAdapter((android.databinding.ObservableField<android.widget.BaseAdapter>) object, fieldId);
            case 2 :
                return onChangeOrder((android.databinding.ObservableField<cn.jalmetia.yilian.app.templatetab.model.OrderModel>) object, fieldId);
            case 3 :
                return onChangePaySuccess((android.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeTitleBar((cn.jalmetia.yilian.databinding.TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowOrder(android.databinding.ObservableBoolean ShowOrder, int fieldId) {
        switch (fieldId) {
            // Field id 0 signals that the whole observable value changed. Other field ids are
            // ignored and return false, so no rebind is scheduled.
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeAdapter(android.databinding.ObservableField<android.widget.BaseAdapter> Adapter, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeOrder(android.databinding.ObservableField<cn.jalmetia.yilian.app.templatetab.model.OrderModel> Order, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangePaySuccess(android.databinding.ObservableBoolean PaySuccess, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }
    private boolean onChangeTitleBar(cn.jalmetia.yilian.databinding.TitleBarBinding TitleBar, int fieldId) {
        switch (fieldId) {
            case 0 :
            {
                synchronized(this) {
                    // Bit 0x10 lies outside every recompute mask, so a title bar change does not
                    // by itself recompute any value here.
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits 0x1, 0x2, 0x4, 0x8 and 0x10 mark observable changes in slots 0 to 4. Bit 0x20 marks
        // a new view model, and 0x40 marks a full invalidate. Bits 0x80 and up are set only within
        // this pass to pick the branches of the conditional expressions.
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change arriving during the
            // pass sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean ShowOrderGet = false;
        java.math.BigDecimal OrderFreight = null;
        java.lang.String OrderFreightString = null;
        boolean PaySuccessGet = false;
        java.lang.String priceTextString = null;
        android.databinding.ObservableBoolean ShowOrder = null;
        java.lang.String stateText = null;
        java.lang.String kuaidiString = null;
        cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.ItemMyOrderVM OrderVm = mOrderVm;
        java.lang.String OrderCreateTime = null;
        cn.jalmetia.yilian.app.templatetab.model.OrderModel OrderGet = null;
        java.lang.String freightText = null;
        java.lang.String OrderPriceTotalString = null;
        android.databinding.ObservableField<android.widget.BaseAdapter> Adapter = null;
        java.lang.String priceTotalText = null;
        java.math.BigDecimal OrderPriceTotal = null;
        int orderStateVisibility = 0;
        java.lang.String AddressCellphone = null;
        java.lang.String OrderPayTypeString = null;
        android.databinding.ObservableField<cn.jalmetia.yilian.app.templatetab.model.OrderModel> Order = null;
        android.databinding.ObservableBoolean PaySuccess = null;
        java.lang.String OrderCode = null;
        java.lang.String OrderStateDesc = null;
        cn.jalmetia.yilian.app.templatetab.model.AddressModel Address = null;
        boolean OrderGetNotNull = false;
        java.lang.String OrderConsigneeName = null;
        java.lang.String OrderAddressDetail = null;
        int ShowOrderMVisibleMGone = 0;
        int OrderState = 0;
        android.widget.BaseAdapter AdapterGet = null;

        // 0x6f is every external bit except the title bar's 0x10.
        if ((dirtyFlags & 0x6fL) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {

                    if (OrderVm != null) {
                        // read orderVm.showOrder
                        ShowOrder = OrderVm.showOrder;
                    }
                    // Re-registering on each pass moves the listener to whichever showOrder
                    // instance the current view model holds; a null value drops the registration.
                    updateRegistration(0, ShowOrder);

                    if (ShowOrder != null) {
                        // read orderVm.showOrder.get()
                        ShowOrderGet = ShowOrder.get();
                    }

                // Records which side of the visibility conditional applies: 0x10000 for visible,
                // 0x8000 for gone.
                if((dirtyFlags & 0x61L) != 0) {
                    if(ShowOrderGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                    // read orderVm.showOrder.get() ? View.VISIBLE : View.GONE
                    ShowOrderMVisibleMGone = ShowOrderGet ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (OrderVm != null) {
                        // read orderVm.adapter
                        Adapter = OrderVm.adapter;
                    }
                    updateRegistration(1, Adapter);

                    if (Adapter != null) {
                        // read orderVm.adapter.get()
                        AdapterGet = Adapter.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (OrderVm != null) {
                        // read orderVm.orderObservable
                        Order = OrderVm.getOrderObservable();
                    }
                    // Registering on orderObservable means a replaced order object raises bit 0x4
                    // through onChangeOrder.
                    updateRegistration(2, Order);

                    if (Order != null) {
                        // read orderVm.orderObservable.get()
                        OrderGet = Order.get();
                    }

                    // With no order, every text stays null and OrderState stays 0.
                    if (OrderGet != null) {
                        OrderCreateTime = OrderGet.getCreateTime();
                        OrderPayTypeString = OrderGet.getPayTypeString();
                        OrderCode = OrderGet.getCode();
                        Address = OrderGet.getAddressModel();
                        OrderConsigneeName = OrderGet.getConsigneeName();
                        OrderAddressDetail = OrderGet.getAddressDetail();
                        OrderState = OrderGet.getState();
                    }

                    OrderGetNotNull = OrderGet != null;

                // the freight and price texts are only resolved when an order is present
                if((dirtyFlags & 0x64L) != 0) {
                    // A present order sets 0x400 and 0x1000, so the freight and price strings are
                    // built further down. A missing order sets 0x200 and 0x800, which no later
                    // block tests, so both texts end up null.
                    if(OrderGetNotNull) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                }

                    if (Address != null) {
                        // read orderVm.orderObservable.get().addressModel.cellphone
                        AddressCellphone = Address.getCellphone();
                    }

                    // State 1 hides the state row. Any other value shows it, including 0 when no
                    // order is present.
                    boolean OrderState1 = OrderState == 1;

                if((dirtyFlags & 0x64L) != 0) {
                    if(OrderState1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read orderVm.orderObservable.get().state == 1 ? View.GONE : View.VISIBLE
                    orderStateVisibility = OrderState1 ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x6cL) != 0) {

                    if (OrderVm != null) {
                        // read orderVm.paySuccessObservable
                        PaySuccess = OrderVm.paySuccessObservable;
                    }
                    updateRegistration(3, PaySuccess);

                    if (PaySuccess != null) {
                        // read orderVm.paySuccessObservable.get()
                        PaySuccessGet = PaySuccess.get();
                    }

                // A false paySuccess value sets 0x80, which makes the later block fetch the
                // order's stateDesc. A true value sets 0x100 and skips that fetch, since the
                // resource text is used instead.
                if((dirtyFlags & 0x6cL) != 0) {
                    if(PaySuccessGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
        }
        // 0x1480 is 0x1000, 0x400 or 0x80. Any value that needs the order object re-reads it here,
        // because a pass triggered only by paySuccess (0x8) never ran the 0x64 block that reads
        // it.
        if ((dirtyFlags & 0x1480L) != 0) {

                if (OrderVm != null) {
                    Order = OrderVm.getOrderObservable();
                }
                updateRegistration(2, Order);

                if (Order != null) {
                    OrderGet = Order.get();
                }

            if ((dirtyFlags & 0x400L) != 0) {

                    if (OrderGet != null) {
                        // read orderVm.orderObservable.get().freight
                        OrderFreight = OrderGet.getFreight();
                    }

                    // A null freight leaves the format argument null, and the resource is still
                    // formatted with it.
                    if (OrderFreight != null) {
                        OrderFreightString = OrderFreight.toString();
                    }
                    // The freight value's toString result, for example "12.50", is passed as the
                    // format argument of the kuaidi string resource.
                    kuaidiString = getRoot().getResources().getString(cn.jalmetia.yilian.R.string.kuaidi, OrderFreightString);
            }
            if ((dirtyFlags & 0x1000L) != 0) {

                    if (OrderGet != null) {
                        // read orderVm.orderObservable.get().priceTotal
                        OrderPriceTotal = OrderGet.getPriceTotal();
                    }

                    if (OrderPriceTotal != null) {
                        OrderPriceTotalString = OrderPriceTotal.toString();
                    }
                    // The price total is formatted the same way into the priceText resource.
                    priceTextString = getRoot().getResources().getString(cn.jalmetia.yilian.R.string.priceText, OrderPriceTotalString);
            }
            if ((dirtyFlags & 0x80L) != 0) {

                    if (OrderGet != null) {
                        // read orderVm.orderObservable.get().stateDesc
                        OrderStateDesc = OrderGet.getStateDesc();
                    }
            }
        }
        if ((dirtyFlags & 0x6cL) != 0) {

                // read orderVm.paySuccessObservable.get() ? R.string.order_process : orderVm.orderObservable.get().stateDesc
                stateText = PaySuccessGet ? getRoot().getResources().getString(cn.jalmetia.yilian.R.string.order_process) : OrderStateDesc;
        }
        if ((dirtyFlags & 0x64L) != 0) {

                // These guards repeat the order-present check, so a missing order clears the
                // freight and price views rather than leaving stale text.
                freightText = OrderGetNotNull ? kuaidiString : null;

                priceTotalText = OrderGetNotNull ? priceTextString : null;
        }

        // The order-derived views are written only when the order, the view model, or a full
        // invalidate is flagged.
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.address, OrderAddressDetail);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.consigneeName, OrderConsigneeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, freightText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, priceTotalText);
            this.mboundView12.setVisibility(orderStateVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, OrderPayTypeString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, OrderCode);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, OrderCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, AddressCellphone);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // AdapterGet may be null when the view model or its adapter observable is null; it is
            // passed through unchanged.
            cn.jalmetia.yilian.app.utils.databinding.Converters.adapter(this.list, AdapterGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The loading layout follows the view model whenever a new one is set or everything is
            // invalidated.
            mboundView01.setModel(OrderVm);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.mboundView1.setVisibility(ShowOrderMVisibleMGone);
            // The action area is rebuilt from the current view model and showOrder value each time
            // either changes.
            cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.ItemMyOrderVM.setOrderActions(this.orderActions, OrderVm, ShowOrderGet);
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stateText);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // This is a constant, so it is applied only on a full invalidate, bit 0x40.
            titleBar.setShowNavigationIcon(true);
        }
        // The included bindings run after this binding's own values are set, so their pending work
        // settles in the same pass.
        titleBar.executePendingBindings();
        mboundView01.executePendingBindings();
    }
    public static cn.jalmetia.yilian.databinding.ActivityMyOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static cn.jalmetia.yilian.databinding.ActivityMyOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // With a parent, DataBindingUtil inflates and binds in one step, resolving to this class
        // through the layout.
        return (cn.jalmetia.yilian.databinding.ActivityMyOrderDetailBinding)android.databinding.DataBindingUtil.<android.databinding.ViewDataBinding>inflate(inflater, cn.jalmetia.yilian.R.layout.activity_my_order_detail, root, attachToRoot, bindingComponent);
    }
    public static cn.jalmetia.yilian.databinding.ActivityMyOrderDetailBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static cn.jalmetia.yilian.databinding.ActivityMyOrderDetailBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and then passed to bind, which checks
        // its root tag.
        return bind(inflater.inflate(cn.jalmetia.yilian.R.layout.activity_my_order_detail, null, false), bindingComponent);
    }
    public static cn.jalmetia.yilian.databinding.ActivityMyOrderDetailBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static cn.jalmetia.yilian.databinding.ActivityMyOrderDetailBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag this layout's binding expects. A view inflated from another
        // layout, or an untagged one, fails here rather than being mis-mapped by slot index.
        if (!"layout/activity_my_order_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new cn.jalmetia.yilian.databinding.ActivityMyOrderDetailBinding(bindingComponent, view);
    }
}
