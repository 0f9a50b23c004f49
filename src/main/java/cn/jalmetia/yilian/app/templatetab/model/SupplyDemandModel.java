/*
 * Holds the fields a supply offer and a demand share, filled field by field through setters by the
 * supply and demand mappers. It also carries fixed row labels. SupplyModel extends it with
 * supply-only fields, and DemandModel is filled through the same setters. Nothing here checks or
 * links the fields, so each value is exactly what a mapper last set.
 */
package cn.jalmetia.yilian.app.templatetab.model;

import java.util.Date;

/** What a supply offer and a demand share: the news item's title and time, price, quantity, validity and contact. */
public class SupplyDemandModel {
    /**
     * Fixed row labels held as public final instance fields, so every instance of this class and
     * of its subclasses carries the same three strings.
     */
    public final String productSpecText = "产品规格";
    public final String availableToText = "有效期至";
    public final String telephoneText = "联系电话";

    private String title;
    private Date releasedAt;
    /**
     * Set separately from price; both are copied straight from the domain object, and nothing here
     * keeps them consistent.
     */
    private boolean hasPrice;
    /**
     * Kept as a String, so it is displayed as given and never parsed or summed here.
     */
    private String price;
    private String productSpec;
    /**
     * An int, so an unset quantity reads as 0.
     */
    private int quantity;
    /**
     * Stored and returned as the same Date instance, so a caller that mutates the returned Date
     * also changes this model.
     */
    private Date availableTo;
    private String telephone;
    private String contact;
    private String cellphone;
    private String contentUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public Date getReleasedAt() {
        return releasedAt;
    }

    public void setReleasedAt(Date releasedAt) {
        this.releasedAt = releasedAt;
    }

    public boolean isHasPrice() {
        return hasPrice;
    }

    public void setHasPrice(boolean hasPrice) {
        this.hasPrice = hasPrice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductSpec() {
        return productSpec;
    }

    public void setProductSpec(String productSpec) {
        this.productSpec = productSpec;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public Date getAvailableTo() {
        return availableTo;
    }

    public void setAvailableTo(Date availableTo) {
        this.availableTo = availableTo;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }
}
