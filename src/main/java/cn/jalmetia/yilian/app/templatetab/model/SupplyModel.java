/*
 * A supply offer: it adds brand, minimum order, product type, origin and company details to the
 * shared supply/demand fields. It also adds the fixed labels for those rows. SupplyModelDataMapper
 * fills it through the setters of both this class and its parent.
 */
package cn.jalmetia.yilian.app.templatetab.model;

/** A supply offer with the labels of its detail rows. */
public class SupplyModel extends SupplyDemandModel {
    /**
     * More fixed row labels as public final instance fields; they sit beside the parent's three
     * labels and are the same for every instance.
     */
    public final String brandText = "品牌";
    public final String limitText = "起订数量";
    public final String quantityText = "供应数量";
    public final String productTypeText = "产品类型";
    public final String produceLocationText = "产地";
    public final String companyNameText = "公司名称";
    public final String companySiteText = "公司网址";
    public final String companyAddressText = "公司地址";

    private String brand;
    /**
     * An int filled from the domain object's limit, so an offer without one reads as 0.
     */
    private int limit;
    private String productType;
    private String produceLocation;
    private String companyName;
    private String companySite;
    /**
     * Like the other company fields, a plain String copied as given, with no format check.
     */
    private String companyAddress;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getProduceLocation() {
        return produceLocation;
    }

    public void setProduceLocation(String produceLocation) {
        this.produceLocation = produceLocation;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanySite() {
        return companySite;
    }

    public void setCompanySite(String companySite) {
        this.companySite = companySite;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }
}
