// Stand-in for the shop's server, which is outside code (see README): not the real server.
package cn.jalmetia.yilian.stubs;

import cn.jalmetia.yilian.core.exception.ErrorEnums;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** In-memory tables of the stand-in server, seeded from every stubs/data/*.json file. */
public final class Store {
    private static final Map<String, List<JsonObject>> TABLES = new HashMap<>();

    private Store() {
    }

    /** Reloads all seed files; "{base}" in them becomes the server's base URL. */
    static void reseed(String baseUrl) {
        TABLES.clear();
        File[] files = new File(System.getProperty("yilian.stubs.dir", "stubs"), "data").listFiles();
        if (files == null) {
            throw new IllegalStateException("no seed files in stubs/data (set -Dyilian.stubs.dir)");
        }
        Arrays.sort(files);
        for (File file : files) {
            if (!file.getName().endsWith(".json")) {
                continue;
            }
            try {
                String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
                JsonObject seed = new JsonParser().parse(text.replace("{base}", baseUrl)).getAsJsonObject();
                for (Map.Entry<String, JsonElement> entry : seed.entrySet()) {
                    for (JsonElement row : entry.getValue().getAsJsonArray()) {
                        table(entry.getKey()).add(row.getAsJsonObject());
                    }
                }
            } catch (IOException | RuntimeException e) {
                throw new IllegalStateException(file + ": " + e, e);
            }
        }
    }

    /** The live rows of a table (an empty one is created on first use). */
    public static List<JsonObject> table(String name) {
        List<JsonObject> rows = TABLES.get(name);
        if (rows == null) {
            rows = new ArrayList<>();
            TABLES.put(name, rows);
        }
        return rows;
    }

    /** Rows whose key equals value (compared as text). */
    public static List<JsonObject> where(String table, String key, Object value) {
        List<JsonObject> result = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (matches(row, key, value)) {
                result.add(row);
            }
        }
        return result;
    }

    /** The first row whose key equals value, or null. */
    public static JsonObject find(String table, String key, Object value) {
        List<JsonObject> rows = where(table, key, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The row with this id; 404 with the given error when there is none. */
    public static JsonObject get(String table, long id, ErrorEnums notFound) {
        JsonObject row = find(table, "id", id);
        if (row == null) {
            throw StubServer.error(404, notFound);
        }
        return row;
    }

    /** Adds a row, giving it the next free id unless it has one; returns it. */
    public static JsonObject insert(String table, JsonObject row) {
        if (!row.has("id")) {
            long max = 0;
            for (JsonObject r : table(table)) {
                max = Math.max(max, r.get("id").getAsLong());
            }
            row.addProperty("id", max + 1);
        }
        table(table).add(row);
        return row;
    }

    private static boolean matches(JsonObject row, String key, Object value) {
        JsonElement e = row.get(key);
        return e != null && !e.isJsonNull() && e.isJsonPrimitive() && e.getAsString().equals(String.valueOf(value));
    }
}
