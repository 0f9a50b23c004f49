/*
 * Shows or hides the loading overlay from two ObservableBoolean fields of a LoadingViewModel and
 * passes the same model to the included retry layout. setModel marks the model bit, while changes
 * to showLoading or showRetry arrive through onFieldChange and mark their own bits.
 * executeBindings reads the current values, moves the listeners onto the model's fields and sets
 * the visibility of the root and the progress bar. Invalidation, the pending-binding check and
 * executeBindings all reach into the included retry binding, so the pair stays in step.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableBoolean;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;

/**
 * Binds layout_loading to a LoadingViewModel: the progress bar follows showLoading, the root shows
 * while loading or failed, and the included retry layout gets the same model.
 */
public class LayoutLoadingBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: the root at index 0 includes layout_retry, whose binding lands in
        // slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_retry"},
            new int[] {2},
            new int[] {R.layout.layout_retry});
        sViewsWithIds = null;
    }
    // views
    private final FrameLayout mboundView0;
    private final ProgressBar mboundView1;
    private final LayoutRetryBinding mboundView01;
    // variables
    private LoadingViewModel mModel;

    /**
     * Bits: 0x1 showLoading changed, 0x2 showRetry changed, 0x4 model replaced, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;

    public LayoutLoadingBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of observable fields this binding can listen to: local id 0 for
        // showLoading and local id 1 for showRetry.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ProgressBar) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView01 = (LayoutRetryBinding) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included retry binding is invalidated too, so a full rebind also redraws the retry
        // view.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty retry binding counts as pending even when this one is clean.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 11 :
                setModel((LoadingViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(LoadingViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes by the local id given in updateRegistration; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeShowLoadingModel((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeShowRetryModel((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowLoadingModel(ObservableBoolean ShowLoadingModel, int fieldId) {
        switch (fieldId) {
            // Only change id 0 marks the bit; any other id returns false and causes no rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShowRetryModel(ObservableBoolean ShowRetryModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoadingViewModel model = mModel;
        ObservableBoolean modelShowLoading = null;
        boolean modelShowLoadingGet = false;
        int modelShowLoadingViewVISIBLEViewGONE = 0;
        ObservableBoolean modelShowRetry = null;
        int modelShowLoadingModelShowRetryViewVISIBLEViewGONE = 0;

        // 0xf covers every bit, so any change recomputes both visibilities from the current model.
        if ((dirtyFlags & 0xfL) != 0) {

                if (model != null) {
                    // read model.showLoading
                    modelShowLoading = model.showLoading;
                }
                // Moves listener slot 0 to the current model's showLoading. With no model it
                // passes null, so a field of a replaced model stops triggering rebinds.
                updateRegistration(0, modelShowLoading);

                if (modelShowLoading != null) {
                    // read model.showLoading.get()
                    modelShowLoadingGet = modelShowLoading.get();
                }
                if (model != null) {
                    // read model.showRetry
                    modelShowRetry = model.showRetry;
                }
                updateRegistration(1, modelShowRetry);

                // read model.showLoading.get() ? View.VISIBLE : View.GONE
                modelShowLoadingViewVISIBLEViewGONE = ((modelShowLoadingGet) ? (View.VISIBLE) : (View.GONE));
                // read model.showLoading.get() || model.showRetry.get() ? View.VISIBLE : View.GONE
                modelShowLoadingModelShowRetryViewVISIBLEViewGONE = ((modelShowLoadingGet || (modelShowRetry != null && modelShowRetry.get())) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Example: showLoading false and showRetry true give the progress bar GONE and the
            // root VISIBLE, which leaves the retry view on screen; both false, or a null model,
            // hide the root.
            this.mboundView0.setVisibility(modelShowLoadingModelShowRetryViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(modelShowLoadingViewVISIBLEViewGONE);
        }
        // The retry binding gets the model only when the model was replaced or on a full rebind
        // (0x4 or 0x8), not when just a flag toggles.
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView01.setViewModel(model);
        }
        // Runs the retry binding's pending work now, so it updates in the same pass as the
        // overlay.
        mboundView01.executePendingBindings();
    }
    /* flag mapping
        flag 0 (0x1L): model.showLoading
        flag 1 (0x2L): model.showRetry
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/

    public static LayoutLoadingBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view inflated from layout_loading carries this tag; any other view throws.
        if (!"layout/layout_loading_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutLoadingBinding(bindingComponent, view);
    }
}
