/*
 * Holds one order line: product and SKU ids, names, unit price, quantity, status, and a thumbnail
 * URL. CartItemModel extends it with a checked flag. The only derived value is the sized thumbnail
 * URL.
 */
package cn.jalmetia.yilian.app.templatetab.model;

import java.math.BigDecimal;

/** One product line of an order. */
public class OrderItemModel {
    private long productId;
    private long skuId;
    private String productName;
    private String skuValuesText;
    /**
     * The unit price is a BigDecimal and stays null until set.
     */
    private BigDecimal price;
    private int num;
    private int status;
    /**
     * The thumbnail has a setter but no plain getter; this class reads it only through
     * thumbnail_100x100.
     */
    private String thumbnail;

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSkuValuesText() {
        return skuValuesText;
    }

    public void setSkuValuesText(String skuValuesText) {
        this.skuValuesText = skuValuesText;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    /**
     * Appends size=100x100, using ? or & depending on whether the URL already has a query.
     * Example: "a.jpg" gives "a.jpg?size=100x100", and "a.jpg?v=2" gives "a.jpg?v=2&size=100x100".
     * A null or empty URL comes back unchanged.
     */
    public String thumbnail_100x100() {
        return ImageSize.sized(thumbnail, 100);
    }
}
