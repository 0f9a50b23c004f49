// Stand-in for the shop's server, which is outside code (see README): not the real server.
package cn.jalmetia.yilian.stubs;

import cn.jalmetia.yilian.core.exception.ErrorEnums;

import com.google.gson.JsonObject;

import java.util.Random;

/** Stand-in user endpoints: logistics/addresses/list, users/profile and system/verify_code/get, from the users, addresses and verify_codes tables. */
final class UserRoutes {
    /** Sign-in is not rebuilt: the session user is always this users row. */
    static final long SESSION_USER_ID = 1;

    private static final Random RANDOM = new Random();

    private UserRoutes() {
    }

    static void register() {
        StubServer.route("GET", "logistics/addresses/list", r -> Store.where("addresses", "user_id", SESSION_USER_ID));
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
            code.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
            Store.insert("verify_codes", code);
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 0);
            answer.addProperty("message", "验证码已发送");
            return answer;
        });
    }
}
