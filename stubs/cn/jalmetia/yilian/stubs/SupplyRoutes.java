// Stand-in for the shop's server, which is outside code (see README): not the real server.
package cn.jalmetia.yilian.stubs;

import cn.jalmetia.yilian.core.exception.ErrorEnums;

import com.google.gson.JsonObject;

/** Stand-in supply/demand detail endpoints: the supplies or demands row of a news item, with the news row's title and time. */
final class SupplyRoutes {
    private SupplyRoutes() {
    }

    static void register() {
        StubServer.route("GET", "news/supplies/show", r -> detail("supplies", r));
        StubServer.route("GET", "news/demands/show", r -> detail("demands", r));
    }

    private static JsonObject detail(String table, Request r) {
        JsonObject news = Store.get("news", r.getLong("news_id"), ErrorEnums.API_OBJECT_NOT_FOUND);
        JsonObject row = Store.find(table, "news_id", news.get("id").getAsLong());
        if (row == null) {
            throw StubServer.error(404, ErrorEnums.API_OBJECT_NOT_FOUND);
        }
        JsonObject detail = row.deepCopy();
        detail.add("title", news.get("title"));
        detail.add("released_at", news.get("released_at"));
        return detail;
    }
}
