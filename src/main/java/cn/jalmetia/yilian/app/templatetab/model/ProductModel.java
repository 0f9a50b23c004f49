/*
 * Holds a product's id, name, current and market price, sales count, thumbnail URL and sale flag.
 * It also offers three sized variants of the thumbnail URL. Only those variants derive anything;
 * every other member just stores or returns its field.
 */
package cn.jalmetia.yilian.app.templatetab.model;

import java.math.BigDecimal;

/** A product as the product rows and showcase cards show it. */
public class ProductModel {
    private long id;
    private String name;
    private BigDecimal price;
    private BigDecimal marketPrice;
    private int salesCount;
    private String thumbnail;
    /**
     * The sale flag is read through isSale, the boolean getter form that binding expressions
     * resolve for "sale".
     */
    private boolean sale;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(BigDecimal marketPrice) {
        this.marketPrice = marketPrice;
    }

    public int getSalesCount() {
        return salesCount;
    }

    public void setSalesCount(int salesCount) {
        this.salesCount = salesCount;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public void setThumbnail(String thumbnail) {
        this.thumbnail = thumbnail;
    }

    public boolean isSale() {
        return sale;
    }

    public void setSale(boolean sale) {
        this.sale = sale;
    }

    /**
     * Each variant passes the raw thumbnail to ImageSize.sized with its edge length: 100, 150 or
     * 300 gives size=100x100, 150x150 or 300x300. A null or empty thumbnail comes back unchanged,
     * and getThumbnail still returns the unsized URL.
     */
    public String thumbnail_100x100() {
        return ImageSize.sized(thumbnail, 100);
    }
    public String thumbnail_150x150() {
        return ImageSize.sized(thumbnail, 150);
    }
    public String thumbnail_300x300() {
        return ImageSize.sized(thumbnail, 300);
    }
}
