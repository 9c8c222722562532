// Stand-in for Twilio Programmable Chat's ChannelDescriptor: a snapshot of one of the user's channels from the backend stand-in's list.
package com.twilio.chat;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Date;

public class ChannelDescriptor {
    private final String sid;
    private final String friendlyName;
    private final Attributes attributes;
    private final Date dateCreated;
    private final Date dateUpdated;
    private final long membersCount;
    private final long messagesCount;
    private final long unconsumedMessagesCount;

    ChannelDescriptor(JSONObject json, String myIdentity) {
        sid = json.optString("sid");
        friendlyName = json.optString("friendlyName", "");
        attributes = Attributes.from(json.optJSONObject("attributes"));
        dateCreated = new Date(json.optLong("dateCreated"));
        dateUpdated = new Date(json.optLong("dateUpdated"));
        messagesCount = json.optLong("messagesCount");
        JSONArray members = json.optJSONArray("members");
        membersCount = members == null ? 0 : members.length();
        long consumed = -1;
        for (int i = 0; members != null && i < members.length(); i++) {
            JSONObject m = members.optJSONObject(i);
            if (m != null && m.optString("identity").equals(myIdentity) && !m.isNull("lastConsumedMessageIndex")) {
                consumed = m.optLong("lastConsumedMessageIndex", -1);
            }
        }
        long last = json.isNull("lastMessageIndex") ? -1 : json.optLong("lastMessageIndex", -1);
        unconsumedMessagesCount = consumed < 0 ? messagesCount : Math.max(0, last - consumed);
    }

    public String getSid() {
        return sid;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public Date getDateCreated() {
        return dateCreated;
    }

    public Date getDateUpdated() {
        return dateUpdated;
    }

    public long getMembersCount() {
        return membersCount;
    }

    public long getMessagesCount() {
        return messagesCount;
    }

    public long getUnconsumedMessagesCount() {
        return unconsumedMessagesCount;
    }

    @Override
    public String toString() {
        return "ChannelDescriptor(sid=" + sid + ", friendlyName=" + friendlyName + ")";
    }
}
