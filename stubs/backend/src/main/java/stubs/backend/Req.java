/*
 * Stand-in for the app's REST server: one HTTP request as the handlers read it (path variables,
 * query values as Retrofit sends them, the JSON body, the caller's identity).
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.Headers;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class Req {
    final String method, path;
    final Headers headers;
    final byte[] body;
    final Map<String, String> vars = new HashMap<>();
    final Map<String, List<String>> query = new HashMap<>();
    /** The signed-in user (app routes) or the chat identity (chat routes). */
    int me = -1, session = -1;
    String identity;

    Req(String method, String path, String rawQuery, Headers headers, byte[] body) {
        this.method = method;
        this.path = path;
        this.headers = headers;
        this.body = body;
        if (rawQuery != null) for (String pair : rawQuery.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq)), v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            query.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
    }

    static String decode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    String var(String name) { return vars.get(name); }

    int intVar(String name) {
        try {
            return Integer.parseInt(vars.get(name));
        } catch (NumberFormatException e) {
            throw ApiError.bad(name + " must be a number");
        }
    }

    String q(String name) {
        List<String> v = query.get(name);
        return v == null || v.isEmpty() ? null : v.get(0);
    }

    List<String> qAll(String name) {
        List<String> out = new ArrayList<>();
        for (String v : query.getOrDefault(name, Collections.<String>emptyList()))
            for (String part : v.split(",")) if (!part.trim().isEmpty()) out.add(part.trim());
        return out;
    }

    Integer qInt(String name) {
        String v = q(name);
        if (v == null || v.trim().isEmpty()) return null;
        try {
            return (int) Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            throw ApiError.bad(name + " must be a number");
        }
    }

    Boolean qBool(String name) {
        String v = q(name);
        return v == null || v.isEmpty() ? null : Boolean.valueOf(v);
    }

    String header(String name) { return headers.getFirst(name); }

    JsonElement json() {
        if (body.length == 0) return null;
        try {
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            throw ApiError.bad("Malformed JSON body");
        }
    }

    JsonObject obj() {
        JsonElement e = json();
        if (e == null || !e.isJsonObject()) throw ApiError.bad("A JSON object body is required");
        return e.getAsJsonObject();
    }

    JsonObject objOrEmpty() {
        JsonElement e = json();
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }

    /** The path's {userId} must be the signed-in user: nobody acts in another's name. */
    int self(String var) {
        int id = intVar(var);
        if (id != me) throw ApiError.forbidden("You can only do this for your own account");
        return id;
    }
}
