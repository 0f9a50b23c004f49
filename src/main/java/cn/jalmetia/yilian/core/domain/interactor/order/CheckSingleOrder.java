/*
 * Wraps the repository's checkSingleOrder call: the four purchase values are fixed in the
 * constructor and forwarded unchanged when the observable is built, which emits the preview as an
 * Order.
 */
package cn.jalmetia.yilian.core.domain.interactor.order;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.OrderDataRepository;
import cn.jalmetia.yilian.core.domain.repository.OrderRepository;

import rx.Observable;

/**
 * Gets the checkout preview of one product sku bought in some number
 */
public class CheckSingleOrder extends UseCase {
    private long productId;
    private long skuId;
    private String skuProperties;
    /**
     * Quantity to buy; passed through without range checks, so zero or negative values reach the
     * server as given.
     */
    private int num;

    private OrderRepository orderRepository;

    public CheckSingleOrder(long productId, long skuId, String skuProperties, int num) {
        orderRepository = OrderDataRepository.getInstance();
        this.productId = productId;
        this.skuId = skuId;
        this.skuProperties = skuProperties;
        this.num = num;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return orderRepository.checkSingleOrder(productId, skuId, skuProperties, num);
    }
}
