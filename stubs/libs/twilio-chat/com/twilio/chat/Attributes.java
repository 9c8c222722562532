// Stand-in for Twilio Programmable Chat's Attributes: a JSON object of free-form attributes kept on the backend stand-in.
package com.twilio.chat;

import org.json.JSONException;
import org.json.JSONObject;

public class Attributes {
    private final JSONObject json;

    public Attributes(JSONObject json) {
        this.json = json;
    }

    static Attributes from(JSONObject json) {
        return new Attributes(json == null ? new JSONObject() : json);
    }

    /** A copy, so that changing it changes nothing until it is handed back through setAttributes. */
    public JSONObject getJSONObject() {
        if (json == null) return null;
        try {
            return new JSONObject(json.toString());
        } catch (JSONException e) {
            return null;
        }
    }

    JSONObject toJson() {
        return json == null ? new JSONObject() : json;
    }

    @Override
    public String toString() {
        return String.valueOf(json);
    }
}
