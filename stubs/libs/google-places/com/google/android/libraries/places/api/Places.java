// Stand-in for Google Places SDK's Places (the served 6.x lacks the API the app uses): initialize loads the places data file shipped in stubs/libs/google-places/resources; createClient searches it.
package com.google.android.libraries.places.api;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

import org.json.JSONArray;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class Places {
    /** The data file's place on the class path. */
    static final String DATA = "/com/google/android/libraries/places/places.json";

    private static JSONArray places;

    private Places() {
    }

    public static synchronized void initialize(Context context, String apiKey) {
        if (places != null) return;
        try (InputStream in = Places.class.getResourceAsStream(DATA)) {
            if (in == null) throw new IllegalStateException("places data file " + DATA + " is not on the class path");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            places = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | org.json.JSONException e) {
            throw new IllegalStateException("places data file " + DATA + " cannot be read", e);
        }
    }

    public static synchronized PlacesClient createClient(Context context) {
        if (places == null) throw new IllegalStateException("Places must be initialized first");
        return new PlacesClient(places);
    }
}
