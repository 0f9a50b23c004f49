package cn.jalmetia.yilian.core.data.entity;

import java.math.BigDecimal;

/** A shopping cart item. */
public class CartItemEntity {
    public long id;
    public long productId;
    public long skuId;
    public String skuProperties;
    public String skuValuesText;
    public String productName;
    public String thumbnail;
    public BigDecimal price;
    public int num;
    public int status;
}
