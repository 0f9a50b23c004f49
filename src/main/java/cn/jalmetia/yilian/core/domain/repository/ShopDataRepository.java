/*
 * Serves the shop's product listing, cart and sku data to the domain layer. It asks a remote data
 * store backed by the shared RestClient and maps each emitted entity to its domain model. Each
 * method builds a fresh ShopRemoteDataStore, makes one call and converts the result with the
 * matching static mapper inside map. Errors from the store therefore reach the subscriber
 * unchanged. The only shared state is the lazily created INSTANCE.
 */
package cn.jalmetia.yilian.core.domain.repository;

import cn.jalmetia.yilian.core.data.datasource.ShopDataStore;
import cn.jalmetia.yilian.core.data.datasource.remote.ShopRemoteDataStore;
import cn.jalmetia.yilian.core.data.entity.CartItemEntity;
import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.data.entity.ProductEntity;
import cn.jalmetia.yilian.core.data.entity.SkuEntity;
import cn.jalmetia.yilian.core.data.entity.mapper.CartItemEntityDataMapper;
import cn.jalmetia.yilian.core.data.entity.mapper.ProductEntityDataMapper;
import cn.jalmetia.yilian.core.data.entity.mapper.SkuEntityDataMapper;
import cn.jalmetia.yilian.core.data.network.api.RestClient;
import cn.jalmetia.yilian.core.domain.model.CartItem;
import cn.jalmetia.yilian.core.domain.model.Product;
import cn.jalmetia.yilian.core.domain.model.Sku;

import java.util.List;

import rx.Observable;
import rx.functions.Func1;

public class ShopDataRepository implements ShopRepository {
    /**
     * Holds the repository that getInstance hands out; it is null until the first call.
     */
    private static ShopRepository INSTANCE;

    /**
     * Creates the repository on the first call and returns that same object on every later call.
     */
    public static ShopRepository getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new ShopDataRepository();
        }
        return INSTANCE;
    }

    @Override
    public Observable<CursoredList<Product>> getProducts(int page, int size, String orderBy, long categoryId, String keyword) {
        // A new store is built for each call, so nothing from one request is kept for the next.
        ShopDataStore shopDataStore = new ShopRemoteDataStore(RestClient.getInstance());
        // map turns each emitted page of entities into a page of products; an exception thrown by
        // the mapper arrives at the subscriber as onError.
        return shopDataStore.getProducts(page, size, orderBy, categoryId, keyword).map(new Func1<CursoredList<ProductEntity>, CursoredList<Product>>() {
            @Override
            public CursoredList<Product> call(CursoredList<ProductEntity> productEntities) {
                return ProductEntityDataMapper.transform(productEntities);
            }
        });
    }

    @Override
    public Observable<List<CartItem>> getCartItems() {
        ShopDataStore shopDataStore = new ShopRemoteDataStore(RestClient.getInstance());
        return shopDataStore.getCartItems().map(new Func1<List<CartItemEntity>, List<CartItem>>() {
            @Override
            public List<CartItem> call(List<CartItemEntity> cartItemEntities) {
                return CartItemEntityDataMapper.transform(cartItemEntities);
            }
        });
    }

    @Override
    public Observable<List<Sku>> getProductSkus(long id) {
        ShopDataStore shopDataStore = new ShopRemoteDataStore(RestClient.getInstance());
        // The sku list for product id is mapped as a whole list, keeping the order the store
        // emits.
        return shopDataStore.getProductSkus(id).map(new Func1<List<SkuEntity>, List<Sku>>() {
            @Override
            public List<Sku> call(List<SkuEntity> skuEntities) {
                return SkuEntityDataMapper.transform(skuEntities);
            }
        });
    }

    @Override
    public Observable<CartItem> addCartItem(long productId, long skuId, String skuProperties, int num) {
        ShopDataStore shopDataStore = new ShopRemoteDataStore(RestClient.getInstance());
        // The store's reply to the add is mapped to a single CartItem, the item as the server
        // returned it.
        return shopDataStore.addCartItem(productId, skuId, skuProperties, num).map(new Func1<CartItemEntity, CartItem>() {
            @Override
            public CartItem call(CartItemEntity cartItemEntity) {
                return CartItemEntityDataMapper.transform(cartItemEntity);
            }
        });
    }
}
