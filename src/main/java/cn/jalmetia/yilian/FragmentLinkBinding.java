/*
 * Binds the fragment_link layout to a FragmentLinkVM. It holds the root LinearLayout, the pWebView
 * widget and the binding of an included title_bar, and it copies the model's showIcon value into
 * that title bar's navigation-icon setting. Pending work is kept as bits in mDirtyFlags. setModel,
 * the observable callbacks and invalidateAll set bits and ask for a rebind. executeBindings later
 * takes and clears those bits under the object lock and refreshes only what they cover.
 */
package cn.jalmetia.yilian;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class FragmentLinkBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three slots in all: 0 is the root, 1 is the included title_bar (declared
        // inside slot 0), and 2 is pWebView.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"title_bar"},
            new int[] {1},
            new int[] {R.layout.title_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        // pWebView has no expression, so it is found by its id and stored in slot 2.
        sViewsWithIds.put(R.id.pWebView, 2);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    // variables
    private cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentLinkVM mModel;

    /**
     * Bits follow the flag mapping below. The constructor's invalidateAll replaces the starting -1
     * with just the 0x8 bit.
     */
    private long mDirtyFlags = -1L;
    public final cn.jalmetia.yilian.app.templatetab.widget.PtrWebViewWithProgressBar pWebView;
    public final cn.jalmetia.yilian.databinding.TitleBarBinding toolbarVM;

    public FragmentLinkBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // There are two observable slots: local id 0 for the title bar binding and 1 for
        // model.showIcon, as dispatched in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.pWebView = (cn.jalmetia.yilian.app.templatetab.widget.PtrWebViewWithProgressBar) bindings[2];
        this.toolbarVM = (cn.jalmetia.yilian.databinding.TitleBarBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment: the 0x8 bit replaces any earlier bits and lies
                // inside the 0xe mask, so the next pass redoes everything.
                mDirtyFlags = 0x8L;
        }
        toolbarVM.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarVM.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 11 is accepted. Any other id returns false and changes nothing, and a value of the
     * wrong type for 11 fails the cast.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 11 is the id of the "model" variable
            if (11 == variableId) {
                setModel((cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentLinkVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setModel(cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentLinkVM model) {
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentLinkVM getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarVM((cn.jalmetia.yilian.databinding.TitleBarBinding) object, fieldId);
            case 1 :
                return onChangeShowIconMode((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarVM(cn.jalmetia.yilian.databinding.TitleBarBinding ToolbarVM, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 lies outside the 0xe mask tested in executeBindings, so this bit
                        // alone leads only to the title bar's own pending bindings being run.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeShowIconMode(android.databinding.ObservableBoolean ShowIconMode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x2 lies inside the 0xe mask, so a showIcon change makes the next pass
                        // read the new value.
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
            // The bits are taken and cleared together under the lock, so a change arriving during
            // the pass sets fresh bits for a later pass instead of being wiped.
            mDirtyFlags = 0;
        }
            cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentLinkVM model = mModel;
            boolean modelShowIconGetModelShowIcon = false;
            android.databinding.ObservableBoolean modelShowIcon = null;

        // 0xe covers model.showIcon, model and full invalidation. For example, after setModel the
        // flags are 0x4, and 0x4 & 0xe is nonzero, so the value is read again.
        if ((dirtyFlags & 0xeL) != 0) {



                if (model != null) {
                    // read model.showIcon
                    modelShowIcon = model.showIcon;
                }
                // Moves the slot 1 listener to the current showIcon, dropping the one on an
                // earlier model's observable. Passing null only drops it.
                updateRegistration(1, modelShowIcon);


                // With a null model or a null showIcon the value stays false, and false is what
                // the title bar receives.
                if (modelShowIcon != null) {
                    // read model.showIcon.get()
                    modelShowIconGetModelShowIcon = modelShowIcon.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.toolbarVM.setShowNavigationIcon(modelShowIconGetModelShowIcon);
        }
        toolbarVM.executePendingBindings();
    }
    /* flag mapping
        flag 0 (0x1L): toolbarVM
        flag 1 (0x2L): model.showIcon
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/

    public static FragmentLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLinkBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        return (FragmentLinkBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_link, root, attachToRoot, bindingComponent);
    }
    public static FragmentLinkBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLinkBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_link, null, false), bindingComponent);
    }
    public static FragmentLinkBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLinkBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, is rejected here before the constructor
        // runs.
        if (!"layout/fragment_link_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentLinkBinding(bindingComponent, view);
    }
}
