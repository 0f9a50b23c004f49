/*
 * price and marketPrice are BigDecimal; categoryId links the product to a Category by id.
 */
package cn.jalmetia.yilian.core.domain.model;

import java.math.BigDecimal;

/** A product. */
public class Product {
    public long id;
    public String name;
    public BigDecimal price;
    public BigDecimal marketPrice;
    public int salesCount;
    public String thumbnail;
    public boolean sale;
    public long categoryId;
}
