/*
 * Shows or removes the toolbar's back icon from a single boolean. setShowNavigationIcon stores the
 * value, marks bit 0x1 and asks for a rebind. executeBindings then loads the back drawable when
 * the value is true, or uses null, and hands it to the toolbar. The toolbar field is public, so
 * callers can reach the view through the binding.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;

import cn.jalmetia.yilian.R;

/**
 * Binds title_bar: the toolbar shows the back icon when showNavigationIcon is true.
 */
public class TitleBarBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final Toolbar toolbar;
    // variables
    private boolean mShowNavigationIcon;

    /**
     * Bits: 0x1 flag changed, 0x2 full rebind. 0x4 and 0x8 are set only on the local copy in
     * executeBindings, to record which branch of the ternary was taken.
     */
    private long mDirtyFlags = -1L;

    public TitleBarBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.toolbar = (Toolbar) bindings[0];
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough for executeBindings to apply the current flag.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 20 :
                // Expects a non-null Boolean, which is unboxed into the setter.
                setShowNavigationIcon((Boolean) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setShowNavigationIcon(boolean ShowNavigationIcon) {
        this.mShowNavigationIcon = ShowNavigationIcon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so only the setter can
        // mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean showNavigationIcon = mShowNavigationIcon;
        android.graphics.drawable.Drawable showNavigationIconIcMenuBackNull = null;

        // Runs when the flag changed or on a full rebind; otherwise the toolbar is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(showNavigationIcon) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read showNavigationIcon ? @drawable/ic_menu_back : null
                showNavigationIconIcMenuBackNull = ((showNavigationIcon) ? (getDrawableFromResource(getRoot(), R.drawable.ic_menu_back)) : (null));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With false the drawable is null, which takes the navigation icon off the toolbar;
            // with true the drawable is loaded from resources on each such pass.
            this.toolbar.setNavigationIcon(showNavigationIconIcMenuBackNull);
        }
    }
    /* flag mapping
        flag 0 (0x1L): showNavigationIcon
        flag 1 (0x2L): null
        flag 2 (0x4L): showNavigationIcon ? @drawable/ic_menu_back : null
        flag 3 (0x8L): showNavigationIcon ? @drawable/ic_menu_back : null
    flag mapping end*/

    public static TitleBarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from title_bar carries this tag; any other view throws before a
        // binding is made.
        if (!"layout/title_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TitleBarBinding(bindingComponent, view);
    }
}
