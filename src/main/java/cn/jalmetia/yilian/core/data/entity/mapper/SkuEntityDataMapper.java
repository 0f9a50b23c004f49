/*
 * Converts a product's sku list into Sku objects in the same order.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.SkuEntity;
import cn.jalmetia.yilian.core.domain.model.Sku;

import java.util.ArrayList;
import java.util.List;

/** Maps SkuEntity (server data) to the domain model Sku. */
public class SkuEntityDataMapper {
    public static List<Sku> transform(List<SkuEntity> entities) {
        List<Sku> list = new ArrayList<>();
        for (SkuEntity entity : entities) {
            Sku sku = new Sku();
            sku.id = entity.id;
            // properties stays a single string exactly as sent; it is not split.
            sku.properties = entity.properties;
            list.add(sku);
        }
        return list;
    }
}
