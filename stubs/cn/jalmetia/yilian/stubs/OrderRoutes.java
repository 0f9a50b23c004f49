// Stand-in for the shop's server, which is outside code (see README): not the real server.
package cn.jalmetia.yilian.stubs;

import cn.jalmetia.yilian.core.exception.ErrorEnums;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/** Stand-in order endpoints: checkout previews (single/update: to an address), the freight to an address (logistics/delivery/calculate), create, orders/show, list, paytypes, cancel, confirm and pay signs, from the orders, products, skus, addresses, freights and pay_types tables. */
final class OrderRoutes {
    private static final String[] STATE_DESC = {"", "待付款", "待发货", "待收货", "已完成", "已取消"};

    private OrderRoutes() {
    }

    static void register() {
        StubServer.route("POST", "orders/shoppingcart/checkout",
                r -> preview(new JsonParser().parse(r.get("product_json")).getAsJsonArray(), defaultAddress()));
        StubServer.route("POST", "orders/single/checkout", r -> preview(single(r), defaultAddress()));
        StubServer.route("POST", "orders/single/update", r -> preview(single(r), UserRoutes.ownAddress(r.getLong("address_id"))));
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
        StubServer.route("POST", "orders/shoppingcart/create", r -> {
            JsonArray lines = new JsonParser().parse(r.get("product_json")).getAsJsonArray();
            JsonObject order = create(lines, r);
            for (JsonElement line : lines) {
                Store.table("cart_items").remove(Store.find("cart_items", "sku_id", line.getAsJsonObject().get("sku_id").getAsLong()));
            }
            return order;
        });
        StubServer.route("POST", "orders/single/create", r -> create(single(r), r));
        StubServer.route("POST", "orders/alipay/sign", r -> sign(r, "alipay"));
        StubServer.route("POST", "orders/weixin/sign", r -> sign(r, "weixin"));
    }

    /** The one line {product_id, sku_id, num} of a single checkout or create. */
    private static JsonArray single(Request r) {
        JsonObject line = new JsonObject();
        line.addProperty("product_id", r.getLong("product_id"));
        line.addProperty("sku_id", r.getLong("sku_id"));
        line.addProperty("num", r.getInt("num"));
        JsonArray lines = new JsonArray();
        lines.add(line);
        return lines;
    }

    /** Stores a new unpaid order of these lines, priced as checkout prices them, to the session user's address_id. */
    private static JsonObject create(JsonArray lines, Request r) {
        JsonObject address = UserRoutes.ownAddress(r.getLong("address_id"));
        for (JsonElement element : lines) {
            JsonObject line = element.getAsJsonObject();
            ShopRoutes.buyableSku(line.get("product_id").getAsLong(), line.get("sku_id").getAsLong(), line.get("num").getAsInt());
        }
        JsonObject row = preview(lines, address);
        row.remove("address");
        row.add("address_id", address.get("id"));
        row.addProperty("state", 1);
        row.add("pay_type", null);
        Date now = new Date();
        row.addProperty("created_at", new SimpleDateFormat(StubServer.DATE_FORMAT).format(now));
        Store.insert("orders", row);
        row.addProperty("code", String.format("YL%s%04d", new SimpleDateFormat("yyyyMMdd").format(now), row.get("id").getAsLong()));
        return show(row);
    }

    /** The payment provider's sign of an order: made from its code and total. */
    private static JsonObject sign(Request r, String provider) {
        JsonObject row = Store.get("orders", r.getLong("id"), ErrorEnums.API_OBJECT_NOT_FOUND);
        JsonObject answer = new JsonObject();
        answer.addProperty("sign", provider + ":out_trade_no=" + row.get("code").getAsString() + "&total_fee=" + row.get("price_total").getAsString());
        return answer;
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

    /** A stored order as the app gets it: its own lines, prices, freight and total, sent to its address, with the text of its state. */
    private static JsonObject show(JsonObject row) {
        JsonObject order = row.deepCopy();
        order.add("address", Store.find("addresses", "id", row.get("address_id").getAsLong()));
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
