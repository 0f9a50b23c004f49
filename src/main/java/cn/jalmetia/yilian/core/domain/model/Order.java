/*
 * Money values are BigDecimal, so totals and freight keep exact decimals; state is a number paired
 * with its stateDesc text, and items lists the product lines.
 */
package cn.jalmetia.yilian.core.domain.model;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/** An order (or a checkout preview). */
public class Order {
    public long id;
    public String code;
    public int state;
    public String stateDesc;
    public BigDecimal priceTotal;
    public BigDecimal freight;
    public int numTotal;
    public Address address;
    public List<OrderItem> items;
    public String payType;
    public Date createdAt;
}
