/*
 * Implements OrderDataStore by handing every call, with its arguments unchanged and in the same
 * order, to the injected ApiService and returning that Observable as is. The service is the only
 * state kept, so one instance serves any number of calls. Errors and threading are whatever the
 * returned Observable carries.
 */
package cn.jalmetia.yilian.core.data.datasource.remote;

import cn.jalmetia.yilian.core.data.datasource.OrderDataStore;
import cn.jalmetia.yilian.core.data.entity.AlipaySignEntity;
import cn.jalmetia.yilian.core.data.entity.CommonResponseEntity;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.data.entity.OrderEntity;
import cn.jalmetia.yilian.core.data.entity.PayTypeEntity;
import cn.jalmetia.yilian.core.data.entity.WeixinSignEntity;
import cn.jalmetia.yilian.core.data.network.api.ApiService;

import java.util.List;

import rx.Observable;

/** Remote implementation that forwards each call to the Retrofit service. */
public class OrderRemoteDataStore implements OrderDataStore {
    /**
     * Set once by the constructor and never replaced; the constructor does not check it for null,
     * so a null service fails only on the first call.
     */
    private final ApiService apiService;

    public OrderRemoteDataStore(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<OrderEntity> checkShoppingcartsOrder(String productJson) {
        // productJson passes through as one string, so its format is settled between the caller
        // and the server, not here.
        return apiService.checkShoppingcartsOrder(productJson);
    }

    @Override
    public Observable<OrderEntity> checkSingleOrder(long productId, long skuId, String skuProperties, int num) {
        return apiService.checkSingleOrder(productId, skuId, skuProperties, num);
    }

    @Override
    public Observable<OrderEntity> getOrder(long id) {
        return apiService.getOrder(id);
    }

    @Override
    public Observable<CursoredList<OrderEntity>> getOrders(int page, int size, int type) {
        return apiService.getOrders(page, size, type);
    }

    @Override
    public Observable<List<PayTypeEntity>> getPaytypes() {
        return apiService.getPaytypes();
    }

    @Override
    public Observable<CommonResponseEntity> cancelOrder(long id) {
        return apiService.cancelOrder(id);
    }

    @Override
    public Observable<CommonResponseEntity> confirmOrder(long id) {
        return apiService.confirmOrder(id);
    }

    @Override
    public Observable<OrderEntity> createShoppingcartsOrder(String productJson, long addressId, String message, String weixin) {
        // The four arguments keep their order; swapping message and weixin, both Strings, would
        // still compile and send them in each other's places.
        return apiService.createShoppingcartsOrder(productJson, addressId, message, weixin);
    }

    @Override
    public Observable<OrderEntity> createSingleOrder(long productId, long skuId, String skuProperties, int num, long addressId, String message, String weixin) {
        // The seven arguments keep their order. Swapping the long ids or the two trailing Strings
        // would still compile, so each position must match ApiService's signature.
        return apiService.createSingleOrder(productId, skuId, skuProperties, num, addressId, message, weixin);
    }

    @Override
    public Observable<AlipaySignEntity> getAlipaySign(long id) {
        return apiService.getAlipaySign(id);
    }

    @Override
    public Observable<WeixinSignEntity> getWeixinSign(long id) {
        return apiService.getWeixinSign(id);
    }

    @Override
    public Observable<OrderEntity> calculateFreight(long addressId, String productJson) {
        // Address id comes first here, then the product JSON, the reverse of
        // createShoppingcartsOrder's order.
        return apiService.calculateFreight(addressId, productJson);
    }

    @Override
    public Observable<OrderEntity> updateSingleOrder(long productId, long skuId, String skuProperties, int num, long addressId) {
        // The four single-checkout arguments plus an address id, forwarded in the same order.
        return apiService.updateSingleOrder(productId, skuId, skuProperties, num, addressId);
    }
}
