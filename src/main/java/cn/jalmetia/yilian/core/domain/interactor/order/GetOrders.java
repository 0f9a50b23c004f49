package cn.jalmetia.yilian.core.domain.interactor.order;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.OrderDataRepository;
import cn.jalmetia.yilian.core.domain.repository.OrderRepository;

import rx.Observable;

/**
 * Gets one page of the user's orders of a type (0: all)
 */
public class GetOrders extends UseCase {
    private int page;
    private final int size;
    private final int type;
    private final OrderRepository orderRepository = OrderDataRepository.getInstance();

    public GetOrders(int size, int type) {
        this.size = size;
        this.type = type;
    }

    public void setPage(int page) {
        this.page = page;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return orderRepository.getOrders(page, size, type);
    }
}
