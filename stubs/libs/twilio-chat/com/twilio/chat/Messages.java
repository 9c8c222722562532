// Stand-in for Twilio Programmable Chat's Messages: a channel's messages on the backend stand-in — read, send (with media), remove, and the user's read horizon.
package com.twilio.chat;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Messages {
    private final Channel channel;
    /** The messages as last read, oldest first; null until first read. */
    private List<Message> items;

    Messages(Channel channel) {
        this.channel = channel;
    }

    private String path() {
        return "/channels/" + channel.getSid() + "/messages";
    }

    public void getLastMessages(int count, CallbackListener<List<Message>> listener) {
        ChatClient client = channel.client;
        // This stub reads the channel's whole history and keeps only the last count messages,
        // whereas the library asks the server for just that many.
        client.request(() -> client.http("GET", path(), null), json -> {
            apply((JSONArray) json, items != null);
            return new ArrayList<>(items.subList(Math.max(0, items.size() - count), items.size()));
        }, listener);
    }

    public void sendMessage(Message.Options options, CallbackListener<Message> listener) {
        ChatClient client = channel.client;
        client.request(() -> {
            JSONObject body = new JSONObject().put("body", options.body)
                    .put("attributes", options.attributes == null ? new JSONObject() : options.attributes.toJson());
            if (options.media != null) {
                JSONObject media = (JSONObject) client.send("POST", "/media", ChatClient.readBytes(options.media), options.mediaType);
                body.put("mediaSid", media.getString("sid")).put("mediaType", options.mediaType);
            }
            return client.http("POST", path(), body);
        }, json -> add((JSONObject) json), listener);
    }

    public void removeMessage(Message message, StatusListener listener) {
        ChatClient client = channel.client;
        client.request(() -> client.http("DELETE", path() + "/" + message.getSid(), null), json -> {
            if (items != null) items.remove(message);
            for (ChannelListener l : channel.listeners) l.onMessageDeleted(message);
            return null;
        }, ChatClient.status(listener));
    }

    /** Moves the user's read horizon to the channel's last message; answers how many are left unread (0). */
    public void setAllMessagesConsumedWithResult(CallbackListener<Long> listener) {
        ChatClient client = channel.client;
        client.request(() -> {
            JSONObject current = (JSONObject) client.http("GET", "/channels/" + channel.getSid(), null);
            JSONObject body = new JSONObject().put("lastConsumedMessageIndex", current.opt("lastMessageIndex"));
            return client.http("POST", "/channels/" + channel.getSid() + "/members/" + client.identity, body);
        }, json -> {
            channel.getMembers().add((JSONObject) json, true);
            return 0L;
        }, listener);
    }

    public Long getLastConsumedMessageIndex() {
        Member me = channel.getMembers().find(channel.client.identity);
        return me == null ? null : me.getLastConsumedMessageIndex();
    }

    Message add(JSONObject json) {
        Message message = new Message(channel, json);
        if (items != null) items.add(message);
        for (ChannelListener l : channel.listeners) l.onMessageAdded(message);
        return message;
    }

    /** Reads the messages again and tells the channel's listeners what other users changed. */
    void refresh() {
        ChatClient client = channel.client;
        client.request(() -> client.http("GET", path(), null), json -> {
            apply((JSONArray) json, items != null);
            return null;
        }, null);
    }

    private void apply(JSONArray list, boolean fire) {
        List<Message> next = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject json = list.optJSONObject(i);
            if (json == null) continue;
            String sid = json.optString("sid");
            seen.add(sid);
            Message known = find(sid);
            if (known == null) {
                Message message = new Message(channel, json);
                next.add(message);
                if (fire) for (ChannelListener l : channel.listeners) l.onMessageAdded(message);
            } else {
                next.add(known);
                for (Message.UpdateReason reason : known.apply(json)) {
                    if (fire) for (ChannelListener l : channel.listeners) l.onMessageUpdated(known, reason);
                }
            }
        }
        if (fire) {
            for (Message m : items) {
                if (!seen.contains(m.getSid())) for (ChannelListener l : channel.listeners) l.onMessageDeleted(m);
            }
        }
        items = next;
    }

    private Message find(String sid) {
        if (items == null) return null;
        for (Message m : items) if (m.getSid().equals(sid)) return m;
        return null;
    }
}
