/*
 * Binds a ProductModel to a card layout with a square image, a name and a price. Setters record
 * dirty bits under the instance lock and request a rebind. executeBindings then reads the name,
 * thumbnail_300x300() and the price, formats the price through the priceText string resource and
 * writes the three views. The card and its views stay private, so callers reach this binding only
 * through the model setter and the inflate and bind factories.
 */
package cn.jalmetia.yilian;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.jalmetia.yilian.app.templatetab.model.ProductModel;
import cn.jalmetia.yilian.app.templatetab.widget.SquareImageView;
import cn.jalmetia.yilian.app.utils.databinding.Converters;

public class ItemShowcaseBinding extends ViewDataBinding {

    /**
     * Both tables are null, so all four views are located by their tags.
     */
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    private final CardView card;
    private final SquareImageView image;
    private final TextView nameView;
    private final TextView priceView;
    private ProductModel mProductModel;
    /**
     * Bit 0x1 is a new model and bit 0x2 a full invalidation; -1 sets every bit and forces the
     * first pass.
     */
    private long mDirtyFlags = -1;

    public ItemShowcaseBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is the card, 1 the image, 2 the name and 3 the price; each tag is cleared once
        // the view is held.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.card = (CardView) bindings[0];
        this.card.setTag(null);
        this.image = (SquareImageView) bindings[1];
        this.image.setTag(null);
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.priceView = (TextView) bindings[3];
        this.priceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting exactly 0x2 drops the model bit, which loses nothing because 0x2 already
            // satisfies the 0x3 mask.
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
            // Id 18 maps to setProductModel; any other id returns false and leaves state
            // untouched.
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
     * Accepts null: the next pass then clears the name, passes a null thumbnail and formats
     * priceText with a null argument.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a concurrent setter re-dirty the binding for a
        // later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.jalmetia.yilian.app.templatetab.model.ProductModel productModel = mProductModel;
        java.lang.String productModelName = null;
        java.lang.String productModelPriceToStringPriceTextGetRootReso = null;
        java.lang.String productModelThumbnail_300x300 = null;
        java.math.BigDecimal productModelPrice = null;
        java.lang.String productModelPriceToString = null;

        if ((dirtyFlags & 0x3L) != 0) {

            if (productModel != null) {
                // read productModel.name
                productModelName = productModel.getName();
                // read productModel.thumbnail_300x300()
                productModelThumbnail_300x300 = productModel.thumbnail_300x300();
                // read productModel.price
                productModelPrice = productModel.getPrice();
            }


            // A missing price stays null rather than becoming an empty string, and that null is
            // what reaches getString.
            productModelPriceToString = (((productModelPrice) != null) ? (productModelPrice.toString()) : (null));


            // format the price with R.string.priceText
            productModelPriceToStringPriceTextGetRootReso = getRoot().getResources().getString(R.string.priceText, productModelPriceToString);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Uses bg_layout_grey1_corner_5 for both drawable arguments, together with the 300x300
            // thumbnail string.
            Converters.loadImage(this.image, productModelThumbnail_300x300, getDrawableFromResource(getRoot(), R.drawable.bg_layout_grey1_corner_5), getDrawableFromResource(getRoot(), R.drawable.bg_layout_grey1_corner_5));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, productModelName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, productModelPriceToStringPriceTextGetRootReso);
        }
    }

    public static ItemShowcaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShowcaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The parent supplies layout parameters, and the row is added to it only when attachToRoot
        // is true.
        return (ItemShowcaseBinding) DataBindingUtil.<ItemShowcaseBinding>inflate(inflater, R.layout.item_showcase, root, attachToRoot, bindingComponent);
    }

    public static ItemShowcaseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShowcaseBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent, then passed through bind so the root tag is still verified.
        return bind(inflater.inflate(R.layout.item_showcase, null, false), bindingComponent);
    }

    public static ItemShowcaseBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemShowcaseBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view whose root tag is not layout/item_showcase_0 throws RuntimeException before any
        // binding is built.
        if (!"layout/item_showcase_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemShowcaseBinding(bindingComponent, view);
    }
}
