package cn.jalmetia.yilian.app.templatetab.model.mapper;

import cn.jalmetia.yilian.app.templatetab.model.AddressModel;
import cn.jalmetia.yilian.app.templatetab.model.OrderItemModel;
import cn.jalmetia.yilian.app.templatetab.model.OrderModel;
import cn.jalmetia.yilian.app.utils.tools.TimeUtil;
import cn.jalmetia.yilian.core.domain.model.Order;
import cn.jalmetia.yilian.core.domain.model.OrderItem;

import java.util.ArrayList;
import java.util.List;

/** Maps the domain model Order (and its items) to the app's OrderModel. */
public class OrderModelDataMapper {
    public static OrderModel transform(Order order) {
        OrderModel model = new OrderModel();
        model.setId(order.id);
        model.setCode(order.code);
        model.setState(order.state);
        model.setStateDesc(order.stateDesc);
        model.setCreateTime(TimeUtil.formatTime(order.createdAt, "yyyy-MM-dd HH:mm"));
        model.setPayTypeString(order.payType);
        model.setPriceTotal(order.priceTotal);
        model.setFreight(order.freight);
        model.setNumTotal(order.numTotal);
        if (order.address != null) {
            AddressModel address = AddressModelDataMapper.transform(order.address);
            model.setAddressModel(address);
            model.setConsigneeName(address.getName());
            model.setAddressDetail(address.getDetail());
        }
        List<OrderItemModel> items = new ArrayList<>();
        for (OrderItem item : order.items) {
            OrderItemModel itemModel = new OrderItemModel();
            itemModel.setProductId(item.productId);
            itemModel.setSkuId(item.skuId);
            itemModel.setProductName(item.productName);
            itemModel.setSkuValuesText(item.skuValuesText);
            itemModel.setPrice(item.price);
            itemModel.setNum(item.num);
            itemModel.setStatus(item.status);
            itemModel.setThumbnail(item.thumbnail);
            items.add(itemModel);
        }
        model.setItems(items);
        return model;
    }

    public static List<OrderModel> transform(List<Order> orders) {
        List<OrderModel> list = new ArrayList<>();
        for (Order order : orders) {
            list.add(transform(order));
        }
        return list;
    }
}
