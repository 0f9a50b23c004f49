/*
 * Binds one address list row to an AddressModel. The name, cellphone and detail fill three text
 * views, with the name formatted through the addressNameText string, and the model's isDefault
 * observable drives the default checkbox. setAddress and the isDefault listener each set a bit in
 * mDirtyFlags and request a rebind. executeBindings takes and clears the bits and updates only the
 * views whose masks match. The layout, checkbox container, edit and delete views have no
 * expressions and are exposed as fields for the caller to wire up.
 */
package cn.jalmetia.yilian;

import android.view.View;

public class ItemAddressListBinding extends android.databinding.ViewDataBinding {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 8 hold views found by id; slots 0 to 4 are the tagged views that carry
        // expressions.
        sViewsWithIds.put(R.id.layout, 5);
        sViewsWithIds.put(R.id.cbLayout, 6);
        sViewsWithIds.put(R.id.tv_edit, 7);
        sViewsWithIds.put(R.id.tv_delete, 8);
    }
    // views
    public final android.widget.LinearLayout cbLayout;
    public final android.widget.CheckBox cbSetDefault;
    public final android.widget.LinearLayout layout;
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView3;
    public final android.widget.TextView tvDelete;
    public final android.widget.TextView tvEdit;
    // variables
    private cn.jalmetia.yilian.app.templatetab.model.AddressModel mAddress;

    public ItemAddressListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One observable slot, slot 0, for address.isDefault.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        // Views found by id keep their tags; only the tagged expression views clear theirs.
        this.cbLayout = (android.widget.LinearLayout) bindings[6];
        this.cbSetDefault = (android.widget.CheckBox) bindings[4];
        this.cbSetDefault.setTag(null);
        this.layout = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvDelete = (android.widget.TextView) bindings[8];
        this.tvEdit = (android.widget.TextView) bindings[7];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, which is part of every mask in executeBindings, so the next pass
                // reapplies all views; it overwrites any bits already set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            switch(variableId) {
            case 1 :
                setAddress((cn.jalmetia.yilian.app.templatetab.model.AddressModel) variable);
                break;
            default:
                // Unknown ids return false so the caller can tell the variable does not belong to
                // this layout.
                variableSet = false;
                break;
        }
            return variableSet;
    }
    public void setAddress(cn.jalmetia.yilian.app.templatetab.model.AddressModel Address) {
        this.mAddress = Address;
        synchronized(this) {
            // Flag 1 (0x2) re-reads the three texts and, through mask 0x7, the isDefault
            // observable, since a new model may hold a different one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public cn.jalmetia.yilian.app.templatetab.model.AddressModel getAddress() {
        return mAddress;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, the address's isDefault.
        switch (localFieldId) {
            case 0 :
                return onChangeIsDefaultAdd((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsDefaultAdd(android.databinding.ObservableBoolean IsDefaultAdd, int fieldId) {
        switch (fieldId) {
            // fieldId 0 is the whole-value change that ObservableBoolean sends on set; other ids
            // report no change.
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
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes during this pass set fresh
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean addressIsDefaultAddIsDefaultAddGet = false;
        java.lang.String addressDetail = null;
        java.lang.String addressName = null;
        java.lang.String addressNameAndroidStringAddressNameText = null;
        cn.jalmetia.yilian.app.templatetab.model.AddressModel address = mAddress;
        java.lang.String addressCellphone = null;
        android.databinding.ObservableBoolean addressIsDefaultAdd = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Example: toggling isDefault sets only 0x1, which fails this 0x6 test, so the three
            // texts are left alone and only the checkbox is updated.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (address != null) {
                        // read address.detail
                        addressDetail = address.getDetail();
                        // read address.name
                        addressName = address.getName();
                        // read address.cellphone
                        addressCellphone = address.getCellphone();
                    }


                    // read @string/addressNameText
                    addressNameAndroidStringAddressNameText = getRoot().getResources().getString(R.string.addressNameText, addressName);
            }
            // 0x7 is every flag, so this test always holds inside the outer one; any change
            // re-reads isDefault and re-registers its listener.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (address != null) {
                        // read address.isDefault
                        addressIsDefaultAdd = address.getIsDefault();
                    }
                // Keeps the listener on whichever isDefault observable the current address holds;
                // with null the slot watches nothing.
                updateRegistration(0, addressIsDefaultAdd);


                    // With no address or no observable, the checkbox gets the default false.
                    if (addressIsDefaultAdd != null) {
                        // read address.isDefault.get()
                        addressIsDefaultAddIsDefaultAddGet = addressIsDefaultAdd.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on every pass, so the checkbox is always reset from the current model.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbSetDefault, addressIsDefaultAddIsDefaultAddGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The texts update only for a new address or a full invalidate, not for isDefault
            // changes.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, addressNameAndroidStringAddressNameText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, addressCellphone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, addressDetail);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): address.isDefault
        flag 1 (0x2L): address
        flag 2 (0x4L): null
    flag mapping end*/
    public static ItemAddressListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAddressListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates the row through DataBindingUtil, attaching it to root when attachToRoot is
        // true, and returns its binding.
        return (ItemAddressListBinding)android.databinding.DataBindingUtil.<ItemAddressListBinding>inflate(inflater, R.layout.item_address_list, root, attachToRoot, bindingComponent);
    }
    public static ItemAddressListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAddressListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then binds the new
        // view.
        return bind(inflater.inflate(R.layout.item_address_list, null, false), bindingComponent);
    }
    public static ItemAddressListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemAddressListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's marker string is rejected with a
        // RuntimeException naming the tag it found.
        if (!"layout/item_address_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemAddressListBinding(bindingComponent, view);
    }
}
