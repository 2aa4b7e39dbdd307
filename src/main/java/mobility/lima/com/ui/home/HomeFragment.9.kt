package mobility.lima.com.ui.home

import android.Manifest
import android.app.Dialog
import android.content.IntentSender
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import mobility.lima.com.R
import mobility.lima.com.api.rootUrl
import mobility.lima.com.bibo.oregonDialogOnce
import mobility.lima.com.databinding.DialogBottomActivateRideBinding
import mobility.lima.com.databinding.DialogRenameFeatureBinding
import mobility.lima.com.databinding.FragmentHomeBinding
import mobility.lima.com.locationSetInterval
import mobility.lima.com.locationSmallestDisplacement
import mobility.lima.com.ui.places.ReviewData
import mobility.lima.com.ui.support.SupportViewModel
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

class HomeFragment : Fragment() {
    private var sp: SharedPreference? = null
    var binding: FragmentHomeBinding? = null
    var standardBottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    private lateinit var viewModelVenue: SupportViewModel
    private var fabsExpanded = true

    private fun dialogRename(item: ReviewData) {
        try {
            // A single dialog field is shared, so any dialog already open is dismissed before it
            // is replaced.
            if (dialog != null) { dialog!!.dismiss() }
            dialog = Dialog(requireContext())
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val bindingDialog = DialogRenameFeatureBinding.inflate(layoutInflater)
            dialog!!.setContentView(bindingDialog.root)
            // The dialog is not cancelable, so only its own buttons can dismiss it.
            dialog!!.setCancelable(false)
            dialog!!.window!!.setGravity(Gravity.CENTER)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            bindingDialog.renameEditText.setText("${item.name.toString()}")
            var titleText = "Bookmark"
            // An empty nameOld gives the plain "Bookmark" title. titleText is kept for the toast
            // shown on an empty name.
            if(item.nameOld == ""){ bindingDialog.renameTitle.text = "$titleText" } else {
                titleText = "Save \"${item.nameOld}\" as"; bindingDialog.renameTitle.text = "$titleText" }
            bindingDialog.renameUpdate.isEnabled = true
            bindingDialog.renameLoader.visibility = View.GONE
            bindingDialog.renameUpdate.setOnClickListener {
                try {
                    // Replace the matching saved place with a copy carrying the new custom name
                    for (i in placeUserItemList.indices) {
                        // Only the first place whose description matches is replaced. The break
                        // after removeAt stops the loop before the shrunken list is indexed again.
                        // The replacement is appended, so the edited place moves to the end of the
                        // list.
                        if (placeUserItemList[i].description == item.description) { placeUserItemList.removeAt(i); try{
                        // A non-empty name gets its first character uppercased, so "home" is
                        // stored as "Home". An empty field is stored as an empty name.
                        placeUserItemList.add(ReviewData(item.categoty, "" + if (bindingDialog.renameEditText.text.toString().isNotEmpty()){bindingDialog.renameEditText.text.toString().replaceFirstChar {it.uppercase()}}else{bindingDialog.renameEditText.text}, item.description, item.image,
                            item.rate, item.safetyTate, item.lat, item.log, item.status,
                            item.q1, item.q2, item.q3, item.q4, item.review,item.distance,item.cityName,item.cityDistict, item.cityPincode,item.visitedCount, item.visitedDate,item.email, item.phone,item.website, item.nameOld, item.pid, item.inspectUrl, item.mainCategory))}catch(e:Exception){ myLog("vina300", "init : ${e.message}") }; break } }
                        // Only a non-empty name closes the dialog and posts the venue. Otherwise a
                        // toast repeats the dialog title as a question.
                        if (bindingDialog.renameEditText.text.toString().isNotEmpty()){ arrayListAutoCompleteRecent.clear()
                        it.isEnabled = false
                        hideKeyboard(requireContext(), it); myLog("keyboardHides", "came 7"); try{if(dialog != null){dialog!!.dismiss()}}catch(e:Exception){}
                        binding!!.searchBoxNew.extendedPlaceFab.extend()
                        binding!!.searchBoxNew.extendedPlaceFab.text = "Recent Places"
                        binding!!.searchBoxNew.extendedPlaceFab.setIconResource(R.drawable.places_near_me)
                        binding!!.searchBoxNew.readMore.visibility = View.GONE
                        binding!!.searchBoxNew.placesCategoryHome.visibility = View.GONE
                        binding!!.disableTouch.visibility = View.GONE
                            try{
                                // peekHeight is in pixels. Collapsing returns the sheet to this
                                // 420 px peek.
                                standardBottomSheetBehavior!!.peekHeight = 420
                                standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                            } catch (e: Exception) {}
                        fabsExpanded = true
                        binding!!.tripBottomSheetSearch.loaderSearch!!.visibility = View.VISIBLE
                        myLog("tag03", "trip bottom")
                            try {
                                val postData = JSONObject()
                                // Venuename carries the previous name. The new name goes only in
                                // Customname, marked by Customnamestatus 1.
                                postData.put("Venuename", item.nameOld)
                                postData.put("Venueaddress", item.description)
                                postData.put("Userid", sp!!.getValueInt("user_id"))
                                postData.put("Website", "")
                                postData.put("Category", item.categoty)
                                postData.put("Lat", item.lat)
                                postData.put("Lon", item.log)
                                postData.put("Postcode", item.cityPincode)
                                postData.put("District", item.cityDistict)
                                postData.put("City", item.cityName)
                                postData.put("zedorgoogle", 2)
                                postData.put("Customnamestatus", 1)
                                // The name is sent exactly as typed, without the capitalisation
                                // applied to the local copy.
                                postData.put("Customname", "" + bindingDialog.renameEditText.text)
                                myLog("zig200", "venue form request:$postData")
                                val body =
                                    postData.toString().toRequestBody("application/json".toMediaTypeOrNull())
                                viewModelVenue.postVenueData(rootUrl, "api/Venue/Savevenue", body)
                            } catch (e: JSONException) { e.printStackTrace() }
                        } else { Toast.makeText(requireContext(), "$titleText ?", Toast.LENGTH_LONG).show() }
                    } catch (e: Exception) {}
                        // This runs after every click, including an empty name or a failed
                        // request. It hides the loader and rebuilds both recent lists from the
                        // edited list.
                        try { binding!!.tripBottomSheetSearch.loaderSearch!!.visibility = View.GONE
                            loadRecentListView(false)
                            loadRecentAutoComplete()
                        } catch (e: Exception) {}
                    }
            bindingDialog.renameCancel.setOnClickListener { try{dialog!!.dismiss()}catch(e:Exception){} }
            bindingDialog.renameClose.setOnClickListener { dialog!!.dismiss() }
            dialog!!.show()
        } catch (e: Exception) { myLog("home03", "dialog c1: ${e.message}") } }

