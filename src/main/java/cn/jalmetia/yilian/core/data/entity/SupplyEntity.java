/*
 * Holds a supply offer as parsed by RestClient's Gson, with snake_case keys and Dates in the form
 * yyyy-MM-dd HH:mm:ss. SupplyEntityDataMapper copies each field to Supply.
 */
package cn.jalmetia.yilian.core.data.entity;

import java.util.Date;

/** A supply offer. */
public class SupplyEntity {
    public long id;
    public String title;
    /**
     * Kept as text next to hasPrice; it is never parsed.
     */
    public String price;
    public boolean hasPrice;
    public int quantity;
    public int limit;
    public String productType;
    public String productSpec;
    public String brand;
    public String produceLocation;
    public String companyName;
    public String companyAddress;
    public String companySite;
    public String telephone;
    public String contact;
    public String cellphone;
    public Date releasedAt;
    public Date availableTo;
    public String contentUrl;
}
