// Stand-in for Twilio Programmable Chat's User: the signed-in user's friendly name and attributes, saved on the backend stand-in.
package com.twilio.chat;

import org.json.JSONObject;

/**
 * Each setter posts only the changed field to /users/me, reloads both name and attributes from the
 * reply and then tells every client listener the reason.
 */
public class User {
    public enum UpdateReason { FRIENDLY_NAME, ATTRIBUTES }

    private final ChatClient client;
    private final String identity;
    private String friendlyName;
    private Attributes attributes;

    User(ChatClient client, JSONObject json) {
        this.client = client;
        this.identity = json.optString("identity");
        apply(json);
    }

    private void apply(JSONObject json) {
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

    public void setFriendlyName(String friendlyName, StatusListener listener) {
        JSONObject body = new JSONObject();
        update(() -> body.put("friendlyName", friendlyName == null ? "" : friendlyName), UpdateReason.FRIENDLY_NAME, listener);
    }

    public void setAttributes(Attributes attributes, StatusListener listener) {
        JSONObject body = new JSONObject();
        update(() -> body.put("attributes", attributes.toJson()), UpdateReason.ATTRIBUTES, listener);
    }

    private void update(ChatClient.Http body, UpdateReason reason, StatusListener listener) {
        client.request(() -> client.http("POST", "/users/me", (JSONObject) body.run()), json -> {
            apply((JSONObject) json);
            for (ChatClientListener l : client.listeners) l.onUserUpdated(this, reason);
            return null;
        }, ChatClient.status(listener));
    }

    @Override
    public String toString() {
        return "User(identity=" + identity + ", friendlyName=" + friendlyName + ")";
    }
}
