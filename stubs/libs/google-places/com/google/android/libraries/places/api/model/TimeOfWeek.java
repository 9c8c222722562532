// Stand-in for Google Places SDK's TimeOfWeek: a day and a time of day.
package com.google.android.libraries.places.api.model;

public class TimeOfWeek {
    private final DayOfWeek day;
    private final LocalTime time;

    TimeOfWeek(DayOfWeek day, LocalTime time) {
        this.day = day;
        this.time = time;
    }

    public DayOfWeek getDay() {
        return day;
    }

    public LocalTime getTime() {
        return time;
    }
}
