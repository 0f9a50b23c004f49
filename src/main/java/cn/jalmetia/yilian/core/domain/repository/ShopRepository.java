/*
 * Declares the shop reads and the cart add as Observables of domain models, which
 * ShopDataRepository fills from the remote store.
 */
package cn.jalmetia.yilian.core.domain.repository;

import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.domain.model.CartItem;
import cn.jalmetia.yilian.core.domain.model.Product;
import cn.jalmetia.yilian.core.domain.model.Sku;

import java.util.List;

import rx.Observable;

/** The shop's products and shopping cart as domain models. */
public interface ShopRepository {
    /**
     * ShopDataRepository passes all five arguments unchanged to the data store.
     */
    Observable<CursoredList<Product>> getProducts(int page, int size, String orderBy, long categoryId, String keyword);

    Observable<List<CartItem>> getCartItems();

    Observable<List<Sku>> getProductSkus(long id);

    Observable<CartItem> addCartItem(long productId, long skuId, String skuProperties, int num);
}
