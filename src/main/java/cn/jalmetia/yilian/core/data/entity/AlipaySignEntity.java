package cn.jalmetia.yilian.core.data.entity;

/** The sign that the Alipay payment provider takes for an order. */
public class AlipaySignEntity {
    /**
     * The server's sign for the order, read by Gson from key sign.
     */
    public String sign;
}
