package cn.jalmetia.yilian.core.data.entity;

/** The sign that the Weixin payment provider takes for an order. */
public class WeixinSignEntity {
    /**
     * The server's sign for an order, read by Gson from key sign.
     */
    public String sign;
}
