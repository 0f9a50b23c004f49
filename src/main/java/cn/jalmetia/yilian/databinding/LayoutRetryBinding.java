/*
 * Shows or hides a retry panel according to the showRetry ObservableBoolean of a LoadingViewModel.
 * setViewModel stores the view model and sets bit 0x2, a change to showRetry comes in through
 * onFieldChange as bit 0x1, and invalidateAll sets 0x4. executeBindings reads those flags and
 * re-registers slot 0 on the current showRetry. It then sets the root RelativeLayout to VISIBLE
 * when showRetry is true, and to GONE when it is false or missing. The retry button is exposed so
 * callers can attach behaviour, and it is not touched here.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.viewmodel.LoadingViewModel;

public class LayoutRetryBinding extends ViewDataBinding {
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The button has an id but no expression, so it is found by id and put into slot 1.
        sViewsWithIds.put(R.id.bt_retry, 1);
    }
    public final android.widget.Button btRetry;
    public final android.widget.RelativeLayout rlRetry;
    private LoadingViewModel mViewModel;

    /**
     * All bits are set until the constructor's invalidateAll replaces the value with 0x4, and each
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public LayoutRetryBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Two slots: 0 is the root, kept as rlRetry because its visibility is bound, and 1 is the
        // button.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.btRetry = (android.widget.Button) bindings[1];
        this.rlRetry = (android.widget.RelativeLayout) bindings[0];
        this.rlRetry.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // 0x4 falls within the 0x7 mask, so the next pass recomputes visibility whatever
                // else changed.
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
     * Accepts only id 24 and casts the value to LoadingViewModel. Any other id returns false.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        
            case 24 :
                setViewModel((LoadingViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * A null view model is accepted, and the next pass then hides the panel.
     */
    public void setViewModel(LoadingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public LoadingViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Local field 0 is the showRetry ObservableBoolean registered in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowRetryViewModel((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowRetryViewModel(android.databinding.ObservableBoolean ShowRetryViewModel, int fieldId) {
        // Field id 0 is the whole-value change that ObservableBoolean.set sends. It marks bit 0x1
        // and returns true so a rebind is scheduled.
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
        // Copies and clears the flags under the lock, so a toggle that arrives mid-pass is handled
        // by the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int rlRetryAndroidVisibility = 0;
        cn.jalmetia.yilian.app.viewmodel.LoadingViewModel viewModel = mViewModel;
        android.databinding.ObservableBoolean viewModelShowRetry = null;
        boolean viewModelShowRetryGet = false;

        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showRetry
                    viewModelShowRetry = viewModel.showRetry;
                }
                // Re-registers on every dirty pass. Passing null when there is no view model drops
                // any listener on an earlier showRetry.
                updateRegistration(0, viewModelShowRetry);


                // A null view model or a null showRetry leaves the value false, so the panel
                // becomes GONE. For example, after showRetry.set(true) the listener sets 0x1, and
                // the next pass reads true and shows the panel.
                if (viewModelShowRetry != null) {
                    // read viewModel.showRetry.get()
                    viewModelShowRetryGet = viewModelShowRetry.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelShowRetryGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModel.showRetry.get() ? View.VISIBLE : View.GONE
                rlRetryAndroidVisibility = viewModelShowRetryGet ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Visibility is written only when one of the three bits was set, so a pass with no
            // pending change leaves it alone.
            this.rlRetry.setVisibility(rlRetryAndroidVisibility);
        }
    }

    /**
     * These overloads supply the default component and inflate layout_retry, with or without a
     * parent.
     */
    public static LayoutRetryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutRetryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (LayoutRetryBinding)DataBindingUtil.inflate(inflater, cn.jalmetia.yilian.R.layout.layout_retry, root, attachToRoot, bindingComponent);
    }
    public static LayoutRetryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutRetryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(cn.jalmetia.yilian.R.layout.layout_retry, null, false), bindingComponent);
    }
    public static LayoutRetryBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static LayoutRetryBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise RuntimeException is thrown and no
        // binding is created.
        if (!"layout/layout_retry_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutRetryBinding(bindingComponent, view);
    }
}
