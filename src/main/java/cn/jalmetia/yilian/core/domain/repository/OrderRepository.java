package cn.jalmetia.yilian.core.domain.repository;

import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.domain.model.Order;
import cn.jalmetia.yilian.core.domain.model.PayType;

import java.util.List;

import rx.Observable;

/** Orders as domain models: checkout previews, the user's orders, pay types, cancel and confirm. */
public interface OrderRepository {
    /**
     * The checkout preview for the cart lines in productJson, the same string
     * createShoppingcartsOrder takes.
     */
    Observable<Order> checkShoppingcartsOrder(String productJson);

    /**
     * The checkout preview of one product sku bought num times, with the same arguments
     * createSingleOrder takes.
     */
    Observable<Order> checkSingleOrder(long productId, long skuId, String skuProperties, int num);

    Observable<Order> getOrder(long id);

    /**
     * One page of at most size of the user's orders, narrowed by type.
     */
    Observable<CursoredList<Order>> getOrders(int page, int size, int type);

    /**
     * The pay types the server offers for paying an order.
     */
    Observable<List<PayType>> getPaytypes();

    /** Emits true once the server has cancelled the order. */
    Observable<Boolean> cancelOrder(long id);

    /** Emits true once the server has recorded the receipt. */
    Observable<Boolean> confirmOrder(long id);

    /** Creates an unpaid order of the cart items in productJson, sent to the address. */
    Observable<Order> createShoppingcartsOrder(String productJson, long addressId, String message, String weixin);

    /** Creates an unpaid order of one product sku bought num times, sent to the address. */
    Observable<Order> createSingleOrder(long productId, long skuId, String skuProperties, int num, long addressId, String message, String weixin);

    /** The sign that the payment provider takes for the order. */
    Observable<String> getAlipaySign(long id);

    /**
     * As getAlipaySign, for the weixin payment.
     */
    Observable<String> getWeixinSign(long id);

    /** The preview of the lines in productJson sent to the address: its freight and total. */
    Observable<Order> calculateFreight(long addressId, String productJson);

    /** The preview of one product sku bought num times sent to the address: its freight and total. */
    Observable<Order> updateSingleOrder(long productId, long skuId, String skuProperties, int num, long addressId);
}
