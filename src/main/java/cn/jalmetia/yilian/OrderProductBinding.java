/*
 * Binds an OrderItemModel to an order-row layout, but only the image is driven by the model:
 * executeBindings loads thumbnail_100x100() and nothing else. The price, productTitle, spec, num,
 * invalidImage and invalidText views are public fields that callers fill themselves. Dirty bits
 * set by setOrderItem and invalidateAll, guarded by the instance lock, decide whether that image
 * load runs.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jalmetia.yilian.app.templatetab.model.OrderItemModel;
import cn.jalmetia.yilian.app.utils.databinding.Converters;

public class OrderProductBinding extends ViewDataBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Six views with no binding expressions are found by resource id and placed in slots 2 to
        // 7; slots 0 and 1, the root and the image, are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.invalid_image, 2);
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.productTitle, 4);
        sViewsWithIds.put(R.id.spec, 5);
        sViewsWithIds.put(R.id.invalid_text, 6);
        sViewsWithIds.put(R.id.num, 7);
    }

    private final RelativeLayout mboundView0;
    public final ImageView image;
    public final TextView invalidImage;
    public final TextView invalidText;
    public final TextView num;
    public final TextView price;
    public final TextView productTitle;
    public final TextView spec;
    private OrderItemModel mOrderItem;
    /**
     * Bit 0x1 marks a new order item and bit 0x2 a full invalidation; -1 guarantees the first
     * pass.
     */
    private long mDirtyFlags = -1;

    public OrderProductBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        this.invalidImage = (TextView) bindings[2];
        // Only the root and the image get setTag(null); the views found by id are left as they
        // are.
        this.invalidText = (TextView) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.num = (TextView) bindings[7];
        this.price = (TextView) bindings[3];
        this.productTitle = (TextView) bindings[4];
        this.spec = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 alone still passes the 0x3 test, so the image is reloaded on the next pass.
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
            // Id 16 is the only variable this binding accepts; anything else returns false.
            case 16:
                setOrderItem((cn.jalmetia.yilian.app.templatetab.model.OrderItemModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * A null item is allowed; the next pass then passes a null thumbnail to Converters.loadImage.
     */
    public void setOrderItem(OrderItemModel OrderItem) {
        this.mOrderItem = OrderItem;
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
        // No fields are observed, so changes inside the item never trigger a rebind by themselves.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock means a setOrderItem call during this pass schedules a fresh
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.jalmetia.yilian.app.templatetab.model.OrderItemModel orderItem = mOrderItem;
        java.lang.String orderItemThumbnail_100x100 = null;

        // Only the thumbnail is read from the model; rebinds leave all other views alone, so
        // values set on them by hand survive.
        if ((dirtyFlags & 0x3L) != 0) {

            if (orderItem != null) {
                // read orderItem.thumbnail_100x100()
                orderItemThumbnail_100x100 = orderItem.thumbnail_100x100();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // ic_order_product_default fills both drawable arguments.
            Converters.loadImage(this.image, orderItemThumbnail_100x100, getDrawableFromResource(getRoot(), R.drawable.ic_order_product_default), getDrawableFromResource(getRoot(), R.drawable.ic_order_product_default));
        }
    }

    public static OrderProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OrderProductBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (OrderProductBinding) DataBindingUtil.<OrderProductBinding>inflate(inflater, R.layout.item_order_product, root, attachToRoot, bindingComponent);
    }

    public static OrderProductBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OrderProductBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, then checked by bind like any other view.
        return bind(inflater.inflate(R.layout.item_order_product, null, false), bindingComponent);
    }

    public static OrderProductBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OrderProductBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the layout/item_order_product_0 tag, otherwise RuntimeException is
        // thrown with the tag that was found.
        if (!"layout/item_order_product_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OrderProductBinding(bindingComponent, view);
    }
}
