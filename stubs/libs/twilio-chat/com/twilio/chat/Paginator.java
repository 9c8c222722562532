// Stand-in for Twilio Programmable Chat's Paginator: one page holding every item the backend stand-in returned.
package com.twilio.chat;

import java.util.List;

public class Paginator<T> {
    private final List<T> items;

    Paginator(List<T> items) {
        this.items = items;
    }

    public List<T> getItems() {
        return items;
    }
}
