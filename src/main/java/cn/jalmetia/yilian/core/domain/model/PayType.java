package cn.jalmetia.yilian.core.domain.model;

/** A way to pay. */
public class PayType {
    /**
     * One item of the list GetPaytypes emits.
     */
    public long id;
    public String name;
}
