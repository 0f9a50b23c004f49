package cn.jalmetia.yilian.app.templatetab.model;

import java.util.Date;

/** A demand (purchase request) with the labels of its detail rows. */
public class DemandModel {
    public final String productUsageText = "产品用途";
    public final String productSpecText = "产品规格";
    public final String quantityText = "求购数量";
    public final String produceMethodText = "生产方式";
    public final String produceTechnicText = "生产工艺";
    public final String packageDescText = "包装要求";
    public final String availableToText = "有效期至";
    public final String locationText = "所在地区";
    public final String purchaseLocationText = "采购地区";
    public final String purchaseTypeText = "采购类型";
    public final String supplyAtText = "交货日期";
    public final String supplyAddressText = "交货地址";
    public final String telephoneText = "联系电话";

    private long id;
    private String title;
    private Date releasedAt;
    private boolean hasPrice;
    private String price;
    private String productUsage;
    private String productSpec;
    private int quantity;
    private String produceMethod;
    private String produceTechnic;
    private String packageDesc;
    private Date availableTo;
    private String location;
    private String purchaseLocation;
    private String purchaseType;
    private Date supplyAt;
    private String supplyAddress;
    private String telephone;
    private String contact;
    private String cellphone;
    private String contentUrl;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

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

    public String getProductUsage() {
        return productUsage;
    }

    public void setProductUsage(String productUsage) {
        this.productUsage = productUsage;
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

    public Date getAvailableTo() {
        return availableTo;
    }

    public void setAvailableTo(Date availableTo) {
        this.availableTo = availableTo;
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
