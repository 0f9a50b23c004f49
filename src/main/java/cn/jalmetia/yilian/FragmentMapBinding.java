/*
 * Binds the fragment_map layout to a FragmentMapVM. Its only bound view is an included title_bar,
 * whose navigation-icon setting gets the negation of the model's isFromMainObservable. Changes set
 * bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits under
 * the lock, then re-reads the flag only if a relevant bit was set. The static inflate and bind
 * methods create instances after checking the layout tag.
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
import android.widget.LinearLayout;

import cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentMapVM;
import cn.jalmetia.yilian.databinding.TitleBarBinding;

public class FragmentMapBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are two slots: 0 is the root LinearLayout and 1 is the title_bar included inside
        // it.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        // No view here is looked up by id alone, so there is no id table.
        sViewsWithIds = null;
    }
    // views
    private final LinearLayout rootLayout;
    // variables
    private FragmentMapVM mModel;

    private long mDirtyFlags = -1L;
    public final TitleBarBinding toolbar;

    public FragmentMapBinding(DataBindingComponent bindingComponent, View root) {
        // There are two observable slots: local id 0 for model.isFromMainObservable and 1 for the
        // toolbar binding, matching onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (TitleBarBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8, which the 0xd mask in executeBindings includes, so
                // the next pass redoes everything.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps separate dirty state, so it is invalidated on its own.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 11 sets the model. Any other id returns false and changes nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 11 is the id of the "model" variable
            if (11 == variableId) {
                setModel((FragmentMapVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setModel(FragmentMapVM model) {
        this.mModel = model;
        synchronized(this) {
            // 0x4 falls inside the 0xd mask, so the next pass reads the flag from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public FragmentMapVM getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsFromMainOb((ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeToolbar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsFromMainOb(ObservableBoolean IsFromMainOb, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 is inside 0xd, so a change of the observable makes the next pass
                        // re-read it.
                        mDirtyFlags |= 0x1L;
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
                        // 0x2 is outside 0xd, so this bit alone leads only to the toolbar's own
                        // pending bindings being run.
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
            // Taking and clearing the bits under the lock means a change during the pass schedules
            // a later pass instead of being lost.
            mDirtyFlags = 0;
        }
            ObservableBoolean isFromMainObservableModel = null;
            boolean isFromMainObservableModelGetModelIsFromMain = false;
            FragmentMapVM model = mModel;
            boolean notModelIsFromMain = false;

        // 0xd covers isFromMainObservable (0x1), model (0x4) and full invalidation (0x8). The
        // Toolbar bit 0x2 is left out.
        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.isFromMainObservable
                    isFromMainObservableModel = model.isFromMainObservable;
                }
                // Moves the slot 0 listener to the current observable, dropping the one on any
                // earlier model. Passing null only drops it.
                updateRegistration(0, isFromMainObservableModel);


                // A null model or null observable leaves the value false.
                if (isFromMainObservableModel != null) {
                    // read model.isFromMainObservable.get()
                    isFromMainObservableModelGetModelIsFromMain = isFromMainObservableModel.get();
                }


                // read !(model.isFromMainObservable.get()) ? true : false
                notModelIsFromMain = !(isFromMainObservableModelGetModelIsFromMain) ? true : false;
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.toolbar.setShowNavigationIcon(notModelIsFromMain);
        }
        // This runs on every pass, even when no bit here was set.
        toolbar.executePendingBindings();
    }
    /* flag mapping
        flag 0 (0x1L): IsFromMainOb
        flag 1 (0x2L): Toolbar
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/

    public static FragmentMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_map and returns its binding, cast to this class.
        return (FragmentMapBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_map, root, attachToRoot, bindingComponent);
    }
    public static FragmentMapBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMapBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag and builds the
        // binding through bind.
        return bind(inflater.inflate(R.layout.fragment_map, null, false), bindingComponent);
    }
    public static FragmentMapBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMapBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, throws here before the constructor runs.
        if (!"layout/fragment_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMapBinding(bindingComponent, view);
    }
}
