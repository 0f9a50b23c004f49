package cn.jalmetia.yilian.app.templatetab.model;

/** One item of the shopping cart: an order line that the user can check for checkout. */
public class CartItemModel extends OrderItemModel {
    /**
     * Plain field, not observable, so changing it does not refresh bound views by itself.
     */
    private boolean checked;

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
