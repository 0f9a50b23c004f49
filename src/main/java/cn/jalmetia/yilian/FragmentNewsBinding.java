/*
 * Binds the fragment_news layout to a FragmentNewsVM. It exposes the toolbar, search, tab and
 * pager views, and it holds an included layout_loading binding inside a FrameLayout. Two values
 * are derived from the model: the toolbar navigation icon, chosen from the showIcon observable,
 * and the model passed on to layout_loading. Dirty bits decide which of these a pass refreshes. A
 * showIcon change redraws the icon only, while a new model or full invalidation also re-passes the
 * model. The static inflate and bind methods create instances after checking the layout tag.
 */
package cn.jalmetia.yilian;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

public class FragmentNewsBinding extends ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are fourteen slots: 0 is the root and 1 the toolbar. Slot 2 is the FrameLayout
        // holding the included layout_loading in slot 3, and slots 4 to 13 are the views found
        // only by the ids below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2,
            new String[] {"layout_loading"},
            new int[] {3},
            new int[] {R.layout.layout_loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewSwitcher, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.iv_search, 6);
        sViewsWithIds.put(R.id.searchLayout, 7);
        sViewsWithIds.put(R.id.searchView, 8);
        sViewsWithIds.put(R.id.cancle, 9);
        sViewsWithIds.put(R.id.categoryLaout, 10);
        sViewsWithIds.put(R.id.tabLayout, 11);
        sViewsWithIds.put(R.id.iv_More, 12);
        sViewsWithIds.put(R.id.vp, 13);
    }
    // views
    public final android.widget.TextView cancle;
    public final android.widget.LinearLayout categoryLaout;
    public final android.widget.ImageView ivMore;
    public final android.widget.ImageView ivSearch;
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.FrameLayout contentLayout;
    private final cn.jalmetia.yilian.databinding.LayoutLoadingBinding layoutLoading;
    public final android.widget.RelativeLayout searchLayout;
    public final cn.jalmetia.yilian.app.templatetab.widget.SearchView searchView;
    public final android.support.design.widget.TabLayout tabLayout;
    public final android.widget.TextView title;
    public final android.support.v7.widget.Toolbar toolbar;
    public final android.widget.ViewSwitcher viewSwitcher;
    public final android.support.v4.view.ViewPager vp;
    // variables
    private cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentNewsVM mModel;

    private long mDirtyFlags = -1L;

    public FragmentNewsBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // There is one observable slot, local id 0, for model.showIcon.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.cancle = (android.widget.TextView) bindings[9];
        this.categoryLaout = (android.widget.LinearLayout) bindings[10];
        this.ivMore = (android.widget.ImageView) bindings[12];
        this.ivSearch = (android.widget.ImageView) bindings[6];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root, contentLayout and toolbar tags are cleared once the views are found. The
        // root's tag is the marker that bind checked.
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.FrameLayout) bindings[2];
        this.contentLayout.setTag(null);
        this.layoutLoading = (cn.jalmetia.yilian.databinding.LayoutLoadingBinding) bindings[3];
        this.searchLayout = (android.widget.RelativeLayout) bindings[7];
        this.searchView = (cn.jalmetia.yilian.app.templatetab.widget.SearchView) bindings[8];
        this.tabLayout = (android.support.design.widget.TabLayout) bindings[11];
        this.title = (android.widget.TextView) bindings[5];
        // The toolbar is slot 1 and the target of the navigation icon computed in executeBindings.
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[1];
        this.toolbar.setTag(null);
        this.viewSwitcher = (android.widget.ViewSwitcher) bindings[4];
        this.vp = (android.support.v4.view.ViewPager) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit and lies in both the 0x6 and 0x7 masks, so one
                // pass redoes both the icon and the loading model.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own dirty state and must be invalidated separately.
        layoutLoading.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutLoading.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 11 sets the model. Other ids return false and change nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            // 11 is the id of the "model" variable
            if (11 == variableId) {
                setModel((cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentNewsVM) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setModel(cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentNewsVM model) {
        this.mModel = model;
        synchronized(this) {
            // 0x2 is in both masks, so a new model is passed to layoutLoading and the icon is
            // recomputed from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    public cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentNewsVM getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowIconMode((android.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowIconMode(android.databinding.ObservableBoolean ShowIconMode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // 0x1 is in 0x7 but not in 0x6, so a showIcon change updates only the
                        // toolbar icon, not layoutLoading's model.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock means a change during the pass sets
            // fresh bits for another pass instead of being lost.
            mDirtyFlags = 0;
        }
            android.graphics.drawable.Drawable toolbarNavigationIcon = null;
            cn.jalmetia.yilian.app.templatetab.view.moudles.viewmodel.FragmentNewsVM model = mModel;
            boolean modelShowIconGetModelShowIcon = false;
            android.databinding.ObservableBoolean modelShowIcon = null;

        // 0x7 covers showIcon, model and full invalidation.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.showIcon
                    modelShowIcon = model.showIcon;
                }
                // Moves the slot 0 listener to the current showIcon, dropping the one on any
                // earlier model. Passing null only drops it.
                updateRegistration(0, modelShowIcon);


                // A null model or null showIcon leaves the value false.
                if (modelShowIcon != null) {
                    // read model.showIcon.get()
                    modelShowIconGetModelShowIcon = modelShowIcon.get();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelShowIconGetModelShowIcon) {
                        // Marks in the local copy which side of the icon choice applies, as bits 4
                        // and 3 of the flag mapping.
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

        if (modelShowIconGetModelShowIcon) {
                // When showIcon is true, ic_menu_back is loaded from resources on each such pass.
                // When it is false, or the model is null, the icon is null.
                toolbarNavigationIcon = getDrawableFromResource(getRoot(), R.drawable.ic_menu_back);
            }
            else {
                toolbarNavigationIcon = null;
        }
        }
        // 0x6 covers model and full invalidation. layoutLoading receives the same model reference,
        // null included.
        if ((dirtyFlags & 0x6L) != 0) {

            this.layoutLoading.setModel(model);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For example, with flags 0x1 and showIcon now false: 0x1 & 0x6 is 0, so layoutLoading
            // is skipped, while 0x1 & 0x7 is nonzero, so the toolbar gets a null icon.
            this.toolbar.setNavigationIcon(toolbarNavigationIcon);
        }
        // The included layout's own bindings run at the end of every pass.
        layoutLoading.executePendingBindings();
    }
    /* flag mapping
        flag 0 (0x1L): model.showIcon
        flag 1 (0x2L): model
        flag 2 (0x4L): null
        flag 3 (0x8L): model.showIcon.get() ? ic_menu_back : null (false)
        flag 4 (0x10L): model.showIcon.get() ? ic_menu_back : null (true)
    flag mapping end*/

    public static FragmentNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
        DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_news and returns its binding, cast to this class.
        return (FragmentNewsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_news, root, attachToRoot, bindingComponent);
    }
    public static FragmentNewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag and builds the
        // binding through bind.
        return bind(inflater.inflate(R.layout.fragment_news, null, false), bindingComponent);
    }
    public static FragmentNewsBinding bind(android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNewsBinding bind(android.view.View view, DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, throws here before the constructor runs.
        if (!"layout/fragment_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentNewsBinding(bindingComponent, view);
    }
}
