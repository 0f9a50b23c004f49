/*
 * Binds the modify-email screen's views to an ActivityUpdateUserVM. It maps the inflated view tree
 * into fields, shows the email of the model's observed user in the text field, and turns on the
 * navigation icon of the included title bar. Setting the model, or a change in the observed user,
 * sets bits in mDirtyFlags and asks for a rebind. executeBindings later clears those bits, redoes
 * only the work they select, then flushes the toolbar binding.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmetia.yilian.R;

public class ActivityModifyEmailBinding extends ViewDataBinding {

    /**
     * Declares the one include: binding slot 2 is the title_bar layout, included under the view in
     * slot 0.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the clear and save view ids to binding slots 3 and 4, so mapBindings finds them by id.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[]{"title_bar"},
            new int[]{2},
            new int[]{cn.jalmetia.yilian.R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(cn.jalmetia.yilian.R.id.clear, 3);
        sViewsWithIds.put(cn.jalmetia.yilian.R.id.save, 4);
    }

    // views
    public final android.widget.ImageView clear;
    private final android.widget.LinearLayout contentLayout;
    public final cn.jalmetia.yilian.app.widget.autobutton.AutoButton save;
    public final cn.jalmetia.yilian.app.widget.CustomEditText textEmail;
    public final TitleBarBinding toolbar;
    // variables
    private cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityUpdateUserVM mModel;

    /**
     * The 2 passed up is the count of observable slots: slot 0 watches model.userObserver and slot
     * 1 watches the toolbar binding, matching the cases in onFieldChange.
     */
    public ActivityModifyEmailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        super(bindingComponent, root, 2);
        // Fills five slots: 0 the root layout, 1 the email field, 2 the toolbar binding, 3 clear,
        // 4 save.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.clear = (android.widget.ImageView) bindings[3];
        this.contentLayout = (android.widget.LinearLayout) bindings[0];
        // The view is now held in a field, so its binding tag is cleared.
        this.contentLayout.setTag(null);
        this.save = (cn.jalmetia.yilian.app.widget.autobutton.AutoButton) bindings[4];
        this.textEmail = (cn.jalmetia.yilian.app.widget.CustomEditText) bindings[1];
        this.textEmail.setTag(null);
        this.toolbar = (TitleBarBinding) bindings[2];
        setRootTag(root);
        // Leaves only flag 0x8 set, so the first pass rebinds both the email text and the
        // navigation icon.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x8 alone is enough, because the 0xd mask in
            // executeBindings also covers it, so every bound value is redone.
            mDirtyFlags = 0x8L;
        }
        // The included toolbar keeps its own flags, so it must be invalidated too.
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding has any dirty bit, or while the toolbar binding reports
     * pending work.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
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
     * Only variable id 11 is accepted; any other id changes nothing and returns false, so the
     * caller can tell the variable was not set.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 11 :
                setModel((cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityUpdateUserVM) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x4 and asks for a rebind; the new model's observer is registered later, in
     * executeBindings. Example: 0x4 & 0xd = 0x4, so the email is rebound, while 0x4 & 0x8 = 0
     * leaves the icon untouched.
     */
    public void setModel(cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityUpdateUserVM Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityUpdateUserVM getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUserObserver((android.databinding.ObservableField<cn.jalmetia.yilian.app.templatetab.model.UserModel>) object, fieldId);
            case 1 :
                return onChangeToolbar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserObserver(android.databinding.ObservableField<cn.jalmetia.yilian.app.templatetab.model.UserModel> UserObserver, int fieldId) {
        // Only field id 0 sets bit 0x1; any other id returns false and causes no rebind.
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
    private boolean onChangeToolbar(TitleBarBinding Toolbar, int fieldId) {
        // Bit 0x2 lies outside both the 0xd and 0x8 masks, so a toolbar change only leads to the
        // toolbar's own executePendingBindings.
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
        // Copies and clears the flags under the lock, so a change that arrives during binding sets
        // fresh bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<cn.jalmetia.yilian.app.templatetab.model.UserModel> modelUserObserver = null;
        cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityUpdateUserVM model = mModel;
        cn.jalmetia.yilian.app.templatetab.model.UserModel modelUserObserverGet = null;
        java.lang.String modelUserObserverGetEmail = null;

        // 0xd is bits 0x1, 0x4 and 0x8: a user change, a new model or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {



                if (model != null) {
                    // read model.userObserver
                    modelUserObserver = model.getUserObserver();
                }
                // Runs even when the observer is null, moving slot 0's listener to the current
                // observer or dropping it, so later user changes reach onChangeUserObserver.
                updateRegistration(0, modelUserObserver);


                if (modelUserObserver != null) {
                    // read model.userObserver.get()
                    modelUserObserverGet = modelUserObserver.get();
                }


                // Every link may be null; any missing link leaves the email null.
                if (modelUserObserverGet != null) {
                    // read model.userObserver.get().email
                    modelUserObserverGetEmail = modelUserObserverGet.getEmail();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Uses the same mask as the read above, so the text is only set in passes that re-read
            // the email.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textEmail, modelUserObserverGetEmail);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The icon value is a constant, so only a full invalidation sets it.
            this.toolbar.setShowNavigationIcon(true);
        }
        // Called on every pass, so the toolbar applies its own pending work, including changes
        // that set only bit 0x2.
        toolbar.executePendingBindings();
    }

    public static ActivityModifyEmailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component set for the whole app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyEmailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under root, attaching it when attachToRoot is true.
        return (ActivityModifyEmailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_modify_email, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityModifyEmailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyEmailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_modify_email, null, false), bindingComponent);
    }

    public static ActivityModifyEmailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyEmailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; a view from another layout fails here
        // with a RuntimeException that shows the tag found.
        if (!"layout/activity_modify_email_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifyEmailBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.userObserver
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
