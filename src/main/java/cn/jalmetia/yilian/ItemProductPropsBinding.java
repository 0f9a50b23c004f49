/*
 * Binds a ProductPropModel to a row whose two text views show the model's key (leftKey) and value
 * (rightValue). Callers get an instance from inflate or bind, then pass a model through setProp or
 * through setVariable with id 19. Each setter call, and invalidateAll, sets a bit in mDirtyFlags
 * and asks the base class for a rebind. executeBindings later takes and clears those bits under
 * the lock. When either bit is set, it reads the model and writes both strings to the views.
 */
package cn.jalmetia.yilian;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemProductPropsBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    public final android.widget.TextView leftKey;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView rightValue;
    // variables
    private cn.jalmetia.yilian.app.templatetab.model.ProductPropModel mProp;
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction. The
     * invalidateAll call at the end of the constructor narrows the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemProductPropsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The 3 is the length of the returned array. Slots 0 to 2 must follow the layout's binding
        // order, because the casts below depend on it.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.leftKey = (android.widget.TextView) bindings[1];
        this.leftKey.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightValue = (android.widget.TextView) bindings[2];
        this.rightValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so an earlier 0x1 bit is overwritten. Nothing is
                // lost, because executeBindings tests both bits together through the 0x3 mask.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // 19 is the only id accepted. Any other id returns false and leaves mProp as it was,
            // so the caller can tell the variable was not consumed.
            case 19 :
                setProp((cn.jalmetia.yilian.app.templatetab.model.ProductPropModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setProp(cn.jalmetia.yilian.app.templatetab.model.ProductPropModel Prop) {
        this.mProp = Prop;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll: 0x2 | 0x1 gives 0x3, and one rebind
            // serves both requests.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public cn.jalmetia.yilian.app.templatetab.model.ProductPropModel getProp() {
        return mProp;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, which matches the 0 passed to the superclass
        // constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setProp that runs after this
        // point sets a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String propValue = null;
        java.lang.String propKey = null;
        cn.jalmetia.yilian.app.templatetab.model.ProductPropModel prop = mProp;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model both strings stay null, so both text views are cleared instead
                // of keeping the previous row's text.
                if (prop != null) {
                    // read prop.value
                    propValue = prop.getValue();
                    // read prop.key
                    propKey = prop.getKey();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.leftKey, propKey);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rightValue, propValue);
        }
    }
    public static ItemProductPropsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductPropsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemProductPropsBinding>inflate(inflater, cn.jalmetia.yilian.R.layout.item_product_props, root, attachToRoot, bindingComponent);
    }
    public static ItemProductPropsBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductPropsBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attach false gives a detached root. That root then goes through the
        // tag check in bind.
        return bind(inflater.inflate(cn.jalmetia.yilian.R.layout.item_product_props, null, false), bindingComponent);
    }
    public static ItemProductPropsBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductPropsBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The prefix on the root view tag that should be exactly matched
        final String bindingTagPrefix = "layout/item_product_props_0";
        final Object tag = view.getTag();
        // Only an exact match passes. A null tag, or the tag of another layout, throws an
        // exception that reports the tag found.
        if(!bindingTagPrefix.equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ItemProductPropsBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): prop
        flag 1 (0x2L): null
    flag mapping end*/
}
