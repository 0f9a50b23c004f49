/*
 * Turns each order call into a request on a remote order data store and maps the data-layer entity
 * it emits into a domain value. Each method builds a new OrderRemoteDataStore on the shared
 * RestClient, calls the same-named store method with its arguments unchanged, and maps the result:
 * orders and checkout previews through OrderEntityDataMapper, pay types through
 * PayTypeEntityDataMapper, signs to their sign string, and cancel or confirm responses to true.
 * Callers reach it through one lazily created instance; no state is kept between calls.
 */
package cn.jalmetia.yilian.core.domain.repository;

import cn.jalmetia.yilian.core.data.datasource.OrderDataStore;
import cn.jalmetia.yilian.core.data.datasource.remote.OrderRemoteDataStore;
import cn.jalmetia.yilian.core.data.entity.AlipaySignEntity;
import cn.jalmetia.yilian.core.data.entity.CommonResponseEntity;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.data.entity.OrderEntity;
import cn.jalmetia.yilian.core.data.entity.PayTypeEntity;
import cn.jalmetia.yilian.core.data.entity.WeixinSignEntity;
import cn.jalmetia.yilian.core.data.entity.mapper.OrderEntityDataMapper;
import cn.jalmetia.yilian.core.data.entity.mapper.PayTypeEntityDataMapper;
import cn.jalmetia.yilian.core.data.network.api.RestClient;
import cn.jalmetia.yilian.core.domain.model.Order;
import cn.jalmetia.yilian.core.domain.model.PayType;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class OrderDataRepository implements OrderRepository {
    /**
     * The one shared instance, created on the first getInstance call and kept from then on.
     */
    private static OrderRepository INSTANCE;

    /**
     * Returns the shared repository, creating it on first use; the order use cases fetch it this
     * way in their constructors.
     */
    public static OrderRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new OrderDataRepository();
        }
        return INSTANCE;
    }

    @Override
    public Observable<Order> checkShoppingcartsOrder(String productJson) {
        // A fresh store wraps the shared RestClient on every call; the repository itself holds no
        // store.
        OrderDataStore orderDataStore = new OrderRemoteDataStore(RestClient.getInstance());
        return orderDataStore.checkShoppingcartsOrder(productJson).map(new Func1<OrderEntity, Order>() {
            @Override
            public Order call(OrderEntity orderEntity) {
                // Each emitted entity is mapped one to one; an exception thrown by the mapper ends
                // the stream with onError.
                return OrderEntityDataMapper.transform(orderEntity);
            }
        });
    }

    /**
     * Previews buying num of one sku; skuProperties travels alongside skuId unchanged.
     */
    @Override
    public Observable<Order> checkSingleOrder(long productId, long skuId, String skuProperties, int num) {
        OrderDataStore orderDataStore = new OrderRemoteDataStore(RestClient.getInstance());
        return orderDataStore.checkSingleOrder(productId, skuId, skuProperties, num).map(new Func1<OrderEntity, Order>() {
            @Override
            public Order call(OrderEntity orderEntity) {
                return OrderEntityDataMapper.transform(orderEntity);
            }
        });
    }

    @Override
    public Observable<Order> getOrder(long id) {
        OrderDataStore orderDataStore = new OrderRemoteDataStore(RestClient.getInstance());
        return orderDataStore.getOrder(id).map(new Func1<OrderEntity, Order>() {
            @Override
            public Order call(OrderEntity orderEntity) {
                return OrderEntityDataMapper.transform(orderEntity);
            }
        });
    }

    @Override
    public Observable<CursoredList<Order>> getOrders(int page, int size, int type) {
        OrderDataStore orderDataStore = new OrderRemoteDataStore(RestClient.getInstance());
        // The whole CursoredList is handed to the list overload of
        // OrderEntityDataMapper.transform, which builds the CursoredList of Order that is emitted.
        return orderDataStore.getOrders(page, size, type).map(new Func1<CursoredList<OrderEntity>, CursoredList<Order>>() {
            @Override
            public CursoredList<Order> call(CursoredList<OrderEntity> orderEntities) {
                return OrderEntityDataMapper.transform(orderEntities);
            }
        });
    }

    @Override
    public Observable<List<PayType>> getPaytypes() {
        OrderDataStore orderDataStore = new OrderRemoteDataStore(RestClient.getInstance());
        // The full list is mapped in one call to PayTypeEntityDataMapper.transform, so an empty
        // list from the store comes out as the mapper's result for an empty list.
        return orderDataStore.getPaytypes().map(new Func1<List<PayTypeEntity>, List<PayType>>() {
            @Override
            public List<PayType> call(List<PayTypeEntity> payTypeEntities) {
                return PayTypeEntityDataMapper.transform(payTypeEntities);
            }
        });
    }

    @Override
    public Observable<Boolean> cancelOrder(long id) {
        OrderDataStore orderDataStore = new OrderRemoteDataStore(RestClient.getInstance());
        // Emits true for every response the store emits; the CommonResponseEntity content is never
        // read, so only an error from the store's stream, not the response body, can signal
        // failure here.
        return orderDataStore.cancelOrder(id).map(new Func1<CommonResponseEntity, Boolean>() {
            @Override
            public Boolean call(CommonResponseEntity commonResponseEntity) {
                return true;
            }
        });
    }

    @Override
    public Observable<Boolean> confirmOrder(long id) {
        OrderDataStore orderDataStore = new OrderRemoteDataStore(RestClient.getInstance());
        // Same shape as cancelOrder: the response body is ignored and true is emitted.
        return orderDataStore.confirmOrder(id).map(new Func1<CommonResponseEntity, Boolean>() {
            @Override
            public Boolean call(CommonResponseEntity commonResponseEntity) {
                return true;
            }
        });
    }

    /**
     * message and weixin are forwarded as given; CreateShoppingcartsOrder passes empty strings for
     * both.
     */
    @Override
    public Observable<Order> createShoppingcartsOrder(String productJson, long addressId, String message, String weixin) {
        OrderDataStore orderDataStore = new OrderRemoteDataStore(RestClient.getInstance());
        return orderDataStore.createShoppingcartsOrder(productJson, addressId, message, weixin).map(new Func1<OrderEntity, Order>() {
            @Override
            public Order call(OrderEntity orderEntity) {
                return OrderEntityDataMapper.transform(orderEntity);
            }
        });
    }

    /**
     * Same as the cart variant but for one sku; CreateSingleOrder also passes empty message and
     * weixin.
     */
    @Override
    public Observable<Order> createSingleOrder(long productId, long skuId, String skuProperties, int num, long addressId, String message, String weixin) {
        OrderDataStore orderDataStore = new OrderRemoteDataStore(RestClient.getInstance());
        return orderDataStore.createSingleOrder(productId, skuId, skuProperties, num, addressId, message, weixin).map(new Func1<OrderEntity, Order>() {
            @Override
            public Order call(OrderEntity orderEntity) {
                return OrderEntityDataMapper.transform(orderEntity);
            }
        });
    }

    @Override
    public Observable<String> getAlipaySign(long id) {
        OrderDataStore orderDataStore = new OrderRemoteDataStore(RestClient.getInstance());
        // Only the sign field of the entity is kept, so the caller receives a plain String and
        // nothing else the entity carries.
        return orderDataStore.getAlipaySign(id).map(new Func1<AlipaySignEntity, String>() {
            @Override
            public String call(AlipaySignEntity alipaySignEntity) {
                return alipaySignEntity.sign;
            }
        });
    }

    @Override
    public Observable<String> getWeixinSign(long id) {
        OrderDataStore orderDataStore = new OrderRemoteDataStore(RestClient.getInstance());
        // Same reduction as getAlipaySign, keeping only the sign field.
        return orderDataStore.getWeixinSign(id).map(new Func1<WeixinSignEntity, String>() {
            @Override
            public String call(WeixinSignEntity weixinSignEntity) {
                return weixinSignEntity.sign;
            }
        });
    }

    /**
     * Takes addressId before productJson, the reverse of createShoppingcartsOrder's order; the
     * result is mapped to Order like the previews.
     */
    @Override
    public Observable<Order> calculateFreight(long addressId, String productJson) {
        OrderDataStore orderDataStore = new OrderRemoteDataStore(RestClient.getInstance());
        return orderDataStore.calculateFreight(addressId, productJson).map(new Func1<OrderEntity, Order>() {
            @Override
            public Order call(OrderEntity orderEntity) {
                return OrderEntityDataMapper.transform(orderEntity);
            }
        });
    }

    /**
     * Like checkSingleOrder with addressId added; the store's entity is mapped to Order the same
     * way.
     */
    @Override
    public Observable<Order> updateSingleOrder(long productId, long skuId, String skuProperties, int num, long addressId) {
        OrderDataStore orderDataStore = new OrderRemoteDataStore(RestClient.getInstance());
        return orderDataStore.updateSingleOrder(productId, skuId, skuProperties, num, addressId).map(new Func1<OrderEntity, Order>() {
            @Override
            public Order call(OrderEntity orderEntity) {
                return OrderEntityDataMapper.transform(orderEntity);
            }
        });
    }
}
