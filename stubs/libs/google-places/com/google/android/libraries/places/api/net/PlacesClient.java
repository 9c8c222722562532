// Stand-in for Google Places SDK's PlacesClient: autocomplete and place details answered from the places data file (every word typed must appear in a place's name or address).
package com.google.android.libraries.places.api.net;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.Place;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class PlacesClient {
    private static final int MAX_PREDICTIONS = 5;

    private final JSONArray places;

    public PlacesClient(JSONArray places) {
        this.places = places;
    }

    /**
     * Answers only from the places in the JSON array passed to the constructor, keeping a place
     * only when every typed word appears in its name or address; the Places SDK asks Google's
     * service instead.
     */
    public Task<FindAutocompletePredictionsResponse> findAutocompletePredictions(FindAutocompletePredictionsRequest request) {
        String[] words = request.getQuery().toLowerCase(Locale.ROOT).trim().split("\\s+");
        List<AutocompletePrediction> nameStarts = new ArrayList<>();
        List<AutocompletePrediction> others = new ArrayList<>();
        for (int i = 0; i < places.length() && !words[0].isEmpty(); i++) {
            JSONObject place = places.optJSONObject(i);
            String name = place.optString("name");
            String address = place.optString("address");
            String text = (name + " " + address).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : words) all &= text.contains(w);
            if (!all) continue;
            AutocompletePrediction p = new AutocompletePrediction(place.optString("id"), name, address, request.getQuery().trim());
            (name.toLowerCase(Locale.ROOT).startsWith(words[0]) ? nameStarts : others).add(p);
        }
        nameStarts.addAll(others);
        List<AutocompletePrediction> found = nameStarts.subList(0, Math.min(MAX_PREDICTIONS, nameStarts.size()));
        return Tasks.forResult(new FindAutocompletePredictionsResponse(new ArrayList<>(found)));
    }

    public Task<FetchPlaceResponse> fetchPlace(FetchPlaceRequest request) {
        for (int i = 0; i < places.length(); i++) {
            JSONObject place = places.optJSONObject(i);
            if (place.optString("id").equals(request.getPlaceId())) {
                return Tasks.forResult(new FetchPlaceResponse(new Place(place, request.getPlaceFields())));
            }
        }
        // The task fails with an IllegalArgumentException in this stub, unlike the Places SDK,
        // whose task fails with an ApiException carrying a status code.
        return Tasks.forException(new IllegalArgumentException("NOT_FOUND: no place with id " + request.getPlaceId()));
    }
}
