/*
 * Stand-in for Twilio Programmable Chat's service: the state the chat stand-in (stubs/libs,
 * com.twilio.chat) keeps here under /twilio-stub — users, channels, members, messages, their
 * attributes and media — for callers holding a chat token from POST twilio/generateToken.
 * The HTTP API is the one agreed in build-log/NOTES.md.
 */
package stubs.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import stubs.backend.BackendServer.Auth;
import stubs.backend.BackendServer.Router;

final class ChatApi {
    private static final class Channel {
        String sid, createdBy;
        JsonObject data;
        final Map<String, String> members = new LinkedHashMap<>();
        final List<JsonObject> messages = new ArrayList<>();
        /** Each member's read horizon: the index of the last message they have read. */
        final Map<String, Long> consumed = new HashMap<>();
        long nextIndex;
    }

    private final Map<String, JsonObject> users = new HashMap<>();
    private final Map<String, Channel> channels = new LinkedHashMap<>();
    private final Map<String, BackendServer.Raw> media = new HashMap<>();
    private final Map<String, String> pushTokens = new HashMap<>();
    private int nextSid = 1;
    private static ChatApi current;

    /** The FCM token that the chat user [identity] registered for pushes, or null (test hook). */
    static String pushToken(String identity) { return current == null ? null : current.pushTokens.get(identity); }

    static void register(Router r) {
        ChatApi a = current = new ChatApi();
        String p = "twilio-stub/";
        r.add("GET", p + "users/me", Auth.CHAT, q -> a.user(q.identity).deepCopy());
        r.add("POST", p + "users/me", Auth.CHAT, a::updateMe);
        r.add("GET", p + "users/{identity}", Auth.CHAT, q -> a.user(q.var("identity")).deepCopy());
        r.add("GET", p + "channels", Auth.CHAT, a::myChannels);
        r.add("POST", p + "channels", Auth.CHAT, a::create);
        r.add("GET", p + "channels/{sid}", Auth.CHAT, q -> a.view(a.channel(q, false)));
        r.add("POST", p + "channels/{sid}", Auth.CHAT, a::update);
        r.add("DELETE", p + "channels/{sid}", Auth.CHAT, q -> {
            a.channels.remove(a.channel(q, true).sid);
            return null;
        });
        r.add("POST", p + "channels/{sid}/members", Auth.CHAT, a::addMember);
        r.add("DELETE", p + "channels/{sid}/members/{identity}", Auth.CHAT, a::removeMember);
        r.add("POST", p + "channels/{sid}/members/{identity}", Auth.CHAT, a::consume);
        r.add("GET", p + "channels/{sid}/messages", Auth.CHAT, q -> {
            JsonArray out = new JsonArray();
            for (JsonObject m : a.channel(q, true).messages) out.add(m.deepCopy());
            return out;
        });
        r.add("POST", p + "channels/{sid}/messages", Auth.CHAT, a::send);
        r.add("POST", p + "channels/{sid}/messages/{msgSid}", Auth.CHAT, a::edit);
        r.add("DELETE", p + "channels/{sid}/messages/{msgSid}", Auth.CHAT, a::delete);
        r.add("POST", p + "media", Auth.CHAT, a::upload);
        r.add("GET", p + "media/{sid}", Auth.NONE, q -> Store.found(a.media.get(q.var("sid")), "Media " + q.var("sid")));
        r.add("POST", p + "push-registrations", Auth.CHAT, q -> {
            a.pushTokens.put(q.identity, Store.str(q.objOrEmpty(), "fcmToken"));
            return null;
        });
    }

    /**
     * Sids here are a two-letter prefix plus one counter shared by channels, members, messages and
     * media, giving values such as CH1, MB2, IM3. Twilio sids are 34 characters: the two-letter
     * prefix followed by 32 hex digits.
     */
    private String sid(String prefix) { return prefix + nextSid++; }

