/*
 * Wraps the repository's cancelOrder call: the constructor fixes the order id and takes the shared
 * OrderDataRepository, and the built observable emits true once the server responds.
 */
package cn.jalmetia.yilian.core.domain.interactor.order;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.OrderDataRepository;
import cn.jalmetia.yilian.core.domain.repository.OrderRepository;

import rx.Observable;

/**
 * Cancels an unpaid order
 */
public class CancelOrder extends UseCase {
    private long id;

    private OrderRepository orderRepository;

    public CancelOrder(long id) {
        orderRepository = OrderDataRepository.getInstance();
        this.id = id;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return orderRepository.cancelOrder(id);
    }
}
