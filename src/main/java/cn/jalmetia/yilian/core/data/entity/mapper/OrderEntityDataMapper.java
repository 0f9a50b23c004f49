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
        order.priceTotal = entity.priceTotal;
        order.freight = entity.freight;
        order.numTotal = entity.numTotal;
        order.address = entity.address == null ? null : AddressEntityDataMapper.transform(entity.address);
        order.items = new ArrayList<>();
        if (entity.items != null) {
            for (OrderItemEntity itemEntity : entity.items) {
                OrderItem item = new OrderItem();
                item.productId = itemEntity.productId;
                item.skuId = itemEntity.skuId;
                item.skuValuesText = itemEntity.skuValuesText;
                item.productName = itemEntity.productName;
                item.thumbnail = itemEntity.thumbnail;
                item.price = itemEntity.price;
                item.num = itemEntity.num;
                item.status = itemEntity.status;
                order.items.add(item);
            }
        }
        order.payType = entity.payType;
        order.createdAt = entity.createdAt;
        return order;
    }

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
