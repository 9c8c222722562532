// Stand-in for Twilio Programmable Chat's StatusListener: the outcome of a chat call that returns nothing, delivered on the main thread.
package com.twilio.chat;

public abstract class StatusListener {
    public abstract void onSuccess();

    public void onError(ErrorInfo errorInfo) {
    }
}
