/*
 * Wraps the repository's getOrder call for the order id fixed at construction; the observable
 * emits the server's order mapped to an Order by OrderEntityDataMapper.
 */
package cn.jalmetia.yilian.core.domain.interactor.order;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.OrderDataRepository;
import cn.jalmetia.yilian.core.domain.repository.OrderRepository;

import rx.Observable;

/**
 * Gets one order of the user
 */
public class GetOrder extends UseCase {
    private long id;

    private OrderRepository orderRepository;

    public GetOrder(long id) {
        orderRepository = OrderDataRepository.getInstance();
        this.id = id;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return orderRepository.getOrder(id);
    }
}
