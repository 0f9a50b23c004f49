/*
 * Declares order operations as RxJava Observables. These are checkout previews and order creation,
 * lookup and paging of the user's orders, cancel and confirm, payment types, per-order payment
 * signatures and freight. Cart variants take all products as one JSON string. Single-product
 * variants take product id, SKU id, SKU properties and quantity as separate arguments.
 */
package cn.jalmetia.yilian.core.data.datasource;

import cn.jalmetia.yilian.core.data.entity.AlipaySignEntity;
import cn.jalmetia.yilian.core.data.entity.CommonResponseEntity;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.data.entity.OrderEntity;
import cn.jalmetia.yilian.core.data.entity.PayTypeEntity;
import cn.jalmetia.yilian.core.data.entity.WeixinSignEntity;

import java.util.List;

import rx.Observable;

/** Source of orders: checkout previews, the user's orders and their state changes. */
public interface OrderDataStore {
    /**
     * Cart checkout preview: the products arrive as one JSON string whose format this interface
     * does not fix.
     */
    Observable<OrderEntity> checkShoppingcartsOrder(String productJson);

    Observable<OrderEntity> checkSingleOrder(long productId, long skuId, String skuProperties, int num);

    Observable<OrderEntity> getOrder(long id);

    Observable<CursoredList<OrderEntity>> getOrders(int page, int size, int type);

    Observable<List<PayTypeEntity>> getPaytypes();

    Observable<CommonResponseEntity> cancelOrder(long id);

    Observable<CommonResponseEntity> confirmOrder(long id);

    /**
     * Same cart JSON as the preview, plus the chosen address id, a message and a weixin string.
     */
    Observable<OrderEntity> createShoppingcartsOrder(String productJson, long addressId, String message, String weixin);

    Observable<OrderEntity> createSingleOrder(long productId, long skuId, String skuProperties, int num, long addressId, String message, String weixin);

    Observable<AlipaySignEntity> getAlipaySign(long id);

    Observable<WeixinSignEntity> getWeixinSign(long id);

    /**
     * Returns a full OrderEntity for the address and products, not a bare freight amount.
     */
    Observable<OrderEntity> calculateFreight(long addressId, String productJson);

    /**
     * Takes the single-checkout arguments plus an address id.
     */
    Observable<OrderEntity> updateSingleOrder(long productId, long skuId, String skuProperties, int num, long addressId);
}
