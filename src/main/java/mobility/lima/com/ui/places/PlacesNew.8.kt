package mobility.lima.com.ui.places

import android.Manifest.permission
import android.app.Dialog
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.SettingsClient
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import mobility.lima.com.R
import mobility.lima.com.databinding.DialogVenueBinding
import mobility.lima.com.databinding.PlacesNewUiBinding
import mobility.lima.com.locationSetInterval
import mobility.lima.com.locationSmallestDisplacement
import mobility.lima.com.ui.home.FragmentSearchViewModel
import mobility.lima.com.ui.home.phoneLatitude
import mobility.lima.com.ui.home.phoneLongitute
import mobility.lima.com.ui.home.placesType
import mobility.lima.com.ui.support.LocationViewModel
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint

@Suppress("DEPRECATION")
class PlacesNew : Fragment() {

    private var _binding: PlacesNewUiBinding? = null
    /**
     * This is valid only between view creation and onDestroyView. Reading it outside that window
     * throws NullPointerException.
     */
    private val binding get() = _binding!!
    private var booleanRecentLoad = true
    var sp: SharedPreference? = null
    private lateinit var viewModel: FragmentSearchViewModel
    private var dialog: Dialog? = null
    private var standardBottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    private var standardBottomSheetBehaviorReport: BottomSheetBehavior<LinearLayout>? = null

    private var booleanCheckCurrentLocation = false
    private var bindCurrentLocationLabel = false
    private lateinit var locationViewModel: LocationViewModel
    private var renameUpdateDialog = false
    private var filterOptionDetailMileStatus = false

    private fun showRatingDialog(item: ReviewData) {
        // Any earlier dialog is closed first, so only one rating dialog is ever shown and
        // referenced.
        dialog?.dismiss()
        dialog = Dialog(requireContext())
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val dialogBinding = DialogVenueBinding.inflate(layoutInflater)
        dialog!!.setContentView(dialogBinding.root)
        // Back and outside taps are ignored, so the dialog closes only through pageClose or one of
        // the two choices.
        dialog!!.setCancelable(false)
        dialog!!.window!!.setGravity(Gravity.CENTER)
        // A transparent window background lets the layout's own shape show.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(0))
        dialogBinding.dialogTitle.text = context?.getString(R.string.menu_about_app, context?.getString(R.string.app_name))
        dialogBinding.dialogCustomer.setOnClickListener {
            dialog!!.dismiss()
            val currentDestination = findNavController().currentDestination
            if (currentDestination != null) {
                // The action is only defined from nav_places_new. Navigating after the destination
                // has changed, for example on a quick second tap, would throw
                // IllegalArgumentException.
                if (currentDestination.id == R.id.nav_places_new) {
                    // bundleOf writes pairs in order, so the later "statusDialog" entry replaces
                    // the empty one and the rating screen receives "client".
                    val placesNewBundle = bundleOf(
                        "statusDialog" to "",
                        "venueName" to item.nameOld,
                        "venueCustomName" to item.name,
                        "venueDescription" to item.description,
                        "venueLat" to item.lat.toString(),
                        "venueLng" to item.log.toString(),
                        "venueCategory" to placesType,
                        "statusDialog" to "client"
                    )
                    findNavController().navigate(R.id.action_nav_places_new_to_nav_venue_rating, placesNewBundle)
                }
            }
        }
        dialogBinding.dialogBusiness.setOnClickListener {
            dialog!!.dismiss()
            val currentDestination = findNavController().currentDestination
            if (currentDestination != null) {
                if (currentDestination.id == R.id.nav_places_new) {
                    // As above, the rating screen receives "business" for "statusDialog", not the
                    // empty string.
                    val placesNewBundle = bundleOf(
                        "statusDialog" to "",
                        "venueName" to item.nameOld,
                        "venueCustomName" to item.name,
                        "venueDescription" to item.description,
                        "venueLat" to item.lat.toString(),
                        "venueLng" to item.log.toString(),
                        "venueCategory" to placesType,
                        "statusDialog" to "business"
                    )
                    findNavController().navigate(R.id.action_nav_places_new_to_nav_venue_rating, placesNewBundle)
                }
            }
        }
        dialogBinding.closeLayout.visibility = View.VISIBLE
        dialogBinding.pageClose.setOnClickListener { dialog!!.dismiss() }
        dialog!!.show()
    }

    private fun toastMessageValidation(message: String) {
        val toast = Toast.makeText(requireContext(), message, Toast.LENGTH_LONG)
        toast.setGravity(Gravity.CENTER, 0, 0)
        toast.show()
    }

