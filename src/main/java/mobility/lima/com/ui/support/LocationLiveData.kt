/*
 * Publishes device location as LocationModel values through the fused location provider, but only
 * while observers are active. onActive offers the last known location and then requests periodic
 * updates, and onInactive stops them. Every fix goes through setLocationData, which also copies
 * the coordinates as strings into currentLatitude and currentLongitude.
 */
package mobility.lima.com.ui.support

import android.content.Context
import android.location.Location
import android.os.Looper

import androidx.lifecycle.LiveData

import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices

import mobility.lima.com.smartAI.view.fragments.currentLatitude
import mobility.lima.com.smartAI.view.fragments.currentLongitude
import mobility.lima.com.utils.myLog

class LocationLiveData(context: Context) : LiveData<LocationModel>() {
    private var fusedLocationClient: FusedLocationProviderClient
    /**
     * A result may hold several fixes; each is published in order, so the last one becomes the
     * value.
     */
    private val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            for (location in locationResult.locations) {
                setLocationData(location)
            }
        }
    }
    override fun onInactive() {
        super.onInactive()
        fusedLocationClient.removeLocationUpdates(locationCallback)
    }

    init {
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(context)

    }

    override fun onActive() {
        super.onActive()
        // A null last location is ignored. A non-null one is published, and removing the callback
        // also ends the updates that startLocationUpdates requested.
        fusedLocationClient.lastLocation.addOnSuccessListener {
            it?.also {
                setLocationData(it)
                fusedLocationClient.removeLocationUpdates(locationCallback)
            }
        }
        startLocationUpdates()
    }

    private fun startLocationUpdates() {
        fusedLocationClient.requestLocationUpdates(
            locationRequest,
            locationCallback,
            Looper.myLooper()!!
        )
    }

    private fun setLocationData(location: Location) {
        myLog("apple00t","location init ${location.latitude}")
        currentLatitude = location.latitude.toString()
        currentLongitude = location.longitude.toString()
        value = LocationModel(longitude = location.longitude, latitude = location.latitude)
    }

    companion object {
        /**
         * Shared by all instances: high accuracy, about every 6000 ms, never faster than 3000 ms,
         * and only after moving 20 metres.
         */
        val locationRequest: LocationRequest = LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            interval = 6000
            fastestInterval = 3000
            smallestDisplacement = 20f
        }
    }
}
