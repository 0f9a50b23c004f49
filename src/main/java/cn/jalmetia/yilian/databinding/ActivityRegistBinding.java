/*
 * Binds the registration screen layout to an ActivityRegistVM. Only one model value reaches the
 * views: the startCountDown int, which executeBindings reads and hands to
 * GetVerifyCodeButton.bindingCountDown, while the included title bar gets its navigation icon on a
 * full pass. Setting the view model, a change of that observable, or invalidateAll set bits in
 * mDirtyFlags and request a rebind, which executeBindings consumes under the lock. The phone, code
 * and password fields, the register button and the login text are exposed for lookup only and
 * receive no bound values.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityRegistVM;
import cn.jalmetia.yilian.app.templatetab.widget.GetVerifyCodeButton;
import cn.jalmetia.yilian.app.widget.autobutton.AutoButton;

public class ActivityRegistBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final GetVerifyCodeButton btnGetVerifyCode;
    public final AutoButton btnRegist;
    public final EditText etPassword;
    public final EditText etPhone;
    public final EditText etVerifyCode;
    public final TitleBarBinding toolbarVM;
    public final TextView tvLogin;
    public final TextView tvPassword;
    public final TextView tvPhone;
    public final TextView tvVerifyCode;
    private final LinearLayout mboundView0;
    private ActivityRegistVM mViewModel;
    /**
     * Bits: 0x1 toolbar changed, 0x2 startCountDown changed, 0x4 view model replaced, 0x8 full
     * invalidation; -1 until the constructor's invalidateAll sets 0x8.
     */
    private long mDirtyFlags = -1L;

    static {
        // Eleven slots: root at 0, the code button at 1, the included title_bar at 2, and the
        // id-mapped views at 3 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{2}, new int[]{R.layout.title_bar});
        // These eight views are found by id rather than by tag, and the constructor leaves their
        // tags alone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone, 3);
        sViewsWithIds.put(R.id.et_phone, 4);
        sViewsWithIds.put(R.id.tv_verifyCode, 5);
        sViewsWithIds.put(R.id.et_verifyCode, 6);
        sViewsWithIds.put(R.id.tv_password, 7);
        sViewsWithIds.put(R.id.et_password, 8);
        sViewsWithIds.put(R.id.btn_regist, 9);
        sViewsWithIds.put(R.id.tv_login, 10);
    }

    public ActivityRegistBinding(DataBindingComponent bindingComponent, View root) {
        // Two observable slots: 0 for the title bar, 1 for startCountDown.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.btnGetVerifyCode = (GetVerifyCodeButton) bindings[1];
        this.btnGetVerifyCode.setTag(null);
        this.btnRegist = (AutoButton) bindings[9];
        this.etPassword = (EditText) bindings[8];
        this.etPhone = (EditText) bindings[4];
        this.etVerifyCode = (EditText) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarVM = (TitleBarBinding) bindings[2];
        this.tvLogin = (TextView) bindings[10];
        this.tvPassword = (TextView) bindings[7];
        this.tvPhone = (TextView) bindings[3];
        this.tvVerifyCode = (TextView) bindings[5];
        setRootTag(root);
        // Forces a full first pass so the button and toolbar are set up.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 alone is enough because the 0xe mask also contains it.
            mDirtyFlags = 0x8L;
        }
        toolbarVM.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Also pending while the included title bar has unflushed bits.
        if (toolbarVM.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 24 is the id of the viewModel variable; other ids return false.
            case 24:
                setViewModel((ActivityRegistVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(ActivityRegistVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 0x4 is in mask 0xe, so a new view model rereads startCountDown.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public ActivityRegistVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbarVM((TitleBarBinding) object, fieldId);
            case 1:
                return onChangeStartCountDo((ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbarVM(TitleBarBinding ToolbarVM, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x1 is in no mask used by executeBindings, so a toolbar change only marks
                    // this binding pending.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeStartCountDo(ObservableInt StartCountDoO, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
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
        // Swap under the lock so bits set during the pass wait for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelStartCountDoGet = 0;
        cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityRegistVM model = mViewModel;
        android.databinding.ObservableInt modelStartCountDoO = null;

        // Example: startCountDown.set(60) fires slot 1 and sets 0x2; 0x2 & 0xe is nonzero, so 60
        // is read and passed to the button.
        if ((dirtyFlags & 0xeL) != 0) {

            if (model != null) {
                // read viewModel.startCountDown
                modelStartCountDoO = model.startCountDown;
            }
            // Moves the slot-1 listener to the current observable; a null view model unregisters
            // it.
            updateRegistration(1, modelStartCountDoO);

            // With no view model or no observable the value stays 0, and 0 is still passed to the
            // button.
            if (modelStartCountDoO != null) {
                // read viewModel.startCountDown.get()
                modelStartCountDoGet = modelStartCountDoO.get();
            }
        }
        // Same mask as the read above, so the button gets every value that was recomputed.
        if ((dirtyFlags & 0xeL) != 0) {
            cn.jalmetia.yilian.app.templatetab.widget.GetVerifyCodeButton.bindingCountDown(this.btnGetVerifyCode, modelStartCountDoGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on a full invalidation, not on view model changes.
            toolbarVM.setShowNavigationIcon(true);
        }
        // The included title bar is flushed on every pass.
        toolbarVM.executePendingBindings();
    }

    public static ActivityRegistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRegistBinding) DataBindingUtil.<ActivityRegistBinding>inflate(inflater, R.layout.activity_regist, root, attachToRoot, bindingComponent);
    }

    public static ActivityRegistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegistBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_regist, null, false), bindingComponent);
    }

    public static ActivityRegistBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRegistBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; any other view fails with RuntimeException.
        if (!"layout/activity_regist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegistBinding(bindingComponent, view);
    }
}
