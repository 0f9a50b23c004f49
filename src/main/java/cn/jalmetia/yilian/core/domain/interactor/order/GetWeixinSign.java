/*
 * Wraps the repository's getWeixinSign call for the order id fixed at construction; the repository
 * keeps only the sign field of the returned entity, so the observable emits a String.
 */
package cn.jalmetia.yilian.core.domain.interactor.order;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.OrderDataRepository;
import cn.jalmetia.yilian.core.domain.repository.OrderRepository;

import rx.Observable;

/**
 * Gets the sign of an order for the Weixin payment provider
 */
public class GetWeixinSign extends UseCase {
    private long id;

    private OrderRepository orderRepository;

    public GetWeixinSign(long id) {
        orderRepository = OrderDataRepository.getInstance();
        this.id = id;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return orderRepository.getWeixinSign(id);
    }
}
