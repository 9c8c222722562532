/*
 * Lets the user search for a place and hands the chosen place's id back to the calling activity.
 * Every query change and submit is passed to the adapter's filter, which uses a Places client to
 * fill the list with predictions. Tapping a prediction puts its placeId into the result intent
 * under place_id, sets RESULT_OK and closes the activity; leaving by back sets no result data.
 */
package com.ixnerio.app.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.ixnerio.app.R
import com.ixnerio.app.ui.adapters.PlaceCompleteAdapter
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick

class GooglePlaceActivity : AppCompatActivity(), GoogleApiClient.OnConnectionFailedListener,
    GoogleApiClient.ConnectionCallbacks, OnRecycleItemClick<AutocompletePrediction> {

    /**
     * Created lazily on first access in onCreate; Places.createClient requires the Places SDK to
     * have been initialized beforehand, otherwise it throws.
     */
    internal val placeCompleteAdapter by lazy { PlaceCompleteAdapter(this@GooglePlaceActivity, Places.createClient(this@GooglePlaceActivity)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.place_search_blue_layout)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        // The list needs a layout manager before the adapter can show any predictions.
        findViewById<RecyclerView>(R.id.recycleView).layoutManager = LinearLayoutManager(this)
        // setting up adapter for the RecyclerView
        findViewById<RecyclerView>(R.id.recycleView).adapter = placeCompleteAdapter
        findViewById<SearchView>(R.id.searchViewAddress).queryHint = resources.getText(R.string.search)
        findViewById<SearchView>(R.id.searchViewAddress).queryHint = resources.getText(R.string.search_address)
        findViewById<AppCompatImageView>(R.id.backArrow).setOnClickListener {
            onBackPressed()
        }
        // Both callbacks pass the raw text, which may be null, straight to the adapter's filter.
        findViewById<SearchView>(R.id.searchViewAddress).setOnQueryTextListener(object : androidx.appcompat.widget.SearchView.OnQueryTextListener {

            override fun onQueryTextSubmit(s: String?): Boolean {
                placeCompleteAdapter.filter.filter(s)
                // True consumes the submit so SearchView runs no default action.
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                placeCompleteAdapter.filter.filter(newText)
                // False leaves SearchView's default handling of text changes in place.
                return false
            }

        })
        // Focus starts on the search field so the user can type at once.
        findViewById<SearchView>(R.id.searchViewAddress).requestFocus()
    }

    override fun onConnectionSuspended(i: Int) {
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
    }

    /**
     * The action bar's home arrow behaves like back; any other item falls through to the default
     * handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onConnected(bundle: Bundle?) {}

    /**
     * Callers read the id from the result intent's place_id extra once this activity finishes.
     */
    override fun onClick(t: AutocompletePrediction, view: View) {
        val returnIntent = Intent()
        returnIntent.putExtra("place_id", t.placeId)
        setResult(Activity.RESULT_OK, returnIntent)
        finish()
    }
}
