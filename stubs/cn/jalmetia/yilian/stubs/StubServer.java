// Stand-in for the shop's server, which is outside code (see README): not the real server.
package cn.jalmetia.yilian.stubs;

import cn.jalmetia.yilian.core.exception.ErrorEnums;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for the shop's HTTP API server: answers the app's endpoints on loopback from the in-memory Store. */
public final class StubServer {
    public static final String DATE_FORMAT = "yyyy-MM-dd HH:mm:ss";
    public static final Gson GSON = new GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .setDateFormat(DATE_FORMAT)
            .serializeNulls()
            .create();

    /** Answers one request; returns the object to send as JSON, or throws error(...). */
    public interface Handler {
        Object handle(Request request);
    }

    /** A 4xx answer with body {"code":..,"message":..}. */
    public static final class StubError extends RuntimeException {
        final int status;
        final ErrorEnums error;

        StubError(int status, ErrorEnums error) {
            super(error.getErrorMessage());
            this.status = status;
            this.error = error;
        }
    }

    private static final Map<String, Handler> ROUTES = new HashMap<>();

    static {
        ModuleRoutes.register();
        ShopRoutes.register();
        UserRoutes.register();
        SupplyRoutes.register();
        TabRoutes.register();
        OrderRoutes.register();
    }

    private static HttpServer server;

    private StubServer() {
    }

    /** Registers a handler for METHOD and a path relative to the base URL (no leading slash). */
    public static void route(String method, String path, Handler handler) {
        ROUTES.put(method + " " + path, handler);
    }

    public static StubError error(int status, ErrorEnums error) {
        return new StubError(status, error);
    }

    /** Starts the server once (port 0 = a free port, or the given one) and seeds the store; returns the port. */
    public static synchronized int start(int port) throws IOException {
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/", StubServer::serve);
            server.start();
            reset();
        }
        return server.getAddress().getPort();
    }

    public static synchronized int start() throws IOException {
        return start(0);
    }

    /** The base URL that the app's RestClient must use, e.g. http://127.0.0.1:PORT/ */
    public static String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Drops every change and reloads the seed files. */
    public static synchronized void reset() {
        Store.reseed(baseUrl());
    }

    /** One page (1-based) of items in the CursoredList shape: items, page, size, total. */
    public static JsonObject page(List<?> items, int page, int size) {
        int from = Math.min(Math.max(page - 1, 0) * size, items.size());
        int to = Math.min(from + size, items.size());
        JsonObject result = new JsonObject();
        result.add("items", GSON.toJsonTree(new ArrayList<>(items.subList(from, to))));
        result.addProperty("page", page);
        result.addProperty("size", size);
        result.addProperty("total", items.size());
        return result;
    }

    private static void serve(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath().substring(1);
        if (path.startsWith("images/")) {
            serveImage(exchange);
            return;
        }
        Map<String, String> params = new HashMap<>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        byte[] body = read(exchange.getRequestBody());
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            parse(new String(body, StandardCharsets.UTF_8), params);
        }
        int status = 200;
        String type = "application/json; charset=utf-8";
        String answer;
        try {
            Handler handler = ROUTES.get(method + " " + path);
            JsonObject web = Store.find("web_pages", "path", path);
            if (handler != null) {
                synchronized (StubServer.class) {
                    // Handlers run one at a time under the class lock and change only the
                    // in-memory Store, so every change is lost when reset() reseeds it or the
                    // process ends.
                    answer = GSON.toJson(handler.handle(new Request(params)));
                }
            } else if (web != null) {
                type = "text/html; charset=utf-8";
                answer = "<html><head><title>" + web.get("title").getAsString() + "</title></head><body>"
                        + web.get("html").getAsString() + "</body></html>";
            } else {
                throw error(404, ErrorEnums.API_REQUEST_NOT_ALLOW);
            }
        } catch (StubError e) {
            status = e.status;
            JsonObject json = new JsonObject();
            json.addProperty("code", e.error.getErrorCode());
            json.addProperty("message", e.error.getErrorMessage());
            answer = json.toString();
        } catch (RuntimeException e) {
            status = 500;
            JsonObject json = new JsonObject();
            json.addProperty("code", ErrorEnums.API_ERROR.getErrorCode());
            json.addProperty("message", String.valueOf(e));
            answer = json.toString();
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /** Every images/* path gets the one plain placeholder image of stubs/data. */
    private static void serveImage(HttpExchange exchange) throws IOException {
        byte[] png = Files.readAllBytes(new File(System.getProperty("yilian.stubs.dir", "stubs"), "data/placeholder.png").toPath());
        exchange.getResponseHeaders().set("Content-Type", "image/png");
        exchange.sendResponseHeaders(200, png.length);
        exchange.getResponseBody().write(png);
        exchange.close();
    }

    private static void parse(String encoded, Map<String, String> params) throws UnsupportedEncodingException {
        if (encoded == null || encoded.isEmpty()) {
            return;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
