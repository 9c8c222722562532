// Stand-in for Twilio Programmable Chat's Members: a channel's members as the backend stand-in keeps them; adding and removing go through it.
package com.twilio.chat;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Members {
    private final Channel channel;
    private final List<Member> list = new ArrayList<>();

    Members(Channel channel) {
        this.channel = channel;
    }

    public Channel getChannel() {
        return channel;
    }

    public List<Member> getMembersList() {
        return new ArrayList<>(list);
    }

    public void addByIdentity(String identity, StatusListener listener) {
        ChatClient client = channel.client;
        JSONObject body = new JSONObject();
        client.request(() -> client.http("POST", "/channels/" + channel.getSid() + "/members", body.put("identity", identity)),
                json -> add((JSONObject) json, true), ChatClient.status(listener));
    }

    public void remove(Member member, StatusListener listener) {
        ChatClient client = channel.client;
        client.request(() -> client.http("DELETE", "/channels/" + channel.getSid() + "/members/" + member.getIdentity(), null),
                json -> {
                    removeIdentity(member.getIdentity(), true);
                    return null;
                }, ChatClient.status(listener));
    }

    Member find(String identity) {
        for (Member m : list) if (m.getIdentity().equals(identity)) return m;
        return null;
    }

    Member add(JSONObject json, boolean fire) {
        Member member = find(json.optString("identity"));
        if (member != null) {
            if (member.apply(json) && fire) {
                // In this stub, every change to a known member is reported with
                // LAST_CONSUMED_MESSAGE_INDEX as the reason, whereas the Twilio SDK gives the
                // reason matching what changed, such as ATTRIBUTES.
                for (ChannelListener l : channel.listeners) l.onMemberUpdated(member, Member.UpdateReason.LAST_CONSUMED_MESSAGE_INDEX);
            }
            return member;
        }
        member = new Member(channel, json);
        list.add(member);
        if (fire) for (ChannelListener l : channel.listeners) l.onMemberAdded(member);
        return member;
    }

    void removeIdentity(String identity, boolean fire) {
        Member member = find(identity);
        if (member == null) return;
        list.remove(member);
        if (fire) for (ChannelListener l : channel.listeners) l.onMemberDeleted(member);
    }

    void apply(JSONArray members, boolean fire) {
        if (members == null) return;
        Set<String> seen = new HashSet<>();
        for (int i = 0; i < members.length(); i++) {
            JSONObject json = members.optJSONObject(i);
            if (json == null) continue;
            seen.add(json.optString("identity"));
            add(json, fire);
        }
        for (Member m : new ArrayList<>(list)) {
            if (!seen.contains(m.getIdentity())) removeIdentity(m.getIdentity(), fire);
        }
    }
}
