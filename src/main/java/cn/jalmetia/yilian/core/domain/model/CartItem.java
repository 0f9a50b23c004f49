package cn.jalmetia.yilian.core.domain.model;

import java.math.BigDecimal;

/** One item of the shopping cart; status 1 = valid. */
public class CartItem {
    public long id;
    public long productId;
    public long skuId;
    public String skuValuesText;
    public String productName;
    public String thumbnail;
    public BigDecimal price;
    public int num;
    public int status;
}
