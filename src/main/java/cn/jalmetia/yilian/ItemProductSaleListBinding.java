/*
 * Fills a product list row from a ProductModel: a 100x100 thumbnail goes into a plain image view,
 * and the name plus price and sales lines go into text views. The price and sales lines are
 * formatted from string resources. A model set through setProductModel, or through setVariable
 * with id 18, marks bit 0x1 and requests a rebind. invalidateAll marks 0x2. executeBindings later
 * takes the flags, reads the model once and writes every bound view. The addShopCart image is
 * found by resource id and is left for callers to handle; no binding touches it.
 */
package cn.jalmetia.yilian;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemProductSaleListBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives addShopCart, a view with no binding expression, the fixed slot 5 in the bindings
     * array.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.addShopCart, 5);
    }
    /**
     * Located through sViewsWithIds, so the constructor neither clears its tag nor binds anything
     * to it.
     */
    public final android.widget.ImageView addShopCart;
    private final android.widget.ImageView mboundView1;
    public final android.widget.LinearLayout root;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvSales;
    // variables
    private cn.jalmetia.yilian.app.templatetab.model.ProductModel mProductModel;
    /**
     * All bits set at first, so hasPendingBindings is true until the first executeBindings runs.
     */
    private long mDirtyFlags = -1L;

    public ItemProductSaleListBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 is the array length: slots 0 to 4 are bound views and slot 5 is addShopCart. The count
        // and the indices below must stay in step with the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.addShopCart = (android.widget.ImageView) bindings[5];
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        this.tvName = (android.widget.TextView) bindings[2];
        this.tvName.setTag(null);
        this.tvPrice = (android.widget.TextView) bindings[3];
        this.tvPrice.setTag(null);
        this.tvSales = (android.widget.TextView) bindings[4];
        this.tvSales.setTag(null);
        setRootTag(root);
        // Guarantees one initial pass even with no model set. That pass loads the placeholder
        // image and formats the sales line with a count of 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards a pending 0x1. No update is lost, because the 0x3 mask in
                // executeBindings treats both bits alike.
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
            // Only id 18 is consumed. Any other id returns false and leaves mProductModel
            // unchanged.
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
            // OR rather than assign, so 0x1 joins any pending 0x2 to give 0x3, still one rebind.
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
        // No observable fields are registered (0 in the superclass constructor), so there is never
        // a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a model change made during
        // this pass sets a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productModelGetName = null;
        cn.jalmetia.yilian.app.templatetab.model.ProductModel productModel = mProductModel;
        java.lang.String androidContentResourcesGetStringSalesTextProductModelGetSalesCount = null;
        // Defaults to 0, which is what the sales line shows when the model is null.
        int productModelGetSalesCount = 0;
        java.math.BigDecimal productModelGetPrice = null;
        java.lang.String androidContentResourcesGetStringPriceTextProductModelGetPriceToString = null;
        java.lang.String productModelThumbnail_100x100 = null;
        java.lang.String productModelGetPriceToString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the name, thumbnail and price null and the sales count at 0.
                // The row is then cleared rather than showing stale data.
                if (productModel != null) {
                    // read productModel.getName()
                    productModelGetName = productModel.getName();
                    // read productModel.thumbnail_100x100()
                    productModelThumbnail_100x100 = productModel.thumbnail_100x100();
                    // read productModel.getSalesCount()
                    productModelGetSalesCount = productModel.getSalesCount();
                    // read productModel.getPrice()
                    productModelGetPrice = productModel.getPrice();
                }


                // read @string/salesText with productModel.getSalesCount()
                androidContentResourcesGetStringSalesTextProductModelGetSalesCount = getRoot().getResources().getString(R.string.salesText, productModelGetSalesCount);
                // BigDecimal.toString keeps trailing zeros from the scale, for example 9.90
                // becomes "9.90". It can also use exponent notation, so a value built from "1E+3"
                // gives "1E+3".
                if (productModelGetPrice != null) {
                    // read productModel.getPrice().toString()
                    productModelGetPriceToString = productModelGetPrice.toString();
                }
                // read @string/priceText with productModel.getPrice().toString()
                androidContentResourcesGetStringPriceTextProductModelGetPriceToString = getRoot().getResources().getString(R.string.priceText, productModelGetPriceToString);
        }
        // Same mask as the read block, so a new model or a full invalidation always rewrites all
        // four bound views together.
        if ((dirtyFlags & 0x3L) != 0) {

            // The same grey drawable is passed as both trailing arguments and is looked up afresh
            // on each pass.
            cn.jalmetia.yilian.app.utils.databinding.Converters.loadImage(this.mboundView1, productModelThumbnail_100x100, getDrawableFromResource(getRoot(), R.drawable.bg_layout_grey1), getDrawableFromResource(getRoot(), R.drawable.bg_layout_grey1));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, productModelGetName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, androidContentResourcesGetStringPriceTextProductModelGetPriceToString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSales, androidContentResourcesGetStringSalesTextProductModelGetSalesCount);
        }
    }
    public static ItemProductSaleListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductSaleListBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemProductSaleListBinding>inflate(inflater, cn.jalmetia.yilian.R.layout.item_product_sale_list, root, attachToRoot, bindingComponent);
    }
    public static ItemProductSaleListBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductSaleListBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attach false gives a detached root, which must still pass the tag
        // check in bind.
        return bind(inflater.inflate(cn.jalmetia.yilian.R.layout.item_product_sale_list, null, false), bindingComponent);
    }
    public static ItemProductSaleListBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductSaleListBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The prefix on the root view tag that should be exactly matched
        final String bindingTagPrefix = "layout/item_product_sale_list_0";
        final Object tag = view.getTag();
        // Only the exact root tag of item_product_sale_list passes. Any other value, including
        // null, throws an exception that reports the tag found.
        if(!bindingTagPrefix.equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ItemProductSaleListBinding(bindingComponent, view);
    }
}
