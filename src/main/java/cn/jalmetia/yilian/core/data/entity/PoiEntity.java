package cn.jalmetia.yilian.core.data.entity;

/** A point of interest of a map module. */
public class PoiEntity {
    public long id;
    public String name;
    public String address;
    public String telephone;
    /**
     * A missing key leaves 0.0, not null, since these are primitives.
     */
    public double latitude;
    public double longitude;
}
