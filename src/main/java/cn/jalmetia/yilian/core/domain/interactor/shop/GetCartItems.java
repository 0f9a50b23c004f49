/*
 * Wraps the shop repository's getCartItems call, which takes no arguments; the constructor only
 * fetches the shared ShopDataRepository, and each built observable asks it for the current cart.
 */
package cn.jalmetia.yilian.core.domain.interactor.shop;

import cn.jalmetia.yilian.core.domain.interactor.UseCase;
import cn.jalmetia.yilian.core.domain.repository.ShopDataRepository;
import cn.jalmetia.yilian.core.domain.repository.ShopRepository;

import rx.Observable;

/**
 * Gets the items of the shopping cart
 */
public class GetCartItems extends UseCase {
    private ShopRepository shopRepository;

    public GetCartItems() {
        shopRepository = ShopDataRepository.getInstance();
    }

    @Override
    protected Observable buildUseCaseObservable() {
        return shopRepository.getCartItems();
    }
}
