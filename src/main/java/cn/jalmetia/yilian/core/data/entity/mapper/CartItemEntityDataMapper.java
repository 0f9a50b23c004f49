/*
 * Converts cart entities by reusing OrderEntityDataMapper's generic line filler. This works
 * because CartItemEntity extends OrderItemEntity and CartItem is accepted as an OrderItem.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.CartItemEntity;
import cn.jalmetia.yilian.core.domain.model.CartItem;

import java.util.ArrayList;
import java.util.List;

/** Maps CartItemEntity (server data) to the domain model CartItem. */
public class CartItemEntityDataMapper {
    public static CartItem transform(CartItemEntity entity) {
        // Passes a fresh CartItem so the generic filler returns it typed as CartItem, without a
        // cast.
        return OrderEntityDataMapper.transform(entity, new CartItem());
    }

    public static List<CartItem> transform(List<CartItemEntity> entities) {
        List<CartItem> list = new ArrayList<>();
        for (CartItemEntity entity : entities) {
            list.add(transform(entity));
        }
        return list;
    }
}
