/*
 * Lets the user search for an address and returns the chosen place to the calling activity. Text
 * typed in the SearchView goes to PlaceCompleteAdapter's filter, which is built with a Places
 * client and fills the list with autocomplete predictions. Tapping a prediction sets RESULT_OK
 * with the prediction's id in the "place_id" extra and then finishes. The back arrow and the
 * action bar home item both call onBackPressed, which sets no result here. The GoogleApiClient
 * callbacks are left empty.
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

class PlaceSearchActivity : AppCompatActivity(), GoogleApiClient.OnConnectionFailedListener,
        GoogleApiClient.ConnectionCallbacks, OnRecycleItemClick<AutocompletePrediction> {

    /**
     * Created lazily, when onCreate first assigns it to the RecyclerView. Places.createClient
     * needs the Places SDK to be initialized before that point.
     */
    internal val placeCompleteAdapter: PlaceCompleteAdapter by lazy {
        PlaceCompleteAdapter(this, Places.createClient(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.place_search_layout)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        val recycleView = findViewById<RecyclerView>(R.id.recycleView)
        val searchViewAddress = findViewById<SearchView>(R.id.searchViewAddress)
        val backArrow = findViewById<AppCompatImageView>(R.id.backArrow)
        recycleView.layoutManager = LinearLayoutManager(this)
        recycleView.adapter = placeCompleteAdapter
        searchViewAddress.queryHint = resources.getText(R.string.search)
        searchViewAddress.queryHint = resources.getText(R.string.search_address)
        backArrow.setOnClickListener {
            onBackPressed()
        }
        searchViewAddress.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Filter.filter runs the lookup off the UI thread and publishes its results to the
                // adapter later. A submit therefore triggers the same lookup as typing.
                placeCompleteAdapter.filter.filter(query)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                placeCompleteAdapter.filter.filter(newText)
                return false
            }
        })
        // Focuses the search box so the user can start typing right away.
        searchViewAddress.requestFocus()
    }

    override fun onConnected(bundle: Bundle?) {
    }

    override fun onConnectionSuspended(i: Int) {
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar's home button behaves the same as the back arrow.
            android.R.id.home -> {

                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The caller reads the result from the "place_id" extra. Only the place id is returned, not
     * the prediction's text.
     */
    override fun onClick(it: AutocompletePrediction, view: View) {
        val placeId = it.placeId
        val intent = Intent()
        intent.putExtra("place_id", placeId)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
