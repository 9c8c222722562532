// Stand-in for Twilio Programmable Chat's Message: one message of a channel on the backend stand-in (author, body, attributes, media kept there too).
package com.twilio.chat;

import org.json.JSONObject;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Message {
    public enum UpdateReason { BODY, ATTRIBUTES }

    public static class Options {
        String body = "";
        Attributes attributes;
        InputStream media;
        String mediaType;

        public Options withBody(String body) {
            this.body = body == null ? "" : body;
            return this;
        }

        public Options withAttributes(Attributes attributes) {
            this.attributes = attributes;
            return this;
        }

        public Options withMedia(InputStream media, String contentType) {
            this.media = media;
            this.mediaType = contentType;
            return this;
        }
    }

    public static Options options() {
        return new Options();
    }

    public class Media {
        private final String sid;
        private final String type;

        Media(String sid, String type) {
            this.sid = sid;
            this.type = type;
        }

        public String getSid() {
            return sid;
        }

        public String getType() {
            return type;
        }

        /** The backend stand-in serves the stored bytes at this address. */
        public void getContentTemporaryUrl(CallbackListener<String> listener) {
            ChatClient client = channel.client;
            // This stub answers at once with a fixed server path and makes no request, whereas the
            // library asks its media service for a short-lived link.
            client.post(() -> listener.onSuccess(client.baseUrl + "/media/" + sid));
        }
    }

    private final Channel channel;
    private final String sid;
    private final long index;
    private final String author;
    private String body;
    private Attributes attributes;
    private final long dateCreated;
    private long dateUpdated;
    private final Media media;

    Message(Channel channel, JSONObject json) {
        this.channel = channel;
        sid = json.optString("sid");
        index = json.optLong("index");
        author = json.optString("author");
        dateCreated = json.optLong("dateCreated");
        String mediaSid = json.optString("mediaSid", null);
        media = mediaSid == null || mediaSid.isEmpty() ? null : new Media(mediaSid, json.optString("mediaType", null));
        apply(json);
    }

    /** The reasons for which this message changed. */
    List<UpdateReason> apply(JSONObject json) {
        List<UpdateReason> reasons = new ArrayList<>();
        String newBody = json.optString("body", "");
        Attributes newAttributes = Attributes.from(json.optJSONObject("attributes"));
        if (body != null && !body.equals(newBody)) reasons.add(UpdateReason.BODY);
        if (attributes != null && !attributes.toString().equals(newAttributes.toString())) reasons.add(UpdateReason.ATTRIBUTES);
        body = newBody;
        attributes = newAttributes;
        dateUpdated = json.optLong("dateUpdated", dateCreated);
        return reasons;
    }

    public String getSid() {
        return sid;
    }

    public long getMessageIndex() {
        return index;
    }

    public String getAuthor() {
        return author;
    }

    public String getMessageBody() {
        return body;
    }

    public Date getDateCreatedAsDate() {
        return new Date(dateCreated);
    }

    public Date getDateUpdatedAsDate() {
        return new Date(dateUpdated);
    }

    public Channel getChannel() {
        return channel;
    }

    public boolean hasMedia() {
        return media != null;
    }

    public Media getMedia() {
        return media;
    }

    /** The channel member who wrote it; null once the author has left. */
    public Member getMember() {
        return channel.getMembers().find(author);
    }

    public Attributes getAttributes() {
        return attributes;
    }

    public void setAttributes(Attributes attributes, StatusListener listener) {
        JSONObject body = new JSONObject();
        update(() -> body.put("attributes", attributes.toJson()), listener);
    }

    public void updateMessageBody(String body, StatusListener listener) {
        JSONObject json = new JSONObject();
        update(() -> json.put("body", body == null ? "" : body), listener);
    }

    private void update(ChatClient.Http body, StatusListener listener) {
        ChatClient client = channel.client;
        client.request(() -> client.http("POST", "/channels/" + channel.getSid() + "/messages/" + sid, (JSONObject) body.run()),
                json -> {
                    for (UpdateReason reason : apply((JSONObject) json)) {
                        for (ChannelListener l : channel.listeners) l.onMessageUpdated(this, reason);
                    }
                    return null;
                }, ChatClient.status(listener));
    }

    @Override
    public String toString() {
        return "Message(sid=" + sid + ", author=" + author + ", body=" + body + ")";
    }
}
