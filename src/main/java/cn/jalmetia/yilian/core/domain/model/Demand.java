/*
 * Plain public fields with no logic: price is kept as text beside a separate hasPrice flag, and
 * supplyAt, releasedAt and availableTo are Date values.
 */
package cn.jalmetia.yilian.core.domain.model;

import java.util.Date;

/** A purchase demand. */
public class Demand {
    public long id;
    public String title;
    public String price;
    public boolean hasPrice;
    public int quantity;
    public String purchaseType;
    public String purchaseLocation;
    public String productSpec;
    public String productUsage;
    public String produceMethod;
    public String produceTechnic;
    public String packageDesc;
    public Date supplyAt;
    public String supplyAddress;
    public String location;
    public String telephone;
    public String contact;
    public String cellphone;
    public Date releasedAt;
    public Date availableTo;
    public String contentUrl;
}
