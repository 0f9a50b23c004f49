/*
 * Fills a product grid cell that shows a product's name, its current price and its market price,
 * plus a 150x150 thumbnail in a square image view. Both prices go through the same priceText
 * string resource. The market price is written to a DeleteLineTextView. Calling setProductModel,
 * or setVariable with id 18, sets bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings reads and clears the flags under the lock, reads the model once, formats both
 * prices and writes all four bound views. Every view in this layout is bound, so no id-only lookup
 * table is needed.
 */
package cn.jalmetia.yilian;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemProductShowGridBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view reached here has a binding, so none has to be looked up by resource
     * id.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    private final cn.jalmetia.yilian.app.templatetab.widget.SquareImageView mboundView1;
    public final android.widget.LinearLayout root;
    public final cn.jalmetia.yilian.app.templatetab.widget.DeleteLineTextView tvMarketPrice;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvPrice;
    // variables
    private cn.jalmetia.yilian.app.templatetab.model.ProductModel mProductModel;
    /**
     * Starts with all bits set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;

    public ItemProductShowGridBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 5 is the array length: slot 0 is the root and slots 1 to 4 are the bound views. Changing
        // the layout means this count and the casts below must change together.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView1 = (cn.jalmetia.yilian.app.templatetab.widget.SquareImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        // Slot 4 holds the market price view. The cast only holds while the layout declares a
        // DeleteLineTextView at this position.
        this.tvMarketPrice = (cn.jalmetia.yilian.app.templatetab.widget.DeleteLineTextView) bindings[4];
        this.tvMarketPrice.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[3];
        this.tvPrice.setTag(null);
        setRootTag(root);
        // Ensures one pass runs even before any model is set. In that pass both price lines are
        // formatted from a null string and the placeholder image is loaded.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // Only id 18 is consumed. Other ids return false and leave the model unchanged.
            case 18 :
                setProductModel((cn.jalmetia.yilian.app.templatetab.model.ProductModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setProductModel(cn.jalmetia.yilian.app.templatetab.model.ProductModel ProductModel) {
        this.mProductModel = ProductModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll: 0x2 | 0x1 gives 0x3, handled in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public cn.jalmetia.yilian.app.templatetab.model.ProductModel getProductModel() {
        return mProductModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, matching the 0 given to the
        // superclass constructor.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a model set during the pass raises
        // a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.math.BigDecimal productModelGetMarketPrice = null;
        cn.jalmetia.yilian.app.templatetab.model.ProductModel productModel = mProductModel;
        java.lang.String productModelGetName = null;
        java.lang.String androidContentResourcesGetStringPriceTextProductModelGetPriceToString = null;
        java.lang.String productModelGetPriceToString = null;
        java.lang.String androidContentResourcesGetStringPriceTextProductModelGetMarketPriceToString = null;
        java.math.BigDecimal productModelGetPrice = null;
        java.lang.String productModelGetMarketPriceToString = null;
        java.lang.String productModelThumbnail_150x150 = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the name, thumbnail, price and market price all stay null, and
                // both price strings below are formatted from null.
                if (productModel != null) {
                    // read productModel.getMarketPrice()
                    productModelGetMarketPrice = productModel.getMarketPrice();
                    // read productModel.getName()
                    productModelGetName = productModel.getName();
                    // read productModel.getPrice()
                    productModelGetPrice = productModel.getPrice();
                    // read productModel.thumbnail_150x150()
                    productModelThumbnail_150x150 = productModel.thumbnail_150x150();
                }
                // Each price is converted only if present, so a product without a market price
                // still gets its current price shown. BigDecimal.toString keeps the scale, so
                // 19.90 prints as "19.90".
                if(productModelGetMarketPrice != null) {
                    // read productModel.getMarketPrice().toString()
                    productModelGetMarketPriceToString = productModelGetMarketPrice.toString();
                }
                if(productModelGetPrice != null) {
                    // read productModel.getPrice().toString()
                    productModelGetPriceToString = productModelGetPrice.toString();
                }


                // read @string/priceText with productModel.getMarketPrice().toString()
                androidContentResourcesGetStringPriceTextProductModelGetMarketPriceToString = getRoot().getResources().getString(R.string.priceText, productModelGetMarketPriceToString);
                // read @string/priceText with productModel.getPrice().toString()
                androidContentResourcesGetStringPriceTextProductModelGetPriceToString = getRoot().getResources().getString(R.string.priceText, productModelGetPriceToString);
        }
        // Same 0x3 mask as the read block, so a new model (0x1) or a full invalidation (0x2)
        // rewrites the image and all three texts together.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both trailing arguments are the same grey drawable, fetched again on every pass.
            cn.jalmetia.yilian.app.utils.databinding.Converters.loadImage(this.mboundView1, productModelThumbnail_150x150, getDrawableFromResource(getRoot(), R.drawable.bg_layout_grey1), getDrawableFromResource(getRoot(), R.drawable.bg_layout_grey1));
            // The market price goes through the same priceText format as the current price, so the
            // two lines differ only in the number and the view they land in.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvMarketPrice, androidContentResourcesGetStringPriceTextProductModelGetMarketPriceToString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, productModelGetName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, androidContentResourcesGetStringPriceTextProductModelGetPriceToString);
        }
    }
    public static ItemProductShowGridBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductShowGridBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemProductShowGridBinding>inflate(inflater, cn.jalmetia.yilian.R.layout.item_product_show_grid, root, attachToRoot, bindingComponent);
    }
    public static ItemProductShowGridBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductShowGridBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached (null parent, attach false) and then validates the root through bind's
        // tag check.
        return bind(inflater.inflate(cn.jalmetia.yilian.R.layout.item_product_show_grid, null, false), bindingComponent);
    }
    public static ItemProductShowGridBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductShowGridBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The prefix on the root view tag that should be exactly matched
        final String bindingTagPrefix = "layout/item_product_show_grid_0";
        final Object tag = view.getTag();
        // Only the exact tag layout/item_product_show_grid_0 passes. Any other tag, including
        // null, throws an exception that reports the tag found.
        if(!bindingTagPrefix.equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ItemProductShowGridBinding(bindingComponent, view);
    }
}
