/*
 * Pairs numeric error codes with message strings, with each group in its own code range: 1xxx,
 * 1xxxx, 2xxxx, 3xxxx, 4xxxx and 5xxxx. getError turns a code back into its constant and falls
 * back to APP_ERROR when nothing matches.
 */
package cn.jalmetia.yilian.core.exception;

public enum ErrorEnums {
    /* 错误　==> 系统级错误 */
    APP_ERROR                  (1001,"额，系统出错了"),
    NETWORK_ERROR              (1002,"额，网络状况不好"),

    /* 错误 ==> API 相关 */
    API_ERROR                  (10001,"网络连接错误"),
    /**
     * Several API codes share one message text, so only the code tells those errors apart.
     */
    API_REQUEST_NOT_ALLOW      (10002,"网络连接错误"),
    API_BAD_REQUEST            (10003,"网络连接错误"),
    API_WRONG_VERIFY_CODE      (10004,"手机验证码错误"),
    API_AUTH_FAILED            (10005,"网络连接错误"),
    API_OBJECT_NOT_FOUND       (10006,"网络连接错误"),

    /* 错误 ==> 与用户操作相关 */
    USER_DUPLICATE_CELLPHONE   (20101,"该手机号码已被注册"),
    USER_LOGIN_FAILED          (20102,"用户名/密码错误"),
    USER_WRONG_PASSWORD        (20103,"原始密码错误"),
    USER_NOT_EXISTED           (20104,"手机号码不存在"),
    USER_CELLPHONE_BINDED      (20105,"该手机号码已经被绑定"),
    USER_AVATAR_ERROR          (20106,"头像上传失败"),
    USER_PASSWORD_INVALID      (20107,"密码格式不符合要求"),
    USER_CELLPHONE_INVALID     (20108,"手机号码格式不符合要求"),
    USER_NICKNAME_INVALID      (20109,"昵称格式不符合要求"),
    USER_EMAIL_INVALID         (20110,"Email格式不符合要求"),


    /* 错误 ==> 商品相关 */
    PRODUCT_NOT_EXISTED        (30101,"商品不存在"),
    PRODUCT_NOT_LIST           (30102,"商品已经下架"),
    PRODUCT_SALE_OUT           (30103,"商品库存不足"),
    PRODUCT_SKU_NOT_EXIST      (30104,"商品sku不存在"),

    /* 错误 ==> 订单相关 */
    ORDER_INVALID_ADDRESS      (40101,"收货地址不存在"),
    ORDER_LESS_THAN_MIN_NUM    (40102,"不符合商品最小购买数量"),
    ORDER_BEYOND_MAX_NUM       (40103,"超出商品购买数量限制"),
    ORDER_FREIGHT_FAILED       (40104,"运费计算失败"),

    /* 错误 ==>  物流查询相关的异常 */
    LOGISTICS_BEYOND_FREQ      (50101, "查询太频繁，请稍后查询！");


    private int errorCode;
    private String errorMessage;

    /**
     * Each constant stores its code and message here. Because enum constants are single shared
     * instances, the setters below change those values for every holder and for later getError
     * lookups.
     */
    ErrorEnums(int error, String message) {
        errorCode = error;
        errorMessage = message;
    }

    public int getErrorCode() {
        return errorCode;
    }
    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }
    public String getErrorMessage() {
        return errorMessage;
    }
    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    /**
     * Scans the constants in declaration order and returns the first whose current code equals the
     * argument. For example, getError(20102) gives USER_LOGIN_FAILED, while an unlisted code such
     * as 99999 gives APP_ERROR instead of null.
     */
    public static ErrorEnums getError(int error){
        ErrorEnums[] errors = values();
        for (ErrorEnums enums : errors) {
            if (enums.getErrorCode()==error) {
                return enums;
            }
        }
        return APP_ERROR;
    }
}
