package mobility.lima.com.ui.home

import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Build
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.app.ActivityCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import mobility.lima.com.R
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.bibo.inOutData
import mobility.lima.com.bibo.isServiceRunning
import mobility.lima.com.bibo.oregonAutoStartService
import mobility.lima.com.bibo.oregonDialogOnce
import mobility.lima.com.bibo.stopAndStartSmartService
import mobility.lima.com.databinding.FragmentHomeBinding
import mobility.lima.com.locationSetInterval
import mobility.lima.com.locationSmallestDisplacement
import mobility.lima.com.room.SavedTrip
import mobility.lima.com.ui.support.LocationViewModel
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint

// Home screen location handling: starts location observation, checks device location
// settings and permissions, opens the GPS and Bluetooth prompts, and starts the pass service.
class HomeFragment : Fragment() {
    private lateinit var viewModel: FragmentSearchViewModel
    private lateinit var sharedViewModel: SharedViewModel
    private lateinit var locationViewModel: LocationViewModel
    private var binding: FragmentHomeBinding? = null

    private var booleanCheckCurrentLocation = false

    private var runningQOrLater =
            android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q

    private fun proceedAfterPermissionLocation() {
        myLog("design03", "location init")
        locationViewModel.getLocationData().observe(viewLifecycleOwner) { model ->
            myLog("addressLoaded", "loaded 3")
            // Observers are removed on the first emission, so each call handles a single location
            // fix and later updates don't re-centre the map or search again.
            locationViewModel.getLocationData().removeObservers(viewLifecycleOwner)
            phoneLatitude = model.latitude.toString()
            phoneLongitute = model.longitude.toString()
            myLog("design03", "current location .............." + booleanCheckCurrentLocation + " " + phoneLatitude + ", " + phoneLongitute)
            // Only a fix requested through booleanCheckCurrentLocation starts a search. The flag
            // is cleared first, so a repeated emission can't trigger a second search.
            if (booleanCheckCurrentLocation) {
                booleanCheckCurrentLocation = false
                binding!!.tripBottomSheetSearch.loaderSearch!!.visibility = View.VISIBLE
                avoidMuliCall = true
                hideUI()
                binding!!.tripBottomSheet.loader.visibility = View.VISIBLE
                binding!!.tripBottomSheet.loadingLay.visibility = View.VISIBLE
                binding!!.tripBottomSheet.loader.startAnimation(
                        AnimationUtils.loadAnimation(requireContext(), R.anim.loading_infinity))
                myLog("loaderVisibleNow", "came 7")
                // The coordinates were stored as strings from Double values, so parsing them back
                // gives the same numbers.
                searchFromLatLngPoint = GeoPoint(phoneLatitude.toDouble(), phoneLongitute.toDouble())
                binding!!.mapView.controller.setCenter(
                        GeoPoint(searchFromLatLngPoint.latitude, searchFromLatLngPoint.longitude))
                binding!!.mapView.controller.setZoom(18.0)
                binding!!.tripBottomSheet.noTrips.visibility = View.GONE
                sharedViewModel.findAddressFromLatLngHereToAddress(
                        GeoPoint(searchFromLatLngPoint.latitude, searchFromLatLngPoint.longitude),
                        sp!!,
                        "",
                        searchFrom,
                        "from_current",
                        SavedTrip(1, searchTo, searchToLatLngPoint.latitude, searchToLatLngPoint.longitude,
                                searchFrom, searchFromLatLngPoint.latitude, searchFromLatLngPoint.longitude))
                viewModel.findAddressFromLatLngHere(
                        GeoPoint(phoneLatitude.toDouble(), phoneLongitute.toDouble()), "", false, sp!!)
            }
        }
    }

    private fun foregroundAndBackgroundLocationPermissionApproved(): Boolean {
        val foregroundLocationApproved = (PackageManager.PERMISSION_GRANTED ==
                ActivityCompat.checkSelfPermission(
                        mainContext!!,
                        android.Manifest.permission.ACCESS_FINE_LOCATION
                ))
        // ACCESS_BACKGROUND_LOCATION exists only from Q onward. Below Q it is treated as granted,
        // so only the fine-location grant decides.
        val backgroundLocationPermissionApproved = if (runningQOrLater) {
            PackageManager.PERMISSION_GRANTED ==
                    ActivityCompat.checkSelfPermission(
                            mainContext!!,
                            android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    )
        } else true
        return foregroundLocationApproved && backgroundLocationPermissionApproved
    }

    private fun checkDeviceLocationSettingsAndStartGeofence(resolve: Boolean = true) {
        val locationRequest = LocationRequest.create()
        locationRequest.priority =
                LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY

        //Set the Interval
        locationRequest.interval = locationSetInterval

        // The fastest interval is half the normal one. For example, an interval of 10000 ms allows
        // updates every 5000 ms.
        locationRequest.fastestInterval = locationSetInterval /2
        locationRequest.smallestDisplacement = locationSmallestDisplacement

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val settingsClient : SettingsClient = LocationServices.getSettingsClient(mainContext!!)
        val task: Task<LocationSettingsResponse> = settingsClient.checkLocationSettings(builder.build())
        // A fixable settings problem opens the system dialog only when resolve is true. Its result
        // goes to mainActivity's result handling under request code 29, not back to this method.
        task.addOnFailureListener { exception ->
            if (exception is ResolvableApiException && resolve){
                try {
                    // Show the dialog by calling startResolutionForResult().
                    exception.startResolutionForResult(mainActivity!!,
                            29)
                } catch (sendEx: IntentSender.SendIntentException) {
                    myLog("tag06", "Error getting location settings resolution: " + sendEx.message)
                }
            } else {
                myLog("tag06", "location off")
            }
        }
        // This runs for both outcomes, in addition to the failure listener above, and only logs.
        task.addOnCompleteListener {
            if (it.isSuccessful){
                myLog("tag06 ", "background location added")
            } else {
                myLog("tag06 ", "background 11")
            }
        }
    }

