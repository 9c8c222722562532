// Stand-in for Google Places SDK's Place: one place of the data file, holding only the fields asked for (the others are null).
package com.google.android.libraries.places.api.model;

import android.net.Uri;

import com.google.android.gms.maps.model.LatLng;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class Place {
    /**
     * Both enums hold only a few of the SDK's many constants.
     */
    public enum Field { ID, NAME, ADDRESS, LAT_LNG, ADDRESS_COMPONENTS, WEBSITE_URI, PLUS_CODE, PHONE_NUMBER, OPENING_HOURS }

    public enum Type { COUNTRY, ADMINISTRATIVE_AREA_LEVEL_2 }

    private String id;
    private String name;
    private String address;
    private LatLng latLng;
    private String phoneNumber;
    private Uri websiteUri;
    private OpeningHours openingHours;
    private AddressComponents addressComponents;

    public Place(JSONObject json, List<Field> fields) {
        // A requested id, name or address missing from the data gives "" here, and a missing lat
        // or lng gives NaN, where the SDK gives null for values a place lacks.
        if (fields.contains(Field.ID)) id = json.optString("id");
        if (fields.contains(Field.NAME)) name = json.optString("name");
        if (fields.contains(Field.ADDRESS)) address = json.optString("address");
        if (fields.contains(Field.LAT_LNG)) latLng = new LatLng(json.optDouble("lat"), json.optDouble("lng"));
        if (fields.contains(Field.PHONE_NUMBER)) phoneNumber = json.optString("phoneNumber", null);
        if (fields.contains(Field.WEBSITE_URI) && json.has("websiteUri")) websiteUri = Uri.parse(json.optString("websiteUri"));
        if (fields.contains(Field.OPENING_HOURS) && json.has("openingHours")) {
            List<Period> periods = new ArrayList<>();
            JSONArray hours = json.optJSONArray("openingHours");
            for (int i = 0; i < hours.length(); i++) {
                JSONObject h = hours.optJSONObject(i);
                DayOfWeek day = DayOfWeek.valueOf(h.optString("day"));
                // Open and close always share one day here, so a period past midnight closes on
                // its opening day; the SDK gives the close its own day.
                periods.add(new Period(new TimeOfWeek(day, LocalTime.parse(h.optString("open"))),
                        new TimeOfWeek(day, LocalTime.parse(h.optString("close")))));
            }
            openingHours = new OpeningHours(periods);
        }
        if (fields.contains(Field.ADDRESS_COMPONENTS) && json.has("addressComponents")) {
            List<AddressComponent> list = new ArrayList<>();
            JSONArray comps = json.optJSONArray("addressComponents");
            for (int i = 0; i < comps.length(); i++) {
                JSONObject c = comps.optJSONObject(i);
                List<String> types = new ArrayList<>();
                JSONArray t = c.optJSONArray("types");
                for (int j = 0; t != null && j < t.length(); j++) types.add(t.optString(j));
                list.add(new AddressComponent(c.optString("name"), c.optString("shortName"), types));
            }
            addressComponents = new AddressComponents(list);
        }
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public Uri getWebsiteUri() {
        return websiteUri;
    }

    public OpeningHours getOpeningHours() {
        return openingHours;
    }

    public AddressComponents getAddressComponents() {
        return addressComponents;
    }

    @Override
    public String toString() {
        return "Place{id=" + id + ", name=" + name + ", address=" + address + ", latLng=" + latLng + "}";
    }
}
