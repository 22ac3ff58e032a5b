package com.dalrolix.app.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper

/**
 * Reads the device location. Callers must hold the location permission.
 */
object LocationUtils {

    private var locationManager: LocationManager? = null
    private var listener: LocationListener? = null

    /**
     * Returns the last known location (null if none) and keeps listening for updates, passing each
     * to onLocationChanged until unregister() is called.
     */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun getLocation(context: Context, onLocationChanged: (Location) -> Unit): Location? {
        unregister()
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        val provider = when {
            manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) -> LocationManager.NETWORK_PROVIDER
            manager.isProviderEnabled(LocationManager.GPS_PROVIDER) -> LocationManager.GPS_PROVIDER
            else -> return null
        }
        val last = try {
            manager.getLastKnownLocation(provider)
        } catch (e: SecurityException) {
            return null
        }
        val callback = onLocationChanged
        val locationListener = object : LocationListener {
            override fun onLocationChanged(location: Location) {
                callback(location)
            }

            @Deprecated("Deprecated in Java")
            override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
            }

            override fun onProviderEnabled(provider: String) {
            }

            override fun onProviderDisabled(provider: String) {
            }
        }
        try {
            manager.requestLocationUpdates(provider, 60_000L, 100f, locationListener, Looper.getMainLooper())
            locationManager = manager
            listener = locationListener
        } catch (e: SecurityException) {
            // Without permission only the last known location (if any) is returned.
        }
        return last
    }

    /**
     * Stops the updates started by getLocation. Safe to call when nothing is registered.
     */
    @JvmStatic
    fun unregister() {
        val l = listener
        if (l != null) {
            locationManager?.removeUpdates(l)
        }
        listener = null
        locationManager = null
    }
}
