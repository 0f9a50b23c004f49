package cn.jalmetia.yilian.core.domain.interactor.order;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.OrderDataRepository;
import cn.jalmetia.yilian.core.domain.repository.OrderRepository;

import rx.Observable;

/**
 * Gets the checkout preview of the lines in a product JSON sent to an address, with its freight
 */
public class CalculateFreight extends UseCase {
    private final long addressId;
    private final String productJson;
    private final OrderRepository orderRepository = OrderDataRepository.getInstance();

    public CalculateFreight(long addressId, String productJson) {
        this.addressId = addressId;
        this.productJson = productJson;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return orderRepository.calculateFreight(addressId, productJson);
    }
}
