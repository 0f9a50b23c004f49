/*
 * Holds one address: codes and names for province, city and area, a street line, contact fields
 * and an observable default flag. From the three names it builds display text. getSSQ joins the
 * non-empty names, and hasSSQ and getDetail both build on its result, so they always agree.
 */
package cn.jalmetia.yilian.app.templatetab.model;

import android.databinding.ObservableBoolean;

import java.io.Serializable;

/** A delivery address: consignee, phone, province/city/area (SSQ), street address and default flag. */
public class AddressModel implements Serializable {
    private long id;
    private String name;
    private String cellphone;
    private String provinceCode;
    private String cityCode;
    private String areaCode;
    private String province;
    private String city;
    private String area;
    private String address;
    /**
     * The default flag is observable, so a bound view updates when setIsDefault runs. The field is
     * final: only its value changes, never the object.
     */
    private final ObservableBoolean isDefault = new ObservableBoolean(false);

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

    public String getCellphone() {
        return cellphone;
    }

    public void setCellphone(String cellphone) {
        this.cellphone = cellphone;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public ObservableBoolean getIsDefault() {
        return isDefault;
    }

    /**
     * Sets the value inside the existing observable instead of replacing it, which notifies any
     * view bound to getIsDefault.
     */
    public void setIsDefault(boolean isDefault) {
        this.isDefault.set(isDefault);
    }

    /** Province, city and area names joined by spaces, leaving out the empty ones. */
    public String getSSQ() {
        StringBuilder ssq = new StringBuilder();
        // Example: province "A", city null, area "" gives "A"; "A", "B", "C" gives "A B C"; all
        // null or empty gives "".
        for (String part : new String[]{province, city, area}) {
            if (part != null && !part.isEmpty()) {
                // A space goes only between two parts, never before the first one.
                if (ssq.length() > 0) {
                    ssq.append(' ');
                }
                ssq.append(part);
            }
        }
        return ssq.toString();
    }

    public boolean hasSSQ() {
        // True when at least one of province, city or area is non-null and non-empty.
        return !getSSQ().isEmpty();
    }

    /** The full address: the SSQ text followed by the street address. */
    public String getDetail() {
        String street = address == null ? "" : address;
        // trim drops the joining space when either side is empty: SSQ "" with street "X" gives
        // "X", and SSQ "A B" with a null street gives "A B". It also strips any whitespace at the
        // street's ends.
        return (getSSQ() + " " + street).trim();
    }
}