    /**
     * These flags are reset every time the fragment returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        renameUpdateDialog = false
        filterOptionDetailMileStatus = false
        booleanRecentLoad = true
    }

    override fun onStop() {
        super.onStop()
        // Dismissing here keeps the dialog window from outliving the visible screen.
        dialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping these references lets the destroyed view be garbage-collected while the
        // fragment stays alive.
        standardBottomSheetBehavior = null
        standardBottomSheetBehaviorReport = null
        _binding = null
    }

    private fun foregroundPermissionApproved(): Boolean {
        val hashPermission: Int = ActivityCompat.checkSelfPermission(requireContext(), permission.ACCESS_FINE_LOCATION)
        return hashPermission == PackageManager.PERMISSION_GRANTED
    }

    private fun proceedAfterPermissionLocation() {
        myLog("auto04", "location init")
        // This is tied to viewLifecycleOwner because the callback reads binding, which is null
        // after onDestroyView.
        locationViewModel.locationData.observe(
            viewLifecycleOwner
        ) { locationModel ->
            // Only the first location fix is needed
            locationViewModel.locationData.removeObservers(viewLifecycleOwner)
            // Coordinates are kept as strings and parsed back to Double for the address lookup
            // below.
            phoneLatitude = locationModel.latitude.toString()
            phoneLongitute = locationModel.longitude.toString()
            placesFromLatLngPoint = GeoPoint(locationModel.latitude, locationModel.longitude)
            myLog("auto04", "location found.............." + booleanCheckCurrentLocation + " " + phoneLatitude + ", " + phoneLongitute)
            // The loader stays visible while the address lookup runs.
            binding.loaderLinear.visibility = View.VISIBLE
            binding.loaderLay.visibility = View.VISIBLE
            bindCurrentLocationLabel = true
            viewModel.findAddressFromLatLngHere(GeoPoint(phoneLatitude.toDouble(), phoneLongitute.toDouble()), "", true, sp!!)
        }

    }

    private fun requestForegroundPermissionsNew() {
        val provideRationale = foregroundPermissionApproved()
        if (provideRationale) {
            myLog("home03", "gps rationale $provideRationale")
            Snackbar.make(binding.coordinatorPlaces, R.string.permission_rationale, Snackbar.LENGTH_LONG)
                .setAction(R.string.ok) {
                    // 600 is the location permission request code
                    ActivityCompat.requestPermissions(requireActivity(), arrayOf(permission.ACCESS_FINE_LOCATION), 600)
                }.show()
        } else {
            myLog("home03", "gps request foreground only permission")
            // Request code 600 goes through the activity, so the grant result arrives in the
            // activity's callback.
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(permission.ACCESS_FINE_LOCATION), 600)
        }
    }

    private fun callGPS() {
        try {
            // The fastest interval is half the normal one. For example, 10000 ms gives 5000 ms.
            // This is Long division, so an odd value rounds down.
            val locationRequest = LocationRequest.create().setInterval(locationSetInterval)
                .setFastestInterval((locationSetInterval / 2)).setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setSmallestDisplacement(locationSmallestDisplacement)
            val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
            val client: SettingsClient = LocationServices.getSettingsClient(requireContext())
            val task = client.checkLocationSettings(builder.build())
            // Activity-scoped listeners are removed when the activity stops, so a late settings
            // result is dropped instead of touching a dead view.
            task.addOnSuccessListener(
                requireActivity()
            ) {
                proceedAfterPermissionLocation()
            }
            task.addOnFailureListener(
                requireActivity()
            ) { e: Exception ->
                // Ask the user to turn on location settings when it can be resolved
                if (e is ResolvableApiException) {
                    try {
                        // The result for request code 1002 is delivered to the activity, not to
                        // this fragment.
                        e.startResolutionForResult(requireActivity(), 1002)
                    } catch (sendEx: IntentSender.SendIntentException) {
                        myLog("home03", "gps addOnFailureListener catch " + sendEx.message)
                    }
                }
            }
        } catch (e: Exception) {
            myLog("home03", "gps catch " + e.message)
        }
    }

    private fun showSnackbar(mainTextStringId: String) {
        val snackBar = Snackbar.make(binding.coordinatorPlaces, mainTextStringId, Snackbar.LENGTH_LONG)
        // The empty action only dismisses the snackbar.
        snackBar.setAction("Ok") { }
        snackBar.setActionTextColor(ContextCompat.getColor(requireContext(), R.color.brand_primary))
        snackBar.show()
    }

}
