/*
 * Connects the fragment_news_list layout to a FragmentNewsListVM. The root PullToRefreshLayout
 * receives the auto-refresh value, the refresh-complete flag and a refresh callback through
 * Converters. A RelativeLayout hosts the empty and loading includes, which get the same view
 * model. Only ptrAutoRefresh and refreshComplate are observed: their changes, a new view model or
 * invalidateAll set bits in mDirtyFlags, and executeBindings consumes those bits to update just
 * the affected parts. The ListView is only located by id and exposed, and nothing here binds it.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableInt;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import cn.jalmetia.yilian.EmptyBinding;
import cn.jalmetia.yilian.R;
import cn.jalmetia.yilian.app.templatetab.view.news.viewmodel.FragmentNewsListVM;
import cn.jalmetia.yilian.app.widget.ptrlayout.PullToRefreshLayout;

public class FragmentNewsListBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are five slots; slot 1 (the RelativeLayout) holds the includes, whose bindings go
        // in slots 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1,
                new String[] {"layout_empty", "layout_loading"},
                new int[] {2, 3},
                new int[] {R.layout.layout_empty, R.layout.layout_loading});
        sViewsWithIds = new SparseIntArray();
        // The list is found by its id rather than a binding tag and placed in slot 4.
        sViewsWithIds.put(R.id.ptr_listView, 4);
    }
    // views
    public final ListView ptrListView;
    private final PullToRefreshLayout mboundView0;
    private final RelativeLayout mboundView1;
    private final EmptyBinding mboundView11;
    private final LayoutLoadingBinding mboundView12;
    // variables
    private FragmentNewsListVM mViewModel;
    // dirty flags
    private long mDirtyFlags = -1L;
    // listeners
    private RunnableImpl mRefreshRunnable;

    public FragmentNewsListBinding(DataBindingComponent bindingComponent, View root) {
        // There are two observable slots, local ids 0 and 1.
        super(bindingComponent, root, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (PullToRefreshLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (EmptyBinding) bindings[2];
        this.mboundView12 = (LayoutLoadingBinding) bindings[3];
        // Found by id, so unlike the tagged views its tag is not cleared here.
        this.ptrListView = (ListView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bits: 0x1 ptrAutoRefresh, 0x2 refreshComplate, 0x4 view model replaced, 0x8 full
                // refresh. 0x8 appears in every mask, so setting it alone forces every update.
                mDirtyFlags = 0x8L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending if either include still has work, even when this binding's own bits are clear.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 24 is accepted; other ids return false.
        switch(variableId) {
            case 24 :
                setViewModel((FragmentNewsListVM) variable);
                return true;
        }
        return false;
    }

    public void setViewModel(FragmentNewsListVM ViewModel) {
        // The field is set before the flag, so the next pass reads the new model and re-registers
        // listeners on its observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public FragmentNewsListVM getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the slots given to updateRegistration: 0 ptrAutoRefresh, 1
        // refreshComplate.
        switch (localFieldId) {
            case 0 :
                return onChangePtrAutoRefresh((ObservableInt) object, fieldId);
            case 1 :
                return onChangeRefreshCompl((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangePtrAutoRefresh(ObservableInt ptrAutoRefresh, int fieldId) {
        switch (fieldId) {
            // Only a whole-value change (fieldId 0) sets bit 0x1; returning true lets the base
            // class schedule a rebind.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRefreshCompl(ObservableBoolean refreshComplate, int fieldId) {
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
            // The bits are taken and reset atomically, so changes arriving mid-pass mark a new
            // pass instead of vanishing.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelPtrAutoRefreshGet = 0;
        boolean viewModelPtrAutoRefreshGet2 = false;
        java.lang.Runnable viewModel_refresh = null;
        android.databinding.ObservableBoolean viewModelRefreshComplate = null;
        cn.jalmetia.yilian.app.templatetab.view.news.viewmodel.FragmentNewsListVM viewModel = mViewModel;
        android.databinding.ObservableInt viewModelPtrAutoRefresh = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together. Example: after setViewModel, dirtyFlags = 0x4; the
            // masks 0xd, 0xe and 0xc all match, so both observables are re-registered and the
            // refresh callback is rebuilt.
            if (((dirtyFlags & 0xdL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.ptrAutoRefresh
                        viewModelPtrAutoRefresh = viewModel.ptrAutoRefresh;
                    }
                    // Called even when null, which removes the listener from a previous model's
                    // observable.
                    updateRegistration(0, viewModelPtrAutoRefresh);

                if (viewModelPtrAutoRefresh != null) {
                    // read viewModel.ptrAutoRefresh.get()
                    viewModelPtrAutoRefreshGet = viewModelPtrAutoRefresh.get();
                }
            }
            if (((dirtyFlags & 0xeL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.refreshComplate
                        viewModelRefreshComplate = viewModel.refreshComplate;
                    }
                    updateRegistration(1, viewModelRefreshComplate);

                // The refreshComplate value is kept in viewModelPtrAutoRefreshGet2 and passed to
                // Converters.refreshComplate below.
                if (viewModelRefreshComplate != null) {
                    // read viewModel.refreshComplate.get()
                    viewModelPtrAutoRefreshGet2 = viewModelRefreshComplate.get();
                }
            }
            // The refresh callback depends only on the model reference, so it is skipped when just
            // an observed value changes.
            if (((dirtyFlags & 0xcL) != 0)) {

                    if (viewModel != null) {
                        // read (viewModel::refresh)
                        viewModel_refresh = (((mRefreshRunnable == null) ? (mRefreshRunnable = new RunnableImpl()) : mRefreshRunnable).setValue((viewModel)));
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {

            cn.jalmetia.yilian.app.utils.databinding.Converters.autoRefresh(this.mboundView0, viewModelPtrAutoRefreshGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null model, a null callback is passed, and the includes receive null too.
            cn.jalmetia.yilian.app.utils.databinding.Converters.refresh(this.mboundView0, viewModel_refresh);
            this.mboundView11.setModel(viewModel);
            this.mboundView12.setModel(viewModel);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            cn.jalmetia.yilian.app.utils.databinding.Converters.refreshComplate(this.mboundView0, viewModelPtrAutoRefreshGet2);
        }
        // The includes are flushed last, so they reflect the model set above in this same pass.
        this.mboundView11.executePendingBindings();
        this.mboundView12.executePendingBindings();
    }
    // Listener Stub Implementations
    public static class RunnableImpl implements Runnable {
        private FragmentNewsListVM value;
        public RunnableImpl setValue(FragmentNewsListVM value) {
            this.value = value;
            // A null model yields no callback, so run never calls refresh on null through this
            // path.
            return value == null ? null : this;
        }
        @Override
        public void run() {
            this.value.refresh();
        }
    }
    public static FragmentNewsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentNewsListBinding>inflate(inflater, R.layout.fragment_news_list, root, attachToRoot, bindingComponent);
    }
    public static FragmentNewsListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewsListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the resulting root directly.
        return bind(inflater.inflate(R.layout.fragment_news_list, null, false), bindingComponent);
    }
    public static FragmentNewsListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewsListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects a root whose tag is not this layout's binding tag, throwing a RuntimeException
        // before any view is cast.
        if (!"layout/fragment_news_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNewsListBinding(bindingComponent, view);
    }
}
