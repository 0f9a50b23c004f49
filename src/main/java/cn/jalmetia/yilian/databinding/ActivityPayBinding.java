/*
 * Binds the pay screen layout to an ActivityPayVM. It holds the root LinearLayout, a FrameLayout
 * that contains an included loading layout, a recycler view, a total-price TextView and an
 * included title bar. Setting the model, a change in one of the model's observables, or
 * invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings then takes the
 * flags under the lock and updates only the views whose masks match. The total price text is
 * formatted from the order's price through a string resource, the adapter goes through
 * Converters.adapter, and both included bindings are flushed at the end of every pass.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.adapter.BaseRecyclerViewAdapter;
import cn.jalmetia.yilian.app.templatetab.model.OrderModel;
import cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.ActivityPayVM;
import cn.jalmetia.yilian.app.utils.databinding.Converters;
import cn.jalmetia.yilian.app.widget.recyclerview.BaseRecyclerView;

public class ActivityPayBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final BaseRecyclerView recyclerView;
    public final TextView totalPrice;
    public final TitleBarBinding toolbar;
    private final LinearLayout mboundView0;
    private final FrameLayout mboundView2;
    private final LayoutLoadingBinding mboundView21;
    private ActivityPayVM mModel;
    /**
     * Bit set of pending work: 0x1 order observable changed, 0x2 adapter observable changed, 0x4
     * toolbar changed, 0x8 model replaced, 0x10 full invalidation. The -1 start sets every bit
     * until the constructor's invalidateAll replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    static {
        // Six binding slots in all; the root (index 0) includes title_bar into slot 4, and the
        // FrameLayout (index 2) includes layout_loading into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"title_bar"}, new int[]{4}, new int[]{R.layout.title_bar});
        sIncludes.setIncludes(2, new String[]{"layout_loading"}, new int[]{5}, new int[]{R.layout.layout_loading});
        // No views are looked up by id; every bound view is found through its layout tag.
        sViewsWithIds = null;
    }

    public ActivityPayBinding(DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observable slots, matching localFieldId 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the binding tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView2 = (FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (LayoutLoadingBinding) bindings[5];
        this.recyclerView = (BaseRecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.toolbar = (TitleBarBinding) bindings[4];
        this.totalPrice = (TextView) bindings[1];
        this.totalPrice.setTag(null);
        setRootTag(root);
        // Starts with a full pass so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because every mask tested in executeBindings contains 0x10.
            mDirtyFlags = 0x10L;
        }
        // Included bindings keep their own flags, so each is invalidated separately.
        toolbar.invalidateAll();
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if this binding or either included binding still has dirty bits.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // 11 is the id of the model variable; any other id leaves the binding untouched and
            // returns false.
            case 11:
                setModel((ActivityPayVM) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setModel(ActivityPayVM Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x8 is in the text, adapter and loading masks but not the navigation-icon mask, so a
            // new model refreshes those three only.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    public ActivityPayVM getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeOrderModelOb((ObservableField<OrderModel>) object, fieldId);
            case 1:
                return onChangeAdapterModel((ObservableField<BaseRecyclerViewAdapter>) object, fieldId);
            case 2:
                return onChangeToolbar((TitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeOrderModelOb(ObservableField<OrderModel> OrderModelOb, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks the field dirty; any other id returns false and requests
            // nothing.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeAdapterModel(ObservableField<BaseRecyclerViewAdapter> AdapterModel, int fieldId) {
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

    private boolean onChangeToolbar(TitleBarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // 0x4 appears in none of the masks in executeBindings, so it only keeps
                    // hasPendingBindings true until the next pass clears it.
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes that arrive during the pass set
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelOrderModelTotalPrice = null;
        java.lang.String framework = null;
        cn.jalmetia.yilian.app.adapter.BaseRecyclerViewAdapter modelAdapter = null;
        java.math.BigDecimal modelOrderModelObTotalPrice = null;
        cn.jalmetia.yilian.app.templatetab.view.order.viewmodel.ActivityPayVM model = mModel;
        android.databinding.ObservableField<cn.jalmetia.yilian.app.templatetab.model.OrderModel> modelOrderModelOb = null;
        cn.jalmetia.yilian.app.templatetab.model.OrderModel modelOrderModel = null;
        android.databinding.ObservableField<cn.jalmetia.yilian.app.adapter.BaseRecyclerViewAdapter> modelAdapterModel = null;

        // 0x1b covers full invalidation, a new model and either observable changing; a
        // toolbar-only change (0x4) skips all reads.
        if ((dirtyFlags & 0x1bL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                if (model != null) {
                    // read model.orderModelObservable
                    modelOrderModelOb = model.orderModelObservable;
                }
                // Registers slot 0 on the current observable so its later changes reach
                // onChangeOrderModelOb; with a null model the observable is null and the slot is
                // unregistered.
                updateRegistration(0, modelOrderModelOb);


                // Each link of the chain is null-checked; a null anywhere leaves the format
                // argument null.
                if (modelOrderModelOb != null) {
                    // read model.orderModelObservable.get()
                    modelOrderModel = modelOrderModelOb.get();
                }


                if (modelOrderModel != null) {
                    // read model.orderModelObservable.get().getPriceTotal()
                    modelOrderModelObTotalPrice = modelOrderModel.getPriceTotal();
                }


                // Example: a price of BigDecimal 12.50 gives "12.50" as the argument of
                // totalPriceWithPrice; the resource is still formatted when the argument is null.
                if (modelOrderModelObTotalPrice != null) {
                    // read model.orderModelObservable.get().getPriceTotal().toString()
                    modelOrderModelTotalPrice = modelOrderModelObTotalPrice.toString();
                }


                // read @string/totalPriceWithPrice(model.orderModelObservable.get().getPriceTotal().toString())
                framework = getRoot().getResources().getString(R.string.totalPriceWithPrice, modelOrderModelTotalPrice);
            }
            // 0x1a covers full invalidation, a new model, or the adapter observable changing.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (model != null) {
                    // read model.adapter
                    modelAdapterModel = model.adapter;
                }
                // Same as slot 0: the listener follows whatever adapter observable the current
                // model holds, or none.
                updateRegistration(1, modelAdapterModel);


                if (modelAdapterModel != null) {
                    // read model.adapter.get()
                    modelAdapter = modelAdapterModel.get();
                }
            }
        }
        // The included loading layout receives the same model object, only when the model is
        // replaced or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {
            mboundView21.setModel(model);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // Runs even when modelAdapter is null, passing null on to Converters.adapter.
            Converters.adapter(this.recyclerView, modelAdapter);
        }
        // Only a full invalidation applies the navigation icon: on the first pass and after
        // invalidateAll, not on model changes.
        if ((dirtyFlags & 0x10L) != 0) {
            toolbar.setShowNavigationIcon(true);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalPrice, framework);
        }
        // Included bindings are flushed on every pass, whatever the flags.
        toolbar.executePendingBindings();
        mboundView21.executePendingBindings();
    }

    public static ActivityPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPayBinding) DataBindingUtil.<ActivityPayBinding>inflate(inflater, R.layout.activity_pay, root, attachToRoot, bindingComponent);
    }

    public static ActivityPayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_pay, null, false), bindingComponent);
    }

    public static ActivityPayBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPayBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; any other view fails with RuntimeException.
        if (!"layout/activity_pay_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPayBinding(bindingComponent, view);
    }
}
