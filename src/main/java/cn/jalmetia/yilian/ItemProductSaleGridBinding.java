/*
 * Fills a product grid cell from a ProductModel: a 150x150 thumbnail goes into a square image
 * view, and the name, a price line and a sales line go into text views. The price and sales lines
 * are built from string resources. The model arrives through setProductModel or through
 * setVariable with id 18, and both paths set a dirty bit and request a rebind. executeBindings
 * later reads the model once, formats the texts and writes all four bound views in one pass. The
 * addShopCart image is located by resource id and is exposed to callers without any binding.
 */
package cn.jalmetia.yilian;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

public class ItemProductSaleGridBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array. Here
     * addShopCart lands at index 5, the last of the 6 slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.addShopCart, 5);
    }
    /**
     * executeBindings never writes to this view. Its tag is not cleared in the constructor,
     * because it was found through sViewsWithIds rather than through a binding tag.
     */
    public final android.widget.ImageView addShopCart;
    private final cn.jalmetia.yilian.app.templatetab.widget.SquareImageView mboundView1;
    public final android.widget.LinearLayout root;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvPrice;
    public final android.widget.TextView tvSales;
    // variables
    private cn.jalmetia.yilian.app.templatetab.model.ProductModel mProductModel;
    /**
     * Every bit is set at first, so a binding is pending from construction until the first
     * executeBindings zeroes the flags.
     */
    private long mDirtyFlags = -1L;

    public ItemProductSaleGridBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // 6 is the array length: slots 0 to 4 are the bound views and slot 5 comes from
        // sViewsWithIds. Adding a view to the layout means this count and the indices below must
        // change together.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.addShopCart = (android.widget.ImageView) bindings[5];
        this.mboundView1 = (cn.jalmetia.yilian.app.templatetab.widget.SquareImageView) bindings[1];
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
        // Sets 0x2, so the first pass runs even if no model is ever assigned. That pass loads the
        // placeholder image and formats the sales line with a count of 0.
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
            // Only id 18 is accepted. Any other id returns false without touching the model.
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
            // OR keeps any pending 0x2: 0x2 | 0x1 gives 0x3, and one pass serves both requests.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a model set while the pass runs raises
        // a fresh bit and schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productModelGetName = null;
        cn.jalmetia.yilian.app.templatetab.model.ProductModel productModel = mProductModel;
        java.lang.String androidContentResourcesGetStringSalesTextProductModelGetSalesCount = null;
        // Stays 0 when the model is null, so the sales line is still formatted, using 0.
        int productModelGetSalesCount = 0;
        java.math.BigDecimal productModelGetPrice = null;
        java.lang.String androidContentResourcesGetStringPriceTextProductModelGetPriceToString = null;
        java.lang.String productModelProductModelThumbnail_150x150 = null;
        java.lang.String productModelGetPriceToString = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value keeps its default: null name, thumbnail and price,
                // and a sales count of 0.
                if (productModel != null) {
                    // read productModel.getName()
                    productModelGetName = productModel.getName();
                    // read productModel.getSalesCount()
                    productModelGetSalesCount = productModel.getSalesCount();
                    // read productModel.getPrice()
                    productModelGetPrice = productModel.getPrice();
                    // read productModel.thumbnail_150x150()
                    productModelProductModelThumbnail_150x150 = productModel.thumbnail_150x150();
                }


                // read @string/salesText with productModel.getSalesCount()
                androidContentResourcesGetStringSalesTextProductModelGetSalesCount = getRoot().getResources().getString(R.string.salesText, productModelGetSalesCount);
                // BigDecimal.toString keeps the scale, so 12.50 prints as "12.50". A value built
                // from "1E+3" prints as "1E+3", not "1000".
                if (productModelGetPrice != null) {
                    // read productModel.getPrice().toString()
                    productModelGetPriceToString = productModelGetPrice.toString();
                }
                // read @string/priceText with productModel.getPrice().toString()
                androidContentResourcesGetStringPriceTextProductModelGetPriceToString = getRoot().getResources().getString(R.string.priceText, productModelGetPriceToString);
        }
        // This mask is identical to the one above, so the reads and the writes happen in the same
        // passes. Either a new model (0x1) or a full invalidation (0x2) refreshes every bound
        // view.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both trailing arguments get the same grey drawable resource, which is looked up
            // again on every pass.
            cn.jalmetia.yilian.app.utils.databinding.Converters.loadImage(this.mboundView1, productModelProductModelThumbnail_150x150, getDrawableFromResource(getRoot(), R.drawable.bg_layout_grey1), getDrawableFromResource(getRoot(), R.drawable.bg_layout_grey1));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, productModelGetName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, androidContentResourcesGetStringPriceTextProductModelGetPriceToString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSales, androidContentResourcesGetStringSalesTextProductModelGetSalesCount);
        }
    }
    public static ItemProductSaleGridBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductSaleGridBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ItemProductSaleGridBinding>inflate(inflater, cn.jalmetia.yilian.R.layout.item_product_sale_grid, root, attachToRoot, bindingComponent);
    }
    public static ItemProductSaleGridBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductSaleGridBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // A null parent with attach false gives a detached root, which bind then checks against
        // this layout's tag.
        return bind(inflater.inflate(cn.jalmetia.yilian.R.layout.item_product_sale_grid, null, false), bindingComponent);
    }
    public static ItemProductSaleGridBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ItemProductSaleGridBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The prefix on the root view tag that should be exactly matched
        final String bindingTagPrefix = "layout/item_product_sale_grid_0";
        final Object tag = view.getTag();
        // Only this layout's exact root tag passes. Any other tag, including null, throws an
        // exception that reports the tag found.
        if(!bindingTagPrefix.equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new ItemProductSaleGridBinding(bindingComponent, view);
    }
}
