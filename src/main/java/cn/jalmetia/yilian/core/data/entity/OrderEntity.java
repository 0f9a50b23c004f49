/*
 * Holds an order as parsed from JSON. OrderEntityDataMapper maps the nested address and each item
 * line into Order.
 */
package cn.jalmetia.yilian.core.data.entity;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/** An order (or a checkout preview). */
public class OrderEntity {
    public long id;
    public String code;
    public int state;
    public String stateDesc;
    /**
     * BigDecimal keeps the exact decimal digits of money amounts.
     */
    public BigDecimal priceTotal;
    public BigDecimal freight;
    public int numTotal;
    public AddressEntity address;
    public List<OrderItemEntity> items;
    public String payType;
    public Date createdAt;
}
