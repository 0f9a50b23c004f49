/*
 * Declares product paging with sort order, category and keyword filters, a product's SKU list, and
 * reading and adding cart items, each returned as an RxJava Observable.
 */
package cn.jalmetia.yilian.core.data.datasource;

import cn.jalmetia.yilian.core.data.entity.CartItemEntity;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.data.entity.ProductEntity;
import cn.jalmetia.yilian.core.data.entity.SkuEntity;

import java.util.List;

import rx.Observable;

/** Source of the shop's products and shopping cart. */
public interface ShopDataStore {
    Observable<CursoredList<ProductEntity>> getProducts(int page, int size, String orderBy, long categoryId, String keyword);

    Observable<List<CartItemEntity>> getCartItems();

    Observable<List<SkuEntity>> getProductSkus(long id);

    /**
     * Takes the same product id, SKU id, SKU properties and quantity as OrderDataStore's
     * single-product checkout.
     */
    Observable<CartItemEntity> addCartItem(long productId, long skuId, String skuProperties, int num);
}
