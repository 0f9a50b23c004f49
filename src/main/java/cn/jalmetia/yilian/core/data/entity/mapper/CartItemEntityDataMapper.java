package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.CartItemEntity;
import cn.jalmetia.yilian.core.domain.model.CartItem;

import java.util.ArrayList;
import java.util.List;

/** Maps CartItemEntity (server data) to the domain model CartItem. */
public class CartItemEntityDataMapper {
    public static CartItem transform(CartItemEntity entity) {
        CartItem item = new CartItem();
        item.id = entity.id;
        item.productId = entity.productId;
        item.skuId = entity.skuId;
        item.skuValuesText = entity.skuValuesText;
        item.productName = entity.productName;
        item.thumbnail = entity.thumbnail;
        item.price = entity.price;
        item.num = entity.num;
        item.status = entity.status;
        return item;
    }

    public static List<CartItem> transform(List<CartItemEntity> entities) {
        List<CartItem> list = new ArrayList<>();
        for (CartItemEntity entity : entities) {
            list.add(transform(entity));
        }
        return list;
    }
}
