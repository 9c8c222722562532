/*
 * Foreground service that tracks location fixes and forwards the latest one to a single listener
 * installed through its binder. onStartCommand posts the ongoing notification and builds a
 * high-accuracy request. It checks the device's location settings, and only on success subscribes
 * the fused client created in onCreate. Each callback passes the batch's last location to the
 * current listener. onUnbind clears that listener and onDestroy removes the subscription, so the
 * listener field is the state shared by the binder, the callback and the unbind path.
 */
package com.ixnerio.app.service

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.ixnerio.app.R

class RouteRecorderService : Service() {
    private val TAG = "Route Recorder Service"

    /**
     * Asks for a fix about every 10 s, accepts them as often as every 5 s, and delivers one only
     * after the device has moved at least 50 metres.
     */
    private fun createLocationRequest(): LocationRequest {
        Log.d(TAG, "createLocationRequest: ")
        return LocationRequest().apply {
            interval = 10000
            fastestInterval = 5000
            smallestDisplacement = 50F
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
        }
    }

    /**
     * The settings check comes first: if the device's location settings cannot meet the request,
     * updates are never requested and the failure is only logged.
     */
    private fun processRequest(locationRequest: LocationRequest) {
        val build = LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build()
        LocationServices.getSettingsClient(this@RouteRecorderService).checkLocationSettings(build).apply {
            addOnSuccessListener {
                Log.d(TAG, "onSuccess: ")
                startLocationUpdate(locationRequest)
            }
            addOnFailureListener {
                Log.e(TAG, "onSuccess: ", it)
            }
        }
    }

    /**
     * One shared instance, so removeLocationUpdates in onDestroy unregisters the same callback
     * that startLocationUpdate registered.
     */
    private val locationUpdateListener by lazy {
        object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                super.onLocationResult(locationResult)
                // Only the batch's last location is forwarded; with no listener bound, the fix is
                // dropped.
                routeUpdateListener?.onRouteUpdate(locationResult?.lastLocation!!)
                Log.d(TAG, "Updating : " + locationResult!!.locations.size)
            }
        }
    }

    private var routeUpdateListener: RouteUpdateListener? = null
    private var fusedLocationProviderClient: FusedLocationProviderClient? = null

    /**
     * The annotation suppresses the lint permission check; the client used is the one made in
     * onCreate.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationUpdate(locationRequest: LocationRequest) {
        fusedLocationProviderClient?.requestLocationUpdates(locationRequest, locationUpdateListener, null)
    }

    override fun onBind(intent: Intent?): IBinder = routeRecorderBinder

    /**
     * onBind hands this to the binding client; its only operation installs the listener that
     * receives fixes.
     */
    class RouteRecorderBinder(private val service: RouteRecorderService) : Binder() {
        fun setRouteUpdateListener(listener: RouteUpdateListener) {
            service.routeUpdateListener = listener
        }
    }

    private val routeRecorderBinder: RouteRecorderBinder by lazyOf(RouteRecorderBinder(this))

    override fun onCreate() {
        super.onCreate()
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
    }

    /**
     * Unsubscribes the shared callback so no updates arrive after destruction.
     */
    override fun onDestroy() {
        fusedLocationProviderClient?.let { client ->
            client?.removeLocationUpdates(locationUpdateListener)
        }
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The notification below posts to channel "default", which must exist from API 26 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).createNotificationChannel(
                NotificationChannel("default", "Route Recorder", NotificationManager.IMPORTANCE_LOW))
        }

        // Promotes the service to the foreground with notification id 101 before any location work
        // starts.
        startForeground(
            101, NotificationCompat.Builder(this, "default")
                .setSmallIcon(R.drawable.logo_login)
                .setStyle(
                    NotificationCompat.BigTextStyle()
                        .bigText("Recording Route")
                        .setBigContentTitle("Route Recorder")
                )
                .setColor(ContextCompat.getColor(this, R.color.colorAccent))
                .setColorized(true)
                .addAction(R.drawable.ic_check_accent, "Stop", null)
                .build()
        )
        processRequest(createLocationRequest())
        // START_NOT_STICKY: if the system kills the service, it is not recreated until it is
        // started again.
        return START_NOT_STICKY
    }

    interface RouteUpdateListener {
        fun onRouteUpdate(location: Location)
    }

    /**
     * Runs when the bound client unbinds. With the listener cleared, later fixes reach no one.
     */
    override fun onUnbind(intent: Intent?): Boolean {
        routeUpdateListener = null
        return super.onUnbind(intent)
    }
}
