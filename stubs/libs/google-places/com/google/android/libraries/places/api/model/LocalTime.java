// Stand-in for Google Places SDK's LocalTime: hours and minutes of a day.
package com.google.android.libraries.places.api.model;

public class LocalTime {
    private final int hours;
    private final int minutes;

    LocalTime(int hours, int minutes) {
        this.hours = hours;
        this.minutes = minutes;
    }

    /** From "HH:mm". */
    static LocalTime parse(String text) {
        String[] parts = text.split(":");
        return new LocalTime(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]));
    }

    public int getHours() {
        return hours;
    }

    public int getMinutes() {
        return minutes;
    }
}
