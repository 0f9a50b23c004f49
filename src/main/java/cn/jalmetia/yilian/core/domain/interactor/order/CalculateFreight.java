package cn.jalmetia.yilian.core.domain.interactor.order;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.OrderDataRepository;
import cn.jalmetia.yilian.core.domain.repository.OrderRepository;

import rx.Observable;

/**
 * Gets the checkout preview of the lines in a product JSON sent to an address, with its freight
 */
public class CalculateFreight extends UseCase {
    private long addressId;
    private String productJson;

    private OrderRepository orderRepository;

    /**
     * productJson passes on as an untouched String; building valid JSON is the caller's job. Each
     * execute asks the repository again.
     */
    public CalculateFreight(long addressId, String productJson) {
        orderRepository = OrderDataRepository.getInstance();
        this.addressId = addressId;
        this.productJson = productJson;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return orderRepository.calculateFreight(addressId, productJson);
    }
}
