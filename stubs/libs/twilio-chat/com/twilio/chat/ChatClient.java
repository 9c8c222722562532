// Stand-in for Twilio Programmable Chat's ChatClient: keeps users, channels, members and messages on stubs/backend over HTTP (/twilio-stub/...), polls it for other users' changes and calls listeners on the main thread.
package com.twilio.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ChatClient {
    public enum SynchronizationStatus { STARTED, CHANNELS_COMPLETED, COMPLETED, FAILED }

    public enum ConnectionState { CONNECTING, CONNECTED, DISCONNECTED, DENIED, FATAL_ERROR }

    public static class Properties {
        /**
         * Unlike the library's builder, which has settings such as the region, this one offers
         * none, so the properties it builds change nothing.
         */
        public static class Builder {
            public Properties createProperties() {
                return new Properties();
            }
        }
    }

    public static class FCMToken {
        final String token;

        public FCMToken(String token) {
            this.token = token;
        }
    }

    /** The system property that names the chat server when the token carries no chat_url. */
    static final String URL_PROPERTY = "twilio.stub.url";
    static final long POLL_MS = 2000;

    interface Http {
        Object run() throws Exception;
    }

    interface Apply<T> {
        T apply(Object json) throws Exception;
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final ThreadPoolExecutor io = new ThreadPoolExecutor(1, 1, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>(),
            r -> daemon(r, "twilio-stub-io"));
    /** Changes at the start and end of each own call, so a poll that overlapped one is dropped. */
    private final AtomicInteger generation = new AtomicInteger();
    final List<ChatClientListener> listeners = new CopyOnWriteArrayList<>();
    final String baseUrl;
    private volatile String token;
    private volatile boolean shutdown;
    String identity;
    private Users users;
    private final Channels channels = new Channels(this);

    private ChatClient(String baseUrl, String token) {
        this.baseUrl = baseUrl;
        this.token = token;
        io.allowCoreThreadTimeOut(true);
    }

    /**
     * This stub ignores the context and properties; the server comes from the token's chat_url
     * claim, else the twilio.stub.url system property, and with neither it fails with CLIENT_ERROR
     * before any request, whereas the library connects to Twilio's own service.
     */
    public static void create(Context context, String token, Properties properties,
                              CallbackListener<ChatClient> listener) {
        String url = System.getProperty(URL_PROPERTY);
        try {
            String[] parts = token.split("\\.");
            JSONObject claims = new JSONObject(new String(Base64.decode(parts[1],
                    Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), StandardCharsets.UTF_8));
            url = claims.optString("chat_url", url);
        } catch (Exception e) {
            // not a JWT with claims: the system property names the server
        }
        if (url == null || url.isEmpty()) {
            listener.onError(new ErrorInfo(ErrorInfo.CLIENT_ERROR, "no chat server in the token"));
            return;
        }
        ChatClient client = new ChatClient(url.endsWith("/") ? url.substring(0, url.length() - 1) : url, token);
        client.request(() -> client.http("GET", "/users/me", null), json -> {
            client.users = new Users(new User(client, (JSONObject) json));
            client.identity = client.users.getMyUser().getIdentity();
            client.startPolling();
            return client;
        }, listener);
    }

    public String getMyIdentity() {
        return identity;
    }

    public Users getUsers() {
        return users;
    }

    public Channels getChannels() {
        return channels;
    }

    public void addListener(ChatClientListener listener) {
        listeners.add(listener);
    }

    public void updateToken(String token, StatusListener listener) {
        request(() -> {
            this.token = token;
            return http("GET", "/users/me", null);
        }, json -> null, status(listener));
    }

    public void registerFCMToken(FCMToken token, StatusListener listener) {
        JSONObject body = new JSONObject();
        request(() -> http("POST", "/push-registrations", body.put("fcmToken", token.token)), json -> null,
                status(listener));
    }

    // --- plumbing shared by the other classes of this stand-in ---

    static <T> CallbackListener<T> status(StatusListener listener) {
        return new CallbackListener<T>() {
            @Override
            public void onSuccess(T result) {
                if (listener != null) listener.onSuccess();
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if (listener != null) listener.onError(errorInfo);
            }
        };
    }

    void post(Runnable r) {
        main.post(r);
    }

    /** Runs the HTTP call off the main thread, then applies its answer and calls back on the main thread. */
    <T> void request(Http http, Apply<T> onMain, CallbackListener<? super T> callback) {
        generation.incrementAndGet();
        io.execute(() -> {
            Object json;
            try {
                json = http.run();
            } catch (Exception e) {
                generation.incrementAndGet();
                post(() -> {
                    if (callback != null) callback.onError(errorOf(e));
                });
                return;
            }
            generation.incrementAndGet();
            post(() -> {
                T value;
                try {
                    value = onMain.apply(json);
                } catch (Exception e) {
                    if (callback != null) callback.onError(errorOf(e));
                    return;
                }
                if (callback != null) callback.onSuccess(value);
            });
        });
    }

    /**
     * The codes here are HTTP statuses from the server or CLIENT_ERROR, not the five-digit error
     * codes the library reports.
     */
    static ErrorInfo errorOf(Exception e) {
        if (e instanceof ChatException) return new ErrorInfo(((ChatException) e).code, e.getMessage());
        return new ErrorInfo(ErrorInfo.CLIENT_ERROR, String.valueOf(e.getMessage()));
    }

    static class ChatException extends IOException {
        final int code;

        ChatException(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    Object http(String method, String path, JSONObject body) throws IOException, JSONException {
        byte[] bytes = body == null ? null : body.toString().getBytes(StandardCharsets.UTF_8);
        return send(method, path, bytes, "application/json");
    }

    Object send(String method, String path, byte[] body, String contentType) throws IOException, JSONException {
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + path).openConnection();
        try {
            c.setRequestMethod(method);
            c.setConnectTimeout(10000);
            c.setReadTimeout(30000);
            c.setRequestProperty("Authorization", "Bearer " + token);
            c.setRequestProperty("Accept", "application/json");
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", contentType);
                try (OutputStream out = c.getOutputStream()) {
                    out.write(body);
                }
            }
            int code = c.getResponseCode();
            String text = read(code < 400 ? c.getInputStream() : c.getErrorStream()).trim();
            if (code >= 400) {
                String message = text;
                try {
                    message = new JSONObject(text).optString("message", text);
                } catch (JSONException e) {
                    // plain-text error body
                }
                throw new ChatException(code, message.isEmpty() ? "HTTP " + code : message);
            }
            if (text.isEmpty()) return null;
            return text.startsWith("[") ? new JSONArray(text) : new JSONObject(text);
        } finally {
            c.disconnect();
        }
    }

    static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (in == null) return out.toByteArray();
        try (InputStream i = in) {
            byte[] buf = new byte[8192];
            for (int n; (n = i.read(buf)) > 0; ) out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String read(InputStream in) throws IOException {
        return new String(readBytes(in), StandardCharsets.UTF_8);
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    /**
     * Other users' changes reach this client by polling its channel list; the diff fires the listeners. The poller
     * holds the client weakly between polls, so it ends once the app has dropped the client.
     */
    private void startPolling() {
        WeakReference<ChatClient> ref = new WeakReference<>(this);
        daemon(() -> {
            int[] refused = {0};
            while (pollOnce(ref, refused)) {
                try {
                    Thread.sleep(POLL_MS);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }, "twilio-stub-poll").start();
    }

    /** False when polling is over: the client is gone, or its server refused three times in a row. */
    private static boolean pollOnce(WeakReference<ChatClient> ref, int[] refused) {
        ChatClient client = ref.get();
        if (client == null || client.shutdown) return false;
        try {
            int before = client.generation.get();
            Object list = client.http("GET", "/channels", null);
            refused[0] = 0;
            client.post(() -> {
                if (client.generation.get() != before) return;
                try {
                    client.channels.applyList((JSONArray) list, true);
                } catch (Exception e) {
                    // a malformed answer is dropped; the next poll reads the list again
                }
            });
        } catch (ConnectException e) {
            // The server is gone: after a few refusals the client counts as disconnected.
            if (++refused[0] >= 3) {
                client.shutdown = true;
                client.post(() -> {
                    for (ChatClientListener l : client.listeners) l.onConnectionStateChange(ConnectionState.DISCONNECTED);
                });
            }
        } catch (Exception e) {
            // a failed poll is tried again at the next tick
        }
        return true;
    }
}