    private fun requestForegroundAndBackgroundLocationPermissions() {
        // Nothing is requested when both grants are already present.
        if (foregroundAndBackgroundLocationPermissionApproved())
            return

        // On Q and later only the background permission is requested here. Below Q it is the
        // fine-location permission.
        if (runningQOrLater) {
            requestPermissionActivatePass.launch(
                    android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        } else {
            requestPermissionActivatePass.launch(
                    android.Manifest.permission.ACCESS_FINE_LOCATION
            )
        }
    }

    /**
     * Both launchers are lateinit. Using one before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var requestPermissionActivatePass : ActivityResultLauncher<String>

    private lateinit var launchRideBle: ActivityResultLauncher<Intent>


    /**
     * This runs when location is switched off. A fixable failure opens the enable dialog with
     * request code 1002, and the result arrives outside this method.
     */
    private fun callGPSNew() {
        try {
            val builder: LocationSettingsRequest.Builder = LocationSettingsRequest.Builder()
                    .addLocationRequest(LocationRequest.create().setInterval(locationSetInterval)
                            .setFastestInterval(locationSetInterval/2)
                            .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                            .setSmallestDisplacement(locationSmallestDisplacement))
            val result: Task<LocationSettingsResponse> = LocationServices.getSettingsClient(
                    requireContext()
            )
                    .checkLocationSettings(builder.build())

            // Binding the listeners to the activity removes them when that activity stops.
            result.addOnSuccessListener(
                    requireActivity()
            ) { }
            result.addOnFailureListener(
                    requireActivity()
            ) { exception ->
                if (exception is ResolvableApiException) {
                    // Location settings are not satisfied, but this can be fixed
                    // by showing the user a dialog.
                    try {
                        // Show the dialog by calling startResolutionForResult().
                        exception.startResolutionForResult(
                                requireActivity(),
                                1002
                        )
                    } catch (sendEx: IntentSender.SendIntentException) {
                        myLog("home03", "gps addOnFailureListener catch "+sendEx.message)
                    }
                }
            }
        } catch (ex: java.lang.Exception) {
            myLog("home03", "gps catch "+ex.message)
        }
    }

    /**
     * These are nullable, and every !! use throws NullPointerException while they are unset.
     */
    private var mainActivity: Activity? = null
    private var mainContext: Context? = null


    /**
     * The checks run in this order: location enabled, then permissions, then the settings check,
     * then Bluetooth, then the pass service. The service starts only when every earlier step
     * passes.
     */
    private fun activateButton() {
        val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val isGPSEnabled = LocationManagerCompat.isLocationEnabled(locationManager)
        try {
            if (isGPSEnabled) {
                if (foregroundAndBackgroundLocationPermissionApproved()) {
                    checkDeviceLocationSettingsAndStartGeofence()
                    try {
                        val bmanager =
                            requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager
                        val bAdapter = bmanager.adapter
                        // BluetoothManager.adapter is null on devices without Bluetooth. The
                        // resulting exception is caught and logged below.
                        if (!bAdapter.isEnabled) {
                            // Bluetooth is not enabled
                            val pairingIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                            // The service is not started in this branch, so starting it after
                            // Bluetooth is switched on depends on launchRideBle's result handling.
                            launchRideBle.launch(pairingIntent)
                        } else {
                            activatePassService()
                        }
                    } catch (w :Exception) {
                        myLog("exception01", "catch33: ${w.message}")
                    }
                } else {
                    requestForegroundAndBackgroundLocationPermissions()
                    // The toast appears only on Q and later, matching the background permission
                    // requested just above.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        Toast.makeText(
                                requireContext(),
                                "Please allow location permission to \"Allow all the time\" in settings. In order to use this ticket during your visit",
                                Toast.LENGTH_LONG
                        ).show()
                    }
                }
            } else {
                callGPSNew()
            }
        } catch (ex: Exception) {
        }
    }

    var sp: SharedPreference? = null


    private fun activatePassService() {
        // These shared flags are set before the branch, so both the sign-in route and the service
        // route see them.
        oregonDialogOnce = false
        inOutData = "IN"
        // A token equal to the empty string takes the sign-in route. sp must be set before this
        // call, or !! throws.
        if (sp!!.getValueString("user_token") == "") {
            oregonAutoStartService = true
            try {
                // Navigation happens only from nav_home. If the screen is already nav_sign_home,
                // nothing happens. A null destination reaches the !! below and is caught and
                // logged.
                if (!(findNavController().currentDestination != null
                                && findNavController().currentDestination!!.id == R.id.nav_sign_home)
                ) {
                    if (findNavController().currentDestination!!.id == R.id.nav_home) {
                        findNavController().navigate(R.id.action_signHome)

                    }
                }
            } catch (w: java.lang.Exception) {
                myLog("exception01", "catch44:  ${w.message}")
            }
        } else {

            // A running SmartService is left as it is. Only a stopped one is started, and failures
            // there are dropped silently.
            if (isServiceRunning(SmartService::class.java, requireContext())) {
                myLog("busstop03", "service stopped : done on click : yes")
            } else {
                try {
                    stopAndStartSmartService(requireContext())
                } catch (q: Exception) {
                }
            }
        }
    }

}
