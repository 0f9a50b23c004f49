// Stand-in for the shop's server, which is outside code (see README): not the real server.
package cn.jalmetia.yilian.stubs;

import cn.jalmetia.yilian.core.exception.ErrorEnums;

import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/** Stand-in user endpoints: logistics/addresses/list, create, update, update/default and destroy, users/profile, users/profile/update, users/signup and system/verify_code/get, from the users, addresses and verify_codes tables. */
final class UserRoutes {
    /** Sign-in is not rebuilt: the session user is always this users row. */
    static final long SESSION_USER_ID = 1;

    private static final Random RANDOM = new Random();
    private static final int MAX_NICKNAME_LENGTH = 20;

    private UserRoutes() {
    }

    static void register() {
        StubServer.route("GET", "logistics/addresses/list", r -> Store.where("addresses", "user_id", SESSION_USER_ID));
        StubServer.route("POST", "logistics/addresses/create", r -> {
            JsonObject address = new JsonObject();
            address.addProperty("user_id", SESSION_USER_ID);
            return saveAddress(address, r);
        });
        StubServer.route("POST", "logistics/addresses/update", r -> saveAddress(ownAddress(r.getLong("id")), r));
        StubServer.route("POST", "logistics/addresses/update/default", r -> makeDefault(ownAddress(r.getLong("id"))));
        StubServer.route("POST", "logistics/addresses/destroy", r -> {
            JsonObject address = ownAddress(r.getLong("id"));
            Store.table("addresses").remove(address);
            return address;
        });
        StubServer.route("GET", "users/profile", r -> Store.get("users", SESSION_USER_ID, ErrorEnums.USER_NOT_EXISTED));
        StubServer.route("POST", "system/verify_code/get", r -> {
            String cellphone = r.get("cellphone");
            if (cellphone == null || !cellphone.matches("1\\d{10}")) {
                throw StubServer.error(400, ErrorEnums.USER_CELLPHONE_INVALID);
            }
            int type = r.getInt("type");
            Store.table("verify_codes").removeIf(row -> row.get("cellphone").getAsString().equals(cellphone)
                    && row.get("type").getAsInt() == type);
            JsonObject code = new JsonObject();
            code.addProperty("cellphone", cellphone);
            code.addProperty("type", type);
            // The stub only stores this random six-digit code in verify_codes, where users/signup
            // later compares it; it sends nothing to the cellphone, even though its answer says
            // the code was sent.
            code.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            Store.insert("verify_codes", code);
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 0);
            answer.addProperty("message", "验证码已发送");
            return answer;
        });
        StubServer.route("POST", "users/profile/update", r -> {
            JsonObject user = Store.get("users", SESSION_USER_ID, ErrorEnums.USER_NOT_EXISTED);
            String nickname = r.get("nickname");
            String email = r.get("email");
            if (nickname != null && (nickname.isEmpty() || nickname.length() > MAX_NICKNAME_LENGTH)) {
                throw StubServer.error(400, ErrorEnums.USER_NICKNAME_INVALID);
            }
            if (email != null && !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                throw StubServer.error(400, ErrorEnums.USER_EMAIL_INVALID);
            }
            if (nickname != null) {
                user.addProperty("nickname", nickname);
            }
            if (email != null) {
                user.addProperty("email", email);
            }
            return user;
        });
        StubServer.route("POST", "users/signup", r -> {
            String cellphone = r.get("cellphone");
            String password = r.get("password");
            List<JsonObject> codes = Store.where("verify_codes", "cellphone", cellphone);
            if (codes.isEmpty() || !codes.get(codes.size() - 1).get("code").getAsString().equals(r.get("verify_code"))) {
                throw StubServer.error(400, ErrorEnums.API_WRONG_VERIFY_CODE);
            }
            if (Store.find("users", "cellphone", cellphone) != null) {
                throw StubServer.error(400, ErrorEnums.USER_DUPLICATE_CELLPHONE);
            }
            if (password == null || password.length() < 6) {
                throw StubServer.error(400, ErrorEnums.USER_PASSWORD_INVALID);
            }
            JsonObject user = new JsonObject();
            user.addProperty("cellphone", cellphone);
            user.addProperty("password", password);
            return Store.insert("users", user);
        });
    }

    /** The session user's address with this id; 404 ORDER_INVALID_ADDRESS when there is none. */
    static JsonObject ownAddress(long id) {
        JsonObject address = Store.find("addresses", "id", id);
        if (address == null || address.get("user_id").getAsLong() != SESSION_USER_ID) {
            throw StubServer.error(404, ErrorEnums.ORDER_INVALID_ADDRESS);
        }
        return address;
    }

    /** Checks the form (name, region, detail: 40101; cellphone: 20108), then writes it into the address (storing a new one), naming its region from the app's regions file. */
    private static JsonObject saveAddress(JsonObject address, Request r) {
        Map<String, String> regions = new HashMap<>();
        try {
            for (String line : Files.readAllLines(new File(System.getProperty("yilian.stubs.dir", "stubs"), "../src/main/res/raw/regions.txt").toPath())) {
                regions.put(line.split(" ", 2)[0], line.split(" ", 2)[1]);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        String[] keys = {"province", "city", "area"};
        boolean invalid = isEmpty(r.get("name")) || isEmpty(r.get("address"));
        for (String key : keys) {
            invalid |= !regions.containsKey(r.get(key + "_code"));
        }
        String cellphone = r.get("cellphone");
        if (invalid || cellphone == null || !cellphone.matches("1\\d{10}")) {
            throw StubServer.error(400, invalid ? ErrorEnums.ORDER_INVALID_ADDRESS : ErrorEnums.USER_CELLPHONE_INVALID);
        }
        for (String key : new String[] {"name", "cellphone", "address"}) {
            address.addProperty(key, r.get(key));
        }
        for (String key : keys) {
            address.addProperty(key + "_code", r.get(key + "_code"));
            address.addProperty(key, regions.get(r.get(key + "_code")));
        }
        address.addProperty("is_default", 0);
        if (!address.has("id")) {
            Store.insert("addresses", address);
        }
        return r.getInt("is_default") == 1 ? makeDefault(address) : address;
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static JsonObject makeDefault(JsonObject address) {
        for (JsonObject other : Store.where("addresses", "user_id", SESSION_USER_ID)) {
            other.addProperty("is_default", other == address ? 1 : 0);
        }
        return address;
    }
}
