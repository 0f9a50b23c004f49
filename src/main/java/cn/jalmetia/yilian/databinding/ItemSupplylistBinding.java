/*
 * Binds a list-item layout of three TextViews to a NewsModel. The constructor looks up the root
 * and the three tagged children once. setNewsModel or setVariable stores a model and marks it
 * dirty, and executeBindings later copies the model's tag name, show time and news title into the
 * name, time and title views. The only state these methods share is the mDirtyFlags bit set,
 * guarded by synchronized(this): bit 0x1 means the model was replaced and bit 0x2 means a full
 * refresh. The static inflate and bind methods are the entry points, and bind refuses a view whose
 * root tag does not belong to this layout.
 */
package cn.jalmetia.yilian.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jalmetia.yilian.app.templatetab.model.NewsModel;

public class ItemSupplylistBinding extends ViewDataBinding {
    /**
     * There are no included layouts and no id-only views, so every bound view is found through its
     * binding tag.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final android.widget.RelativeLayout mboundView0;
    public final android.widget.TextView name;
    public final android.widget.TextView time;
    public final android.widget.TextView title;
    private NewsModel mNewsModel;

    /**
     * Starts with every bit set, so hasPendingBindings reports work until the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemSupplylistBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Four slots: index 0 is the root RelativeLayout, and 1 to 3 are the title, name and time
        // views. The setTag(null) calls clear the lookup tags once the views are captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.name.setTag(null);
        this.time = (android.widget.TextView) bindings[3];
        this.time.setTag(null);
        this.title = (android.widget.TextView) bindings[1];
        this.title.setTag(null);
        // Tags the root with this binding, then forces a full first bind.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs. 0x2 alone already falls inside the 0x3 mask that
                // executeBindings checks, so the next pass refreshes all three views.
                mDirtyFlags = 0x2L;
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
     * Only variable id 14 is recognised, and it is cast to NewsModel, so a value of another type
     * throws ClassCastException. Any other id returns false without changing state.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
        
            case 14 :
                setNewsModel((NewsModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the model before setting the dirty bit, so the rebind scheduled by requestRebind
     * reads the new reference. A null model is accepted and gives null text in all three views.
     */
    public void setNewsModel(NewsModel NewsModel) {
        this.mNewsModel = NewsModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public NewsModel getNewsModel() {
        return mNewsModel;
    }

    /**
     * NewsModel is not observed, so edits inside a model that is already set show up only after
     * setNewsModel or invalidateAll is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a change that arrives while views are
        // being written sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String newsModelShowTime = null;
        cn.jalmetia.yilian.app.templatetab.model.CategoryModel newsModelTag = null;
        cn.jalmetia.yilian.app.templatetab.model.NewsModel newsModel = mNewsModel;
        java.lang.String categoryModelName = null;
        java.lang.String newsModelNewsTitle = null;

        // Either bit, model replaced (0x1) or full refresh (0x2), triggers the reads; with flags
        // at 0 nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {

                if (newsModel != null) {
                    // read newsModel.showTime
                    newsModelShowTime = newsModel.getShowTime();
                    // read newsModel.tag
                    newsModelTag = newsModel.getTag();
                    // read newsModel.newsTitle
                    newsModelNewsTitle = newsModel.getNewsTitle();
                }


                // The tag is read only from a non-null model. For example, a model with a title
                // but a null tag shows the title and passes null for the name view.
                if (newsModelTag != null) {
                    // read newsModel.tag.name
                    categoryModelName = newsModelTag.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, categoryModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.time, newsModelShowTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, newsModelNewsTitle);
        }
    }

    /**
     * These overloads fill in the default DataBindingComponent. The four-argument form inflates
     * through DataBindingUtil, which builds this class for the item_supplylist layout.
     */
    public static ItemSupplylistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSupplylistBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemSupplylistBinding)DataBindingUtil.inflate(inflater, cn.jalmetia.yilian.R.layout.item_supplylist, root, attachToRoot, bindingComponent);
    }
    public static ItemSupplylistBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSupplylistBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates the view with no parent and passes it to bind for the tag check.
        return bind(inflater.inflate(cn.jalmetia.yilian.R.layout.item_supplylist, null, false), bindingComponent);
    }
    public static ItemSupplylistBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ItemSupplylistBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the tag for this layout. Any other view, including one with a null
        // tag, throws RuntimeException before a binding is built.
        if (!"layout/item_supplylist_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemSupplylistBinding(bindingComponent, view);
    }
}
