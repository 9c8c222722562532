// Stand-in for Twilio Programmable Chat's Channel: a channel kept on the backend stand-in (name, attributes, members, messages); parcels as its sid and comes back as the same live object.
package com.twilio.chat;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Channel implements Parcelable {
    public enum ChannelType { PUBLIC, PRIVATE }

    public enum UpdateReason { FRIENDLY_NAME, ATTRIBUTES, STATUS }

    /** The live channel objects by sid, so that a channel read back from a Bundle is the one the client keeps up to date. */
    static final Map<String, Channel> LIVE = new ConcurrentHashMap<>();

    final ChatClient client;
    private final String sid;
    private String friendlyName = "";
    private ChannelType type = ChannelType.PRIVATE;
    private String createdBy;
    private Attributes attributes = Attributes.from(null);
    private long dateCreated;
    private long dateUpdated;
    private final Members members = new Members(this);
    private final Messages messages = new Messages(this);
    final List<ChannelListener> listeners = new CopyOnWriteArrayList<>();

    Channel(ChatClient client, String sid) {
        this.client = client;
        this.sid = sid;
    }

    void apply(JSONObject json, boolean fire) {
        String name = json.optString("friendlyName", "");
        Attributes attrs = Attributes.from(json.optJSONObject("attributes"));
        boolean nameChanged = !name.equals(friendlyName);
        boolean attrsChanged = !attrs.toString().equals(attributes.toString());
        long updated = json.optLong("dateUpdated");
        friendlyName = name;
        attributes = attrs;
        type = "PUBLIC".equals(json.optString("type")) ? ChannelType.PUBLIC : ChannelType.PRIVATE;
        createdBy = json.optString("createdBy", null);
        dateCreated = json.optLong("dateCreated");
        dateUpdated = updated;
        members.apply(json.optJSONArray("members"), fire);
        if (!fire) return;
        // Only FRIENDLY_NAME and ATTRIBUTES updates are raised in this stub; the SDK also raises
        // STATUS when the user's membership changes, which never happens here.
        for (ChatClientListener l : client.listeners) {
            if (nameChanged) l.onChannelUpdated(this, UpdateReason.FRIENDLY_NAME);
            if (attrsChanged) l.onChannelUpdated(this, UpdateReason.ATTRIBUTES);
        }
        // other users' new, edited and deleted messages: read again while someone listens
        if (!listeners.isEmpty()) messages.refresh();
    }

    public String getSid() {
        return sid;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public ChannelType getType() {
        return type;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public Date getDateCreatedAsDate() {
        return new Date(dateCreated);
    }

    public Date getDateUpdatedAsDate() {
        return new Date(dateUpdated);
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public Members getMembers() {
        return members;
    }

    public Messages getMessages() {
        return messages;
    }

    public void addListener(ChannelListener listener) {
        listeners.add(listener);
    }

    public void removeListener(ChannelListener listener) {
        listeners.remove(listener);
    }

    public void setFriendlyName(String friendlyName, StatusListener listener) {
        JSONObject body = new JSONObject();
        update(() -> body.put("friendlyName", friendlyName == null ? "" : friendlyName), listener);
    }

    public void setAttributes(Attributes attributes, StatusListener listener) {
        JSONObject body = new JSONObject();
        update(() -> body.put("attributes", attributes.toJson()), listener);
    }

    private void update(ChatClient.Http body, StatusListener listener) {
        client.request(() -> client.http("POST", "/channels/" + sid, (JSONObject) body.run()), json -> {
            apply((JSONObject) json, true);
            return null;
        }, ChatClient.status(listener));
    }

    public void join(StatusListener listener) {
        JSONObject body = new JSONObject();
        client.request(() -> client.http("POST", "/channels/" + sid + "/members", body.put("identity", client.identity)), json -> {
            members.add((JSONObject) json, true);
            client.getChannels().joined(this);
            return null;
        }, ChatClient.status(listener));
    }

    public void leave(StatusListener listener) {
        client.request(() -> client.http("DELETE", "/channels/" + sid + "/members/" + client.identity, null), json -> {
            members.removeIdentity(client.identity, true);
            client.getChannels().removed(this, false);
            return null;
        }, ChatClient.status(listener));
    }

    public void destroy(StatusListener listener) {
        client.request(() -> client.http("DELETE", "/channels/" + sid, null), json -> {
            client.getChannels().removed(this, true);
            return null;
        }, ChatClient.status(listener));
    }

    @Override
    public String toString() {
        return "Channel(sid=" + sid + ", friendlyName=" + friendlyName + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sid);
    }

    public static final Creator<Channel> CREATOR = new Creator<Channel>() {
        @Override
        public Channel createFromParcel(Parcel in) {
            String sid = in.readString();
            Channel live = LIVE.get(sid);
            return live != null ? live : new Channel(null, sid);
        }

        @Override
        public Channel[] newArray(int size) {
            return new Channel[size];
        }
    };
}
