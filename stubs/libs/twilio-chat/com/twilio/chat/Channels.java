// Stand-in for Twilio Programmable Chat's Channels: lists, fetches and creates channels on the backend stand-in; one live Channel object per sid.
package com.twilio.chat;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Channels {
    private final ChatClient client;
    private final Map<String, Channel> channels = new HashMap<>();
    /** The sids of the channels this user is a member of, as last seen; null before the first list. */
    private Set<String> mine;

    Channels(ChatClient client) {
        this.client = client;
    }

    public void getUserChannelsList(CallbackListener<Paginator<ChannelDescriptor>> listener) {
        client.request(() -> client.http("GET", "/channels", null), json -> {
            JSONArray list = (JSONArray) json;
            applyList(list, false);
            List<ChannelDescriptor> items = new ArrayList<>();
            for (int i = 0; i < list.length(); i++) items.add(new ChannelDescriptor(list.getJSONObject(i), client.identity));
            return new Paginator<>(items);
        }, listener);
    }

    public void getChannel(String sid, CallbackListener<Channel> listener) {
        client.request(() -> client.http("GET", "/channels/" + sid, null), json -> channel((JSONObject) json), listener);
    }

    public void createChannel(String friendlyName, Channel.ChannelType type, CallbackListener<Channel> listener) {
        JSONObject body = new JSONObject();
        client.request(() -> client.http("POST", "/channels",
                body.put("friendlyName", friendlyName == null ? "" : friendlyName).put("type", type.name())),
                json -> channel((JSONObject) json), listener);
    }

    /** The live object for this channel, brought up to date (firing its listeners when it was known before). */
    Channel channel(JSONObject json) throws Exception {
        return channel(json, true);
    }

    private Channel channel(JSONObject json, boolean fire) throws Exception {
        String sid = json.getString("sid");
        Channel channel = channels.get(sid);
        if (channel == null) {
            channel = new Channel(client, sid);
            channels.put(sid, channel);
            channel.apply(json, false);
        } else {
            channel.apply(json, fire);
        }
        Channel.LIVE.put(sid, channel);
        return channel;
    }

    void joined(Channel channel) {
        if (mine != null) mine.add(channel.getSid());
        for (ChatClientListener l : client.listeners) l.onChannelJoined(channel);
    }

    void removed(Channel channel, boolean destroyed) {
        if (mine != null) mine.remove(channel.getSid());
        if (destroyed) {
            channels.remove(channel.getSid());
            Channel.LIVE.remove(channel.getSid());
        }
        for (ChatClientListener l : client.listeners) {
            if (destroyed) l.onChannelDeleted(channel);
            else l.onChannelUpdated(channel, Channel.UpdateReason.STATUS);
        }
    }

    /** Brings the live channels up to the listed state; with fire, tells listeners what other users changed. */
    void applyList(JSONArray list, boolean fire) throws Exception {
        Set<String> seen = new LinkedHashSet<>();
        List<Channel> added = new ArrayList<>();
        for (int i = 0; i < list.length(); i++) {
            JSONObject json = list.getJSONObject(i);
            String sid = json.getString("sid");
            seen.add(sid);
            boolean known = channels.containsKey(sid);
            Channel channel = channel(json, fire);
            if (!known || (mine != null && !mine.contains(sid))) added.add(channel);
        }
        Set<String> before = mine;
        mine = seen;
        // This stub derives channel-added and channel-deleted events by diffing polled lists. None
        // fire for the first list or for a channel that was both added and removed between two
        // polls, whereas the library gets these events from its server connection.
        if (!fire || before == null) return;
        for (Channel channel : added) {
            for (ChatClientListener l : client.listeners) l.onChannelAdded(channel);
        }
        for (String sid : before) {
            if (seen.contains(sid)) continue;
            Channel channel = channels.remove(sid);
            if (channel == null) continue;
            Channel.LIVE.remove(sid);
            for (ChatClientListener l : client.listeners) l.onChannelDeleted(channel);
        }
    }
}
