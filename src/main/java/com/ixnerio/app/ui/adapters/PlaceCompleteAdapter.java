/*
 * A RecyclerView adapter that shows place autocomplete predictions and fills itself through
 * Filterable. performFiltering calls getAutocomplete, which builds a Places request and blocks
 * until the PlacesClient task finishes; publishResults then swaps mResultList and redraws the
 * list. Each row shows a prediction's primary and secondary text, and a click hands that
 * prediction to itemClick. getPlaceByPlaceId is the separate, asynchronous step that turns a
 * chosen prediction's id into a Place with id, name and coordinates.
 */
package com.ixnerio.app.ui.adapters;

import android.graphics.Typeface;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.model.AutocompleteSessionToken;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.api.model.RectangularBounds;
import com.google.android.libraries.places.api.net.FetchPlaceRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.libraries.places.api.net.PlacesClient;
import com.ixnerio.app.R;
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class PlaceCompleteAdapter extends RecyclerView.Adapter<PlaceCompleteAdapter.PlaceCompleteHolder> implements Filterable {

    private static final String TAG = "PlaceAutocomplete";
    /**
     * Span passed to the prediction text getters, which apply it to the parts of the text that
     * match the query.
     */
    private static final CharacterStyle STYLE_BOLD = new StyleSpan(Typeface.NORMAL);
    /**
     * Never null: it starts empty and publishResults always assigns either a non-empty result list
     * or a new empty list.
     */
    public ArrayList<AutocompletePrediction> mResultList = new ArrayList<>();
    public OnRecycleItemClick<AutocompletePrediction> itemClick;
    private PlacesClient mGeoDataClient;
    private LatLngBounds mBounds;
    /**
     * Created once per adapter, so every query from this instance is sent with the same session
     * token.
     */
    AutocompleteSessionToken sessionToken = AutocompleteSessionToken.newInstance();;

    public PlaceCompleteAdapter(OnRecycleItemClick<AutocompletePrediction> itemClick, PlacesClient geoDataClient) {
        this.itemClick = itemClick;
        mGeoDataClient = geoDataClient;
        // A null bound means requests carry no location bias until setBounds is called.
        this.mBounds = null;
    }

    /**
     * Blocks the calling thread for up to 60 seconds, so it belongs on a background thread such as
     * the Filter's worker. It returns a new list copied from the response, or null when the task
     * failed.
     */
    public ArrayList<AutocompletePrediction> getAutocomplete(CharSequence constraint) {
        Log.i(TAG, "Starting autocomplete query for: " + constraint);
        FindAutocompletePredictionsRequest request = FindAutocompletePredictionsRequest.builder()
                .setLocationBias(mBounds == null ? null : RectangularBounds.newInstance(mBounds))
                .setSessionToken(sessionToken)
                .setQuery(constraint.toString())
                .build();
        Task<FindAutocompletePredictionsResponse> autocompletePredictions  = mGeoDataClient.findAutocompletePredictions(request);
        // Failures from waiting are only printed; the code then goes on to read the task result
        // anyway.
        try {
            Tasks.await(autocompletePredictions, 60, TimeUnit.SECONDS);
        } catch (ExecutionException | InterruptedException | TimeoutException e) {
            e.printStackTrace();
        }
        // getResult throws RuntimeExecutionException when the task failed, which is logged here
        // and ends in the null return below.
        try {
            FindAutocompletePredictionsResponse predictions = autocompletePredictions.getResult();
            Log.i(TAG, "Query completed. Received " + predictions.getAutocompletePredictions().size() + " predictions.");
            return new ArrayList<>(predictions.getAutocompletePredictions());
        } catch (RuntimeExecutionException e) {
            Log.e(TAG, "Error getting autocomplete prediction API call", e);
        }
        return null;
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            public CharSequence convertResultToString(Object resultValue) {
                if (resultValue instanceof AutocompletePrediction) {
                    // Passing null asks for the full text with no styling, which is what the
                    // filter's string form needs.
                    return ((AutocompletePrediction) resultValue).getFullText(null);
                } else {
                    return super.convertResultToString(resultValue);
                }
            }

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // A null constraint skips the request and keeps this empty list, giving a count of
                // 0.
                ArrayList<AutocompletePrediction> mPredictions = new ArrayList<>();
                if (constraint != null) {
                    mPredictions = getAutocomplete(constraint);

                }
                results.values = mPredictions;
                // getAutocomplete can return null on failure, so count falls back to 0 while
                // values stays null; publishResults then empties the list. Example: a query
                // yielding 4 predictions gives count 4, so the adapter shows 4 rows.
                if (mPredictions != null) {
                    results.count = mPredictions.size();
                } else {
                    results.count = 0;
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // mResultList is replaced when there is at least one prediction; otherwise
                // it is emptied and the view is refreshed.
                if (results != null && results.count > 0) {
                    mResultList = (ArrayList<AutocompletePrediction>) results.values;
                    notifyDataSetChanged();
                } else {
                    mResultList = new ArrayList<>();
                    notifyDataSetChanged();
                }
            }
        };
        return filter;
    }

    /**
     * Reads the current list directly, so a position outside 0 to size-1 throws
     * IndexOutOfBoundsException.
     */
    public AutocompletePrediction getItem(int position) {
        return mResultList.get(position);
    }

    @Override
    public int getItemCount() {
        return mResultList.size();
    }

    /**
     * Asynchronous: only a success listener is added, so placeSearchListener is called later on
     * success and never on failure. Only ID, NAME and LAT_LNG are requested.
     */
    public void getPlaceByPlaceId(String placeId,PlaceSearchListener placeSearchListener){
        List<Place.Field> placeFields = Arrays.asList(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG);
        FetchPlaceRequest request = FetchPlaceRequest.builder(placeId, placeFields).build();
        mGeoDataClient.fetchPlace(request).addOnSuccessListener((response) -> placeSearchListener.onPlaceFound(response.getPlace()));
    }

    /**
     * Affects only requests built after this call; results already shown are not reloaded.
     */
    public void setBounds(LatLngBounds bounds) {
        mBounds = bounds;
    }

    @Override
    public void onBindViewHolder(@NonNull PlaceCompleteHolder holder, int position) {
        AutocompletePrediction item = mResultList.get(position);
        holder.titleView.setText(item.getPrimaryText(STYLE_BOLD));
        holder.addressView.setText(item.getSecondaryText(STYLE_BOLD));
    }

    @NonNull
    @Override
    public PlaceCompleteHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View item = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.row_auto_suggestion, viewGroup, false);
        return new PlaceCompleteHolder(item, itemClick);
    }

    public interface PlaceSearchListener{
        public void onPlaceFound(Place place);
    }

    /**
     * Inner, not static, so onClick can reach the adapter's getItem and current mResultList.
     */
    class PlaceCompleteHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        TextView titleView;
        TextView addressView;
        /**
         * Copied at creation, so replacing the adapter's itemClick later changes only holders
         * created afterwards.
         */
        private OnRecycleItemClick<AutocompletePrediction> itemClick;

        public PlaceCompleteHolder(View itemView, OnRecycleItemClick<AutocompletePrediction> onRecycleItemClick) {
            super(itemView);
            this.itemClick = onRecycleItemClick;
            titleView = itemView.findViewById(R.id.txtTitle);
            addressView = itemView.findViewById(R.id.txtAddress);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Uses the layout position to look up the prediction in the adapter's current list at
            // click time.
            itemClick.onClick((AutocompletePrediction) getItem(getLayoutPosition()), view);
        }
    }
}
