/*
 * Extends SupplyDemandModel with a demand's own detail fields and a fixed label for each detail
 * row. The labels are public final fields, readable from a binding expression just like the
 * getters. The values are plain getter and setter pairs; no setter checks, parses or converts its
 * input.
 */
package cn.jalmetia.yilian.app.templatetab.model;

import java.util.Date;

/** A demand (purchase request) with the labels of its detail rows. */
public class DemandModel extends SupplyDemandModel {
    /**
     * Fixed Chinese captions, one per detail row. As final instance fields they hold the same text
     * in every DemandModel and cannot be reassigned.
     */
    public final String productUsageText = "产品用途";
    public final String quantityText = "求购数量";
    public final String produceMethodText = "生产方式";
    public final String produceTechnicText = "生产工艺";
    public final String packageDescText = "包装要求";
    public final String locationText = "所在地区";
    public final String purchaseLocationText = "采购地区";
    public final String purchaseTypeText = "采购类型";
    public final String supplyAtText = "交货日期";
    public final String supplyAddressText = "交货地址";

    /**
     * These nine fields are null until set, so a bound view must handle null.
     */
    private String productUsage;
    private String produceMethod;
    private String produceTechnic;
    private String packageDesc;
    private String location;
    private String purchaseLocation;
    private String purchaseType;
    /**
     * supplyAt is the only Date among them; everything else is kept as a plain string.
     */
    private Date supplyAt;
    private String supplyAddress;

    public String getProductUsage() {
        return productUsage;
    }

    public void setProductUsage(String productUsage) {
        this.productUsage = productUsage;
    }

    public String getProduceMethod() {
        return produceMethod;
    }

    public void setProduceMethod(String produceMethod) {
        this.produceMethod = produceMethod;
    }

    public String getProduceTechnic() {
        return produceTechnic;
    }

    public void setProduceTechnic(String produceTechnic) {
        this.produceTechnic = produceTechnic;
    }

    public String getPackageDesc() {
        return packageDesc;
    }

    public void setPackageDesc(String packageDesc) {
        this.packageDesc = packageDesc;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getPurchaseLocation() {
        return purchaseLocation;
    }

    public void setPurchaseLocation(String purchaseLocation) {
        this.purchaseLocation = purchaseLocation;
    }

    public String getPurchaseType() {
        return purchaseType;
    }

    public void setPurchaseType(String purchaseType) {
        this.purchaseType = purchaseType;
    }

    public Date getSupplyAt() {
        return supplyAt;
    }

    public void setSupplyAt(Date supplyAt) {
        this.supplyAt = supplyAt;
    }

    public String getSupplyAddress() {
        return supplyAddress;
    }

    public void setSupplyAddress(String supplyAddress) {
        this.supplyAddress = supplyAddress;
    }
}
