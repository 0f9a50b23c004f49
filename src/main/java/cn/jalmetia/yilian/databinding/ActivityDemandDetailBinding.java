/*
 * Binds a demand-detail screen to a DemandDetailVM. The constructor locates the views and included
 * sub-bindings of activity_demand_detail, and executeBindings copies the fields of the VM's
 * current DemandModel into a title, a release time, a price, a web view and thirteen key/value
 * form rows. Changes arrive through setDemandDetailVM and through observers on the VM's showDemand
 * flag and demandModelObservable. Each change records a bit in mDirtyFlags, which is guarded by
 * synchronizing on this, and schedules a pass. executeBindings then consumes the bits, refreshes
 * only the views those bits select, and flushes every included binding.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.model.DemandModel;
import cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.DemandDetailVM;

public class ActivityDemandDetailBinding extends ViewDataBinding {

    /**
     * Describes the include tags in the tree: for each parent slot, the include names, the slots
     * their child bindings occupy in the mapped array, and their layout resources. The total of 27
     * slots is the same count passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that are found by resource id rather than by binding tag, each mapped to its slot (25
     * and 26) in the array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Root slot 0 includes the title bar, whose binding lands in slot 9, and the loading
        // overlay, which lands in slot 24.
        sIncludes.setIncludes(0, 
            new String[] {"title_bar", "layout_loading"},
            new int[] {9, 24},
            new int[] {R.layout.title_bar, R.layout.layout_loading});
        // The layoutDesc container in slot 4 holds eight form-row includes in slots 11 to 18. In
        // the constructor these become mboundView4 through mboundView47, in that order.
        sIncludes.setIncludes(4, 
            new String[] {"layout_form_supply", "layout_form_supply", "layout_form_supply", "layout_form_supply", "layout_form_supply", "layout_form_supply", "layout_form_supply", "layout_form_supply"},
            new int[] {11, 12, 13, 14, 15, 16, 17, 18},
            new int[] {R.layout.layout_form_supply, R.layout.layout_form_supply, R.layout.layout_form_supply, R.layout.layout_form_supply, R.layout.layout_form_supply, R.layout.layout_form_supply, R.layout.layout_form_supply, R.layout.layout_form_supply});
        // The layoutInfo container in slot 7 holds five more form rows in slots 19 to 23, which
        // become mboundView7 through mboundView74.
        sIncludes.setIncludes(7, 
            new String[] {"layout_form_supply", "layout_form_supply", "layout_form_supply", "layout_form_supply", "layout_form_supply"},
            new int[] {19, 20, 21, 22, 23},
            new int[] {R.layout.layout_form_supply, R.layout.layout_form_supply, R.layout.layout_form_supply, R.layout.layout_form_supply, R.layout.layout_form_supply});
        // The container in slot 1, whose visibility follows showDemand, includes the bottom bar
        // binding at slot 10.
        sIncludes.setIncludes(1, 
            new String[] {"layout_demand_bottom"},
            new int[] {10},
            new int[] {R.layout.layout_demand_bottom});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 25);
        sViewsWithIds.put(R.id.detail_info, 26);
    }
    // views
    public final LayoutDemandBottomBinding demandBottom;
    public final android.widget.LinearLayout detailInfo;
    public final android.widget.LinearLayout layoutDesc;
    public final android.widget.LinearLayout layoutInfo;
    public final android.widget.RelativeLayout layoutTitle;
    // variables
    private DemandDetailVM mDemandDetailVM;
    private final android.widget.RelativeLayout mboundView0;
    /**
     * Loading overlay include. It receives the whole VM, not individual model fields.
     */
    private final LayoutLoadingBinding mboundView01;
    /**
     * Container in slot 1 that is shown or hidden as a unit, together with the included bottom
     * bar, by showDemand.
     */
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Rows inside layoutDesc. Each row gets a label from a DemandModel *Text field through setKey
     * and a value through setValue.
     */
    private final LayoutFormSupplyBinding mboundView4;
    private final LayoutFormSupplyBinding mboundView41;
    private final LayoutFormSupplyBinding mboundView42;
    private final LayoutFormSupplyBinding mboundView43;
    private final LayoutFormSupplyBinding mboundView44;
    private final LayoutFormSupplyBinding mboundView45;
    private final LayoutFormSupplyBinding mboundView46;
    private final LayoutFormSupplyBinding mboundView47;
    /**
     * The price block, which is VISIBLE only while the model's hasPrice is true.
     */
    private final android.widget.TextView mboundView6;
    /**
     * Rows inside layoutInfo, filled the same way as the layoutDesc rows.
     */
    private final LayoutFormSupplyBinding mboundView7;
    private final LayoutFormSupplyBinding mboundView71;
    private final LayoutFormSupplyBinding mboundView72;
    private final LayoutFormSupplyBinding mboundView73;
    private final LayoutFormSupplyBinding mboundView74;
    public final android.widget.TextView price;
    public final android.widget.TextView time;
    public final android.widget.TextView title;
    public final TitleBarBinding toolbar;
    /**
     * Filled by DemandDetailVM.loadUrl with the model's contentUrl on each model pass.
     */
    public final android.webkit.WebView webView;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityDemandDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable slots, matching local field ids 0 to 3 as dispatched
        // in onFieldChange.
        super(bindingComponent, root, 4);
        // mapBindings walks the inflated tree once. It fills the 27-slot array with views found by
        // tag or by id, and with child bindings for the includes.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.demandBottom = (LayoutDemandBottomBinding) bindings[10];
        this.detailInfo = (android.widget.LinearLayout) bindings[26];
        this.layoutDesc = (android.widget.LinearLayout) bindings[4];
        // Clears the marker tag that mapBindings used to locate this view. The same is done for
        // every tagged view below.
        this.layoutDesc.setTag(null);
        this.layoutInfo = (android.widget.LinearLayout) bindings[7];
        this.layoutInfo.setTag(null);
        this.layoutTitle = (android.widget.RelativeLayout) bindings[25];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LayoutLoadingBinding) bindings[24];
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (LayoutFormSupplyBinding) bindings[11];
        this.mboundView41 = (LayoutFormSupplyBinding) bindings[12];
        this.mboundView42 = (LayoutFormSupplyBinding) bindings[13];
        this.mboundView43 = (LayoutFormSupplyBinding) bindings[14];
        this.mboundView44 = (LayoutFormSupplyBinding) bindings[15];
        this.mboundView45 = (LayoutFormSupplyBinding) bindings[16];
        this.mboundView46 = (LayoutFormSupplyBinding) bindings[17];
        this.mboundView47 = (LayoutFormSupplyBinding) bindings[18];
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LayoutFormSupplyBinding) bindings[19];
        this.mboundView71 = (LayoutFormSupplyBinding) bindings[20];
        this.mboundView72 = (LayoutFormSupplyBinding) bindings[21];
        this.mboundView73 = (LayoutFormSupplyBinding) bindings[22];
        this.mboundView74 = (LayoutFormSupplyBinding) bindings[23];
        this.price = (android.widget.TextView) bindings[5];
        this.price.setTag(null);
        this.time = (android.widget.TextView) bindings[3];
        this.time.setTag(null);
        this.title = (android.widget.TextView) bindings[2];
        this.title.setTag(null);
        this.toolbar = (TitleBarBinding) bindings[9];
        this.webView = (android.webkit.WebView) bindings[8];
        this.webView.setTag(null);
        // Stores this binding on the root view so that the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view, including the title bar's
        // navigation icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit layout: 0x1 showDemand changed, 0x2 bottom bar, 0x4 demandModelObservable,
                // 0x8 toolbar, 0x10 VM replaced, 0x20 full rebind. Setting only 0x20 still selects
                // every step in executeBindings, because every mask tested there includes 0x20.
                mDirtyFlags = 0x20L;
        }
        // Each include keeps its own dirty flags, so each must be invalidated too. Otherwise its
        // own bindings would not be re-applied.
        toolbar.invalidateAll();
        demandBottom.invalidateAll();
        mboundView4.invalidateAll();
        mboundView41.invalidateAll();
        mboundView42.invalidateAll();
        mboundView43.invalidateAll();
        mboundView44.invalidateAll();
        mboundView45.invalidateAll();
        mboundView46.invalidateAll();
        mboundView47.invalidateAll();
        mboundView7.invalidateAll();
        mboundView71.invalidateAll();
        mboundView72.invalidateAll();
        mboundView73.invalidateAll();
        mboundView74.invalidateAll();
        mboundView01.invalidateAll();
        // Schedules executeBindings instead of running it here, so several invalidations collapse
        // into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then each include in turn. The first pending
            // one found returns true, and false comes back only when all are clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (demandBottom.hasPendingBindings()) {
            return true;
        }
        if (mboundView4.hasPendingBindings()) {
            return true;
        }
        if (mboundView41.hasPendingBindings()) {
            return true;
        }
        if (mboundView42.hasPendingBindings()) {
            return true;
        }
        if (mboundView43.hasPendingBindings()) {
            return true;
        }
        if (mboundView44.hasPendingBindings()) {
            return true;
        }
        if (mboundView45.hasPendingBindings()) {
            return true;
        }
        if (mboundView46.hasPendingBindings()) {
            return true;
        }
        if (mboundView47.hasPendingBindings()) {
            return true;
        }
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        if (mboundView71.hasPendingBindings()) {
            return true;
        }
        if (mboundView72.hasPendingBindings()) {
            return true;
        }
        if (mboundView73.hasPendingBindings()) {
            return true;
        }
        if (mboundView74.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Id 4 is the same id that setDemandDetailVM passes to notifyPropertyChanged. Any
            // other id returns false so the caller can tell the value was not applied. A value of
            // the wrong type fails with ClassCastException at the cast.
            switch (variableId) {
                // demandDetailVM
                case 4 :
                    setDemandDetailVM((DemandDetailVM) variable);
                    break;
                default :
                    variableSet = false;
            }
            return variableSet;
    }

    public void setDemandDetailVM(DemandDetailVM DemandDetailVM) {
        // The reference is stored before the bit is raised, so the pass that sees 0x10 reads the
        // new VM. Null is accepted: the next pass then clears the model rows and hides both
        // conditional views.
        this.mDemandDetailVM = DemandDetailVM;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that property 4 changed, then schedules a pass that will
        // handle bit 0x10.
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public DemandDetailVM getDemandDetailVM() {
        return mDemandDetailVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration slots: 0 is showDemand and 2 is
        // demandModelObservable, while 1 and 3 cover the bottom bar and toolbar includes. A true
        // return means a bit was recorded and a rebind should follow, and any unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeShowDemand((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeDemandBottom((LayoutDemandBottomBinding) object, fieldId);
            case 2 :
                return onChangeDemandModel((ObservableField<DemandModel>) object, fieldId);
            case 3 :
                return onChangeToolbar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowDemand(ObservableBoolean ShowDemand, int fieldId) {
        switch (fieldId) {
            // whole object changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDemandBottom(LayoutDemandBottomBinding DemandBottom, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bits 0x2 and 0x8 make hasPendingBindings report true, but none of the
                        // masks tested in executeBindings includes them. The resulting pass
                        // therefore updates none of this binding's own views, though it still
                        // flushes the includes.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDemandModel(ObservableField<DemandModel> DemandModel, int fieldId) {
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
    private boolean onChangeToolbar(TitleBarBinding Toolbar, int fieldId) {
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
        // Snapshot and reset are taken under the lock. A change that arrives while the pass runs
        // sets fresh bits that trigger another pass, rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // All locals start as null, false or 0. With a null VM or model, the titles and rows
        // receive null, quantity shows "0", and both the price block and the slot 1 container
        // become GONE.
        boolean demandModelHasPrice = false;
        java.util.Date demandModelSupplyAt = null;
        java.lang.String demandModelPurchaseLocation = null;
        java.lang.String demandModelSupplyAtText = null;
        android.databinding.ObservableField<cn.jalmetia.yilian.app.templatetab.model.DemandModel> demandDetailVMDemandModelObservable = null;
        int demandModelHasPriceViewVISIBLEViewGONE = 0;
        cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.DemandDetailVM demandDetailVM = mDemandDetailVM;
        java.lang.String demandModelProductSpec = null;
        java.lang.String demandModelTelephone = null;
        java.lang.String demandModelProductSpecText = null;
        java.lang.String demandModelPackageDescText = null;
        java.lang.String demandModelQuantityText = null;
        java.lang.String demandDetailVMDemandModelPriceText = null;
        java.lang.String demandModelSupplyAddress = null;
        java.lang.String demandModelLocationText = null;
        java.lang.String demandModelProductUsage = null;
        java.lang.String demandModelProduceMethod = null;
        java.lang.String demandModelAvailableToText = null;
        java.lang.String demandModelPackageDesc = null;
        java.lang.String demandModelSupplyAddressText = null;
        java.lang.String demandModelTelephoneText = null;
        java.lang.String demandModelLocation = null;
        java.util.Date demandModelReleasedAt = null;
        java.lang.String demandModelTitle = null;
        int demandModelQuantity = 0;
        java.lang.String demandModelPurchaseType = null;
        java.lang.String demandModelProductUsageText = null;
        java.lang.String demandModelPurchaseTypeText = null;
        java.lang.String demandModelProduceTechnic = null;
        java.util.Date demandModelAvailableTo = null;
        java.lang.String demandModelPurchaseLocationText = null;
        java.lang.String demandModelContentUrl = null;
        boolean showDemandGet = false;
        cn.jalmetia.yilian.app.templatetab.model.DemandModel demandModel = null;
        android.databinding.ObservableBoolean showDemand = null;
        java.lang.String demandModelProduceMethodText = null;
        java.lang.String demandModelProduceTechnicText = null;
        int showDemandViewVISIBLEViewGONE = 0;
        java.lang.String demandModelReleasedAtConvertDate = null;
        java.lang.String demandDetailVMDemandModelQuantityConvertString = null;
        java.lang.String demandModelSupplyAtFormatTime = null;
        java.lang.String demandModelAvailableToFormatTime = null;

        if ((dirtyFlags & 0x35L) != 0) {


            // 0x34 means the model observable fired (0x4), the VM was replaced (0x10) or a full
            // rebind is due (0x20). For example, if only showDemand was toggled, the flags are
            // 0x1, and 0x1 & 0x34 = 0, so this block and the row updates below are skipped.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (demandDetailVM != null) {
                        // read demandDetailVM.demandModelObservable
                        demandDetailVMDemandModelObservable = demandDetailVM.getDemandModelObservable();
                    }
                    // Observes the observable currently held by the VM in slot 2, so a later set()
                    // on it reaches onChangeDemandModel. Registering again on each pass makes the
                    // binding follow a replaced VM's observable.
                    updateRegistration(2, demandDetailVMDemandModelObservable);

                    if (demandDetailVMDemandModelObservable != null) {
                        // read demandDetailVM.demandModelObservable.get()
                        demandModel = demandDetailVMDemandModelObservable.get();
                    }
                    // Every model field is read here in one step, so all rows bound below reflect
                    // the same model instance.
                    if (demandModel != null) {
                        // read demandDetailVM.demandModelObservable.get().hasPrice
                        demandModelHasPrice = demandModel.isHasPrice();
                        // read demandDetailVM.demandModelObservable.get().supplyAt
                        demandModelSupplyAt = demandModel.getSupplyAt();
                        // read demandDetailVM.demandModelObservable.get().purchaseLocation
                        demandModelPurchaseLocation = demandModel.getPurchaseLocation();
                        // read demandDetailVM.demandModelObservable.get().supplyAtText
                        demandModelSupplyAtText = demandModel.supplyAtText;
                        // read demandDetailVM.demandModelObservable.get().productSpec
                        demandModelProductSpec = demandModel.getProductSpec();
                        // read demandDetailVM.demandModelObservable.get().telephone
                        demandModelTelephone = demandModel.getTelephone();
                        // read demandDetailVM.demandModelObservable.get().productSpecText
                        demandModelProductSpecText = demandModel.productSpecText;
                        // read demandDetailVM.demandModelObservable.get().packageDescText
                        demandModelPackageDescText = demandModel.packageDescText;
                        // read demandDetailVM.demandModelObservable.get().quantityText
                        demandModelQuantityText = demandModel.quantityText;
                        // read demandDetailVM.demandModelObservable.get().price
                        demandDetailVMDemandModelPriceText = demandModel.getPrice();
                        // read demandDetailVM.demandModelObservable.get().supplyAddress
                        demandModelSupplyAddress = demandModel.getSupplyAddress();
                        // read demandDetailVM.demandModelObservable.get().locationText
                        demandModelLocationText = demandModel.locationText;
                        // read demandDetailVM.demandModelObservable.get().productUsage
                        demandModelProductUsage = demandModel.getProductUsage();
                        // read demandDetailVM.demandModelObservable.get().produceMethod
                        demandModelProduceMethod = demandModel.getProduceMethod();
                        // read demandDetailVM.demandModelObservable.get().produceMethodText
                        demandModelProduceMethodText = demandModel.produceMethodText;
                        // read demandDetailVM.demandModelObservable.get().availableToText
                        demandModelAvailableToText = demandModel.availableToText;
                        // read demandDetailVM.demandModelObservable.get().packageDesc
                        demandModelPackageDesc = demandModel.getPackageDesc();
                        // read demandDetailVM.demandModelObservable.get().supplyAddressText
                        demandModelSupplyAddressText = demandModel.supplyAddressText;
                        // read demandDetailVM.demandModelObservable.get().telephoneText
                        demandModelTelephoneText = demandModel.telephoneText;
                        // read demandDetailVM.demandModelObservable.get().location
                        demandModelLocation = demandModel.getLocation();
                        // read demandDetailVM.demandModelObservable.get().releasedAt
                        demandModelReleasedAt = demandModel.getReleasedAt();
                        // read demandDetailVM.demandModelObservable.get().title
                        demandModelTitle = demandModel.getTitle();
                        // read demandDetailVM.demandModelObservable.get().quantity
                        demandModelQuantity = demandModel.getQuantity();
                        // read demandDetailVM.demandModelObservable.get().purchaseType
                        demandModelPurchaseType = demandModel.getPurchaseType();
                        // read demandDetailVM.demandModelObservable.get().productUsageText
                        demandModelProductUsageText = demandModel.productUsageText;
                        // read demandDetailVM.demandModelObservable.get().purchaseTypeText
                        demandModelPurchaseTypeText = demandModel.purchaseTypeText;
                        // read demandDetailVM.demandModelObservable.get().produceTechnic
                        demandModelProduceTechnic = demandModel.getProduceTechnic();
                        // read demandDetailVM.demandModelObservable.get().produceTechnicText
                        demandModelProduceTechnicText = demandModel.produceTechnicText;
                        // read demandDetailVM.demandModelObservable.get().availableTo
                        demandModelAvailableTo = demandModel.getAvailableTo();
                        // read demandDetailVM.demandModelObservable.get().purchaseLocationText
                        demandModelPurchaseLocationText = demandModel.purchaseLocationText;
                        // read demandDetailVM.demandModelObservable.get().contentUrl
                        demandModelContentUrl = demandModel.getContentUrl();
                    }
                // Records which hasPrice branch was taken (0x80 for true, 0x40 for false) in the
                // local copy only. mDirtyFlags was already cleared and is not touched.
                if((dirtyFlags & 0x34L) != 0) {
                    if(demandModelHasPrice) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // read TimeUtil.formatTime(demandDetailVM.demandModelObservable.get().releasedAt,"yyyy-MM-dd HH:mm")
                    demandModelReleasedAtConvertDate = cn.jalmetia.yilian.app.utils.tools.TimeUtil.formatTime(demandModelReleasedAt,"yyyy-MM-dd HH:mm");
                    // read demandDetailVM.demandModelObservable.get().hasPrice ? View.VISIBLE : View.GONE
                    demandModelHasPriceViewVISIBLEViewGONE = ((demandModelHasPrice) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read TimeUtil.formatTime(demandDetailVM.demandModelObservable.get().supplyAt,"yyyy-MM-dd")
                    demandModelSupplyAtFormatTime = cn.jalmetia.yilian.app.utils.tools.TimeUtil.formatTime(demandModelSupplyAt,"yyyy-MM-dd");

                    // read String.valueOf(demandDetailVM.demandModelObservable.get().quantity)
                    demandDetailVMDemandModelQuantityConvertString = java.lang.String.valueOf(demandModelQuantity);
                    // read TimeUtil.formatTime(demandDetailVM.demandModelObservable.get().availableTo,"yyyy-MM-dd")
                    demandModelAvailableToFormatTime = cn.jalmetia.yilian.app.utils.tools.TimeUtil.formatTime(demandModelAvailableTo,"yyyy-MM-dd");
            }

        }

        // 0x31 means showDemand changed (0x1), the VM was replaced or a full rebind is due. A pure
        // model change (0x4) does not re-read the flag.
        if ((dirtyFlags & 0x31L) != 0) {



                if (demandDetailVM != null) {
                    // read demandDetailVM.showDemand
                    showDemand = demandDetailVM.showDemand;
                }
            // Watches the VM's flag in slot 0, so toggling it calls onChangeShowDemand, sets 0x1
            // and schedules a pass.
            updateRegistration(0, showDemand);


                if (showDemand != null) {
                    // read demandDetailVM.showDemand.get()
                    showDemandGet = showDemand.get();
                }
            if((dirtyFlags & 0x31L) != 0) {
                if(showDemandGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read demandDetailVM.showDemand.get() ? View.VISIBLE : View.GONE
                showDemandViewVISIBLEViewGONE = ((showDemandGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs only on VM replacement or a full rebind. These two includes take the whole VM, so a
        // change in the model alone does not push the VM to them again.
        if ((dirtyFlags & 0x30L) != 0) {

                this.demandBottom.setModel(demandDetailVM);
                this.mboundView01.setModel(demandDetailVM);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // Shows or hides the slot 1 container, which holds the bottom bar, as a unit.
                this.mboundView1.setVisibility(showDemandViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // Each row receives its label from a *Text field and its value from the matching
                // getter. The rows keep their slot order: the eight layoutDesc rows come first,
                // then the five layoutInfo rows.
                this.mboundView4.setKey(demandModelProductUsageText);
                this.mboundView4.setValue(demandModelProductUsage);
                this.mboundView41.setKey(demandModelProductSpecText);
                this.mboundView41.setValue(demandModelProductSpec);
                this.mboundView42.setKey(demandModelQuantityText);
                this.mboundView42.setValue(demandDetailVMDemandModelQuantityConvertString);
                this.mboundView43.setKey(demandModelProduceMethodText);
                this.mboundView43.setValue(demandModelProduceMethod);
                this.mboundView44.setKey(demandModelProduceTechnicText);
                this.mboundView44.setValue(demandModelProduceTechnic);
                this.mboundView45.setKey(demandModelPackageDescText);
                this.mboundView45.setValue(demandModelPackageDesc);
                this.mboundView46.setKey(demandModelAvailableToText);
                this.mboundView46.setValue(demandModelAvailableToFormatTime);
                this.mboundView47.setKey(demandModelLocationText);
                this.mboundView47.setValue(demandModelLocation);
                // Hides the price block when hasPrice is false, which includes the case where the
                // model is absent.
                this.mboundView6.setVisibility(demandModelHasPriceViewVISIBLEViewGONE);
                this.mboundView7.setKey(demandModelPurchaseLocationText);
                this.mboundView7.setValue(demandModelPurchaseLocation);
                this.mboundView71.setKey(demandModelPurchaseTypeText);
                this.mboundView71.setValue(demandModelPurchaseType);
                this.mboundView72.setKey(demandModelSupplyAtText);
                this.mboundView72.setValue(demandModelSupplyAtFormatTime);
                this.mboundView73.setKey(demandModelSupplyAddressText);
                this.mboundView73.setValue(demandModelSupplyAddress);
                this.mboundView74.setKey(demandModelTelephoneText);
                this.mboundView74.setValue(demandModelTelephone);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.price, demandDetailVMDemandModelPriceText);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.time, demandModelReleasedAtConvertDate);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.title, demandModelTitle);
                // The static loader on the VM receives the web view and the content URL on every
                // model pass, even when the URL itself is unchanged.
                cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.DemandDetailVM.loadUrl(this.webView, demandModelContentUrl);
        }
        // Only invalidateAll sets 0x20. The navigation icon is therefore set on the first pass and
        // on full rebinds, but not when the VM or model changes.
        if ((dirtyFlags & 0x20L) != 0) {

                this.toolbar.setShowNavigationIcon(true);
        }
        // Includes are flushed synchronously after this binding's own views. Rows given new keys
        // and values above show them before this method returns.
        toolbar.executePendingBindings();
        demandBottom.executePendingBindings();
        mboundView4.executePendingBindings();
        mboundView41.executePendingBindings();
        mboundView42.executePendingBindings();
        mboundView43.executePendingBindings();
        mboundView44.executePendingBindings();
        mboundView45.executePendingBindings();
        mboundView46.executePendingBindings();
        mboundView47.executePendingBindings();
        mboundView7.executePendingBindings();
        mboundView71.executePendingBindings();
        mboundView72.executePendingBindings();
        mboundView73.executePendingBindings();
        mboundView74.executePendingBindings();
        mboundView01.executePendingBindings();
    }

    public static ActivityDemandDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDemandDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent, attaching it only when
        // attachToRoot is true, and builds the binding. The cast relies on the layout resource
        // mapping to this class.
        return (ActivityDemandDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_demand_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityDemandDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDemandDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, so the root tag
        // check applies here too.
        return bind(inflater.inflate(R.layout.activity_demand_detail, null, false), bindingComponent);
    }
    public static ActivityDemandDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDemandDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root view must carry this layout's tag. A view inflated from any other layout fails
        // here with its actual tag in the message, instead of failing later at a view cast in the
        // constructor.
        if (!"layout/activity_demand_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDemandDetailBinding(bindingComponent, view);
    }
}
