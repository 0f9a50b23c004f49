/*
 * Fills the contact name and phone TextViews of a bottom bar from a DemandDetailVM, reaching the
 * data through the view model's ObservableField of DemandModel. setModel stores the view model and
 * sets bit 0x2, a change to the observable field arrives through onFieldChange and sets bit 0x1,
 * and invalidateAll sets 0x4. On any of those bits, executeBindings re-reads the field and
 * re-registers its listener in slot 0, so later set() calls on the field reach onFieldChange. It
 * then copies contact and cellphone into the views. The line and the two buttons are exposed to
 * callers and are never written here.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.DemandDetailVM;

public class LayoutDemandBottomBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views have ids but no expression, so the separator and both buttons are placed in
     * slots 3 to 5 by id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.button_call, 4);
        sViewsWithIds.put(R.id.button_message, 5);
    }
    public final android.widget.Button buttonCall;
    public final android.widget.Button buttonMessage;
    public final android.view.View line;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView supplyerName;
    public final android.widget.TextView supplyerPhone;
    private DemandDetailVM mModel;

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x4, and each
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public LayoutDemandBottomBinding(DataBindingComponent bindingComponent, View root) {
        // The third argument is the number of observable slots; slot 0 holds the demand model
        // field.
        super(bindingComponent, root, 1);
        // Six slots: 0 root, 1 contact name, 2 phone, 3 line, 4 call button, 5 message button.
        // Only the views that carried binding tags get setTag(null).
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.buttonCall = (android.widget.Button) bindings[4];
        this.buttonMessage = (android.widget.Button) bindings[5];
        this.line = (android.view.View) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.supplyerName = (android.widget.TextView) bindings[1];
        this.supplyerName.setTag(null);
        this.supplyerPhone = (android.widget.TextView) bindings[2];
        this.supplyerPhone.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // 0x4 lies inside the 0x7 mask, so the next executeBindings re-reads the whole
                // chain and rewrites both TextViews.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 11 and casts the value to DemandDetailVM. Other ids return false and leave
     * the binding untouched.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        
            case 11 :
                setModel((DemandDetailVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The listener on the old view model's field stays in place until executeBindings re-registers
     * slot 0 against the new model.
     */
    public void setModel(DemandDetailVM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public DemandDetailVM getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the ObservableField registered in executeBindings; any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDemandModelObservable((android.databinding.ObservableField<cn.jalmetia.yilian.app.templatetab.model.DemandModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDemandModelObservable(android.databinding.ObservableField<cn.jalmetia.yilian.app.templatetab.model.DemandModel> DemandModelObservable, int fieldId) {
        // Property id 0 is the whole-value change that ObservableField.set sends. It marks bit 0x1
        // and returns true so the base class schedules a rebind; other ids are ignored.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits atomically, so a field change during this pass is kept
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelDemandModelContact = null;
        cn.jalmetia.yilian.app.templatetab.view.supply.viewmodel.DemandDetailVM model = mModel;
        java.lang.String modelDemandModelCellphone = null;
        android.databinding.ObservableField<cn.jalmetia.yilian.app.templatetab.model.DemandModel> modelDemandModelObservable = null;
        cn.jalmetia.yilian.app.templatetab.model.DemandModel modelDemandModel = null;

        // Any of the three bits (field changed 0x1, model replaced 0x2, full refresh 0x4) rebuilds
        // the whole chain, because each value depends on the one before it.
        if ((dirtyFlags & 0x7L) != 0) {


                if (model != null) {
                    // read model.demandModelObservable
                    modelDemandModelObservable = model.getDemandModelObservable();
                }
                // Runs even when the field is null. Registering null drops the listener left from
                // a previous model, so a replaced view model can no longer mark this binding
                // dirty.
                updateRegistration(0, modelDemandModelObservable);


                if (modelDemandModelObservable != null) {
                    // read model.demandModelObservable.get()
                    modelDemandModel = modelDemandModelObservable.get();
                }


                // A null model, field or field value leaves both strings null. For example, if
                // getCellphone returns null, the contact still shows and the phone view is given
                // null.
                if (modelDemandModel != null) {
                    // read model.demandModelObservable.get().contact
                    modelDemandModelContact = modelDemandModel.getContact();
                    // read model.demandModelObservable.get().cellphone
                    modelDemandModelCellphone = modelDemandModel.getCellphone();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.supplyerName, modelDemandModelContact);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.supplyerPhone, modelDemandModelCellphone);
        }
    }

    /**
     * These overloads supply the default component and inflate layout_demand_bottom, with or
     * without a parent.
     */
    public static LayoutDemandBottomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutDemandBottomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutDemandBottomBinding)DataBindingUtil.inflate(inflater, cn.jalmetia.yilian.R.layout.layout_demand_bottom, root, attachToRoot, bindingComponent);
    }
    public static LayoutDemandBottomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutDemandBottomBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.jalmetia.yilian.R.layout.layout_demand_bottom, null, false), bindingComponent);
    }
    public static LayoutDemandBottomBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutDemandBottomBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not this layout's tag, a null tag included, by
        // throwing RuntimeException.
        if (!"layout/layout_demand_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutDemandBottomBinding(bindingComponent, view);
    }
}
