// Stand-in for the shop's server, which is outside code (see README): not the real server.
package cn.jalmetia.yilian.stubs;

import cn.jalmetia.yilian.core.exception.ErrorEnums;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/** Stand-in module endpoints (modules/...), answered from the modules, pois, abouts, pages, categories and products tables. */
final class ModuleRoutes {
    private ModuleRoutes() {
    }

    static void register() {
        StubServer.route("GET", "modules/map", r -> Store.where("pois", "module_id", module(r).get("id").getAsLong()));
        StubServer.route("GET", "modules/about", r -> one("abouts", module(r), null));
        StubServer.route("GET", "modules/page", r -> one("pages", module(r), "page"));
        StubServer.route("GET", "modules/link", r -> one("pages", module(r), "link"));
        StubServer.route("GET", "modules/news/categories", r -> {
            List<JsonObject> result = new ArrayList<>();
            for (JsonObject c : Store.where("categories", "module_id", module(r).get("id").getAsLong())) {
                if (c.get("type").getAsInt() == r.getInt("type")) {
                    result.add(c);
                }
            }
            return result;
        });
        StubServer.route("GET", "modules/products/showcase", r -> {
            List<JsonObject> products = new ArrayList<>();
            JsonObject module = module(r);
            // A module without product_ids shows no products.
            for (JsonElement id : module.has("product_ids") ? module.getAsJsonArray("product_ids") : new JsonArray()) {
                products.add(Store.get("products", id.getAsLong(), ErrorEnums.PRODUCT_NOT_EXISTED));
            }
            return StubServer.page(products, r.getInt("page", 1), r.getInt("size", 10));
        });
    }

    /** The module named by module_id; 404 when there is none. */
    static JsonObject module(Request r) {
        return Store.get("modules", r.getLong("module_id"), ErrorEnums.API_OBJECT_NOT_FOUND);
    }

    private static JsonObject one(String table, JsonObject module, String kind) {
        for (JsonObject row : Store.where(table, "module_id", module.get("id").getAsLong())) {
            if (kind == null || kind.equals(row.get("kind").getAsString())) {
                return row;
            }
        }
        throw StubServer.error(404, ErrorEnums.API_OBJECT_NOT_FOUND);
    }
}
