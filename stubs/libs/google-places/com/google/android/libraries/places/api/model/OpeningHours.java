// Stand-in for Google Places SDK's OpeningHours: the weekly periods a place is open.
package com.google.android.libraries.places.api.model;

import java.util.List;

public class OpeningHours {
    private final List<Period> periods;

    OpeningHours(List<Period> periods) {
        this.periods = periods;
    }

    public List<Period> getPeriods() {
        return periods;
    }
}
