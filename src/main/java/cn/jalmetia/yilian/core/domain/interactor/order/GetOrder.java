package cn.jalmetia.yilian.core.domain.interactor.order;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.OrderDataRepository;
import cn.jalmetia.yilian.core.domain.repository.OrderRepository;

import rx.Observable;

/**
 * Gets one order of the user
 */
public class GetOrder extends UseCase {
    private final long id;
    private final OrderRepository orderRepository = OrderDataRepository.getInstance();

    public GetOrder(long id) {
        this.id = id;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return orderRepository.getOrder(id);
    }
}
