package mobility.lima.com.ui.home.suggestedRoute

import android.Manifest
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.Window
import androidx.core.app.ActivityCompat
import androidx.core.graphics.drawable.toDrawable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import mobility.lima.com.R
import mobility.lima.com.databinding.DialogVenueBinding
import mobility.lima.com.databinding.FragmentTripPlannerSuggestedRouteBinding
import mobility.lima.com.locationSetInterval
import mobility.lima.com.locationSmallestDisplacement
import mobility.lima.com.ui.home.setPreferenceStatus
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog

// Fragment of the suggested route screen; among other things it handles GPS and
// location-permission checks, the trip rating dialog, and the date and time binding.
class TripPlannerSuggestedRoute : Fragment() {

    private var binding: FragmentTripPlannerSuggestedRouteBinding? = null
    private var runningQOrLater = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q
    private var dialog: Dialog? = null
    private var mainActivity: Activity? = null
    private var mainContext: Context? = null
    private var sp: SharedPreference? = null



    @SuppressLint("MissingPermission")
    private fun callGPS() {
        try {
            // The fastest interval is half the normal one; for example, 10000 ms gives 5000 ms.
            val mLocationRequest = LocationRequest.create().setInterval(locationSetInterval)
                .setFastestInterval(locationSetInterval / 2).setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setSmallestDisplacement(locationSmallestDisplacement)
            val mLocationSettingsRequestBuilder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest)
            val getCurrentLocationTask = LocationServices.getSettingsClient(requireContext()).checkLocationSettings(mLocationSettingsRequestBuilder.build())
            // Listeners tied to the activity are removed when it stops.
            getCurrentLocationTask.addOnSuccessListener(requireActivity()) {
                // Location settings already satisfy the request
            }.addOnFailureListener(requireActivity()) {
                // Only resolvable failures open the system dialog, with request code 1002. Other
                // failures are not handled here.
                if (it is ResolvableApiException) {
                    try {
                        it.startResolutionForResult(requireActivity(), 1002)
                    } catch (sendEx: IntentSender.SendIntentException) {
                        myLog("home03","gps addOnFailureListener catch "+sendEx.message.toString())
                    }
                }
            }
        } catch (e: Exception) {
            myLog("home03","gps catch "+e.message.toString())
        }

    }

    @TargetApi(29)
    private fun requestForegroundAndBackgroundLocationPermissions() {

        // Nothing is requested when all needed permissions are already granted, which avoids a
        // needless prompt.
        if (foregroundAndBackgroundLocationPermissionApproved())
            return
        val permissionsArray: Array<String>

        // On Q and later, background location is a separate permission and is requested together
        // with fine location. The request code (456 or 34) tells the result handler which set was
        // asked for.
        val resultCode = when {
            runningQOrLater -> {
                myLog("tag06 ","background 111" )
                permissionsArray = arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
                456
            }
            else -> {
                myLog("tag06 ","background 222" )
                permissionsArray = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)
                34
            }
        }


        myLog("tag06","Request foreground only location permission")
        ActivityCompat.requestPermissions(
            mainActivity!!,
            permissionsArray,
            resultCode
        )

    }
    @SuppressLint("VisibleForTests")
    private fun checkDeviceLocationSettingsAndStartGeofence(resolve: Boolean = true) {
        val locationRequest = LocationRequest.create()
            .apply {
                priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
                interval=locationSetInterval
                fastestInterval=locationSetInterval/2
                smallestDisplacement=locationSmallestDisplacement
            }
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val settingsClient = LocationServices.getSettingsClient(mainContext!!)
        val locationSettingsResponseTask = settingsClient.checkLocationSettings(builder.build())

        locationSettingsResponseTask.addOnFailureListener { exception ->
            if (exception is ResolvableApiException && resolve) {
                try {
                    exception.startResolutionForResult(mainActivity!!, 29)
                } catch (sendEx: IntentSender.SendIntentException) {
                    myLog("tag06","Error getting location settings resolution: " + sendEx.message)
                }
            } else {
                myLog("tag06","location off")
            }
        }
        // This runs on both success and failure, in addition to the failure listener.
        locationSettingsResponseTask.addOnCompleteListener {
            if ( it.isSuccessful ) {
                myLog("tag06 ","background location added" )
            } else {
                myLog("tag06 ","background 11" )
            }
        }

    }
    @TargetApi(29 )
    private fun foregroundAndBackgroundLocationPermissionApproved(): Boolean {

        val foregroundLocationApproved = (
                PackageManager.PERMISSION_GRANTED ==
                        ActivityCompat.checkSelfPermission(
                            mainContext!!,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        ))

        // Before Q, background access comes with foreground access, so it counts as granted.
        val backgroundPermissionApproved = if (runningQOrLater) {
            myLog("tag06 ","background 1110" )
            PackageManager.PERMISSION_GRANTED == ActivityCompat.checkSelfPermission(
                mainContext!!, Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
        } else {
            myLog("tag06 ","background 1120" )
            true
        }
        return foregroundLocationApproved && backgroundPermissionApproved
    }

    private fun isJwtAvailable(): Boolean {
        return sp!!.getValueString("ecolane_jwt").toString() != ""
    }

    private fun isZigUser(): Boolean {
        return sp!!.getValueString("user_token") != ""
    }


    private fun tripRating() {
        try{

            // Each call adds one to the stored visit count, and the dialog appears only when the
            // count passes 20. From 20 it becomes 21, the dialog shows and the count goes back to
            // 0, so it shows once every 21 calls.
            sp!!.save("tripVisitedCount", sp!!.getValueInt("tripVisitedCount") + 1)
            if (sp!!.getValueInt("tripVisitedCount") > 20) {
                sp!!.save("tripVisitedCount", 0)
                // Any dialog still showing is dismissed before the field is replaced, so it cannot
                // stay on screen without a reference.
                if (dialog != null)
                    dialog!!.dismiss()

                dialog = Dialog(requireContext())
                dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                val binding = DialogVenueBinding.inflate(layoutInflater)
                dialog!!.setContentView(binding.root)
                // Back and outside touches do not close the dialog, so only the close button or a
                // choice dismisses it.
                dialog!!.setCancelable(false)
                val window = dialog!!.window
                window!!.setGravity(Gravity.CENTER)
                // A transparent window background lets only the inflated layout show around the
                // content.
                window.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
                binding.closeLayout.visibility = View.VISIBLE
                binding.pageClose.setOnClickListener {
                    dialog!!.dismiss()
                }

                binding.dialogTitle.text = context?.getString(R.string.menu_about_app, context?.getString(R.string.app_name))

                binding.dialogCustomer.setOnClickListener {
                    dialog!!.dismiss()
                    try {
                        // The navigate call runs only while this screen is the current
                        // destination, because the action is defined from here. Navigating from
                        // another destination would throw.
                        if (findNavController().currentDestination?.id == R.id.nav_suggested_routes) {
                            val bundle = bundleOf("statusDialog" to "client")
                            findNavController().navigate(R.id.action_nav_suggested_routes_to_nav_venue_rating, bundle)
                        }
                        // The preference status is set even when navigation was skipped.
                        setPreferenceStatus(true)
                    } catch (e: Exception) {
                        myLog("exception01","navigation 2:  ${e.message}" )
                    }
                }

                binding.dialogBusiness.setOnClickListener {
                    dialog!!.dismiss()
                    try {
                        if (findNavController().currentDestination?.id == R.id.nav_suggested_routes) {
                            val bundle = bundleOf("statusDialog" to "business")
                            findNavController().navigate(R.id.action_nav_suggested_routes_to_nav_venue_rating, bundle)
                        }
                        setPreferenceStatus(true)
                    } catch (e: Exception) {
                        myLog("exception01","navigation 1:  ${e.message}" )
                    }
                }

                dialog!!.show()
            }

        }catch (_:Exception){ }

    }



    private fun bindDateTime() {
        // This throws if the view binding or bottom sheet is null. The button shows the menu text
        // and the time, separated by a space.
        binding?.suggestedRouteBottomSheet?.btnDepartNow!!.text = "$selectedMenu $showTime"
    }
}
