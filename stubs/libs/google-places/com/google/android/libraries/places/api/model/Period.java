// Stand-in for Google Places SDK's Period: when a place opens and closes.
package com.google.android.libraries.places.api.model;

public class Period {
    private final TimeOfWeek open;
    private final TimeOfWeek close;

    Period(TimeOfWeek open, TimeOfWeek close) {
        this.open = open;
        this.close = close;
    }

    public TimeOfWeek getOpen() {
        return open;
    }

    public TimeOfWeek getClose() {
        return close;
    }
}
