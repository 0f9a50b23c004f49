/*
 * Wraps the repository's confirmOrder call for the order id fixed at construction; the built
 * observable emits true for any response the server sends back, so failures surface only as
 * errors.
 */
package cn.jalmetia.yilian.core.domain.interactor.order;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.OrderDataRepository;
import cn.jalmetia.yilian.core.domain.repository.OrderRepository;

import rx.Observable;

/**
 * Confirms the receipt of a shipped order
 */
public class ConfirmOrder extends UseCase {
    private long id;

    private OrderRepository orderRepository;

    public ConfirmOrder(long id) {
        orderRepository = OrderDataRepository.getInstance();
        this.id = id;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return orderRepository.confirmOrder(id);
    }
}
