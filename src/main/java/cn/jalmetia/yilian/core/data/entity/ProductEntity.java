package cn.jalmetia.yilian.core.data.entity;

import java.math.BigDecimal;

/** A product as the server sends it. */
public class ProductEntity {
    public long id;
    public String name;
    /**
     * Exact decimal prices; Gson reads marketPrice from market_price.
     */
    public BigDecimal price;
    public BigDecimal marketPrice;
    public int salesCount;
    public String thumbnail;
    public boolean sale;
    public long categoryId;
}
