package cn.jalmetia.yilian.core.domain.model;

/** A product's sku. */
public class Sku {
    public long id;
    /**
     * AddCartItem sends the id and properties together for the chosen sku.
     */
    public String properties;
}
