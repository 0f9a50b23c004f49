/*
 * Wraps the repository's getPaytypes call, which takes no arguments; the observable emits the list
 * of pay types mapped by PayTypeEntityDataMapper from the server's entities.
 */
package cn.jalmetia.yilian.core.domain.interactor.order;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.OrderDataRepository;
import cn.jalmetia.yilian.core.domain.repository.OrderRepository;

import rx.Observable;

/**
 * Gets the ways an order can be paid
 */
public class GetPaytypes extends UseCase {
    private OrderRepository orderRepository;

    public GetPaytypes() {
        orderRepository = OrderDataRepository.getInstance();
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return orderRepository.getPaytypes();
    }
}
