// Stand-in for Twilio Programmable Chat's UserDescriptor: a snapshot of any chat user read from the backend stand-in.
package com.twilio.chat;

import org.json.JSONObject;

public class UserDescriptor {
    private final String identity;
    private final String friendlyName;
    private final Attributes attributes;

    UserDescriptor(JSONObject json) {
        identity = json.optString("identity");
        friendlyName = json.optString("friendlyName", "");
        attributes = Attributes.from(json.optJSONObject("attributes"));
    }

    public String getIdentity() {
        return identity;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public Attributes getAttributes() {
        return attributes;
    }

    @Override
    public String toString() {
        return "UserDescriptor(identity=" + identity + ", friendlyName=" + friendlyName + ")";
    }
}
