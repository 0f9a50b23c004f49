/*
 * Builds CartItemModels by reusing the order-line filler in OrderModelDataMapper. A cart item and
 * an order line therefore get the same fields.
 */
package cn.jalmetia.yilian.app.templatetab.model.mapper;

import cn.jalmetia.yilian.app.templatetab.model.CartItemModel;
import cn.jalmetia.yilian.core.domain.model.CartItem;

import java.util.ArrayList;
import java.util.List;

/** Maps the domain model CartItem to the app's CartItemModel. */
public class CartItemModelDataMapper {
    public static CartItemModel transform(CartItem item) {
        // Passes in a fresh CartItemModel, and the generic filler returns that same instance typed
        // as CartItemModel.
        return OrderModelDataMapper.transform(item, new CartItemModel());
    }

    public static List<CartItemModel> transform(List<CartItem> items) {
        List<CartItemModel> list = new ArrayList<>();
        for (CartItem item : items) {
            list.add(transform(item));
        }
        return list;
    }
}
