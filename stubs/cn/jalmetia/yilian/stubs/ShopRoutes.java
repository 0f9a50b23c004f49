// Stand-in for the shop's server, which is outside code (see README): not the real server.
package cn.jalmetia.yilian.stubs;

import cn.jalmetia.yilian.core.exception.ErrorEnums;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Stand-in shop endpoints: products/list (paged; keyword, category), products/skus, shoppingcarts/list and add, from the products, skus and cart_items tables (the session user's cart). */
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
            return StubServer.page(products, r.getInt("page", 1), r.getInt("size", 10));
        });
        StubServer.route("GET", "shoppingcarts/list", r -> Store.table("cart_items"));
        StubServer.route("GET", "products/skus", r -> Store.where("skus", "product_id", r.getLong("id")));
        StubServer.route("POST", "shoppingcarts/add", r -> {
            long productId = r.getLong("product_id");
            JsonObject line = Store.find("cart_items", "sku_id", r.getLong("sku_id"));
            int num = (line == null ? 0 : line.get("num").getAsInt()) + r.getInt("num");
            JsonObject sku = buyableSku(productId, r.getLong("sku_id"), num);
            if (line == null) {
                JsonObject product = Store.find("products", "id", productId);
                line = new JsonObject();
                line.addProperty("product_id", productId);
                line.add("sku_id", sku.get("id"));
                line.add("sku_properties", sku.get("properties"));
                line.add("sku_values_text", sku.get("values_text"));
                line.add("product_name", product.get("name"));
                line.add("thumbnail", product.get("thumbnail"));
                line.add("price", product.get("price"));
                line.addProperty("status", 1);
                Store.insert("cart_items", line);
            }
            line.addProperty("num", num);
            return line;
        });
    }

    /** The sku, when num of it can be bought: its product exists and is on sale, the sku is the product's and in stock; else a refusal. */
    static JsonObject buyableSku(long productId, long skuId, int num) {
        JsonObject product = Store.get("products", productId, ErrorEnums.PRODUCT_NOT_EXISTED);
        if (!product.get("sale").getAsBoolean()) {
            throw StubServer.error(400, ErrorEnums.PRODUCT_NOT_LIST);
        }
        JsonObject sku = Store.find("skus", "id", skuId);
        if (sku == null || sku.get("product_id").getAsLong() != productId) {
            throw StubServer.error(400, ErrorEnums.PRODUCT_SKU_NOT_EXIST);
        }
        if (sku.get("stock").getAsInt() < num) {
            throw StubServer.error(400, ErrorEnums.PRODUCT_SALE_OUT);
        }
        return sku;
    }
}
