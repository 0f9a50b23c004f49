/*
 * Wraps the repository's getAlipaySign call for the order id fixed at construction; the repository
 * reduces the returned entity to its sign field, so the observable emits a String.
 */
package cn.jalmetia.yilian.core.domain.interactor.order;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.OrderDataRepository;
import cn.jalmetia.yilian.core.domain.repository.OrderRepository;

import rx.Observable;

/**
 * Gets the sign of an order for the Alipay payment provider
 */
public class GetAlipaySign extends UseCase {
    private long id;

    private OrderRepository orderRepository;

    public GetAlipaySign(long id) {
        orderRepository = OrderDataRepository.getInstance();
        this.id = id;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return orderRepository.getAlipaySign(id);
    }
}
