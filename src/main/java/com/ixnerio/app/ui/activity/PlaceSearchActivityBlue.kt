/*
 * Shows a search field whose text is passed to the filter of a PlaceCompleteAdapter and lists the
 * adapter's predictions in a vertical RecyclerView. The adapter and its Places client are built
 * lazily on first use. Choosing a prediction through onClick ends the activity with RESULT_OK and
 * an intent carrying that prediction's place id. The toolbar home button and the back arrow both
 * go back without setting a result here.
 */
package com.ixnerio.app.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.ixnerio.app.R
import com.ixnerio.app.ui.adapters.PlaceCompleteAdapter
import com.ixnerio.app.ui.base.adapter.OnRecycleItemClick

import kotlinx.android.synthetic.main.place_search_activity_adress.*

class PlaceSearchActivityBlue : AppCompatActivity(), GoogleApiClient.OnConnectionFailedListener, GoogleApiClient.ConnectionCallbacks, OnRecycleItemClick<AutocompletePrediction> {

    // Built on first access, which happens at the adapter assignment in onCreate, so the Places
    // client is created only once the activity is being created.
    internal val placeCompleteAdapter: PlaceCompleteAdapter by lazy {
        PlaceCompleteAdapter(this, Places.createClient(this))
    }

    // All three GoogleApiClient callbacks have empty bodies, so connection, suspension and failure
    // cause no action in this activity.
    override fun onConnectionFailed(connectionResult: ConnectionResult) {}

    override fun onConnected(bundle: Bundle?) {}

    override fun onConnectionSuspended(cause: Int) {}

    /**
     * Called when the activity is first created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.place_search_activity_adress)
        setSupportActionBar(toolbar)
        // The action bar was just set from the toolbar, so the non-null assertion relies on that
        // earlier call.
        supportActionBar!!.setDisplayShowHomeEnabled(true)
        this.recycleView.layoutManager = LinearLayoutManager(this)
        this.recycleView.adapter = placeCompleteAdapter
        searchViewAddress.setQueryHint(resources.getText(R.string.search))
        // This assignment replaces the hint set one line above, so the search_address text is the
        // hint shown.
        searchViewAddress.queryHint = resources.getText(R.string.search_address)
        this.backArrow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                this@PlaceSearchActivityBlue.onBackPressed()
            }
        })
        searchViewAddress.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                // Returning true tells SearchView the submit was handled, so it skips its default
                // submit action; a null query is passed on to the filter unchanged.
                placeCompleteAdapter.filter.filter(query)
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Each keystroke refilters, and returning false lets SearchView also apply its
                // default handling.
                placeCompleteAdapter.filter.filter(newText)
                return false
            }
        })
        searchViewAddress.requestFocus()
    }

    /*
     * (non-Javadoc)
     * @see android.app.Activity#onOptionsItemSelected(android.view.MenuItem)
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        // The toolbar home button gets the same back behaviour as the back arrow.
        if (itemId == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(t: AutocompletePrediction, view: View) {
        val resultIntent = Intent()
        // Callers must read the result under the "place_id" key.
        resultIntent.putExtra("place_id", t.placeId)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }
}
