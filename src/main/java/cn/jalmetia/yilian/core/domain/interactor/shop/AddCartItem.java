/*
 * Adds one unit of a product to the cart in two requests: it loads the product's skus, then adds
 * the first sku by its id and properties, emitting the resulting CartItem.
 */
package cn.jalmetia.yilian.core.domain.interactor.shop;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.model.CartItem;
import cn.jalmetia.yilian.core.domain.model.Sku;
import cn.jalmetia.yilian.core.domain.repository.ShopDataRepository;
import cn.jalmetia.yilian.core.domain.repository.ShopRepository;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

/**
 * Adds one of the product, in its first sku, to the shopping cart
 */
public class AddCartItem extends UseCase {
    private long productId;

    private ShopRepository shopRepository;

    public AddCartItem(long productId) {
        shopRepository = ShopDataRepository.getInstance();
        this.productId = productId;
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return shopRepository.getProductSkus(productId).flatMap(new Func1<List<Sku>, Observable<CartItem>>() {
            @Override
            public Observable<CartItem> call(List<Sku> skus) {
                // An empty sku list makes get(0) throw; inside flatMap that exception reaches the
                // subscriber as onError and no item is added.
                return shopRepository.addCartItem(productId, skus.get(0).id, skus.get(0).properties, 1);
            }
        });
    }
}
