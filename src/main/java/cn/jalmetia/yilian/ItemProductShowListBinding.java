/*
 * Binds a ProductModel to a list-row layout holding an image, a name, a market-price view and a
 * price view. The constructor maps the inflated views and marks everything dirty. setProductModel
 * stores the model and sets a dirty bit. executeBindings later reads the model, formats both
 * prices through the priceText string resource and writes the values into the views. The
 * mDirtyFlags bit set is the state shared between setters and the binding pass, and it is guarded
 * by synchronizing on the instance; instances come from the static inflate and bind factories,
 * which require the layout's root tag.
 */
package cn.jalmetia.yilian;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.jalmetia.yilian.app.templatetab.model.ProductModel;
import cn.jalmetia.yilian.app.templatetab.widget.DeleteLineTextView;
import cn.jalmetia.yilian.app.utils.databinding.Converters;

public class ItemProductShowListBinding extends ViewDataBinding {

    /**
     * Both lookup tables are null: the layout has no included layouts and no views located by id,
     * so every bound view is found through its tag.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final ImageView image;
    public final LinearLayout root;
    public final DeleteLineTextView tvMarketPrice;
    public final TextView tvName;
    public final TextView tvPrice;
    private ProductModel mProductModel;
    /**
     * Bit 0x1 marks a new product model and bit 0x2 a full invalidation; starting at -1 sets every
     * bit, so the first pass always runs.
     */
    private long mDirtyFlags = -1;

    public ItemProductShowListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots come back: index 0 is the root layout, 1 the image, 2 the name, 3 the price
        // and 4 the market price. Each tag is cleared once its view is held.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvMarketPrice = (DeleteLineTextView) bindings[4];
        this.tvMarketPrice.setTag(null);
        this.tvName = (TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvPrice = (TextView) bindings[3];
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Marks the whole layout stale so the first scheduled pass fills the views even if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing them; bit 0x2 alone still passes the 0x3 mask
            // in executeBindings, so nothing pending is skipped.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Only variable id 18 is accepted and is routed to setProductModel; a value that is
            // not a ProductModel makes the cast throw ClassCastException, and any other id returns
            // false with no change.
            case 18:
                setProductModel((cn.jalmetia.yilian.app.templatetab.model.ProductModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * The model is stored before the flag is set, so the next pass reads it. A null model is
     * accepted, clears the name and feeds null into both price formats. Example: flags of 0 become
     * 0x1, which passes the 0x3 test.
     */
    public void setProductModel(ProductModel ProductModel) {
        this.mProductModel = ProductModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public ProductModel getProductModel() {
        return mProductModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes 0), so this never triggers a
        // rebind; only the setter or invalidateAll does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a setter running during this pass sets a fresh
        // bit and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.math.BigDecimal productModelMarketPrice = null;
        java.lang.String productModelName = null;
        java.lang.String productModelMarketPriceToString = null;
        java.lang.String productModelPriceToString = null;
        java.math.BigDecimal productModelPrice = null;
        java.lang.String productModelPriceToStringPriceTextGetRootReso = null;
        java.lang.String productModelMarketPriceToStringPriceTextGetRo = null;
        java.lang.String productModelThumbnail_100x100 = null;
        cn.jalmetia.yilian.app.templatetab.model.ProductModel productModel = mProductModel;

        // Every value is computed before any view is touched; a null model leaves every local
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

            if (productModel != null) {
                // read productModel.marketPrice
                productModelMarketPrice = productModel.getMarketPrice();
                // read productModel.name
                productModelName = productModel.getName();
                // read productModel.thumbnail_100x100()
                productModelThumbnail_100x100 = productModel.thumbnail_100x100();
                // read productModel.price
                productModelPrice = productModel.getPrice();
            }


            // BigDecimal.toString can give scientific notation for some scales, e.g. 1E+3, and
            // that string goes into priceText unchanged.
            productModelMarketPriceToString = ((productModelMarketPrice) != null) ? (productModelMarketPrice.toString()) : (null);
            productModelPriceToStringPriceTextGetRootReso = (((productModelPrice) != null) ? (productModelPrice.toString()) : (null));


            // format both prices with R.string.priceText
            productModelMarketPriceToStringPriceTextGetRo = getRoot().getResources().getString(R.string.priceText, productModelMarketPriceToString);
            productModelPriceToString = getRoot().getResources().getString(R.string.priceText, productModelPriceToStringPriceTextGetRootReso);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The same grey drawable fills both drawable arguments; the thumbnail string is null
            // when no model is set.
            Converters.loadImage(this.image, productModelThumbnail_100x100, getDrawableFromResource(getRoot(), R.drawable.bg_layout_grey1), getDrawableFromResource(getRoot(), R.drawable.bg_layout_grey1));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarketPrice, productModelMarketPriceToStringPriceTextGetRo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, productModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, productModelPriceToString);
        }
    }

    public static ItemProductShowListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProductShowListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ItemProductShowListBinding) DataBindingUtil.<ItemProductShowListBinding>inflate(inflater, R.layout.item_product_show_list, root, attachToRoot, bindingComponent);
    }

    public static ItemProductShowListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProductShowListBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(R.layout.item_product_show_list, null, false), bindingComponent);
    }

    public static ItemProductShowListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemProductShowListBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views not inflated from item_product_show_list by checking the root's tag; a
        // mismatch throws RuntimeException naming the tag that was found.
        if (!"layout/item_product_show_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemProductShowListBinding(bindingComponent, view);
    }
}
