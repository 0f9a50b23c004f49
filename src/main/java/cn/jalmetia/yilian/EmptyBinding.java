/*
 * Binds a layout made of one image, one text and a root LinearLayout to a LoadingViewModel, and
 * its only bound output is the root's visibility. setModel stores the model and marks it dirty,
 * and changes to the model's showEmpty observable come back through onFieldChange. Both paths set
 * bits in mDirtyFlags and request a rebind, and executeBindings later reads the model, works out
 * the visibility and applies it. The static inflate and bind methods are the entry points, and
 * each one ends in the constructor, which captures the views and schedules the first full pass.
 */
package cn.jalmetia.yilian;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;

public class EmptyBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps the image and text view ids to binding slots 1 and 2, which is where the constructor
     * reads them from. Slot 0 is the root LinearLayout, which needs no id entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.emptyImage, 1);
        sViewsWithIds.put(R.id.emptyText, 2);
    }

    // views
    public final ImageView emptyImage;

    public final TextView emptyText;

    private final LinearLayout mboundView0;

    // variables
    private LoadingViewModel mModel;

    public EmptyBinding(DataBindingComponent bindingComponent, View root) {
        // The final argument reserves one local observed-field slot, slot 0. Both
        // updateRegistration in executeBindings and the switch in onFieldChange use that slot for
        // model.showEmpty.
        super(bindingComponent, root, 1);

        final Object[] bindings = mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds);

        this.emptyImage = (ImageView) bindings[1];

        this.emptyText = (TextView) bindings[2];

        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the marker tag on the root once the view has been captured in its slot.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Sets the full-invalidate bit so that the first executeBindings computes the visibility
        // even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {

            // Bit meanings: 0x1 means showEmpty changed, 0x2 means the model was replaced, and 0x4
            // means invalidate everything. This is a plain assignment rather than an OR, because
            // bit 0x4 alone already forces every output to be recomputed.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
            // Variable id 11 is the only id this binding accepts, and it is routed to setModel.
            // Any other id returns false, which tells the caller the variable was not consumed
            // here.
            case 11:
                setModel((LoadingViewModel) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setModel(LoadingViewModel Model) {
        this.mModel = Model;
        synchronized (this) {

            // Views are not touched here. The 0x2 bit is only acted on by the next executeBindings
            // pass that requestRebind schedules.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public LoadingViewModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeShowEmptyMod((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeShowEmptyMod(ObservableBoolean ShowEmptyMod, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the binding dirty. Any other field id returns false, so no
            // rebind follows.
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            // The flags are copied and cleared under the lock, so changes that arrive while this
            // pass runs set fresh bits and get a pass of their own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsNull = false;
        LoadingViewModel model = mModel;
        int rootVisibility = 0;
        boolean showEmptyValue = false;
        int emptyModelI = 0;
        android.databinding.ObservableBoolean showEmptyModel = null;

        if ((dirtyFlags & 0x7L) != 0) {

            modelIsNull = (model) == (null);
            if ((dirtyFlags & 0x7L) != 0) {
                if (modelIsNull) {
                    // The bits 0x40 and 0x20 record which branch was taken. Only 0x20 (model
                    // present) is read below, where it gates the showEmpty read.
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {

                if (model != null) {
                    // read model.showEmpty
                    showEmptyModel = model.showEmpty;
                }
                // Registration runs whenever a model is present, so slot 0 follows the showEmpty
                // of whichever model is currently bound.
                updateRegistration(0, showEmptyModel);

                if (showEmptyModel != null) {
                    // read model.showEmpty.get()
                    showEmptyValue = showEmptyModel.get();
                }

            if ((dirtyFlags & 0x20L) != 0) {
                if (showEmptyValue) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // 0 and 8 are View.VISIBLE and View.GONE. For example, a set model whose showEmpty is
            // false yields 8, so the root is hidden. If showEmpty is true, the result is 0.
            emptyModelI = showEmptyValue ? 0 : 8;
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // the view stays visible while no model is bound
            rootVisibility = ((modelIsNull) ? (0) : (emptyModelI));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setVisibility(rootVisibility);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static EmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EmptyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (EmptyBinding) DataBindingUtil.<EmptyBinding>inflate(inflater, R.layout.layout_empty, root, attachToRoot, bindingComponent);
    }

    public static EmptyBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static EmptyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_empty, null, false), bindingComponent);
    }

    public static EmptyBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static EmptyBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws if the view was not inflated from layout_empty, because only then does its root
        // carry this tag.
        if (!"layout/layout_empty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EmptyBinding(bindingComponent, view);
    }

}
