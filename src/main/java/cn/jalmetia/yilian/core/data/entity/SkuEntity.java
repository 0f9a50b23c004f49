package cn.jalmetia.yilian.core.data.entity;

/** A product's sku. */
public class SkuEntity {
    public long id;
    /**
     * Stays a raw String; the mapper copies it without parsing.
     */
    public String properties;
}
