// Stand-in for the shop's server, which is outside code (see README): not the real server.
package cn.jalmetia.yilian.stubs;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the app config (system/modules/update) and the news lists (news/list), from the app_config, modules, news and categories tables. */
final class TabRoutes {
    private TabRoutes() {
    }

    static void register() {
        StubServer.route("GET", "system/modules/update", r -> {
            Map<String, Object> config = new LinkedHashMap<>();
            config.put("updated_at", Store.table("app_config").get(0).get("updated_at"));
            config.put("modules", Store.table("modules"));
            return config;
        });
        StubServer.route("GET", "news/list", r -> {
            long categoryId = r.getLong("category_id");
            int type = r.getInt("type");
            String keyword = r.get("q");
            List<JsonObject> news = new ArrayList<>();
            for (JsonObject row : Store.table("news")) {
                // type filters by the category's (the module's) news type: 2 lists supply (2) and demand (3) items.
                JsonObject category = Store.find("categories", "id", row.get("category_id").getAsLong());
                if ((categoryId == 0 || row.get("category_id").getAsLong() == categoryId)
                        && (type == 0 || category.get("type").getAsInt() == type)
                        && (keyword == null || row.get("title").getAsString().contains(keyword))) {
                    JsonObject item = row.deepCopy();
                    item.add("category", category);
                    news.add(item);
                }
            }
            return StubServer.page(news, r.getInt("page", 1), r.getInt("size", 10));
        });
    }
}
