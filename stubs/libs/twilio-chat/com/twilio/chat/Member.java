// Stand-in for Twilio Programmable Chat's Member: one identity in a channel, with its read horizon; its user is read from the backend stand-in.
package com.twilio.chat;

import org.json.JSONObject;

public class Member {
    public enum UpdateReason { LAST_CONSUMED_MESSAGE_INDEX }

    private final Channel channel;
    private final String sid;
    private final String identity;
    private Long lastConsumedMessageIndex;

    Member(Channel channel, JSONObject json) {
        this.channel = channel;
        sid = json.optString("sid");
        identity = json.optString("identity");
        apply(json);
    }

    /** True when the read horizon changed. */
    boolean apply(JSONObject json) {
        Long index = json.isNull("lastConsumedMessageIndex") ? null : json.optLong("lastConsumedMessageIndex");
        boolean changed = index == null ? lastConsumedMessageIndex != null : !index.equals(lastConsumedMessageIndex);
        lastConsumedMessageIndex = index;
        return changed;
    }

    public String getSid() {
        return sid;
    }

    public String getIdentity() {
        return identity;
    }

    public Channel getChannel() {
        return channel;
    }

    public Long getLastConsumedMessageIndex() {
        return lastConsumedMessageIndex;
    }

    public void getUserDescriptor(CallbackListener<UserDescriptor> listener) {
        ChatClient client = channel.client;
        client.request(() -> client.http("GET", "/users/" + identity, null),
                json -> new UserDescriptor((JSONObject) json), listener);
    }

    @Override
    public String toString() {
        return "Member(identity=" + identity + ")";
    }
}
