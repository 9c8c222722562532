// Stand-in for Twilio Programmable Chat's NotificationPayload: reads a chat push's data bundle.
package com.twilio.chat;

import android.os.Bundle;

public class NotificationPayload {
    private final Bundle bundle;

    public NotificationPayload(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getBody() {
        return bundle.getString("twi_body", "");
    }
}
