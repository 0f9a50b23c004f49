/*
 * Implements ShopDataStore by forwarding each call, arguments unchanged and in order, to the
 * injected ApiService and returning its Observable as is. The service is the only state kept.
 */
package cn.jalmetia.yilian.core.data.datasource.remote;

import cn.jalmetia.yilian.core.data.datasource.ShopDataStore;
import cn.jalmetia.yilian.core.data.entity.CartItemEntity;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.data.entity.ProductEntity;
import cn.jalmetia.yilian.core.data.entity.SkuEntity;
import cn.jalmetia.yilian.core.data.network.api.ApiService;

import java.util.List;

import rx.Observable;

/** Forwards each shop call to the Retrofit service. */
public class ShopRemoteDataStore implements ShopDataStore {
    /**
     * Set once by the constructor and never replaced; it is not checked for null.
     */
    private final ApiService apiService;

    public ShopRemoteDataStore(ApiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<CursoredList<ProductEntity>> getProducts(int page, int size, String orderBy, long categoryId, String keyword) {
        // orderBy and keyword pass through as given, so empty or null handling is left to
        // ApiService and the server.
        return this.apiService.getProducts(page, size, orderBy, categoryId, keyword);
    }

    @Override
    public Observable<List<CartItemEntity>> getCartItems() {
        return this.apiService.getCartItems();
    }

    @Override
    public Observable<List<SkuEntity>> getProductSkus(long id) {
        return this.apiService.getProductSkus(id);
    }

    @Override
    public Observable<CartItemEntity> addCartItem(long productId, long skuId, String skuProperties, int num) {
        // Forwards product id, SKU id, SKU properties and quantity in that order; the two long ids
        // would compile if swapped.
        return this.apiService.addCartItem(productId, skuId, skuProperties, num);
    }
}
