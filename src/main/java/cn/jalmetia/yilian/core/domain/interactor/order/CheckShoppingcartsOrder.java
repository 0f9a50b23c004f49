/*
 * Wraps the repository's checkShoppingcartsOrder call, passing the product JSON given at
 * construction unchanged; the built observable emits the preview as an Order mapped by
 * OrderEntityDataMapper.
 */
package cn.jalmetia.yilian.core.domain.interactor.order;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.OrderDataRepository;
import cn.jalmetia.yilian.core.domain.repository.OrderRepository;

import rx.Observable;

/**
 * Gets the checkout preview of the cart items described by a product JSON
 */
public class CheckShoppingcartsOrder extends UseCase {
    /**
     * Sent as is; this class neither parses nor checks it.
     */
    private String productJson;

    private OrderRepository orderRepository;

    public CheckShoppingcartsOrder(String productJson) {
        orderRepository = OrderDataRepository.getInstance();
        this.productJson = productJson;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return orderRepository.checkShoppingcartsOrder(productJson);
    }
}
