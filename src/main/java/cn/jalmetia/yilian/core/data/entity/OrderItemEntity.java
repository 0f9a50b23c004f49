/*
 * One order line as parsed from JSON. CartItemEntity inherits these fields, so one mapper fills
 * both kinds of line.
 */
package cn.jalmetia.yilian.core.data.entity;

import java.math.BigDecimal;

/** One product line of an order. */
public class OrderItemEntity {
    public long productId;
    public long skuId;
    public String skuValuesText;
    public String productName;
    public String thumbnail;
    public BigDecimal price;
    public int num;
    public int status;
}
