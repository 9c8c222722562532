/*
 * Shows one location on a map: navigation arguments supply the latitude, longitude and title, the
 * embedded map fragment is asked for its map asynchronously, and the ready callback drops a pin
 * there and centres the camera on it. The coordinates are stored in fields in fillData before
 * getMapAsync is called, because onMapReady reads them with non-null assertions.
 */
package com.ixnerio.app.ui.business.fragment

import androidx.appcompat.widget.Toolbar
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.ixnerio.app.R
import com.ixnerio.app.di.component.FragmentComponent
import com.ixnerio.app.ui.base.BaseFragment

class BusinessMapFragment :
    BaseFragment(),
    OnMapReadyCallback {

    /**
     * Assigned only in onMapReady, and because it is lateinit, reading it before then throws.
     */
    private lateinit var mMap: GoogleMap
    var lat: Double? = null
    var lng: Double? = null
    var name: String? = null

    private val safeArgs: BusinessMapFragmentArgs by navArgs()

    override fun createLayout(): Int {
        return R.layout.fragment_map
    }

    override fun fillData() {
        val mapFragment = childFragmentManager
            .findFragmentById(R.id.map) as SupportMapFragment
        // The arguments are converted here and kept in fields so that onMapReady, which runs
        // later, can read them.
        lat = safeArgs.lat.toDouble()
        lng = safeArgs.lng.toDouble()
        name = safeArgs.name
        // Registered only after the fields are set, so the callback reached from this call never
        // sees null coordinates.
        mapFragment.getMapAsync(this)
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        component.inject(this)
    }

    override fun bindData() {
        val toolbar: Toolbar = requireView().findViewById(R.id.toolbarMap)
        val navController = findNavController()
        val appBarConfiguration =
            AppBarConfiguration.Builder(findNavController().graph).setDrawerLayout(null).setFallbackOnNavigateUpListener {
                false
            }.build()
        toolbar.setupWithNavController(navController, appBarConfiguration)
    }

    /*
     * Manipulates the map once available.
     * This callback is triggered when the map is ready to be used.
     * Adds a marker at the given location and moves the camera to it.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap

        val latLng = LatLng(lat!!, lng!!)
        mMap.addMarker(MarkerOptions().position(latLng).title(name).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_location_pin)))
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        // The bottom padding equals the bottom navigation height, so the map's controls and
        // centring sit above that bar rather than under it.
        mMap.setPadding(0, 0, 0, resources.getDimensionPixelOffset(R.dimen.bottom_navigation_height))
    }
}
