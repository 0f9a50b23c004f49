package cn.jalmetia.yilian.core.domain.interactor.order;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.OrderDataRepository;
import cn.jalmetia.yilian.core.domain.repository.OrderRepository;

import rx.Observable;

/**
 * Creates an unpaid order of cart items, sent to an address
 */
public class CreateShoppingcartsOrder extends UseCase {
    private final String productJson;
    private final long addressId;
    private final OrderRepository orderRepository = OrderDataRepository.getInstance();

    public CreateShoppingcartsOrder(String productJson, long addressId) {
        this.productJson = productJson;
        this.addressId = addressId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return orderRepository.createShoppingcartsOrder(productJson, addressId, "", "");
    }
}
