/*
 * Turns domain Orders into OrderModels, including their delivery address and their lines. The
 * generic line filler is shared with CartItemModelDataMapper. productJson goes the other way: it
 * serializes any order or cart lines into the JSON array string that checkout, order creation and
 * freight requests take.
 */
package cn.jalmetia.yilian.app.templatetab.model.mapper;

import cn.jalmetia.yilian.app.templatetab.model.AddressModel;
import cn.jalmetia.yilian.app.templatetab.model.OrderItemModel;
import cn.jalmetia.yilian.app.templatetab.model.OrderModel;
import cn.jalmetia.yilian.app.utils.tools.TimeUtil;
import cn.jalmetia.yilian.core.domain.model.Order;
import cn.jalmetia.yilian.core.domain.model.OrderItem;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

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
        // The creation time is formatted down to the minute, unlike news, which shows the day
        // only.
        model.setCreateTime(TimeUtil.formatTime(order.createdAt, "yyyy-MM-dd HH:mm"));
        model.setPayTypeString(order.payType);
        model.setPriceTotal(order.priceTotal);
        model.setFreight(order.freight);
        model.setNumTotal(order.numTotal);
        // Without an address the AddressModel, consignee name and address detail are all left
        // unset.
        if (order.address != null) {
            AddressModel address = AddressModelDataMapper.transform(order.address);
            model.setAddressModel(address);
            // The consignee name and detail are taken from the mapped AddressModel, so they match
            // what the address mapper produced.
            model.setConsigneeName(address.getName());
            model.setAddressDetail(address.getDetail());
        }
        List<OrderItemModel> items = new ArrayList<>();
        // Each line gets a fresh OrderItemModel, and lines keep the order's own order.
        for (OrderItem item : order.items) {
            items.add(transform(item, new OrderItemModel()));
        }
        model.setItems(items);
        return model;
    }

    /** Fills an order line's model, or a cart item's, from the domain model. */
    public static <T extends OrderItemModel> T transform(OrderItem item, T model) {
        // Writes into the model the caller passes in and returns that same object, so a subclass
        // such as CartItemModel comes back with its own type and no cast.
        model.setProductId(item.productId);
        model.setSkuId(item.skuId);
        model.setProductName(item.productName);
        model.setSkuValuesText(item.skuValuesText);
        model.setPrice(item.price);
        model.setNum(item.num);
        model.setStatus(item.status);
        model.setThumbnail(item.thumbnail);
        return model;
    }

    /** The lines as the product JSON ([{product_id, sku_id, num}]) that checkout, create and the freight take. */
    public static String productJson(List<? extends OrderItemModel> items) {
        // Only product id, sku id and quantity are written; price and name are left out. For
        // example, a single line with product 5, sku 7 and num 2 gives
        // [{"product_id":5,"sku_id":7,"num":2}] when the ids are numbers.
        JsonArray lines = new JsonArray();
        for (OrderItemModel item : items) {
            JsonObject line = new JsonObject();
            line.addProperty("product_id", item.getProductId());
            line.addProperty("sku_id", item.getSkuId());
            line.addProperty("num", item.getNum());
            lines.add(line);
        }
        return lines.toString();
    }

    /**
     * Maps each order through the single-order transform, keeping input order.
     */
    public static List<OrderModel> transform(List<Order> orders) {
        List<OrderModel> list = new ArrayList<>();
        for (Order order : orders) {
            list.add(transform(order));
        }
        return list;
    }
}
