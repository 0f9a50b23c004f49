package cn.jalmetia.yilian.app.templatetab.model;

import java.math.BigDecimal;

/** One row of the shopping cart. */
public class CartItemModel {
    private long id;
    private long productId;
    private long skuId;
    private String productName;
    private String skuValuesText;
    private BigDecimal price;
    private int num;
    private boolean checked;
    private int status;
    private String thumbnail;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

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

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public String thumbnail_100x100() {
        return ImageSize.sized(thumbnail, 100);
    }
}
