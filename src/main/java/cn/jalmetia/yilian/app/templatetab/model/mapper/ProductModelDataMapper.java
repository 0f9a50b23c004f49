/*
 * Copies a domain Product into a new ProductModel: id, name, both prices, sales count, thumbnail
 * and sale. A list overload maps each product in order.
 */
package cn.jalmetia.yilian.app.templatetab.model.mapper;

import cn.jalmetia.yilian.app.templatetab.model.ProductModel;
import cn.jalmetia.yilian.core.domain.model.Product;

import java.util.ArrayList;
import java.util.List;

/** Maps the domain model Product to the app's ProductModel. */
public class ProductModelDataMapper {
    /**
     * A new model per call, so later changes to the model never reach the domain Product.
     */
    public static ProductModel transform(Product product) {
        ProductModel model = new ProductModel();
        model.setId(product.id);
        model.setName(product.name);
        model.setPrice(product.price);
        model.setMarketPrice(product.marketPrice);
        model.setSalesCount(product.salesCount);
        model.setThumbnail(product.thumbnail);
        model.setSale(product.sale);
        return model;
    }

    /**
     * An empty input list gives an empty result list.
     */
    public static List<ProductModel> transform(List<Product> products) {
        List<ProductModel> list = new ArrayList<>();
        for (Product product : products) {
            list.add(transform(product));
        }
        return list;
    }
}
