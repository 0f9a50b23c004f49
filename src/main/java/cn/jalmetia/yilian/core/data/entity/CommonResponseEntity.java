package cn.jalmetia.yilian.core.data.entity;

/** A plain success answer. */
public class CommonResponseEntity {
    /**
     * The getVerifyCode answer; code and message come as the server sends them.
     */
    public int code;
    public String message;
}
