/*
 * Wraps the repository's updateSingleOrder call: the one-sku purchase and address id are fixed at
 * construction and forwarded unchanged, and the observable emits the server's result mapped to an
 * Order.
 */
package cn.jalmetia.yilian.core.domain.interactor.order;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.OrderDataRepository;
import cn.jalmetia.yilian.core.domain.repository.OrderRepository;

import rx.Observable;

/**
 * Gets the checkout preview of one product sku bought in some number, sent to an address, with its freight
 */
public class UpdateSingleOrder extends UseCase {
    private long productId;
    private long skuId;
    private String skuProperties;
    private int num;
    private long addressId;

    private OrderRepository orderRepository;

    public UpdateSingleOrder(long productId, long skuId, String skuProperties, int num, long addressId) {
        orderRepository = OrderDataRepository.getInstance();
        this.productId = productId;
        this.skuId = skuId;
        this.skuProperties = skuProperties;
        this.num = num;
        this.addressId = addressId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Argument order matches CreateSingleOrder up to addressId, with no message or weixin
        // parameters.
        return orderRepository.updateSingleOrder(productId, skuId, skuProperties, num, addressId);
    }
}
