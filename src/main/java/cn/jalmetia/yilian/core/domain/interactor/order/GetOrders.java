/*
 * Wraps the repository's paged getOrders call: size and type are fixed at construction while page
 * can be changed between runs with setPage.
 */
package cn.jalmetia.yilian.core.domain.interactor.order;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.OrderDataRepository;
import cn.jalmetia.yilian.core.domain.repository.OrderRepository;

import rx.Observable;

/**
 * Gets one page of the user's orders of a type (0: all)
 */
public class GetOrders extends UseCase {
    /**
     * Starts at 0 until setPage is called; it is read only when the observable is built, so set it
     * before each run.
     */
    private int page;
    private int size;
    private int type;

    private OrderRepository orderRepository;

    public GetOrders(int size, int type) {
        orderRepository = OrderDataRepository.getInstance();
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