    private JsonObject user(String identity) {
        return users.computeIfAbsent(identity, id -> {
            JsonObject u = new JsonObject();
            u.addProperty("identity", id);
            u.addProperty("friendlyName", "");
            u.add("attributes", new JsonObject());
            return u;
        });
    }

    private Object updateMe(Req r) {
        JsonObject u = user(r.identity), body = r.obj();
        if (body.has("friendlyName") && !body.get("friendlyName").isJsonNull()) u.add("friendlyName", body.get("friendlyName"));
        if (body.has("attributes") && body.get("attributes").isJsonObject()) u.add("attributes", body.get("attributes").deepCopy());
        return u.deepCopy();
    }

    private Channel channel(Req r, boolean memberOnly) {
        Channel c = Store.found(channels.get(r.var("sid")), "Channel " + r.var("sid"));
        boolean member = c.members.containsKey(r.identity);
        boolean open = "PUBLIC".equals(Store.str(c.data, "type")) || c.createdBy.equals(r.identity);
        if (memberOnly ? !member : !member && !open) throw ApiError.forbidden("Not a member of this channel");
        return c;
    }

    private JsonObject view(Channel c) {
        JsonObject o = c.data.deepCopy();
        JsonArray members = new JsonArray();
        c.members.forEach((identity, sid) -> {
            JsonObject m = new JsonObject();
            m.addProperty("sid", sid);
            m.addProperty("identity", identity);
            m.addProperty("lastConsumedMessageIndex", c.consumed.get(identity));
            members.add(m);
        });
        o.add("members", members);
        o.addProperty("messagesCount", c.messages.size());
        o.add("lastMessageIndex", c.messages.isEmpty() ? null : c.messages.get(c.messages.size() - 1).get("index"));
        return o;
    }

    /** Every change of a channel, its members or its messages moves its dateUpdated forward. */
    private static void touch(Channel c) {
        long before = c.data.has("dateUpdated") ? c.data.get("dateUpdated").getAsLong() : 0;
        c.data.addProperty("dateUpdated", Math.max(System.currentTimeMillis(), before + 1));
    }

    private Object consume(Req r) {
        Channel c = channel(r, true);
        String identity = r.var("identity");
        if (!identity.equals(r.identity)) throw ApiError.forbidden("Members set only their own read horizon");
        JsonElement index = r.obj().get("lastConsumedMessageIndex");
        if (index == null || index.isJsonNull()) c.consumed.remove(identity);
        else c.consumed.put(identity, index.getAsLong());
        touch(c);
        JsonObject m = new JsonObject();
        m.addProperty("sid", c.members.get(identity));
        m.addProperty("identity", identity);
        m.addProperty("lastConsumedMessageIndex", c.consumed.get(identity));
        return m;
    }

    private Object myChannels(Req r) {
        JsonArray out = new JsonArray();
        for (Channel c : channels.values()) if (c.members.containsKey(r.identity)) out.add(view(c));
        return out;
    }

    private Object create(Req r) {
        JsonObject body = r.obj();
        Channel c = new Channel();
        c.sid = sid("CH");
        c.createdBy = r.identity;
        long now = System.currentTimeMillis();
        c.data = new JsonObject();
        c.data.addProperty("sid", c.sid);
        c.data.addProperty("friendlyName", Store.str(body, "friendlyName") == null ? "" : Store.str(body, "friendlyName"));
        // A missing type, or any type other than PUBLIC, makes the channel PRIVATE here. Twilio
        // creates a public channel when no type is given.
        c.data.addProperty("type", "PUBLIC".equalsIgnoreCase(Store.str(body, "type")) ? "PUBLIC" : "PRIVATE");
        c.data.addProperty("createdBy", r.identity);
        c.data.add("attributes", body.has("attributes") && body.get("attributes").isJsonObject() ? body.get("attributes").deepCopy() : new JsonObject());
        c.data.addProperty("dateCreated", now);
        c.data.addProperty("dateUpdated", now);
        channels.put(c.sid, c);
        return view(c);
    }

