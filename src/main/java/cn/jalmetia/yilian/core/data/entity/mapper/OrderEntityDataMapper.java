/*
 * Converts orders and their lines, one at a time or one page at a time. The order transform maps
 * the nested address through AddressEntityDataMapper and fills a new OrderItem for each line with
 * the generic transform. CartItemEntityDataMapper reuses that generic transform for cart items.
 * The page transform copies the paging numbers unchanged.
 */
package cn.jalmetia.yilian.core.data.entity.mapper;

import cn.jalmetia.yilian.core.data.entity.CursoredList;
import cn.jalmetia.yilian.core.data.entity.OrderEntity;
import cn.jalmetia.yilian.core.data.entity.OrderItemEntity;
import cn.jalmetia.yilian.core.domain.model.Order;
import cn.jalmetia.yilian.core.domain.model.OrderItem;

import java.util.ArrayList;
import java.util.List;

/** Maps OrderEntity (server data) to the domain model Order. */
public class OrderEntityDataMapper {
    public static Order transform(OrderEntity entity) {
        Order order = new Order();
        order.id = entity.id;
        order.code = entity.code;
        order.state = entity.state;
        order.stateDesc = entity.stateDesc;
        // BigDecimal is immutable, so sharing the same instances with the entity is harmless.
        order.priceTotal = entity.priceTotal;
        order.freight = entity.freight;
        order.numTotal = entity.numTotal;
        // A null address, as in a checkout preview without one, stays null rather than reaching
        // the mapper.
        order.address = entity.address == null ? null : AddressEntityDataMapper.transform(entity.address);
        // items is always a non-null list, empty when the JSON had no items, so callers can loop
        // without checking.
        order.items = new ArrayList<>();
        if (entity.items != null) {
            for (OrderItemEntity itemEntity : entity.items) {
                order.items.add(transform(itemEntity, new OrderItem()));
            }
        }
        order.payType = entity.payType;
        order.createdAt = entity.createdAt;
        return order;
    }

    /** Fills an order line, or a cart item, from its entity. */
    public static <T extends OrderItem> T transform(OrderItemEntity entity, T item) {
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

    /**
     * Unlike the order's own items, entities.items must be non-null here, or the loop throws
     * NullPointerException. page, size and total pass through, so hasMore() matches the server's
     * page.
     */
    public static CursoredList<Order> transform(CursoredList<OrderEntity> entities) {
        CursoredList<Order> orders = new CursoredList<>();
        orders.items = new ArrayList<>();
        for (OrderEntity entity : entities.items) {
            orders.items.add(transform(entity));
        }
        orders.page = entities.page;
        orders.size = entities.size;
        orders.total = entities.total;
        return orders;
    }
}
