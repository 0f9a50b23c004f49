/*
 * Holds one address as Gson parses it; each camelCase field is read from its snake_case key, such
 * as provinceCode from province_code.
 */
package cn.jalmetia.yilian.core.data.entity;

/** A delivery address. */
public class AddressEntity {
    public long id;
    public String name;
    public String cellphone;
    public String provinceCode;
    public String cityCode;
    public String areaCode;
    public String province;
    public String city;
    public String area;
    public String address;
    /**
     * Exactly 1 marks the default address.
     */
    public int isDefault;
}