    private Object update(Req r) {
        Channel c = channel(r, true);
        JsonObject body = r.obj();
        if (body.has("friendlyName") && !body.get("friendlyName").isJsonNull()) c.data.add("friendlyName", body.get("friendlyName"));
        if (body.has("attributes") && body.get("attributes").isJsonObject()) c.data.add("attributes", body.get("attributes").deepCopy());
        touch(c);
        return view(c);
    }

    private Object addMember(Req r) {
        String identity = Store.required(r.obj(), "identity", "identity");
        Channel c = channel(r, !identity.equals(r.identity));
        if (!c.members.containsKey(identity)) touch(c);
        c.members.computeIfAbsent(identity, id -> sid("MB"));
        user(identity);
        JsonObject m = new JsonObject();
        m.addProperty("sid", c.members.get(identity));
        m.addProperty("identity", identity);
        return m;
    }

    private Object removeMember(Req r) {
        Channel c = channel(r, true);
        if (c.members.remove(r.var("identity")) == null) throw ApiError.notFound("Not a member");
        c.consumed.remove(r.var("identity"));
        touch(c);
        return null;
    }

    private JsonObject message(Channel c, String sid) {
        for (JsonObject m : c.messages) if (sid.equals(Store.str(m, "sid"))) return m;
        throw ApiError.notFound("Message " + sid + " not found");
    }

    private Object send(Req r) {
        Channel c = channel(r, true);
        JsonObject body = r.obj();
        String mediaSid = Store.str(body, "mediaSid");
        if (Store.blank(Store.str(body, "body")) && mediaSid == null) throw ApiError.bad("A message needs a body or media");
        if (mediaSid != null) Store.found(media.get(mediaSid), "Media " + mediaSid);
        long now = System.currentTimeMillis();
        JsonObject m = new JsonObject();
        m.addProperty("sid", sid("IM"));
        m.addProperty("index", c.nextIndex++);
        m.addProperty("author", r.identity);
        m.addProperty("body", Store.str(body, "body") == null ? "" : Store.str(body, "body"));
        m.add("attributes", body.has("attributes") && body.get("attributes").isJsonObject() ? body.get("attributes").deepCopy() : new JsonObject());
        m.addProperty("dateCreated", now);
        m.addProperty("dateUpdated", now);
        if (mediaSid != null) {
            m.addProperty("mediaSid", mediaSid);
            m.addProperty("mediaType", media.get(mediaSid).type);
        }
        c.messages.add(m);
        touch(c);
        return m.deepCopy();
    }

    private Object edit(Req r) {
        Channel c = channel(r, true);
        JsonObject m = message(c, r.var("msgSid")), body = r.obj();
        JsonElement text = body.get("body");
        if (text != null && !text.isJsonNull()) {
            if (!r.identity.equals(Store.str(m, "author"))) throw ApiError.forbidden("Only the author can edit a message");
            m.add("body", text);
        }
        if (body.has("attributes") && body.get("attributes").isJsonObject()) m.add("attributes", body.get("attributes").deepCopy());
        m.addProperty("dateUpdated", System.currentTimeMillis());
        touch(c);
        return m.deepCopy();
    }

    private Object delete(Req r) {
        Channel c = channel(r, true);
        JsonObject m = message(c, r.var("msgSid"));
        if (!r.identity.equals(Store.str(m, "author"))) throw ApiError.forbidden("Only the author can delete a message");
        c.messages.remove(m);
        touch(c);
        return null;
    }

    private Object upload(Req r) {
        if (r.body.length == 0) throw ApiError.bad("No media bytes");
        String type = r.header("Content-Type") == null ? "application/octet-stream" : r.header("Content-Type");
        String sid = sid("ME");
        media.put(sid, new BackendServer.Raw(200, type, r.body, null));
        JsonObject o = new JsonObject();
        o.addProperty("sid", sid);
        o.addProperty("contentType", type);
        return o;
    }
}