    private fun dialogCommonRider() {
        try {
            if (dialog != null) { dialog!!.dismiss() }
            dialog = Dialog(requireContext())
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val bindingDialog = DialogBottomActivateRideBinding.inflate(layoutInflater)
            dialog!!.setContentView(bindingDialog.root)
            dialog!!.setCancelable(false)
            dialog!!.window!!.setGravity(Gravity.BOTTOM)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            bindingDialog.dialogDone.setOnClickListener { try{dialog!!.dismiss()
            activateButton()}catch(e: Exception){} }
            // Only the close button clears oregonDialogOnce. The done button dismisses the dialog
            // and calls activateButton instead.
            bindingDialog.pageClose.setOnClickListener { try{oregonDialogOnce=false
            dialog!!.dismiss()}catch(e: Exception){} }
            dialog!!.show()
        } catch (e: Exception) { myLog("home03", "dialog c1: ${e.message}") } }

    private fun callGPS() {
        try {
            val locationRequest =
                LocationRequest.create().setInterval(locationSetInterval)
                    .setFastestInterval(locationSetInterval / 2)
                    .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                    .setSmallestDisplacement(
                        locationSmallestDisplacement
                    )
            val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
            val client = LocationServices.getSettingsClient(requireContext())
            val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())
            // The listeners are bound to the activity and are removed when it stops. Location work
            // continues only once the settings check succeeds.
            task.addOnSuccessListener(requireActivity()) { proceedAfterPermissionLocation() }
                .addOnFailureListener(requireActivity()) { e ->
                    if (e is ResolvableApiException) {
                        try {
                            // The settings dialog result comes back to the activity under request
                            // code 1002.
                            e.startResolutionForResult(requireActivity(), 1002)
                        } catch (sendEx: IntentSender.SendIntentException) {
                            myLog("home03", "gps addOnFailureListener catch ${sendEx.message}")
                        }
                    }
                }
        } catch (e: Exception) {
            myLog("home03", "gps catch ${e.message}")
        }
    }

    private fun requestForegroundPermissionsNew() {
        // The snackbar path is taken when foregroundPermissionApproved() returns true. In that
        // case permission is requested only after the user taps OK.
        val provideRationale = foregroundPermissionApproved()
        if (provideRationale) {
            myLog("home03", "gps rationale $provideRationale")
            Snackbar.make(
                binding!!.coordinator,
                R.string.permission_rationale,
                Snackbar.LENGTH_LONG
            )
                .setAction(R.string.ok) {
                    // Both paths use request code 600, so one result handler serves both.
                    ActivityCompat.requestPermissions(
                        requireActivity(),
                        arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                        600
                    )
                }
                .show()
        } else {
            myLog("home03", "gps request foreground only permission")
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                600
            )
        }
    }

}
