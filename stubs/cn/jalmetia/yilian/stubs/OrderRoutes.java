// Stand-in for the shop's server, which is outside code (see README): not the real server.
package cn.jalmetia.yilian.stubs;

import cn.jalmetia.yilian.core.exception.ErrorEnums;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** Stand-in order endpoints: checkout previews, the freight to an address (logistics/delivery/calculate), orders/show, list, paytypes, cancel and confirm, from the orders, products, skus, addresses, freights and pay_types tables. */
final class OrderRoutes {
    private static final String[] STATE_DESC = {"", "待付款", "待发货", "待收货", "已完成", "已取消"};

    private OrderRoutes() {
    }

    static void register() {
        StubServer.route("POST", "orders/shoppingcart/checkout",
                r -> preview(new JsonParser().parse(r.get("product_json")).getAsJsonArray(), defaultAddress()));
        StubServer.route("POST", "orders/single/checkout", r -> {
            JsonObject line = new JsonObject();
            line.addProperty("product_id", r.getLong("product_id"));
            line.addProperty("sku_id", r.getLong("sku_id"));
            line.addProperty("num", r.getInt("num"));
            JsonArray lines = new JsonArray();
            lines.add(line);
            return preview(lines, defaultAddress());
        });
        StubServer.route("POST", "orders/show", r -> show(Store.get("orders", r.getLong("id"), ErrorEnums.API_OBJECT_NOT_FOUND)));
        StubServer.route("GET", "orders/list", r -> {
            int type = r.getInt("type", 0);
            List<JsonObject> orders = new ArrayList<>();
            for (JsonObject row : Store.table("orders")) {
                if (type == 0 || row.get("state").getAsInt() == type) {
                    orders.add(0, show(row));
                }
            }
            return StubServer.page(orders, r.getInt("page", 1), r.getInt("size", 10));
        });
        StubServer.route("GET", "orders/paytypes", r -> Store.table("pay_types"));
        StubServer.route("POST", "orders/cancel", r -> changeState(r, 1, 5, "订单已取消"));
        StubServer.route("POST", "orders/confirm", r -> changeState(r, 3, 4, "已确认收货"));
        StubServer.route("GET", "logistics/delivery/calculate", r -> preview(new JsonParser().parse(r.get("product_json")).getAsJsonArray(),
                UserRoutes.ownAddress(r.getLong("address_id"))));
    }

    private static JsonObject defaultAddress() {
        for (JsonObject address : Store.where("addresses", "user_id", UserRoutes.SESSION_USER_ID)) {
            if (address.get("is_default").getAsInt() == 1) {
                return address;
            }
        }
        return null;
    }

    /** An order for these lines ({product_id, sku_id, num}) sent to address (or none): its items, freight and totals. */
    private static JsonObject preview(JsonArray lines, JsonObject address) {
        JsonArray items = new JsonArray();
        BigDecimal goods = BigDecimal.ZERO;
        int numTotal = 0;
        for (JsonElement element : lines) {
            JsonObject line = element.getAsJsonObject();
            long productId = line.get("product_id").getAsLong();
            int num = line.get("num").getAsInt();
            JsonObject product = Store.find("products", "id", productId);
            JsonObject sku = Store.find("skus", "id", line.get("sku_id").getAsLong());
            // An item can be bought when its product is on sale and its sku belongs to it with enough stock.
            boolean valid = product != null && product.get("sale").getAsBoolean() && sku != null
                    && sku.get("product_id").getAsLong() == productId && sku.get("stock").getAsInt() >= num;
            JsonObject item = new JsonObject();
            item.addProperty("product_id", productId);
            item.add("sku_id", line.get("sku_id"));
            item.addProperty("num", num);
            item.addProperty("status", valid ? 1 : 0);
            if (product != null) {
                item.add("product_name", product.get("name"));
                item.add("thumbnail", product.get("thumbnail"));
                item.add("price", product.get("price"));
            }
            if (sku != null) {
                item.add("sku_properties", sku.get("properties"));
                item.add("sku_values_text", sku.get("values_text"));
            }
            items.add(item);
            numTotal += num;
            if (valid) {
                goods = goods.add(product.get("price").getAsBigDecimal().multiply(new BigDecimal(num)));
            }
        }
        BigDecimal freight = BigDecimal.ZERO;
        if (address != null && goods.signum() > 0) {
            JsonObject rule = Store.find("freights", "province_code", address.get("province_code").getAsString());
            if (rule == null) {
                throw StubServer.error(400, ErrorEnums.ORDER_FREIGHT_FAILED);
            }
            freight = rule.get("fee").getAsBigDecimal();
        }
        JsonObject order = new JsonObject();
        order.add("address", address);
        order.add("items", items);
        order.addProperty("num_total", numTotal);
        order.addProperty("freight", freight);
        order.addProperty("price_total", goods.add(freight));
        return order;
    }

    /** A stored order as the app gets it: its lines priced and sent to its address, with the text of its state. */
    private static JsonObject show(JsonObject row) {
        JsonObject order = preview(row.getAsJsonArray("items"), Store.find("addresses", "id", row.get("address_id").getAsLong()));
        for (String key : new String[] {"id", "code", "state", "pay_type", "created_at"}) {
            order.add(key, row.get(key));
        }
        order.addProperty("state_desc", STATE_DESC[row.get("state").getAsInt()]);
        return order;
    }

    private static JsonObject changeState(Request r, int from, int to, String message) {
        JsonObject row = Store.get("orders", r.getLong("id"), ErrorEnums.API_OBJECT_NOT_FOUND);
        if (row.get("state").getAsInt() != from) {
            throw StubServer.error(400, ErrorEnums.API_BAD_REQUEST);
        }
        row.addProperty("state", to);
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("message", message);
        return answer;
    }
}
