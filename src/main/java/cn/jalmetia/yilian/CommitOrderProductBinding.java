/*
 * Fills one order-product row from an OrderItemModel. The constructor maps eight views by index;
 * setOrderItem or invalidateAll then sets a dirty bit and requests a rebind, and executeBindings
 * reads the item once and writes the image, texts and two visibilities. The row registers no
 * observables, so a change inside the model only shows after setOrderItem is called again or the
 * binding is invalidated. Status 1 is treated apart from every other status: it hides invalidImage
 * and makes invalidDesc invisible, while any other status shows both.
 */
package cn.jalmetia.yilian;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmetia.yilian.app.templatetab.model.OrderItemModel;
import cn.jalmetia.yilian.app.utils.databinding.Converters;

import java.math.BigDecimal;

public class CommitOrderProductBinding extends ViewDataBinding {
    /**
     * No includes and no views reached only through their id: all eight views are reached by their
     * binding index.
     */
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private OrderItemModel mOrderItem;
    /**
     * Bit 0x1 marks a new order item and 0x2 a full invalidation; bits 0x4 to 0x20 appear only in
     * the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1;
    public final ImageView image;
    public final TextView invalidDesc;
    public final TextView invalidImage;
    private final RelativeLayout mboundView0;
    public final TextView num;
    public final TextView price;
    public final TextView productTitle;
    public final TextView spec;

    public CommitOrderProductBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.invalidDesc = (TextView) bindings[5];
        this.invalidDesc.setTag(null);
        this.invalidImage = (TextView) bindings[2];
        this.invalidImage.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.num = (TextView) bindings[6];
        this.num.setTag(null);
        this.price = (TextView) bindings[7];
        this.price.setTag(null);
        this.productTitle = (TextView) bindings[3];
        this.productTitle.setTag(null);
        this.spec = (TextView) bindings[4];
        this.spec.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass fills every view even before an order
        // item is set.
        invalidateAll();
    }

    public static CommitOrderProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommitOrderProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CommitOrderProductBinding) DataBindingUtil.<CommitOrderProductBinding>inflate(inflater, R.layout.item_commit_order_product, root, attachToRoot, bindingComponent);
    }

    public static CommitOrderProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommitOrderProductBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_commit_order_product, null, false), bindingComponent);
    }

    public static CommitOrderProductBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommitOrderProductBinding bind(View view, DataBindingComponent bindingComponent) {
        Object tag = view.getTag();
        // Only a view inflated from item_commit_order_product carries this tag; any other view
        // throws.
        if (!"layout/item_commit_order_product_0".equals(tag)) {
            throw new RuntimeException("view tag isn't correct on view:" + tag);
        }
        return new CommitOrderProductBinding(bindingComponent, view);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone passes the 0x3 mask that guards all of executeBindings' work.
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
        switch (variableId) {
            // Variable id 16 is the order item; any other id returns false to show the variable
            // was not taken.
            case 16:
                setOrderItem((OrderItemModel) variable);
                return true;
        }
        return false;
    }

    public void setOrderItem(OrderItemModel orderItem) {
        this.mOrderItem = orderItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    public OrderItemModel getOrderItem() {
        return mOrderItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int orderItemGetStatus = 0;
        int orderItemStatus1IconVisibleInverse = 0;
        int orderItemStatus1IconVisible = 0;
        int orderItemNum = 0;
        String numAndroidStringNumOrderItemNum = null;
        String orderItemPriceToString = null;
        String orderItemNumGetResourcesGetStringRStringItemPrice = null;
        OrderItemModel orderItem = mOrderItem;
        String orderItemThumbnail_100x100 = null;
        String orderItemSkuValuesText = null;
        BigDecimal orderItemPrice = null;
        String orderItemProductName = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null item leaves every value at its default: num 0 and status 0 (so treated as not
            // 1), with a null price, name, SKU text and thumbnail.
            if (orderItem != null) {
                // read orderItem.num
                orderItemNum = orderItem.getNum();
                // read orderItem.thumbnail_100x100()
                orderItemThumbnail_100x100 = orderItem.thumbnail_100x100();
                // read orderItem.skuValuesText
                orderItemSkuValuesText = orderItem.getSkuValuesText();
                // read orderItem.productName
                orderItemProductName = orderItem.getProductName();
                // read orderItem.status
                orderItemGetStatus = orderItem.getStatus();
                // read orderItem.price
                orderItemPrice = orderItem.getPrice();
            }

            // read (orderItemGetStatus) == (1)
            boolean orderItemStatus1 = orderItemGetStatus == 1;
            // read !((orderItemGetStatus) == (1))
            boolean orderItemStatus1Inverse = orderItemGetStatus != 1;
            // read getRoot().getResources().getString(R.string.num, orderItemNum)
            numAndroidStringNumOrderItemNum = getRoot().getResources().getString(R.string.num, orderItemNum);
            // These bits record which status branch was taken, but they are set only on the local
            // copy; mDirtyFlags is not changed.
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderItemStatus1) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // Same as above for the inverse test: 0x20 when the status is not 1, 0x10 when it is.
            if ((dirtyFlags & 0x3L) != 0) {
                if (orderItemStatus1Inverse) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // read orderItemPrice.toString()
            if (orderItemPrice != null) {
                // BigDecimal.toString keeps the stored scale, so a price of 12.50 is formatted as
                // "12.50". A null price passes null into totalPriceWithPrice.
                orderItemPriceToString = orderItemPrice.toString();
            }
            // read orderItemGetStatus == 1 ? View.GONE : View.VISIBLE
            orderItemStatus1IconVisible = orderItemStatus1 ? View.GONE : View.VISIBLE;
            // read orderItemGetStatus != 1 ? View.VISIBLE : View.INVISIBLE
            orderItemStatus1IconVisibleInverse = orderItemStatus1Inverse ? View.VISIBLE : View.INVISIBLE;
            // read getRoot().getResources().getString(R.string.totalPriceWithPrice, orderItemPriceToString)
            orderItemNumGetResourcesGetStringRStringItemPrice = getRoot().getResources().getString(R.string.totalPriceWithPrice, orderItemPriceToString);
        }
        // Example: status 1 sets invalidImage to GONE and invalidDesc to INVISIBLE; status 2, or a
        // null item (status 0), makes both VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            // The same default drawable goes into both drawable arguments, and it is fetched from
            // resources again on each pass.
            Converters.loadImage(this.image, orderItemThumbnail_100x100, getDrawableFromResource(getRoot(), R.drawable.ic_order_product_default), getDrawableFromResource(getRoot(), R.drawable.ic_order_product_default));
            this.invalidDesc.setVisibility(orderItemStatus1IconVisibleInverse);
            this.invalidImage.setVisibility(orderItemStatus1IconVisible);
            // The num and price texts come from formatted string resources, so their wording is
            // set by R.string.num and R.string.totalPriceWithPrice, not by this code.
            TextViewBindingAdapter.setText(this.num, numAndroidStringNumOrderItemNum);
            TextViewBindingAdapter.setText(this.price, orderItemNumGetResourcesGetStringRStringItemPrice);
            TextViewBindingAdapter.setText(this.productTitle, orderItemProductName);
            TextViewBindingAdapter.setText(this.spec, orderItemSkuValuesText);
        }
    }

}
