// Stand-in for the shop's server, which is outside code (see README): not the real server.
package cn.jalmetia.yilian.stubs;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Stand-in shop endpoints: products/list (paged; keyword, category, order) and shoppingcarts/list, from the products and cart_items tables. */
final class ShopRoutes {
    private ShopRoutes() {
    }

    static void register() {
        StubServer.route("GET", "products/list", r -> {
            String keyword = r.get("q");
            long categoryId = r.getLong("category_id");
            List<JsonObject> products = new ArrayList<>();
            for (JsonObject p : Store.table("products")) {
                if ((keyword == null || p.get("name").getAsString().contains(keyword))
                        && (categoryId == 0 || p.get("category_id").getAsLong() == categoryId)) {
                    products.add(p);
                }
            }
            String orderBy = r.get("order_by");
            if (orderBy != null && !orderBy.isEmpty()) {
                // "price" ascending, "-sales_count" descending: any numeric column of the products table
                final boolean desc = orderBy.startsWith("-");
                final String key = desc ? orderBy.substring(1) : orderBy;
                Collections.sort(products, new Comparator<JsonObject>() {
                    @Override
                    public int compare(JsonObject a, JsonObject b) {
                        int c = a.get(key).getAsBigDecimal().compareTo(b.get(key).getAsBigDecimal());
                        return desc ? -c : c;
                    }
                });
            }
            return StubServer.page(products, r.getInt("page", 1), r.getInt("size", 10));
        });
        StubServer.route("GET", "shoppingcarts/list", r -> Store.table("cart_items"));
    }
}
