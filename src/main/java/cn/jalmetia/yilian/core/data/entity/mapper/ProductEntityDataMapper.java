/*
 * Converts products alone, as lists or as one page. The page form maps its items through the list
 * form, which uses the single form for each element, and copies the paging numbers unchanged.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.data.entity.ProductEntity;
import cn.jalmetia.yilian.core.domain.model.Product;

import java.util.ArrayList;
import java.util.List;

/** Maps ProductEntity (server data) to the domain model Product. */
public class ProductEntityDataMapper {
    public static Product transform(ProductEntity entity) {
        Product product = new Product();
        product.id = entity.id;
        product.name = entity.name;
        // Both prices share the entity's immutable BigDecimal instances.
        product.price = entity.price;
        product.marketPrice = entity.marketPrice;
        product.salesCount = entity.salesCount;
        product.thumbnail = entity.thumbnail;
        product.sale = entity.sale;
        product.categoryId = entity.categoryId;
        return product;
    }

    public static List<Product> transform(List<ProductEntity> entities) {
        List<Product> list = new ArrayList<>();
        for (ProductEntity entity : entities) {
            list.add(transform(entity));
        }
        return list;
    }

    /**
     * The paging numbers pass through unchanged, so hasMore() keeps the server's meaning. For
     * example, page 3, size 10 and total 30 give 30 < 30, which is false, so page 3 is the last
     * page. A null items list throws NullPointerException.
     */
    public static CursoredList<Product> transform(CursoredList<ProductEntity> entities) {
        CursoredList<Product> products = new CursoredList<>();
        products.items = transform(entities.items);
        products.page = entities.page;
        products.size = entities.size;
        products.total = entities.total;
        return products;
    }
}
