package cn.jalmetia.yilian.core.data.entity;

/** A way to pay. */
public class PayTypeEntity {
    /**
     * PayTypeEntityDataMapper maps these only as a whole list.
     */
    public long id;
    public String name;
}
