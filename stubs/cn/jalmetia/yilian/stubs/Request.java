// Stand-in for the shop's server, which is outside code (see README): not the real server.
package cn.jalmetia.yilian.stubs;

import cn.jalmetia.yilian.core.exception.ErrorEnums;

import java.util.Map;

/** One request to the stand-in server: query and form parameters in one map. */
public final class Request {
    public final Map<String, String> params;

    Request(Map<String, String> params) {
        this.params = params;
    }

    /** The parameter, or null when absent. */
    public String get(String name) {
        return params.get(name);
    }

    /** A required number; absent or malformed gives 400 API_BAD_REQUEST. */
    public long getLong(String name) {
        try {
            return Long.parseLong(params.get(name));
        } catch (NumberFormatException e) {
            throw StubServer.error(400, ErrorEnums.API_BAD_REQUEST);
        }
    }

    public int getInt(String name) {
        return (int) getLong(name);
    }

    public int getInt(String name, int fallback) {
        return params.containsKey(name) ? getInt(name) : fallback;
    }
}
