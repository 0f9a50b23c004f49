// Stand-in for the payment provider's SDK, which is outside code (see README): not the real SDK, it never pays.
package cn.jalmetia.yilian.stubs.pay;

/** Stand-in for the payment provider's SDK: takes an order's sign and answers whether it was paid, always not paid. */
public final class PayProvider {
    private PayProvider() {
    }

    /** Hands the sign to the provider; true when the order was paid. */
    public static boolean pay(String sign) {
        return false;
    }
}
