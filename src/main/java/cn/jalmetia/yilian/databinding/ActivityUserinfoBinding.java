/*
 * Binds the user-info screen to an ActivityUserInfoVM, showing the current user's avatar,
 * nickname, cellphone and email from an ObservableField<UserModel>. Setting the view model or a
 * change to the observed user only raises bits in mDirtyFlags and requests a rebind.
 * executeBindings then re-reads the user, re-registers the listener and pushes the four values
 * into the views. The included title bar binding is invalidated and executed alongside this one
 * and has its navigation icon turned on whenever everything is invalidated.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.model.UserModel;
import cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityUserInfoVM;
import cn.jalmetia.yilian.app.utils.databinding.Converters;
import cn.jalmetia.yilian.app.widget.autobutton.AutoButton;

@SuppressWarnings("unchecked")
public class ActivityUserinfoBinding extends ViewDataBinding {
    /**
     * Sized to 16 slots: 0-5 are the root, tagged views and the title bar include, 6-15 are plain
     * id'd views listed below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(16);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The title_bar include sits directly in the root (slot 0) and its binding lands in slot
        // 5.
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{5}, new int[]{R.layout.title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_user_info, 6);
        sViewsWithIds.put(R.id.avatar_arrowRight, 7);
        sViewsWithIds.put(R.id.layout_nickName, 8);
        sViewsWithIds.put(R.id.name_arrowRight, 9);
        sViewsWithIds.put(R.id.layout_cellphone, 10);
        sViewsWithIds.put(R.id.cellphone_arrowRight, 11);
        sViewsWithIds.put(R.id.layout_email, 12);
        sViewsWithIds.put(R.id.email_arrowRight, 13);
        sViewsWithIds.put(R.id.layout_password, 14);
        sViewsWithIds.put(R.id.logout, 15);
    }

    public final ImageView avatar;
    public final ImageView avatarArrowRight;
    public final ImageView cellphoneArrowRight;
    public final ImageView emailArrowRight;
    public final RelativeLayout layoutCellphone;
    public final RelativeLayout layoutEmail;
    public final RelativeLayout layoutNickName;
    public final RelativeLayout layoutPassword;
    public final RelativeLayout layoutUserInfo;
    public final AutoButton logout;
    public final ImageView nameArrowRight;
    public final TitleBarBinding toolbar;
    private final RelativeLayout mRootLayout;
    private final TextView mNickNameText;
    private final TextView mCellphoneText;
    private final TextView mEmailText;
    /**
     * Dirty bits: 0x1 user observable changed, 0x2 title bar binding changed, 0x4 view model
     * replaced, 0x8 full invalidate; the -1L start value is replaced by invalidateAll in the
     * constructor.
     */
    private long mDirtyFlags = -1L;
    private ActivityUserInfoVM mMyAccountVM;

    public ActivityUserinfoBinding(DataBindingComponent bindingComponent, View root) {
        // The 2 is the count of local observable ids: 0 for the user observable and 1 for the
        // title bar binding.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.avatar = (ImageView) bindings[1];
        this.avatar.setTag(null);
        this.avatarArrowRight = (ImageView) bindings[7];
        this.cellphoneArrowRight = (ImageView) bindings[11];
        this.emailArrowRight = (ImageView) bindings[13];
        this.layoutCellphone = (RelativeLayout) bindings[10];
        this.layoutEmail = (RelativeLayout) bindings[12];
        this.layoutNickName = (RelativeLayout) bindings[8];
        this.layoutPassword = (RelativeLayout) bindings[14];
        this.layoutUserInfo = (RelativeLayout) bindings[6];
        this.logout = (AutoButton) bindings[15];
        // Only views that hold a binding expression, plus the root, have their lookup tag cleared;
        // id-only views never had one.
        this.mRootLayout = (RelativeLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mNickNameText = (TextView) bindings[2];
        this.mNickNameText.setTag(null);
        this.mCellphoneText = (TextView) bindings[3];
        this.mCellphoneText.setTag(null);
        this.mEmailText = (TextView) bindings[4];
        this.mEmailText.setTag(null);
        this.nameArrowRight = (ImageView) bindings[9];
        this.toolbar = (TitleBarBinding) bindings[5];
        setRootTag(root);
        // Marks everything dirty so the first pass fills the texts and avatar and sets the title
        // bar icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of both masks in executeBindings, so this alone re-runs every view
            // update.
            mDirtyFlags = 0x8L;
        }
        // The title bar keeps its own dirty state and is invalidated separately.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            // 13 is the only variable id accepted; other ids return false to signal that nothing
            // was set.
            case 13:
                setMyAccountVM((ActivityUserInfoVM) variable);
                return true;
        }
        return false;
    }

    public void setMyAccountVM(ActivityUserInfoVM myAccountVM) {
        this.mMyAccountVM = myAccountVM;
        synchronized (this) {
            // 0x4 is inside the 0xd mask, so a new view model re-reads the user and moves the
            // listener to the new model's observable.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public ActivityUserInfoVM getMyAccountVM() {
        return mMyAccountVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the user observable registered in executeBindings; 1 maps to the title
        // bar binding.
        switch (localFieldId) {
            case 0:
                return onChangeUserObserver((ObservableField<UserModel>) object, fieldId);
            case 1:
                return onChangeToolbar((TitleBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUserObserver(ObservableField<UserModel> userObserver, int fieldId) {
        // Only field id 0, the whole-value change reported when the ObservableField is set, marks
        // the user dirty; true makes the base class schedule a rebind.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(TitleBarBinding toolbar, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 is tested by neither mask in executeBindings, so a title bar change only
            // reaches the title bar through its executePendingBindings call at the end.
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
        long dirtyFlags;
        // Snapshot and clear under the lock so a change during this pass raises new bits and
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String userObserverToEmail = null;
        String userObserverToNickName = null;
        cn.jalmetia.yilian.app.templatetab.view.user.viewmodel.ActivityUserInfoVM myAccountVM = mMyAccountVM;
        android.databinding.ObservableField<UserModel> userObserver = null;
        java.lang.String userObserverToAvatar = null;
        cn.jalmetia.yilian.app.templatetab.model.UserModel userObserverGet = null;
        java.lang.String userObserverToCellphone = null;

        // 0xd is 0x8 | 0x4 | 0x1: a full invalidate, a new view model or a changed user all
        // re-read the four fields.
        if ((dirtyFlags & 0xdL) != 0) {


            if (myAccountVM != null) {
                // read myAccountVM.userObserver
                userObserver = myAccountVM.getUserObserver();
            }
            // Registers the user observable under local id 0, replacing any earlier one; a null
            // observable drops the listener.
            updateRegistration(0, userObserver);


            if (userObserver != null) {
                // read myAccountVM.userObserver.get()
                userObserverGet = userObserver.get();
            }


            // With no view model or no user all four strings stay null, so the texts are set to
            // null and the avatar gets a null source.
            if (userObserverGet != null) {
                // read myAccountVM.userObserver.get().cellphone
                userObserverToCellphone = userObserverGet.getCellphone();
                // read myAccountVM.userObserver.get().email
                userObserverToEmail = userObserverGet.getEmail();
                // read myAccountVM.userObserver.get().avatar
                userObserverToAvatar = userObserverGet.getAvatar();
                // read myAccountVM.userObserver.get().nickName
                userObserverToNickName = userObserverGet.getNickName();
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The same icon_user_logo drawable is passed as both drawable arguments.
            Converters.loadCircleImage(this.avatar, userObserverToAvatar, getDrawableFromResource(getRoot(), R.drawable.icon_user_logo), getDrawableFromResource(getRoot(), R.drawable.icon_user_logo));
            TextViewBindingAdapter.setText(this.mNickNameText, userObserverToNickName);
            TextViewBindingAdapter.setText(this.mCellphoneText, userObserverToCellphone);
            TextViewBindingAdapter.setText(this.mEmailText, userObserverToEmail);
        }
        // The title bar value is a constant, so it is set only on a full invalidate, such as the
        // one the constructor performs.
        if ((dirtyFlags & 0x8L) != 0) {
            this.toolbar.setShowNavigationIcon(true);
        }
        // Runs the title bar's own pending bindings on every pass, independent of this layout's
        // bits.
        this.toolbar.executePendingBindings();
    }
    public static ActivityUserinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserinfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityUserinfoBinding) DataBindingUtil.inflate(inflater, R.layout.activity_userinfo, root, attachToRoot, bindingComponent);
    }
    public static ActivityUserinfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserinfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then routes through bind so the layout tag is still checked.
        return bind(inflater.inflate(R.layout.activity_userinfo, null, false), bindingComponent);
    }
    public static ActivityUserinfoBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityUserinfoBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag; any other view throws before any slot is
        // mapped.
        if (!"layout/activity_userinfo_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserinfoBinding(bindingComponent, view);
    }
}
