/*
 * Connects the address edit screen's layout to an ActivityAddressEditVM and keeps its views in
 * step with the view model's observable AddressModel. Change sources set bits in mDirtyFlags:
 * onFieldChange for watched observables, setViewModel for a new view model, and invalidateAll for
 * a full refresh. Each then asks for a rebind. executeBindings takes and clears those bits under
 * the lock, reads the model, and writes only the views whose bits are set. The included title bar
 * binding is invalidated, checked and flushed along with this one.
 */
package cn.jalmetia.yilian;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalmetia.yilian.app.templatetab.model.AddressModel;
import cn.jalmetia.yilian.app.templatetab.view.address.viewmodel.ActivityAddressEditVM;
import cn.jalmetia.yilian.app.templatetab.widget.SwitchView;
import cn.jalmetia.yilian.databinding.TitleBarBinding;

public class ActivityAddressEditBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized for the seven binding slots that mapBindings fills; the title_bar layout included
        // under the root view takes slot 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0,
                new String[]{"title_bar"},
                new int[]{6},
                new int[]{R.layout.title_bar});
        // Null means no view is looked up by id, so every view comes from the tag-indexed bindings
        // array.
        sViewsWithIds = null;
    }

    // views
    public final SwitchView defaultSwitch;
    public final EditText etAddress;
    public final EditText etName;
    public final EditText etPhone;
    public final TitleBarBinding toolbarVM;
    public final TextView tvSsh;
    private final LinearLayout mboundView0;
    // variables
    private ActivityAddressEditVM mViewModel;

    /**
     * Starts with every bit set, but the constructor's invalidateAll call replaces this with 0x10
     * before any binding pass.
     */
    private long mDirtyFlags = -1L;

    public ActivityAddressEditBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots that updateRegistration and onFieldChange share:
        // 0 is the address model field, 1 the title bar, 2 the isDefault flag.
        super(bindingComponent, root, 3);
        // Slot 0 is the root LinearLayout, slots 1 to 5 are the name, phone, region text, address
        // and switch views, and slot 6 is the included title bar binding.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.defaultSwitch = (SwitchView) bindings[5];
        // Clears the tag used to find the view, since the field now holds the reference; the same
        // is done for each tagged view below.
        this.defaultSwitch.setTag(null);
        this.etAddress = (EditText) bindings[4];
        this.etAddress.setTag(null);
        this.etName = (EditText) bindings[1];
        this.etName.setTag(null);
        this.etPhone = (EditText) bindings[2];
        this.etPhone.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbarVM = (TitleBarBinding) bindings[6];
        this.tvSsh = (TextView) bindings[3];
        this.tvSsh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x10 alone passes every mask test in
            // executeBindings (0x1d, 0x19 and 0x10). So every view is refreshed, including the
            // title bar's navigation icon, which only this bit sets.
            mDirtyFlags = 0x10L;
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
        if (toolbarVM.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 24 is the viewModel variable id; any other id returns false so the caller knows this
            // layout has no such variable.
            case 24:
                setViewModel((ActivityAddressEditVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(ActivityAddressEditVM ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 is inside masks 0x1d and 0x19, so the next pass re-reads the address model
            // and rewrites the switch and all four text views. It is not in 0x10, so the title bar
            // icon is left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public ActivityAddressEditVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeAddressModeV((ObservableField<AddressModel>) object, fieldId);
            case 1:
                return onChangeToolbarVM((TitleBarBinding) object, fieldId);
            case 2:
                return onChangeIsDefaultAdd((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Bit 0x1 feeds both the 0x1d and 0x19 masks, so a new AddressModel in the field refreshes the
     * switch and every text view.
     */
    private boolean onChangeAddressModeV(ObservableField<AddressModel> addressMode, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is in none of executeBindings' masks, so a title bar change only triggers a pass
     * whose effect here is the final toolbarVM.executePendingBindings call.
     */
    private boolean onChangeToolbarVM(TitleBarBinding toolbarVM, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Bit 0x4 is only in mask 0x1d, so toggling isDefault re-reads the model and updates the
     * switch, but the text views are not rewritten.
     */
    private boolean onChangeIsDefaultAdd(ObservableBoolean isDefault, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and reset happen together under the lock, so a change that arrives mid-pass
        // sets fresh bits and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean hasSSQ = false;
        java.lang.String ssqAddressModelSSQ = null;
        cn.jalmetia.yilian.app.templatetab.model.AddressModel addressModeViewModelGetValue = null;
        java.lang.String stringValueAddress = null;
        cn.jalmetia.yilian.app.templatetab.model.AddressModel stringValueHasSSQAddressModelSSQ = null;
        cn.jalmetia.yilian.app.templatetab.view.address.viewmodel.ActivityAddressEditVM viewModel = mViewModel;
        java.lang.String stringValueCellPhone = null;
        java.lang.String stringValueAddressName = null;
        java.lang.String addressModeViewModelHasSSQAddressModelSSQTxtR = null;
        boolean isDefaultGet = false;
        android.databinding.ObservableField<cn.jalmetia.yilian.app.templatetab.model.AddressModel> addressModeV = null;
        android.databinding.ObservableBoolean isDefault = null;

        if ((dirtyFlags & 0x1dL) != 0) {
                if (viewModel != null) {
                    addressModeV = viewModel.getAddressMode();
                }
            // Slot 0 is pointed at the current field on each pass, so a later set on it reaches
            // onFieldChange with localFieldId 0.
            updateRegistration(0, addressModeV);


                if (addressModeV != null) {
                    addressModeViewModelGetValue = addressModeV.get();
                }


            if ((dirtyFlags & 0x19L) != 0) {

                        // With no view model or an empty field these stay null and hasSSQ stays
                        // false, so the text views are cleared and tvSsh falls back to the
                        // resource string.
                        if (addressModeViewModelGetValue != null) {
                            // read addressMode.getAddress()
                            stringValueAddress = addressModeViewModelGetValue.getAddress();
                            // read addressMode.hasSSQ()
                            stringValueHasSSQAddressModelSSQ = addressModeViewModelGetValue;
                            stringValueAddressName = addressModeViewModelGetValue.getName();
                            // read addressMode.getCellPhone()
                            stringValueCellPhone = addressModeViewModelGetValue.getCellphone();
                        }


                    if (stringValueHasSSQAddressModelSSQ != null) {
                        // read addressMode.hasSSQ()
                        hasSSQ = stringValueHasSSQAddressModelSSQ.hasSSQ();
                    }
                // Records which branch of the region text is needed. Bit 0x40 means hasSSQ is true
                // and getSSQ must be read below; 0x20 marks the false case and is not tested
                // again. Example: a new view model whose model has a region gives 0x8 | 0x40 =
                // 0x48, so getSSQ is read and shown.
                if((dirtyFlags & 0x19L) != 0) {
                    if(hasSSQ) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


            }

                if (addressModeViewModelGetValue != null) {
                    isDefault = addressModeViewModelGetValue.getIsDefault();
                }
            // Registered in slot 2 on every 0x1d pass, so the watched flag follows whichever
            // AddressModel is current.
            updateRegistration(2, isDefault);


                if (isDefault != null) {
                    isDefaultGet = isDefault.get();
                }
        }

        // getSSQ is read only when the true branch was chosen, so a model without a region never
        // has it called.
        if ((dirtyFlags & 0x40L) != 0) {



                if (addressModeViewModelGetValue != null) {
                    // read addressMode.getSSQ()
                    ssqAddressModelSSQ = addressModeViewModelGetValue.getSSQ();
                }
        }

        if ((dirtyFlags & 0x19L) != 0) {



                // read addressMode.hasSSQ() ? addressMode.getSSQ() : @string/ssq
                addressModeViewModelHasSSQAddressModelSSQTxtR = ((hasSSQ) ? (ssqAddressModelSSQ) : (getRoot().getResources().getString(R.string.ssq)));
        }

        if ((dirtyFlags & 0x1dL) != 0) {

                // isDefaultGet is false whenever the view model, model or flag is null.
                SwitchView.canLoadMore(this.defaultSwitch, isDefaultGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAddress, stringValueAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etName, stringValueAddressName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, stringValueCellPhone);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSsh, addressModeViewModelHasSSQAddressModelSSQTxtR);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // Only full invalidation sets this, so a later view model change does not reset the
            // icon.
            this.toolbarVM.setShowNavigationIcon(true);
        }
        // Runs on every pass so the included title bar applies its own pending changes in the same
        // frame.
        toolbarVM.executePendingBindings();
    }

    public static ActivityAddressEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Each inflate and bind overload without a component falls back to DataBindingUtil's
        // default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddressEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityAddressEditBinding) DataBindingUtil.<ActivityAddressEditBinding>inflate(inflater, R.layout.activity_address_edit, root, attachToRoot, bindingComponent);
    }

    public static ActivityAddressEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddressEditBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check below
        // applies.
        return bind(inflater.inflate(R.layout.activity_address_edit, null, false), bindingComponent);
    }

    public static ActivityAddressEditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAddressEditBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag for this layout's first variant; any other view, including
        // one with no tag, raises a RuntimeException that shows the tag found.
        if (!"layout/activity_address_edit_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddressEditBinding(bindingComponent, view);
    }
}
