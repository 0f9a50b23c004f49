/*
 * Keeps the two text views of a key/value row in step with the key and value strings. Each setter
 * stores its string, sets a dirty bit under the object lock and asks for a rebind. executeBindings
 * later takes and clears those bits and writes only the text views whose bits are set.
 * invalidateAll marks a full rebind, and bind checks the root view's tag before building the
 * object.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalmetia.yilian.R;

/**
 * Binds layout_form_supply: one key/value row of a supply or demand detail form.
 */
public class LayoutFormSupplyBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    // variables
    private String mKey;
    private String mValue;

    /**
     * Bits: 0x1 key, 0x2 value, 0x4 full rebind. The field starts with every bit set, and the
     * constructor narrows it to 0x4 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public LayoutFormSupplyBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Finds the three views under the root in index order: the row layout, then the key text
        // view, then the value text view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them; 0x4 alone makes executeBindings write
                // both texts.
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
        // Ids 10 and 23 route to setKey and setValue; any other id returns false, so the caller
        // can tell the variable does not belong to this layout.
        boolean variableSet = true;
        switch (variableId) {
            case 10 :
                setKey((String) variable);
                break;
            case 23 :
                setValue((String) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setKey(String Key) {
        this.mKey = Key;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setValue(String Value) {
        this.mValue = Value;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so only the setters can
        // dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter that runs during this pass marks
        // bits for the next pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String key = mKey;
        String value = mValue;

        // 0x5 means key changed or full rebind. Example: after setKey alone the flags are 0x1; 0x1
        // & 0x5 is 1, so the key text is written, while 0x1 & 0x6 is 0, so the value text is left
        // as it is.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, key);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, value);
        }
    }
    /* flag mapping
        flag 0 (0x1L): key
        flag 1 (0x2L): value
        flag 2 (0x4L): null
    flag mapping end*/

    public static LayoutFormSupplyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from layout_form_supply carries this tag; any other view throws
        // before a binding is made.
        if (!"layout/layout_form_supply_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutFormSupplyBinding(bindingComponent, view);
    }
}
