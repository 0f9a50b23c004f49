/*
 * Wraps the repository's createShoppingcartsOrder call with the product JSON and address id fixed
 * at construction; the built observable emits the created order as an Order.
 */
package cn.jalmetia.yilian.core.domain.interactor.order;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.OrderDataRepository;
import cn.jalmetia.yilian.core.domain.repository.OrderRepository;

import rx.Observable;

/**
 * Creates an unpaid order of cart items, sent to an address
 */
public class CreateShoppingcartsOrder extends UseCase {
    private String productJson;
    private long addressId;

    private OrderRepository orderRepository;

    public CreateShoppingcartsOrder(String productJson, long addressId) {
        orderRepository = OrderDataRepository.getInstance();
        this.productJson = productJson;
        this.addressId = addressId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        // Empty strings fill the message and weixin parameters, so this use case never sends
        // either.
        return orderRepository.createShoppingcartsOrder(productJson, addressId, "", "");
    }
}
