/*
 * Stand-in for the app's REST server (the server behind data/services/*.kt and URLFactory.BASE),
 * which is not part of the app. A JDK HttpServer keeping everything in memory: sign-up with OTP
 * codes, login and token refresh, users, posts, comments, events, groups, businesses, cars,
 * notifications, hashtags, reports. It also stands in for S3 (the uploads the AWS SDK PUTs to it,
 * served back by path) and keeps Twilio Chat's state for the chat stand-in (/twilio-stub).
 *
 * Start: java -cp <classes>:<gson.jar> stubs.backend.BackendServer [port]   (default 8080, 127.0.0.1)
 * In tests: int port = BackendServer.start(0); ... BackendServer.stop();
 * OTP codes are printed on stderr, returned by BackendServer.otp(emailOrUsername) and by
 * GET /stub/otp/{emailOrUsername}.
 */
package stubs.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class BackendServer {
    /** The api-key header the app sends (AppShell hands "ixnerio" to the Injector). */
    static final String API_KEY = "ixnerio";

    enum Auth { OPEN, USER, CHAT, NONE }

    interface Handler { Object handle(Req r); }

    /** A non-JSON reply (stored bytes, S3 XML). */
    static final class Raw {
        final int status;
        final String type;
        final byte[] bytes;
        final String etag;

        Raw(int status, String type, byte[] bytes, String etag) {
            this.status = status;
            this.type = type;
            this.bytes = bytes;
            this.etag = etag;
        }
    }

    static final class Router {
        private static final class Route {
            final String method;
            final String[] parts;
            final Auth auth;
            final Handler handler;

            Route(String method, String[] parts, Auth auth, Handler handler) {
                this.method = method;
                this.parts = parts;
                this.auth = auth;
                this.handler = handler;
            }
        }

        private final List<Route> routes = new ArrayList<>();
        final Set<String> roots = new HashSet<>();

        void add(String method, String pattern, Auth auth, Handler h) {
            String[] parts = split(pattern);
            routes.add(new Route(method, parts, auth, h));
            roots.add(parts[0]);
        }

        static String[] split(String path) {
            String p = path.replaceAll("^/+", "").replaceAll("/+$", "");
            return p.isEmpty() ? new String[0] : p.split("/");
        }

        /** The best match (most literal segments), filling the request's path variables. */
        Route match(String method, String[] segs, Req r) {
            Route best = null;
            int bestScore = -1;
            for (Route route : routes) {
                if (!route.method.equals(method) || route.parts.length != segs.length) continue;
                int score = 0;
                boolean ok = true;
                for (int i = 0; i < segs.length && ok; i++) {
                    if (route.parts[i].startsWith("{")) ok = !segs[i].isEmpty();
                    else if (route.parts[i].equals(segs[i])) score++;
                    else ok = false;
                }
                if (ok && score > bestScore) { best = route; bestScore = score; }
            }
            if (best != null) for (int i = 0; i < segs.length; i++)
                if (best.parts[i].startsWith("{")) r.vars.put(best.parts[i].substring(1, best.parts[i].length() - 1), segs[i]);
            return best;
        }
    }

    private static HttpServer server;
    private static Store store;
    private static Tokens tokens;
    private static Router router;
    private static ObjectStore objects;

    private BackendServer() {}

    /** Starts the server on 127.0.0.1 (port 0 picks a free one) with fresh state; returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        store = new Store();
        store.seed();
        tokens = new Tokens();
        objects = new ObjectStore();
        router = new Router();
        UsersApi.register(router, store, tokens);
        PostsApi.register(router, store);
        EventsApi.register(router, store);
        GroupsApi.register(router, store);
        CarsApi.register(router, store);
        LegacyApi.register(router, store);
        LegacyFeedApi.register(router, store);
        ChatApi.register(router);
        router.add("GET", "stub/otp/{who}", Auth.NONE, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("code", Store.found(otp(r.var("who")), "OTP for " + r.var("who")));
            return o;
        });
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", BackendServer::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    /** The last OTP code issued to the account with this e-mail or username, or null. */
    public static String otp(String emailOrUsername) {
        Store s = store;
        if (s == null) return null;
        synchronized (s) {
            Store.User u = s.userByLogin(emailOrUsername);
            return u == null ? null : u.otp;
        }
    }

    /** The reports received so far (feed/reportAction), each as the JSON body sent with its reporter. */
    public static java.util.List<String> reports() {
        Store s = store;
        java.util.List<String> out = new java.util.ArrayList<>();
        if (s == null) return out;
        synchronized (s) { for (JsonObject r : s.reports) out.add(r.toString()); }
        return out;
    }

    /** The FCM token that the chat user with this identity (the app's user id) registered, or null. */
    public static String chatPushToken(String identity) {
        Store s = store;
        if (s == null) return null;
        synchronized (s) { return ChatApi.pushToken(identity); }
    }

    /** Lifetime of the access tokens issued from now on (default 3600 s). */
    public static void setTokenLifetimeSeconds(int seconds) { Tokens.accessSeconds = seconds; }

    public static void main(String[] args) throws IOException {
        int port = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.err.println("[backend] listening on http://127.0.0.1:" + port
                + "  (app: -Dixnerio.backend.url=http://127.0.0.1:" + port + " -Dixnerio.s3.endpoint=http://127.0.0.1:" + port + ")");
    }

    static void log(String line) { System.err.println("[backend] " + line); }

    private static final java.util.List<String> requests = java.util.Collections.synchronizedList(new java.util.ArrayList<>());

    /** Every request received so far, as "METHOD /path", oldest first. */
    public static java.util.List<String> requests() {
        synchronized (requests) { return new java.util.ArrayList<>(requests); }
    }

    private static void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getRawPath();
            String method = ex.getRequestMethod();
            requests.add(method + " " + path);
            byte[] body = readAll(ex.getRequestBody());
            Req r = new Req(method, path, ex.getRequestURI().getRawQuery(), ex.getRequestHeaders(), body);
            String[] segs = Router.split(path);
            for (int i = 0; i < segs.length; i++) segs[i] = Req.decode(segs[i]);
            Object result;
            if (segs.length > 0 && !router.roots.contains(segs[0])) {
                result = objects.handle(r, path);
            } else {
                Router.Route route = router.match(method, segs, r);
                if (route == null && (method.equals("GET") || method.equals("HEAD"))) result = objects.handle(r, path);
                else if (route == null) throw ApiError.notFound("No route for " + method + " " + path);
                else {
                    authorize(route.auth, r);
                    synchronized (store) { result = route.handler.handle(r); }
                }
            }
            send(ex, result);
        } catch (ApiError e) {
            JsonObject o = new JsonObject();
            o.addProperty("code", e.status);
            o.addProperty("message", e.getMessage());
            reply(ex, e.status, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            JsonObject o = new JsonObject();
            o.addProperty("code", 500);
            o.addProperty("message", "Internal error: " + e);
            reply(ex, 500, "application/json; charset=utf-8", o.toString().getBytes(StandardCharsets.UTF_8), null);
        } finally {
            ex.close();
        }
    }

    private static void authorize(Auth auth, Req r) {
        if (auth == Auth.NONE) return;
        String bearer = r.header("Authorization");
        String token = bearer != null && bearer.startsWith("Bearer ") ? bearer.substring(7).trim() : null;
        if (auth == Auth.CHAT) {
            JsonObject claims = tokens.verify(token);
            if (claims == null || !claims.has("identity")) throw ApiError.unauthorized("Invalid or expired chat token");
            r.identity = claims.get("identity").getAsString();
            return;
        }
        if (!API_KEY.equals(r.header("api-key"))) throw ApiError.forbidden("Missing or invalid api-key");
        if (auth == Auth.OPEN) return;
        JsonObject claims = tokens.verify(token);
        if (claims == null) throw ApiError.unauthorized(token == null ? "Authentication required" : "Invalid or expired token");
        synchronized (store) {
            Integer owner = store.sessions.get(claims.get("sessionId").getAsInt());
            if (owner == null || owner != claims.get("userId").getAsInt() || !store.users.containsKey(owner))
                throw ApiError.unauthorized("Session ended");
            r.me = owner;
            r.session = claims.get("sessionId").getAsInt();
        }
    }

    private static void send(HttpExchange ex, Object result) throws IOException {
        if (result == null) {
            reply(ex, 204, null, null, null);
        } else if (result instanceof Raw) {
            Raw raw = (Raw) result;
            reply(ex, raw.status, raw.type, raw.bytes, raw.etag);
        } else {
            reply(ex, 200, "application/json; charset=utf-8", ((JsonElement) result).toString().getBytes(StandardCharsets.UTF_8), null);
        }
    }

    private static void reply(HttpExchange ex, int status, String type, byte[] bytes, String etag) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        if (etag != null) ex.getResponseHeaders().set("ETag", etag);
        boolean noBody = bytes == null || status == 204 || "HEAD".equals(ex.getRequestMethod());
        if ("HEAD".equals(ex.getRequestMethod()) && bytes != null) ex.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
        ex.sendResponseHeaders(status, noBody ? -1 : bytes.length);
        if (!noBody) try (OutputStream out = ex.getResponseBody()) { out.write(bytes); }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
