package cn.jalmetia.yilian.core.domain.model;

/** A point of interest on a module's map. */
public class Poi {
    public long id;
    public String name;
    public String address;
    public String telephone;
    /**
     * Plain doubles that default to 0, so an unset point sits at 0, 0.
     */
    public double latitude;
    public double longitude;
}
