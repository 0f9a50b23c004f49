/*
 * Binds the supply-detail screen's views to a SupplyDetailVM. The constructor maps the inflated
 * tree into 25 slots, including nested title bar, loading, bottom bar and eleven key/value
 * form-row bindings. Setting the view model, or a change in its observable supply model or
 * showSupply flag, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then
 * snapshots and clears those bits, reads the model once, and pushes values only to the groups of
 * views whose mask bits are set. Nested bindings are invalidated, checked and flushed alongside
 * this one, so the whole screen updates in one pass.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.model.SupplyModel;
import cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.DemandDetailVM;
import cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.SupplyDetailVM;
import cn.jalmetia.yilian.app.utils.tools.TimeUtil;

import java.util.Date;

public class ActivitySupplyDetailBinding extends ViewDataBinding {
    /**
     * Describes the nested layout includes for mapBindings. Each setIncludes call names a parent
     * slot, the include tags, the slots the child bindings land in and their layout resources. The
     * size 25 must match the slot count passed to mapBindings.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(25);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The root (slot 0) holds the title bar in slot 9 and the loading overlay in slot 22.
        IncludedLayouts includedLayouts = sIncludes;
        String[] strArr = new String[2];
        strArr[0] = "title_bar";
        strArr[1] = "layout_loading";
        includedLayouts.setIncludes(0, strArr, new int[]{9, 22}, new int[]{R.layout.title_bar, R.layout.layout_loading});
        includedLayouts = sIncludes;
        strArr = new String[4];
        strArr[0] = "layout_form_supply";
        strArr[1] = "layout_form_supply";
        strArr[2] = "layout_form_supply";
        strArr[3] = "layout_form_supply";
        // Slot 7, the layoutInfo container, holds four form rows in slots 18 to 21.
        // executeBindings fills them with company name, site, address and telephone.
        includedLayouts.setIncludes(
                7,
                strArr,
                new int[]{18, 19, 20, 21},
                new int[]{R.layout.layout_form_supply, R.layout.layout_form_supply, R.layout.layout_form_supply,
                        R.layout.layout_form_supply});
        includedLayouts = sIncludes;
        strArr = new String[7];
        strArr[0] = "layout_form_supply";
        strArr[1] = "layout_form_supply";
        strArr[2] = "layout_form_supply";
        strArr[3] = "layout_form_supply";
        strArr[4] = "layout_form_supply";
        strArr[5] = "layout_form_supply";
        strArr[6] = "layout_form_supply";
        // Slot 4, layoutDesc, holds seven form rows in slots 11 to 17 for brand, spec, limit,
        // quantity, available-to date, product type and origin.
        includedLayouts.setIncludes(4, strArr, new int[]{11, 12, 13, 14, 15, 16, 17}, new int[]{R.layout.layout_form_supply, R.layout.layout_form_supply,
                R.layout.layout_form_supply, R.layout.layout_form_supply, R.layout.layout_form_supply,
                R.layout.layout_form_supply, R.layout.layout_form_supply});
        includedLayouts = sIncludes;
        strArr = new String[1];
        strArr[0] = "layout_supply_bottom";
        // Slot 1, the relative layout whose visibility follows showSupply, holds the bottom bar in
        // slot 10.
        includedLayouts.setIncludes(1, strArr, new int[]{10}, new int[]{R.layout.layout_supply_bottom});
        // These views have an id but no binding expression. They get slots 23 and 24 so they can
        // be exposed as public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 23);
        sViewsWithIds.put(R.id.detail_info, 24);
    }

    /**
     * Bit set of pending work: 1 bottom bar, 2 supply model field, 4 toolbar, 8 showSupply flag,
     * 16 (0x10) new view model, 32 (0x20) full refresh. It starts as -1, so every bit counts as
     * dirty until the constructor's invalidateAll narrows it to 32.
     */
    private long mDirtyFlags = -1;
    private SupplyDetailVM mSupplyDetailVM;
    public final LinearLayout detailInfo;
    public final LinearLayout layoutDesc;
    public final LinearLayout layoutInfo;
    public final RelativeLayout layoutTitle;
    private final RelativeLayout mboundView0;
    private final LayoutLoadingBinding mboundView01;
    private final RelativeLayout mboundView1;
    /**
     * mboundView4 to mboundView46 are the seven rows under layoutDesc, slots 11 to 17, in the
     * order executeBindings fills them.
     */
    private final LayoutFormSupplyBinding mboundView4;
    private final LayoutFormSupplyBinding mboundView41;
    private final LayoutFormSupplyBinding mboundView42;
    private final LayoutFormSupplyBinding mboundView43;
    private final LayoutFormSupplyBinding mboundView44;
    private final LayoutFormSupplyBinding mboundView45;
    private final LayoutFormSupplyBinding mboundView46;
    /**
     * Container whose visibility follows the model's hasPrice value.
     */
    private final TextView mboundView6;
    /**
     * mboundView7 to mboundView73 are the four company rows under layoutInfo, slots 18 to 21.
     */
    private final LayoutFormSupplyBinding mboundView7;
    private final LayoutFormSupplyBinding mboundView71;
    private final LayoutFormSupplyBinding mboundView72;
    private final LayoutFormSupplyBinding mboundView73;
    public final TextView price;
    public final LayoutSupplyBottomBinding supplyBottom;
    public final TextView time;
    public final TextView title;
    public final TitleBarBinding toolbar;
    public final WebView webView;

    public ActivitySupplyDetailBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 is the number of observable registration slots, matching localFieldId 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4);
        // Walks the inflated tree once and returns the views and nested bindings indexed by slot.
        // The casts below depend on the slot numbers set up in the static block.
        Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
        this.detailInfo = (LinearLayout) bindings[24];
        this.layoutDesc = (LinearLayout) bindings[4];
        // Clears the binding-lookup tag that mapBindings used to find this view. Id-only views
        // such as detailInfo and layoutTitle are not tagged this way and are left alone.
        this.layoutDesc.setTag(null);
        this.layoutInfo = (LinearLayout) bindings[7];
        this.layoutInfo.setTag(null);
        this.layoutTitle = (RelativeLayout) bindings[23];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (LayoutLoadingBinding) bindings[22];
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (LayoutFormSupplyBinding) bindings[11];
        this.mboundView41 = (LayoutFormSupplyBinding) bindings[12];
        this.mboundView42 = (LayoutFormSupplyBinding) bindings[13];
        this.mboundView43 = (LayoutFormSupplyBinding) bindings[14];
        this.mboundView44 = (LayoutFormSupplyBinding) bindings[15];
        this.mboundView45 = (LayoutFormSupplyBinding) bindings[16];
        this.mboundView46 = (LayoutFormSupplyBinding) bindings[17];
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (LayoutFormSupplyBinding) bindings[18];
        this.mboundView71 = (LayoutFormSupplyBinding) bindings[19];
        this.mboundView72 = (LayoutFormSupplyBinding) bindings[20];
        this.mboundView73 = (LayoutFormSupplyBinding) bindings[21];
        this.price = (TextView) bindings[5];
        this.price.setTag(null);
        this.supplyBottom = (LayoutSupplyBottomBinding) bindings[10];
        this.time = (TextView) bindings[3];
        this.time.setTag(null);
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        this.toolbar = (TitleBarBinding) bindings[9];
        this.webView = (WebView) bindings[8];
        this.webView.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it later from the view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 is inside every mask tested in executeBindings, so the next pass rebinds
            // every group. It also sets the toolbar's navigation icon, which no other bit does.
            this.mDirtyFlags = 32;
        }
        // Children are invalidated too, because their dirty flags are separate and would otherwise
        // keep stale values.
        this.toolbar.invalidateAll();
        this.supplyBottom.invalidateAll();
        this.mboundView4.invalidateAll();
        this.mboundView41.invalidateAll();
        this.mboundView42.invalidateAll();
        this.mboundView43.invalidateAll();
        this.mboundView44.invalidateAll();
        this.mboundView45.invalidateAll();
        this.mboundView46.invalidateAll();
        this.mboundView7.invalidateAll();
        this.mboundView71.invalidateAll();
        this.mboundView72.invalidateAll();
        this.mboundView73.invalidateAll();
        this.mboundView01.invalidateAll();
        // Schedules executeBindings rather than running it now, so several invalidations collapse
        // into one pass.
        requestRebind();
    }

    /**
     * True when this binding or any of its fourteen nested bindings has unflushed changes. Its own
     * flags are read under the lock before the children are asked.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings() || this.supplyBottom.hasPendingBindings()
                || this.mboundView4.hasPendingBindings() || this.mboundView41.hasPendingBindings()
                || this.mboundView42.hasPendingBindings() || this.mboundView43.hasPendingBindings()
                || this.mboundView44.hasPendingBindings() || this.mboundView45.hasPendingBindings()
                || this.mboundView46.hasPendingBindings() || this.mboundView7.hasPendingBindings()
                || this.mboundView71.hasPendingBindings() || this.mboundView72.hasPendingBindings()
                || this.mboundView73.hasPendingBindings() || this.mboundView01.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Generic entry point for layout variables. Only id 21 maps to the view model; returning false
     * tells the caller this layout has no such variable.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 21:
                setSupplyDetailVM((SupplyDetailVM) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Stores the view model and marks bit 16, so the next pass re-reads both observables and
     * re-passes the view model to the loading and bottom bar bindings. It then notifies listeners
     * of property 21 and schedules a rebind. Null is accepted, and executeBindings then treats
     * every model value as empty.
     */
    public void setSupplyDetailVM(SupplyDetailVM SupplyDetailVM) {
        this.mSupplyDetailVM = SupplyDetailVM;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    public SupplyDetailVM getSupplyDetailVM() {
        return this.mSupplyDetailVM;
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot given to
     * updateRegistration, so 1 is the supply model field and 3 is the showSupply flag, while 0 and
     * 2 route to the bottom bar and toolbar handlers. The return value says whether a rebind is
     * needed.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSupplyBottom((LayoutSupplyBottomBinding) object, fieldId);
            case 1:
                return onChangeSupplyModelO((ObservableField) object, fieldId);
            case 2:
                return onChangeToolbar((TitleBarBinding) object, fieldId);
            case 3:
                return onChangeShowSupplySu((ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field id 0 marks work; any other id returns false, and no rebind follows. The same rule
     * holds in the three handlers below.
     */
    private boolean onChangeSupplyBottom(LayoutSupplyBottomBinding SupplyBottom, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 1 is in no mask tested by executeBindings, so it only causes a pass
                    // whose unconditional child flushes refresh the bottom bar.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeSupplyModelO(ObservableField<SupplyModel> SupplyModelO, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 2 reaches the 0x32 and 0x3a masks, so only model-driven views are
                    // rebound. For example, dirty 0x02 skips the showSupply branch because 0x38 &
                    // 0x02 is 0.
                    this.mDirtyFlags |= 2;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(TitleBarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // As with bit 1, bit 4 matches no mask and only triggers the child flushes.
                    this.mDirtyFlags |= 4;
                }
                return true;
            default:
                return false;
        }
    }

    private boolean onChangeShowSupplySu(ObservableBoolean ShowSupply, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Bit 8 reaches 0x38 but not 0x32, so only the visibility of slot 1 is
                    // recomputed and the form rows are left alone.
                    this.mDirtyFlags |= 8;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot, then clear under the lock. A change that arrives mid-pass then sets fresh
            // bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model, its observable or the
        // model is null: null strings, 0 for limit and quantity (shown as "0"), and false for
        // hasPrice and showSupply.
        int showSupplyVisibility = 0;
        ObservableField<SupplyModel> supplyModelO = null;
        String supplyModelQuantityText = null;
        String supplyModelContentUrl = null;
        String supplyModelProduceLocation = null;
        String supplyModelCompanyName = null;
        Date supplyModelReleasedAt = null;
        String supplyModelBrand = null;
        SupplyDetailVM supplyDetailVM = this.mSupplyDetailVM;
        int priceVisibility = 0;
        String supplyModelTitle = null;
        SupplyModel supplyModelO1 = null;
        String supplyModelProductTypeText = null;
        String supplyModelCompanySiteText = null;
        String formatTimeSupplyModelReleasedAtYyyyMMddHHMM = null;
        Date supplyModelAvailableTo = null;
        String formatTimeSupplyModelAvailableToYyyyMMdd = null;
        int supplyModelLimit = 0;
        boolean showSupplyShowSupply2 = false;
        String supplyModelPrice = null;
        String supplyModelAvailableToText = null;
        String supplyModelTelephone = null;
        String supplyModelCompanyAddress = null;
        String supplyModelProductSpecText = null;
        String valueOfSupplyModelLimit = null;
        String supplyModelTelephoneText = null;
        String supplyModelProductSpec = null;
        int supplyModelQuantity = 0;
        String supplyModelLimitText = null;
        String supplyModelProduceLocationText = null;
        String supplyModelBrandText = null;
        boolean supplyModelHasPrice = false;
        String valueOfSupplyModelQuantity = null;
        String supplyModelCompanyNameText = null;
        String supplyModelProductType = null;
        String supplyModelCompanyAddressText = null;
        String supplyModelCompanySite = null;
        ObservableBoolean showSupplyShowSupply3 = null;
        // 0x3a is bits 2, 8, 16 and 32, the union of the two read branches below.
        if ((0x3aL & dirtyFlags) != 0) {
            // 0x32 covers a model change (2), a new view model (16) or a full refresh (32).
            if ((0x32L & dirtyFlags) != 0) {
                if (supplyDetailVM != null) {
                    supplyModelO = supplyDetailVM.getSupplyModelObservable();
                }
                // Registers the current observable in slot 1, replacing any earlier one, so a
                // later set on it comes back through onFieldChange case 1.
                updateRegistration(1, supplyModelO);
                if (supplyModelO != null) {
                    supplyModelO1 = supplyModelO.get();
                }
                // All fields are read in one place, so every view below uses values from the same
                // model instance.
                if (supplyModelO1 != null) {
                    supplyModelQuantityText = supplyModelO1.quantityText;
                    supplyModelContentUrl = supplyModelO1.getContentUrl();
                    supplyModelProduceLocation = supplyModelO1.getProduceLocation();
                    supplyModelCompanyName = supplyModelO1.getCompanyName();
                    supplyModelReleasedAt = supplyModelO1.getReleasedAt();
                    supplyModelBrand = supplyModelO1.getBrand();
                    supplyModelTitle = supplyModelO1.getTitle();
                    supplyModelProductTypeText = supplyModelO1.productTypeText;
                    supplyModelCompanySiteText = supplyModelO1.companySiteText;
                    supplyModelAvailableTo = supplyModelO1.getAvailableTo();
                    supplyModelAvailableToText = supplyModelO1.availableToText;
                    supplyModelLimit = supplyModelO1.getLimit();
                    supplyModelPrice = supplyModelO1.getPrice();
                    supplyModelTelephone = supplyModelO1.getTelephone();
                    supplyModelCompanyAddress = supplyModelO1.getCompanyAddress();
                    supplyModelProductSpecText = supplyModelO1.productSpecText;
                    supplyModelTelephoneText = supplyModelO1.telephoneText;
                    supplyModelProductSpec = supplyModelO1.getProductSpec();
                    supplyModelQuantity = supplyModelO1.getQuantity();
                    supplyModelLimitText = supplyModelO1.limitText;
                    supplyModelProduceLocationText = supplyModelO1.produceLocationText;
                    supplyModelBrandText = supplyModelO1.brandText;
                    supplyModelHasPrice = supplyModelO1.isHasPrice();
                    supplyModelCompanyNameText = supplyModelO1.companyNameText;
                    supplyModelProductType = supplyModelO1.getProductType();
                    supplyModelCompanyAddressText = supplyModelO1.companyAddressText;
                    supplyModelCompanySite = supplyModelO1.getCompanySite();
                }
                if ((0x32L & dirtyFlags) != 0) {
                    if (supplyModelHasPrice) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // Release time keeps hours and minutes, while the available-to date keeps only the
                // day.
                formatTimeSupplyModelReleasedAtYyyyMMddHHMM = TimeUtil.formatTime(supplyModelReleasedAt, "yyyy-MM-dd HH:mm");
                formatTimeSupplyModelAvailableToYyyyMMdd = TimeUtil.formatTime(supplyModelAvailableTo, "yyyy-MM-dd");
                // Counts become text here. For example, a quantity of 500 gives "500", and a null
                // model gives "0".
                valueOfSupplyModelLimit = String.valueOf(supplyModelLimit);
                valueOfSupplyModelQuantity = String.valueOf(supplyModelQuantity);
                // 0 and 8 are View.VISIBLE and View.GONE. With hasPrice false, mboundView6 is
                // removed from the layout, though the price text is still set.
                if (supplyModelHasPrice) {
                    priceVisibility = 0;
                } else {
                    priceVisibility = 8;
                }
            }
            // 0x38 covers a showSupply change (8), a new view model (16) or a full refresh (32).
            if ((0x38L & dirtyFlags) != 0) {
                if (supplyDetailVM != null) {
                    showSupplyShowSupply3 = supplyDetailVM.showSupply;
                }
                // Keeps slot 3 listening to whichever showSupply flag the current view model
                // holds.
                updateRegistration(3, showSupplyShowSupply3);
                if (showSupplyShowSupply3 != null) {
                    showSupplyShowSupply2 = showSupplyShowSupply3.get();
                }
                if ((0x38L & dirtyFlags) != 0) {
                    if (showSupplyShowSupply2) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                // For example, showSupply true gives 0, so slot 1 and the bottom bar inside it are
                // shown; false gives 8 and removes them.
                if (showSupplyShowSupply2) {
                    showSupplyVisibility = 0;
                } else {
                    showSupplyVisibility = 8;
                }
            }
        }
        // The loading and bottom bar bindings get the whole view model, and only when it is
        // replaced or everything is refreshed.
        if ((0x30L & dirtyFlags) != 0) {
            this.mboundView01.setModel(supplyDetailVM);
            this.supplyBottom.setModel(supplyDetailVM);
        }
        if ((0x38L & dirtyFlags) != 0) {
            this.mboundView1.setVisibility(showSupplyVisibility);
        }
        // Each form row gets a label from the model's text fields and a value, filled in slot
        // order.
        if ((0x32L & dirtyFlags) != 0) {
            this.mboundView4.setKey(supplyModelBrandText);
            this.mboundView4.setValue(supplyModelBrand);
            this.mboundView41.setKey(supplyModelProductSpecText);
            this.mboundView41.setValue(supplyModelProductSpec);
            this.mboundView42.setKey(supplyModelLimitText);
            this.mboundView42.setValue(valueOfSupplyModelLimit);
            this.mboundView43.setKey(supplyModelQuantityText);
            this.mboundView43.setValue(valueOfSupplyModelQuantity);
            this.mboundView44.setKey(supplyModelAvailableToText);
            this.mboundView44.setValue(formatTimeSupplyModelAvailableToYyyyMMdd);
            this.mboundView45.setKey(supplyModelProductTypeText);
            this.mboundView45.setValue(supplyModelProductType);
            this.mboundView46.setKey(supplyModelProduceLocationText);
            this.mboundView46.setValue(supplyModelProduceLocation);
            this.mboundView6.setVisibility(priceVisibility);
            this.mboundView7.setKey(supplyModelCompanyNameText);
            this.mboundView7.setValue(supplyModelCompanyName);
            this.mboundView71.setKey(supplyModelCompanySiteText);
            this.mboundView71.setValue(supplyModelCompanySite);
            this.mboundView72.setKey(supplyModelCompanyAddressText);
            this.mboundView72.setValue(supplyModelCompanyAddress);
            this.mboundView73.setKey(supplyModelTelephoneText);
            this.mboundView73.setValue(supplyModelTelephone);
            TextViewBindingAdapter.setText(this.price, supplyModelPrice);
            TextViewBindingAdapter.setText(this.time, formatTimeSupplyModelReleasedAtYyyyMMddHHMM);
            TextViewBindingAdapter.setText(this.title, supplyModelTitle);
            // Hands the content URL to the web view through a static helper on DemandDetailVM.
            DemandDetailVM.loadUrl(this.webView, supplyModelContentUrl);
        }
        if ((0x20L & dirtyFlags) != 0) {
            // This value is constant, so it is only pushed on a full refresh.
            this.toolbar.setShowNavigationIcon(true);
        }
        // Flushes every nested binding on each pass, after the values above were set. The rows
        // then show their new key and value in this pass rather than waiting for their own
        // scheduled one.
        this.toolbar.executePendingBindings();
        this.supplyBottom.executePendingBindings();
        this.mboundView4.executePendingBindings();
        this.mboundView41.executePendingBindings();
        this.mboundView42.executePendingBindings();
        this.mboundView43.executePendingBindings();
        this.mboundView44.executePendingBindings();
        this.mboundView45.executePendingBindings();
        this.mboundView46.executePendingBindings();
        this.mboundView7.executePendingBindings();
        this.mboundView71.executePendingBindings();
        this.mboundView72.executePendingBindings();
        this.mboundView73.executePendingBindings();
        this.mboundView01.executePendingBindings();
    }

    /**
     * Inflates with the default binding component.
     */
    public static ActivitySupplyDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates through DataBindingUtil, which can attach the view to root and creates this binding
     * for the layout.
     */
    public static ActivitySupplyDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySupplyDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_supply_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivitySupplyDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the view is not attached anywhere, then binds the result.
     */
    public static ActivitySupplyDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_supply_detail, null, false), bindingComponent);
    }

    public static ActivitySupplyDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a root view carrying this layout's tag is accepted. A view from another layout, or one
     * with no tag, throws a RuntimeException naming the tag found.
     */
    public static ActivitySupplyDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_supply_detail_0".equals(view.getTag())) {
            return new ActivitySupplyDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
