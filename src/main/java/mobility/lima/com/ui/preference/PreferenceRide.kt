/*
 * Shows the user's profile and ride preferences, and runs the account actions started from that
 * screen. onCreateView fills the profile text from the shared ecolane values or from stored
 * preferences, and asks AccountViewModel for the mobility profile when data is missing. It also
 * restores the ride-share or bike-share choice with a matching search-radius range, and restores
 * the validation mode (Bluetooth, NFC or QR/Barcode) with its permission or enable prompts.
 * Account removal and password change run as chains: a dialog starts a view-model call, and the
 * LiveData observers registered in onCreateView start the next call or show the outcome. binding,
 * sp and dialog are shared by every step, with at most one dialog held at a time, while updateApi
 * and newPasswordTemp carry values from the password dialog to the observers that finish that
 * flow.
 */
package mobility.lima.com.ui.preference

import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.Animatable
import android.graphics.drawable.ColorDrawable
import android.nfc.NfcAdapter
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar

import mobility.lima.com.R
import mobility.lima.com.locationSetInterval
import mobility.lima.com.locationSmallestDisplacement
import mobility.lima.com.permissionCheck
import mobility.lima.com.api.rootUrl
import mobility.lima.com.bibo.globalClientType
import mobility.lima.com.bibo.stopAndStartSmartService
import mobility.lima.com.databinding.DialogChangePasswordBinding
import mobility.lima.com.databinding.DialogConfirmRemoveAccountBinding
import mobility.lima.com.databinding.DialogInfoBinding
import mobility.lima.com.databinding.PreferenceRideBinding
import mobility.lima.com.ui.ecolane.purposeValue
import mobility.lima.com.ui.ecolane.purposeCodeId
import mobility.lima.com.ui.ecolane.ecolaneNotesDataValue
import mobility.lima.com.ui.ecolane.mobilityCodeTemp
import mobility.lima.com.ui.ecolane.mobilityLableTemp
import mobility.lima.com.ui.ecolane.upcoming.EcolaneMyTripUpcomingViewModel
import mobility.lima.com.ui.home.placeUserItemList
import mobility.lima.com.ui.home.activityId
import mobility.lima.com.ui.home.preferenceStatus
import mobility.lima.com.ui.home.SharedViewModel
import mobility.lima.com.ui.support.items
import mobility.lima.com.ui.support.preventThreadLoadApi
import mobility.lima.com.ui.users.AccountViewModel
import mobility.lima.com.ui.users.ecolaneBookingMobilityList
import mobility.lima.com.ui.users.ecolaneMyProfileEmail
import mobility.lima.com.ui.users.ecolaneMyProfileName
import mobility.lima.com.ui.users.ecolaneMyProfilePhone
import mobility.lima.com.ui.users.ecolanePurposeList
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.SharedPreference

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

/**
 * Fragment whose view state and listeners are all built in onCreateView. The private helpers below
 * dereference binding with !!, so they rely on being called while the view exists.
 */
class PreferenceRide : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView. Dialog callbacks reach the fragment's
     * views through it as well.
     */
    private var binding: PreferenceRideBinding? = null
    private lateinit var sharedViewModel: SharedViewModel
    /**
     * The single dialog currently shown. Each dialog helper dismisses it before creating a new
     * one, and onDestroyView dismisses it so it does not outlive the view.
     */
    var dialog: Dialog? = null
    private lateinit var accountViewModel: AccountViewModel

    /**
     * Mode flags loaded from stored preferences in onCreateView. All five are written back
     * together whenever ride share or bike share is toggled.
     */
    var transitTrip: Boolean = false
    var carSelected: Boolean = false
    var bikeSelected: Boolean = false
    var rideShareSelected: Boolean = false
    private var bikeShareSelected: Boolean = false
    var selectVehicle:String = ""
    /**
     * Preference store created in onCreateView. Profile fallbacks, ride choices, distances, tokens
     * and the stored password are all read from and written to it.
     */
    private var sp: SharedPreference? = null
    /**
     * Payload for the account update call, built in the password dialog before any request starts,
     * so the changedPassword observer can send it once the first step reports success.
     */
    var updateApi: JSONObject? = null
    /**
     * New password held until passwordChanged reports the outcome. It is saved as user_password on
     * success and reset to the stored password on failure.
     */
    var newPasswordTemp = ""



    /**
     * Fragment-scoped view model that performs the account deletion and password change requests.
     * Its deleteResponse and changedPassword LiveData are observed in onCreateView.
     */
    val viewModel: EcolaneMyTripUpcomingViewModel by viewModels()
    override fun onCreateView(

        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = PreferenceRideBinding.inflate(inflater, container, false)
        sp = SharedPreference(requireContext())
        sp!!.save("show_preference_once", false)
        // Both view models come from ViewModelProvider(this), so they are scoped to this fragment
        // and survive view recreation while the fragment stays on the back stack.
        sharedViewModel =
            ViewModelProvider(this)[SharedViewModel::class.java]

        accountViewModel = ViewModelProvider(this)[AccountViewModel::class.java]
        // The profile is fetched only when the email or phone is empty, or the booking mobility
        // list is null or empty; otherwise the current values are shown without a request. The
        // loader stays up until one of the mobility config observers below, or the offline dialog,
        // hides it.
        if (ecolaneMyProfileEmail == "" || ecolaneMyProfilePhone == "" || ecolaneBookingMobilityList.isNullOrEmpty()) {
            binding!!.loader.visibility = View.VISIBLE
            binding!!.loadingLay.visibility = View.VISIBLE
            myLog("tag", "loader on")
            binding!!.loader.startAnimation(                            // starting slide animation
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.loading_infinity
                )
            )
            // Sends the stored ecolane JWT as a bearer token. When offline, the info dialog both
            // reports the problem and hides the loader that was just shown.
            if (isNetworkConnected(requireContext())){
                accountViewModel.getMobilityList("Bearer ${sp!!.getValueString("ecolane_jwt")}" )        // mobility profile api
            }else{
                showDialogPasswordReset("No Internet connection. Please turn on WiFi or enable data.")
            }
        }
        preferenceStatus = true
        // Runs the location settings check at once with resolution allowed, so a system prompt can
        // appear as soon as the screen opens.
        checkLocationService()  // this create Zig location popup
        permissionCheck=false
        // A null purposeValue passes this test and shows an empty string through the elvis
        // fallback; only an empty string shows "None".
        if (purposeValue != "") {
            binding!!.autoCompleteMobilityProfile.setText(purposeValue ?: "")
        } else {
            binding!!.autoCompleteMobilityProfile.setText("None")
        }
        // Restores an earlier mobility aid choice only when notes exist and the aid is non-empty;
        // otherwise the field keeps its layout default.
        if (ecolaneNotesDataValue != null) {
            if (ecolaneNotesDataValue!!.mobilityAid != "") {     // previous selected prefernce value
                binding!!.autoCompleteTextViewMobilityAid.setText(ecolaneNotesDataValue!!.mobilityAid)
            }
        }
        // Display labels for the purpose dropdown, one per entry of ecolanePurposeList and in the
        // same order, so an index into this list is also an index into ecolanePurposeList. The
        // adapter below is built on this same list object, which the mobility config observer
        // refills in place.
        var ecolanePurposeListValue = ArrayList<String?>()
        ecolanePurposeListValue.clear()
        for (xx in ecolanePurposeList) {

            ecolanePurposeListValue.add(xx.value)
        }
        // Hides the purpose dropdown container when there are no purposes to choose from.
        if (ecolanePurposeListValue.size > 0) {
            binding!!.mobilityAidDropProfile.visibility = View.VISIBLE
        } else {
            binding!!.mobilityAidDropProfile.visibility = View.GONE
        }
        val adapterPurpose = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_expandable_list_item_1,
            ecolanePurposeListValue
        )

        myLog("profileMobilitycheck",ecolanePurposeListValue.toString())
        binding!!.autoCompleteMobilityProfile.setAdapter(adapterPurpose)
        // The chosen text is mapped back through indexOf rather than position, since the dropdown
        // position refers to the filtered list. With duplicate labels the first match wins. Text
        // not in the list gives -1, so the lookup throws, the catch logs it, and purposeCodeId and
        // purposeValue stay unchanged.
        binding!!.autoCompleteMobilityProfile.onItemClickListener =
            AdapterView.OnItemClickListener { parent, _, position, _ ->
                val selectedItemPur = parent.getItemAtPosition(position).toString()
                try {
                    val index = ecolanePurposeListValue.indexOf(selectedItemPur)
                    myLog("selectedItemPur", ecolanePurposeList[index].value?:"".toString())
                    purposeCodeId = ecolanePurposeList[index].id?:""
                    purposeValue = ecolanePurposeList[index].value?:""

                }catch (ex:Exception){
                    myLog("selectedItemPur",ex.message.toString())
                }
                myLog("profileMobilitycheck",position.toString())
                myLog("profileMobilitycheck",ecolaneBookingMobilityList.toString())
                myLog("profileMobilitycheck",mobilityCodeTemp.toString())
                myLog("profileMobilitycheck",mobilityLableTemp.toString())

            }
        // Both account actions check connectivity before opening their dialogs; offline they show
        // the info dialog instead.
        binding!!.removeAccount.setOnClickListener {
            if (isNetworkConnected(requireContext())){
                dialogBoxDeleteConfirm()
            }else{
                showDialogPasswordReset("No Internet connection. Please turn on WiFi or enable data.")
            }
        }
        binding!!.changePassword.setOnClickListener {
            if (isNetworkConnected(requireContext())){
                changePassword()
            }else{
                showDialogPasswordReset("No Internet connection. Please turn on WiFi or enable data.")
            }
        }
        // The Zig config result only hides the loader; the profile text stays as already filled.
        accountViewModel.liveMyGetMobilityConfigZig.observe(viewLifecycleOwner) {
            binding!!.loader.visibility = View.GONE
            binding!!.loadingLay.visibility = View.GONE
            myLog("tag","zig loder off")
        }

        // When the mobility profile arrives, the profile text is filled again from the freshly
        // loaded values, using the same fallbacks as the initial fill further down. The purpose
        // list and its item listener are rebuilt as well.
        accountViewModel.liveMyGetMobilityConfig.observe(
            viewLifecycleOwner
        ) {
            binding!!.loader.visibility = View.GONE
            binding!!.loadingLay.visibility = View.GONE
            // Each profile field prefers the shared ecolane value and falls back to the stored
            // preference. The content description is set for ecolane values and for a non-empty
            // stored phone.
            if (ecolaneMyProfileName != "") {
                binding!!.nameMyProfile.text = ecolaneMyProfileName
                binding!!.nameMyProfile.contentDescription = ecolaneMyProfileName
            } else {
                binding!!.nameMyProfile.text = sp!!.getValueString("user_name")
            }
            if (ecolaneMyProfileEmail != "") {
                binding!!.emailMyProfile.text = ecolaneMyProfileEmail
                binding!!.emailMyProfile.contentDescription = ecolaneMyProfileEmail
            } else {
                binding!!.emailMyProfile.text = sp!!.getValueString("user_email")
            }
            myLog("checkphonenumfix",ecolaneMyProfilePhone)
            // The phone row shows when either source has a number and is hidden when both are
            // empty.
            if (ecolaneMyProfilePhone != "") {
                binding!!.phoneNumView.visibility = View.VISIBLE
                binding!!.phoneMyProfile.text = ecolaneMyProfilePhone
                binding!!.phoneMyProfile.contentDescription = ecolaneMyProfilePhone
            } else {
                if (sp!!.getValueString("user_phone")!=""){
                    binding!!.phoneNumView.visibility = View.VISIBLE
                    binding!!.phoneMyProfile.text = sp!!.getValueString("user_phone")
                    binding!!.phoneMyProfile.contentDescription = sp!!.getValueString("user_phone")
                }else{
                    binding!!.phoneNumView.visibility = View.GONE
                    binding!!.phoneMyProfile.text = sp!!.getValueString("user_phone")
                }
            }
            // The username row shows the stored user_name, or "Unknown" when it is empty.
            if (sp!!.getValueString("user_name") != "") {
                binding!!.userMyProfile.text = sp!!.getValueString("user_name")
                binding!!.userMyProfile.contentDescription = sp!!.getValueString("user_name")
            } else {
                binding!!.userMyProfile.text = "Unknown"
            }
            // Refilled in place so the adapter, which wraps this list, sees the new purposes when
            // it is set again below.
            ecolanePurposeListValue.clear()
            for (xx in ecolanePurposeList) {
                ecolanePurposeListValue.add(xx.value)
            }
            if (ecolanePurposeListValue.size > 0){
                binding!!.mobilityAidDropProfile.visibility = View.VISIBLE
            }else{
                binding!!.mobilityAidDropProfile.visibility = View.GONE
            }
            myLog("profileMobilitycheck",ecolanePurposeListValue.toString())
            binding!!.autoCompleteMobilityProfile.setAdapter(adapterPurpose)
            // Same mapping as the first listener: text to index through indexOf, with a missing
            // label leaving the purpose values unchanged.
            binding!!.autoCompleteMobilityProfile.onItemClickListener =
                AdapterView.OnItemClickListener { parent, _, position, _ ->
                    val selectedItem = parent.getItemAtPosition(position).toString()

                    try {
                        val index = ecolanePurposeListValue.indexOf(selectedItem)
                        purposeCodeId = ecolanePurposeList[index].id?:""
                        purposeValue = ecolanePurposeList[index].value?:""
                    } catch (ex:Exception){
                        myLog("profileMobilitycheck","mobility error profile")
                    }
                    myLog("profileMobilitycheck",position.toString())
                    myLog("profileMobilitycheck",ecolaneBookingMobilityList.toString())
                    myLog("profileMobilitycheck",mobilityCodeTemp.toString())
                    myLog("profileMobilitycheck",mobilityLableTemp.toString())
                }
        }
        // First deletion step result. The lifecycle check skips values delivered while the
        // fragment is only STARTED, such as the last value LiveData replays to a new observer when
        // the view is recreated, so an old result does not start a second deletion.
        viewModel.deleteResponse.observe(viewLifecycleOwner) { response ->
            myLog("delete1", "response $response")
            if (this.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // On success, clears items and sends the second deletion request, with the
                // username and token both in the JSON body and in the query string; its result
                // comes back through sharedViewModel.deleteResponse2. On false, the info dialog
                // reports the error and hides the loader.
                if (response) {
                    items.clear()
                    try {
                        val tripDetails = JSONObject()
                        // A failure while filling the body is only logged; the request still goes
                        // out with whatever fields were added.
                        try {
                            //Input the values
                            tripDetails.put("Username", sp!!.getValueString("user_name"))
                            tripDetails.put("token", sp!!.getValueString("user_token"))
                        } catch (ex: Exception) {
                            myLog("delete1", "delete form failed")
                        }
                        myLog("delete1", "delete request prepared")
                        // Convert JSONObject to String
                        val jsonObjectString = tripDetails.toString()

                        val requestBody = jsonObjectString.toRequestBody("application/json".toMediaTypeOrNull())
                        sharedViewModel.accountDelete(rootUrl, "api/User/UserInActive?Username=${sp!!.getValueString("user_name")}&token=${sp!!.getValueString("user_token")}", requestBody)

                    } catch (e: Exception) {
                        myLog("delete1", "delete ex :" + e.message)
                    }

                } else {

                    showDialogPasswordReset("Something went wrong. Please try again later")

                }
            }
        }



        // Final deletion step. Whatever value arrives, the stored account data, tokens and shared
        // profile values are reset, and the success dialog is shown; its button navigates up. This
        // observer has no RESUMED check, unlike the other result observers.
        sharedViewModel.deleteResponse2.observe(viewLifecycleOwner) { response ->
            myLog("delete1", "response sharedViewModel $response")
            try {
                // Numeric ids are reset to 0 and identity, contact, password and token strings to
                // empty. The flags after the token block are set to fixed true or false values.
                sp!!.save("user_id", 0)
                sp!!.save("user_name", "")
                sp!!.save("user_token", "")
                sp!!.save("user_type", 0)
                sp!!.save("user_email", "")
                sp!!.save("user_phone", "")
                sp!!.save("user_refer", "")
                sp!!.save("user_password", "")
                sp!!.save("user_first_name", "")
                sp!!.save("user_last_name", "")
                sp!!.save("user_notes", "")
                sp!!.save("ecolane_jwt", "")
                sp!!.save("intro_view_fare", true)
                // The t_ keys are reset in their own try, so a failure there does not stop the
                // rest of the reset.
                try {
                    sp!!.save("t_value", "")
                    sp!!.save("t_expire", "")
                    sp!!.save("t_name", "")
                    sp!!.save("t_type", "")
                } catch (ex: Exception) {
                }
                ecolaneMyProfileName = ""
                ecolaneMyProfileEmail = ""
                ecolaneMyProfilePhone = ""
                sp!!.save("user_dialog_status", true)
                sp!!.save("show_dialog", false)
                sp!!.save("app_location_boolean", true)
                sp!!.save("saved_trip_boolean_loader", true)
                sp!!.save("redirectSmartServiceDebitOff", true)
                sp!!.save("firstTimeIllegalEntryStatus", true)
                sp!!.save("serviceCheck", false)
                // Resets in-memory state shared with other screens: the activity id, the saved
                // places list and the API-load flag.
                activityId = 0
                placeUserItemList.clear()
                preventThreadLoadApi = true
            } catch (ex: Exception) {
                try {
                    myLog("exception01", "logout sp catch logout:" + ex.message)
                } catch (ex2: Exception) {

                }
            }


            // Sets session_recheck_boolean before the success dialog opens; a failure in either
            // step is swallowed.
            try {
                //Open Dialog
                try {
                    sp!!.save("session_recheck_boolean", true)
                } catch (ex: Exception) {
                }
                showDialogPasswordResetSuccess("Your account has been removed successfully")
            } catch (ex: Exception) {

            }

        }



        // Result of the first password-change step. "success" moves on to the account update using
        // the updateApi built in the dialog; any other string is shown as a toast and the loader
        // is hidden. Values delivered while not RESUMED are skipped, as for deleteResponse.
        viewModel.changedPassword.observe(viewLifecycleOwner) { response ->
            myLog("ecoauth", "response  * $response")
            if (this.lifecycle.currentState == Lifecycle.State.RESUMED) {
                try {
                    if (response == "success") {
                        myLog("checkPassword", "password change ecolane success -- ")
                        val requestBody = updateApi.toString().toRequestBody("application/json".toMediaTypeOrNull())
                        accountViewModel.updateUserDetailsSSO(requestBody)

                    } else {
                        Toast.makeText(
                            requireContext(),
                            response,
                            Toast.LENGTH_LONG
                        ).show()
                        binding!!.loader.visibility = View.GONE
                        binding!!.loadingLay.visibility = View.GONE
                    }
                }catch (ex:Exception){

                }
            }
        }
        // Final password-change step for both paths, with or without a JWT. true stores
        // newPasswordTemp as the saved password, so the dialog's current-password check accepts it
        // next time; false resets newPasswordTemp to the saved password. Either way the loader is
        // hidden after the dialog is shown.
        accountViewModel.passwordChanged.observe(viewLifecycleOwner) { response ->
            myLog("ecoauth", "response $response")
            if (this.lifecycle.currentState == Lifecycle.State.RESUMED) {
                try {
                    if (response) {
                        sp!!.save("user_password", newPasswordTemp)

                        showDialogPasswordReset("Password updated successfully")

                    } else {
                        newPasswordTemp = sp!!.getValueString("user_password").toString()
                        showDialogPasswordReset("Failed to change password")

                    }
                    binding!!.loader.visibility = View.GONE
                    binding!!.loadingLay.visibility = View.GONE
                }catch (ex:Exception){

                }
            }
        }

        // Initial fill of the profile text from the data available now; the mobility config
        // observer repeats this once a fetch completes.
        if (ecolaneMyProfileName != "") {
            binding!!.nameMyProfile.text = ecolaneMyProfileName
            binding!!.nameMyProfile.contentDescription = ecolaneMyProfileName
        } else {
            binding!!.nameMyProfile.text = sp!!.getValueString("user_name")
        }
        if (ecolaneMyProfileEmail != "") {
            binding!!.emailMyProfile.text = ecolaneMyProfileEmail
            binding!!.emailMyProfile.contentDescription = ecolaneMyProfileEmail
        } else {
            binding!!.emailMyProfile.text = sp!!.getValueString("user_email")
        }
        myLog("checkphonenumfix",ecolaneMyProfilePhone)
        if (ecolaneMyProfilePhone != "") {
            binding!!.phoneNumView.visibility = View.VISIBLE
            binding!!.phoneMyProfile.text = ecolaneMyProfilePhone
            binding!!.phoneMyProfile.contentDescription = ecolaneMyProfilePhone
        } else {
            if (sp!!.getValueString("user_phone")!=""){
                binding!!.phoneNumView.visibility = View.VISIBLE
                binding!!.phoneMyProfile.text = sp!!.getValueString("user_phone")
                binding!!.phoneMyProfile.contentDescription = sp!!.getValueString("user_phone")
            }else{
                binding!!.phoneNumView.visibility = View.GONE
                binding!!.phoneMyProfile.text = sp!!.getValueString("user_phone")
            }
        }
        if (sp!!.getValueString("user_name") != "") {
            binding!!.userMyProfile.text = sp!!.getValueString("user_name")
            binding!!.userMyProfile.contentDescription = sp!!.getValueString("user_name")
        } else {
            binding!!.userMyProfile.text = "Unknown"
        }
        // Stored mode choices with their defaults: ride share defaults to true and the others to
        // false, so with nothing saved the screen starts with ride share selected.
        transitTrip = sp!!.getValueBoolean("bus", false)
        carSelected = sp!!.getValueBoolean("carFullTrip", false)
        bikeSelected = sp!!.getValueBoolean("bikeFullTrip", false)
        rideShareSelected = sp!!.getValueBoolean("rideShare", true)
        bikeShareSelected = sp!!.getValueBoolean("bikeShare", false)
        // Highlights and checks the restored choices; a button left unselected keeps its layout
        // styling.
        if (rideShareSelected) {
            rideShareSelected = true
            binding!!.rideShareBg.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.brand_primary
            )
            binding!!.rideShare.isChecked = true
        }
        if (bikeShareSelected) {
            bikeShareSelected = true
            binding!!.bikeShareBg.backgroundTintList = ContextCompat.getColorStateList(
                requireContext(),
                R.color.brand_primary
            )
            binding!!.bikeShare.isChecked = true
        }
        // Transit is always shown as checked. transitTrip is only read from "bus" and written back
        // unchanged.
        binding!!.prefTransit.isChecked = true
        binding!!.prefTransitBg.backgroundTintList =
            ContextCompat.getColorStateList(requireContext(), R.color.brand_primary)

        // Turning ride share on also turns bike share off and switches the radius slider to the
        // car range; turning it off leaves the slider as it is. After a click, at most one of the
        // two stays selected.
        binding!!.rideShare.setOnClickListener {

            if (!rideShareSelected) {
                if (bikeShareSelected) {
                    binding!!.bikeShareBg.backgroundTintList = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.purple_100
                    )
                    binding!!.bikeShare.isChecked = false
                    bikeShareSelected = false
                    binding!!.rideShareBg.backgroundTintList = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.brand_primary
                    )
                    binding!!.rideShare.isChecked = true
                    rideShareSelected = true
                    searchRadiusCar()
                } else {
                    binding!!.rideShareBg.backgroundTintList = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.brand_primary
                    )
                    binding!!.rideShare.isChecked = true
                    rideShareSelected = true
                    searchRadiusCar()
                }
            } else {
                binding!!.rideShareBg.backgroundTintList = ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.purple_100
                )
                binding!!.rideShare.isChecked = false
                rideShareSelected = false
            }
            // All five flags are saved together unless both modes are selected, which is only
            // logged. With neither selected, a snackbar asks for a mode and the empty choice is
            // still saved.
            if (bikeShareSelected && rideShareSelected) {
                myLog("danger", "pref both selected true")
            } else {
                if (!bikeShareSelected && !rideShareSelected) {
                    Snackbar.make(
                        binding!!.parentPreference,
                        "Please select mobility modes for better results",
                        Snackbar.LENGTH_LONG
                    ).show()
                }
                sp!!.save("bus", transitTrip)
                sp!!.save("carFullTrip", carSelected)
                sp!!.save("bikeFullTrip", bikeSelected)
                sp!!.save("rideShare", rideShareSelected)
                sp!!.save("bikeShare", bikeShareSelected)

            }
        }
        // Mirror of the ride-share toggle: turning bike share on clears ride share and switches
        // the slider to the bike range.
        binding!!.bikeShare.setOnClickListener {

            if (!bikeShareSelected) {
                if (rideShareSelected) {
                    binding!!.bikeShareBg.backgroundTintList = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.brand_primary
                    )
                    binding!!.bikeShare.isChecked = true
                    bikeShareSelected = true
                    binding!!.rideShareBg.backgroundTintList = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.purple_100
                    )
                    binding!!.rideShare.isChecked = false
                    rideShareSelected = false
                    searchRadiusBike()
                } else {
                    binding!!.bikeShareBg.backgroundTintList = ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.brand_primary
                    )
                    binding!!.bikeShare.isChecked = true
                    bikeShareSelected = true
                    searchRadiusBike()
                }
            } else {
                binding!!.bikeShareBg.backgroundTintList = ContextCompat.getColorStateList(
                    requireContext(),
                    R.color.purple_100
                )
                binding!!.bikeShare.isChecked = false
                bikeShareSelected = false
            }
            if (bikeShareSelected && rideShareSelected) {
                myLog("danger", "pref both selected true")
            } else {
                if (!bikeShareSelected && !rideShareSelected) {
                    Snackbar.make(
                        binding!!.parentPreference,
                        "Please select mobility modes for better results",
                        Snackbar.LENGTH_LONG
                    ).show()
                }
                sp!!.save("bus", transitTrip)
                sp!!.save("carFullTrip", carSelected)
                sp!!.save("bikeFullTrip", bikeSelected)
                sp!!.save("rideShare", rideShareSelected)
                sp!!.save("bikeShare", bikeShareSelected)
            }
        }

        // Each change the bus stop slider reports is stored in pref_bus_stop_distance.
        binding!!.sliderRadiusBusStop.addOnChangeListener { slider, value, fromUser ->
            myLog("test01", "bus stop $value")
            sp!!.save("pref_bus_stop_distance", value)

        }
        // Restores the bus stop radius after its listener is attached.
        binding!!.sliderRadiusBusStop.value = sp!!.getValueFloat("pref_bus_stop_distance")
        myLog("checkCrashValu", sp!!.getValueFloat("pref_distance").toString())

        // Picks the radius range from the restored mode and forces the stored pref_distance into
        // it. Ride share uses 1 to 3, so a stored 0.5 or 3.5 becomes 1, while 2.5 is kept. Bike
        // share uses 0.5 to 2, so a stored 2.5 or 0.2 becomes 0.5, while 1.5 is kept. With neither
        // selected, the slider keeps its layout settings.
        if (binding!!.rideShare.isChecked) {
            binding!!.startRideID.text = "1"
            binding!!.endRideID.text = "3"
            searchRadiusCar()
            // searchRadiusCar has already set the value to 1 and the range to 1–3; this applies
            // the stored value instead when it lies in range.
            if (sp!!.getValueFloat("pref_distance")<1f || sp!!.getValueFloat("pref_distance")>3f ){
                binding!!.sliderRadius.value = 1f
                sp!!.save("pref_distance", 1f)
            }else{
                binding!!.sliderRadius.value = sp!!.getValueFloat("pref_distance")
            }
        } else {
            // The stored value is clamped before searchRadiusBike resets the range, then applied
            // afterwards. An exception while setting it is swallowed, leaving the 0.5 that
            // searchRadiusBike set.
            if (binding!!.bikeShare.isChecked){
                if (sp!!.getValueFloat("pref_distance")>2f){
                    sp!!.save("pref_distance", 0.5f)
                }else if (sp!!.getValueFloat("pref_distance")<0.5f){
                    sp!!.save("pref_distance", 0.5f)
                }
                binding!!.startRideID.text = "0.5"
                binding!!.endRideID.text = "2"
                searchRadiusBike()
                try {
                    binding!!.sliderRadius.value = sp!!.getValueFloat("pref_distance")
                }catch (ex:Exception){
                }
            }
        }
        // Null when the device has no NFC hardware. It is used both to guard the NFC mode and to
        // hide that option.
        val nfcAdapter = NfcAdapter.getDefaultAdapter(requireContext())
        // A second SharedPreference over the same context, used for the validation mode keys.
        val sharedPreferences = SharedPreference(requireContext())

        // Each mode stores a name in setting_mode and a number in setting_mode_type: Bluetooth 2,
        // NFC 0, QR/Barcode 1. onDestroyView reads setting_mode to decide whether to restart the
        // smart service.
        binding!!.radioGroupMode.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.mode1 -> {
                    myLog("zig700", "mode ble")
                    sharedPreferences.save("setting_mode", "Bluetooth") // Save scanning mode
                    sharedPreferences.save("setting_mode_type", 2) // Save scanning mode
                    try {
                        // From VERSION_CODES.S on, the three runtime Bluetooth permissions are
                        // requested if any is missing; when all are granted, nothing more happens
                        // here. On older versions the user is asked to turn the adapter on
                        // instead. Either refusal falls back to QR/Barcode in the launcher
                        // callbacks.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {  // request runtime
                            // Check and request Bluetooth permissions for Android 12 and above
                            if (ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.BLUETOOTH_SCAN) != PackageManager.PERMISSION_GRANTED ||
                                ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.BLUETOOTH_ADVERTISE) != PackageManager.PERMISSION_GRANTED ||
                                ContextCompat.checkSelfPermission(requireContext(), android.Manifest.permission.BLUETOOTH_CONNECT) != PackageManager.PERMISSION_GRANTED) {
                                launchBluetoothHigher.launch(
                                    arrayOf(
                                        android.Manifest.permission.BLUETOOTH_SCAN,
                                        android.Manifest.permission.BLUETOOTH_ADVERTISE,
                                        android.Manifest.permission.BLUETOOTH_CONNECT
                                    )
                                )
                            }

                        } else {

                            // A missing Bluetooth service or adapter throws here, and the catch
                            // reports that the device lacks support; the mode stays saved as
                            // Bluetooth.
                            try {
                                val bluetoothManager =
                                    requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager           // request to enable bluetooth
                                val bluetoothAdapter = bluetoothManager.adapter

                                if (!bluetoothAdapter.isEnabled) {
                                    val enableBluetoothIntent =
                                        Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                                    launchBluetooth.launch(enableBluetoothIntent)
                                }
                            } catch (_: Exception) {
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.no_support),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                        }
                    } catch (ex: Exception) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.no_support),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                R.id.mode2 -> {
                    // NFC selected
                    myLog("zig700", "mode nfc")
                    sharedPreferences.save("setting_mode", "NFC")
                    sharedPreferences.save("setting_mode_type", 0)
                    // With NFC hardware that is switched off, the dialog offers the NFC settings
                    // screen. Without hardware only a toast is shown, and the mode is still saved
                    // as NFC.
                    if (nfcAdapter != null) {
                        if (!nfcAdapter.isEnabled) {
                            dialogBox()
                        }
                    } else {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.no_support_nfc),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

                R.id.mode3 -> {
                    // QR selected
                    myLog("zig700", "mode qr")
                    sharedPreferences.save("setting_mode", "QR/Barcode")
                    sharedPreferences.save("setting_mode_type", 1)
                }
            }
        }
        // Restores the radio selection after the group listener is attached. Checking a
        // RadioButton in the group fires that listener, so restoring Bluetooth repeats the
        // permission or enable request, and restoring NFC while it is off shows the dialog again.
        // An empty or unknown value checks nothing.
        val savedMode = sharedPreferences.getValueString("setting_mode")

        when (savedMode) {
            "Bluetooth" -> binding!!.mode1.isChecked = true
            "NFC" -> {
                // A saved NFC mode on a device without NFC is replaced by Bluetooth, both in the
                // view and in storage.
                if (nfcAdapter == null)
                {
                    binding!!.mode1.isChecked = true
                    binding!!.mode2.visibility = View.GONE
                    sharedPreferences.save("setting_mode", "Bluetooth")
                    sharedPreferences.save("setting_mode_type", 2)
                }else{
                    binding!!.mode2.isChecked = true
                }
            }
            "QR/Barcode" -> {
                binding!!.mode3.isChecked = true
            }
        }

        // Without NFC the NFC option is hidden, and any saved mode other than QR/Barcode,
        // including an empty one, becomes Bluetooth.
        if (nfcAdapter==null) {        // if NFC is not supported then hide it from setting mode also
            binding!!.mode2.visibility = View.GONE
            if (sharedPreferences.getValueString("setting_mode") == "QR/Barcode") {
                binding!!.mode3.isChecked = true
            } else {
                binding!!.mode1.isChecked = true
                sharedPreferences.save("setting_mode", "Bluetooth")
                sharedPreferences.save("setting_mode_type", 2)

            }

        }


        return binding!!.root

    }

    /**
     * Nulls the binding after super and closes any open dialog. The smart service is restarted
     * only for client type 2, in Bluetooth mode, with a non-empty user_token. QR/Barcode and NFC
     * do nothing here, and any exception in this block is swallowed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // Clear the binding reference
        binding = null
        dialog?.dismiss()
        try {
            if (globalClientType == 2) { // restart the smart service in Bluetooth mode for client type 2
                val sharedPreferences = SharedPreference(requireContext())
                when (sharedPreferences.getValueString("setting_mode")) {
                    "QR/Barcode" -> {
                    }

                    "Bluetooth" -> {
                        if (sharedPreferences.getValueString("user_token")!="") {
                            stopAndStartSmartService(requireContext(), "setting")
                        }

                    }

                    "NFC" -> {

                    }
                }
            }
        }catch (_: Exception){

        }
    }
    companion object {
        /**
         * Factory returning a new instance with no arguments.
         */
        fun create() = PreferenceRide()

    }
    /**
     * Request used only for the settings check below. It takes the interval and displacement from
     * the app constants and uses balanced power accuracy; fastestInterval is half the interval, so
     * 10000 ms gives 5000 ms.
     */
    private fun createLocationRequest(): LocationRequest {
        return LocationRequest.create().apply {
            interval = locationSetInterval
            fastestInterval = locationSetInterval / 2 // faster interval (milliseconds)
            priority = LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY
            smallestDisplacement = locationSmallestDisplacement // in meters
        }
    }
    /**
     * Asks the location settings client whether the device settings satisfy the request, and
     * passes a successful response to CheckLocationServiceCallback. On a resolvable failure with
     * resovle true, the system dialog is started for the activity with request code 1002, so its
     * result goes to the activity rather than this fragment.
     */
    fun checkLocationService(resovle:Boolean = true) {


        val locationRequest = createLocationRequest()
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)

        val client = LocationServices.getSettingsClient(requireActivity())
        val task = client.checkLocationSettings(builder.build())

        task.addOnSuccessListener(requireActivity()) { locationSettingsResponse ->
            CheckLocationServiceCallback(locationSettingsResponse)
        }

        task.addOnFailureListener(requireActivity()) { exception ->
            myLog("permissionCheck","failed")
            // Non-resolvable failures, and resolvable ones when resovle is false, are only logged.
            if (exception is ResolvableApiException && resovle) {

                try {
                    exception.startResolutionForResult(requireActivity(), 1002)
                } catch (sendEx: IntentSender.SendIntentException) {
                    myLog("location03","setting page catch "+sendEx.message)
                }
            }
        }
        // Only logs; success handling happens in the success listener above.
        task.addOnCompleteListener {
            if (it.isSuccessful){
                myLog("permissionCheck","addOnCompleteListener")
            }
        }
    }
    /**
     * Non-cancelable prompt shown when NFC mode is chosen while NFC is off. Accept shows a toast
     * and opens the system NFC settings; cancel just closes it. The mode stays NFC either way.
     */
    private fun dialogBox() {
        try {
            dialog?.dismiss()
            dialog = Dialog(requireContext())
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog!!.setContentView(R.layout.webkit_permission_dialog)
            dialog!!.setCancelable(false)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.findViewById<TextView>(R.id.c_title).text = "NFC Disabled"
            dialog!!.findViewById<TextView>(R.id.c_content).text = "To use nfc validation, Please turn on NFC from settings"
            dialog!!.findViewById<MaterialButton>(R.id.c_accept).apply {
                setOnClickListener {
                    dialog!!.dismiss()
                    try {
                        Toast.makeText(
                            requireContext(),
                            "NFC is not enabled. Please enable NFC in SETTINGS->NFC",
                            Toast.LENGTH_LONG
                        ).show()
                        startActivity(Intent(Settings.ACTION_NFC_SETTINGS))
                    } catch (ex: Exception) {
                        myLog("test001", "" + ex.message)
                    }
                }
            }
            dialog!!.findViewById<MaterialButton>(R.id.c_cancel).apply {
                setOnClickListener {
                    dialog!!.dismiss()
                }
            }
            dialog!!.show()
        } catch (ex: Exception) {
            myLog("test001", "" + ex.message)
        }
    }

    /**
     * Switches the shared radius slider to the car range: labels 1 and 3, value reset to 1, steps
     * of 0.5 from 1 to 3. The value is set before the bounds. Each call attaches one more change
     * listener that stores moves in pref_distance, and exceptions are logged.
     */
    private fun searchRadiusCar() {
        binding!!.startRideID.text = "1"
        binding!!.endRideID.text = "3"
        try {
            binding!!.sliderRadius.value = 1f
            binding!!.sliderRadius.stepSize = .5f
            binding!!.sliderRadius.valueFrom = 1f
            binding!!.sliderRadius.valueTo = 3f

            binding!!.sliderRadius.addOnChangeListener { slider, value, fromUser ->
                myLog("test01", "bus stop $value")
                sp!!.save("pref_distance", value)
            }
        } catch (ex: Exception) {
            myLog("exception share slide", ex.toString())
        }
    }

    /**
     * Bike counterpart: labels 0.5 and 2, value 0.5, steps of 0.5 from 0.5 to 2, again adding a
     * pref_distance listener per call. Both helpers write the same key, so the stored distance
     * follows the slider in whichever range is active.
     */
    private fun searchRadiusBike() {
        binding!!.startRideID.text = "0.5"
        binding!!.endRideID.text = "2"
        try {
            binding!!.sliderRadius.value = 0.5f
            binding!!.sliderRadius.stepSize = .5f
            binding!!.sliderRadius.valueFrom = 0.5f
            binding!!.sliderRadius.valueTo = 2f
            binding!!.sliderRadius.addOnChangeListener { slider, value, fromUser ->
                myLog("test01", "bike stop $value")
                sp!!.save("pref_distance", value)
            }
        } catch (ex: Exception) {
            myLog("exception share slide", ex.toString())
        }
    }

    /**
     * Registered in a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires. A refused enable request switches the mode to
     * QR/Barcode in the view and in storage; checking mode3 also runs the group listener, which
     * saves the same values.
     */
    private val launchBluetooth = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->              // if active bluetooth request return true or false in this line
        if (result.resultCode == Activity.RESULT_OK) {
            // Bluetooth is enabled
        } else {
            // Bluetooth is not enabled
            myLog("zig700", "mode qr : forced")
            binding!!.mode3.isChecked = true
            val sharedPreferences = SharedPreference(requireContext())
            sharedPreferences.save("setting_mode", "QR/Barcode") // Save scanning mode
            sharedPreferences.save("setting_mode_type", 1) // Save scanning modes

        }
    }
    /**
     * Starts from isNotEmpty, so an empty result counts as denied; otherwise every requested
     * permission must be granted. Any denial falls back to QR/Barcode, like the enable launcher.
     */
    private val launchBluetoothHigher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->        // if enable permission request return true or false in this line
        var allPermissionsGranted = permissions.isNotEmpty()
        for (entry in permissions.entries) {
            myLog("test006", "${entry.key} = ${entry.value}")
            allPermissionsGranted = allPermissionsGranted && entry.value
        }
        if (allPermissionsGranted) {
            // All permissions are granted
        } else {
            binding!!.mode3.isChecked = true
            val sharedPreferences = SharedPreference(requireContext())
            sharedPreferences.save("setting_mode", "QR/Barcode") // Save scanning mode
            sharedPreferences.save("setting_mode_type", 1) // Save scanning modes
        }
    }
    /**
     * Bottom-anchored, non-cancelable confirmation for account removal. Accept shows the loader
     * and starts the first step: with an ecolane JWT, the ecolane account is deleted first with
     * the body {"platform":"android"}; without one, deleteZigAccountAlone is called. The observers
     * in onCreateView continue the chain.
     */
    private fun dialogBoxDeleteConfirm() {
        try {
            dialog?.dismiss()
            dialog = Dialog(requireContext())
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding =
                DialogConfirmRemoveAccountBinding.inflate(
                    layoutInflater
                )
            dialog!!.setContentView(binding.root)
            dialog!!.setCancelable(false)
            dialog!!.window!!.setGravity(Gravity.BOTTOM)

            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Start the animation of the tripDeleteInside drawable
            try {
                // Starts the drawable's animation; if the cast fails, the error is logged and the
                // dialog still opens.
                val tripDeleteInside = binding.tripDeleteInside
                val drawable = tripDeleteInside.drawable
                (drawable as Animatable).start()
            } catch (ex: Exception) {
                myLog("danger", "02:${ex.message}")
            }
            binding.cAccept.setOnClickListener {
                dialog!!.dismiss()
                // Qualified with this@PreferenceRide because the local binding here belongs to the
                // dialog.
                this@PreferenceRide.binding!!.loader.visibility = View.VISIBLE
                this@PreferenceRide.binding!!.loadingLay.visibility = View.VISIBLE
                this@PreferenceRide.binding!!.loader.startAnimation(                            // starting slide animation
                    AnimationUtils.loadAnimation(
                        requireContext(),
                        R.anim.loading_infinity
                    )
                )
                if (sp!!.getValueString("ecolane_jwt")!="") {
                    myLog("checkAccountRemove","jwt is available first delete ecolane account")
                    try {
                        val userDetails = JSONObject()
                        try {
                            // Add key-value pairs to the JSONObject
                            userDetails.put("platform", "android")
                        } catch (ex: Exception) {
                            myLog("delete1", "delete ecolane:" + "$userDetails")
                        }

                        // Convert JSONObject to String
                        val jsonObjectString = userDetails.toString()

                        // Convert the JSON string to a RequestBody
                        val requestBody =
                            jsonObjectString.toRequestBody("application/json".toMediaTypeOrNull())

                        myLog("checkRemoveAcc", "Object created : $userDetails")

                        viewModel.deleteEcolaneAccount("Bearer ${sp!!.getValueString("ecolane_jwt")}" ,requestBody)
                    } catch (e: Exception) {
                        myLog("delete1", "delete ex2 :" + e.message)
                    }
                }else{
                    myLog("checkAccountRemove","jwt is not available delete zig account alone")
                    viewModel.deleteZigAccountAlone()
                }



            }

            binding.cCancel.setOnClickListener {
                dialog!!.dismiss()
            }
            dialog!!.show()


        } catch (ex: Exception) {
            myLog("exception01", "logout dialog: " + ex.message)
        }


    }
    /**
     * Password change sheet. Accept checks, in order, that the trimmed current password has at
     * least 8 characters, the new one has at least 8, the current matches the stored password, and
     * the new one differs from the current. The first failing rule shows its toast and the sheet
     * stays open. Only when all checks pass and the network is up does a request start and the
     * sheet close.
     */
    private fun changePassword(){                                                           // show dialog for edit password

        try {
            dialog?.dismiss()
            dialog = Dialog(requireContext())
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding =                           // getting binder value
                DialogChangePasswordBinding.inflate(
                    layoutInflater
                )
            dialog!!.setContentView(binding.root)           // set binder value
            dialog!!.setCancelable(false)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.setGravity(Gravity.BOTTOM)


            binding.btnClose.setOnClickListener {     // alert dialog close button clicked
                dialog!!.dismiss()
            }
            binding.cAccept.setOnClickListener {
                if (binding.userCurrentPasswordEdit.text.toString().trim().length<8){          // password validation
                    Toast.makeText(requireContext(), "Your current password must be at least 8 characters", Toast.LENGTH_LONG).show()
                }else if (binding.userNewPasswordEdit.text.toString().trim().length<8){
                    Toast.makeText(requireContext(), "Your new password must be at least 8 characters", Toast.LENGTH_LONG).show()
                }else if (binding.userCurrentPasswordEdit.text.toString().trim()!= sp!!.getValueString("user_password")){
                    Toast.makeText(requireContext(), "Your current password was incorrect", Toast.LENGTH_LONG).show()
                }else if (binding.userCurrentPasswordEdit.text.toString().trim()==binding.userNewPasswordEdit.text.toString().trim()){
                    Toast.makeText(requireContext(), "Your current password and new password are same", Toast.LENGTH_LONG).show()
                }else{
                    if (isNetworkConnected(requireContext())) { // if  network is available
                        // This comparison uses the raw text, unlike the trimmed one above, so an
                        // entry with leading or trailing spaces lands in the else branch with the
                        // incorrect-password toast.
                        if (sp!!.getValueString("user_password")==binding.userCurrentPasswordEdit.text.toString()) {    // local check
                            newPasswordTemp = binding.userNewPasswordEdit.text.toString().trim()
                            this@PreferenceRide.binding!!.loader.visibility = View.VISIBLE
                            this@PreferenceRide.binding!!.loadingLay.visibility = View.VISIBLE
                            this@PreferenceRide.binding!!.loader.startAnimation(                            // starting slide animation
                                AnimationUtils.loadAnimation(
                                    requireContext(),
                                    R.anim.loading_infinity
                                )
                            )

                            // updateApi is built first because both paths end with
                            // updateUserDetailsSSO sending it: at once when there is no JWT, or
                            // from the changedPassword observer after ecolane reports success.
                            try {
                                updateApi = JSONObject()
                                //Input the values
                                updateApi!!.put("UserId",  sp!!.getValueInt("user_id"))
                                updateApi!!.put("Username",  sp!!.getValueString("user_name")!!.trim())
                                updateApi!!.put("Password", binding.userNewPasswordEdit.text.toString().trim())
                                updateApi!!.put("EmailId",  sp!!.getValueString("user_email"))


                            } catch (e: JSONException) {
                                e.printStackTrace()

                            }
                            try {
                                val userDetails = JSONObject()
                                try {
                                    // Add key-value pairs to the JSONObject
                                    userDetails.put("oldPassword", binding.userCurrentPasswordEdit.text.toString().trim())
                                    userDetails.put("newPassword", binding.userNewPasswordEdit.text.toString().trim())
                                } catch (ex: Exception) {
                                    myLog("ecoauth", "delete ecolane failed")
                                }

                                // Convert JSONObject to String
                                val jsonObjectString = userDetails.toString()

                                // Convert the JSON string to a RequestBody
                                val requestBody =
                                    jsonObjectString.toRequestBody("application/json".toMediaTypeOrNull())

                                myLog("checkPassword", "API call started")
                                // With an ecolane JWT, the password is first changed there, using
                                // oldPassword and newPassword. Without one, only the account
                                // update is sent, and passwordChanged reports the result.
                                if (sp!!.getValueString("ecolane_jwt")!="") {
                                    viewModel.changePassword(
                                        "Bearer ${sp!!.getValueString("ecolane_jwt")}",
                                        requestBody
                                    )
                                }else{
                                    myLog("checkPassword", "No JWT trying zig change password")
                                    val requestBody = updateApi.toString().toRequestBody("application/json".toMediaTypeOrNull())
                                    accountViewModel.updateUserDetailsSSO(requestBody)

                                }

                            } catch (e: Exception) {
                                myLog("ecoauth", "delete ex2 :" + e.message)
                            }
                            // The sheet closes once the request is sent; the fragment's loader
                            // stays up until an observer hides it.
                            dialog!!.dismiss()
                        }else{
                            this@PreferenceRide.binding!!.loader.visibility = View.GONE
                            this@PreferenceRide.binding!!.loadingLay.visibility = View.GONE
                            myLog("checkPassword","Your current password is incorrect")
                            Toast.makeText(requireContext(), "Your current password is incorrect ", Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(requireContext(), "No Internet connection. Please turn on WiFi or enable data.", Toast.LENGTH_SHORT).show()
                    }
                }
            }

            dialog!!.show()
        } catch (ex: Exception) {
            myLog("ble009", "dialog info failed")
        }



    }

    /**
     * General info dialog used for offline notices, errors and password results. It hides the
     * loader, replaces any open dialog, and its only button closes it.
     */
    private fun showDialogPasswordReset(message: String) {

        binding!!.loader.visibility = View.GONE
        binding!!.loadingLay.visibility = View.GONE
        try {
            binding!!.loader.visibility = View.GONE
            binding!!.loadingLay.visibility = View.GONE
            dialog?.dismiss()
            dialog = Dialog(requireContext())
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding3 =
                DialogInfoBinding.inflate(
                    layoutInflater
                )
            dialog!!.setContentView(binding3.root)
            dialog!!.setCancelable(false)
            dialog!!.window!!.setGravity(Gravity.BOTTOM)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            binding3.cTitle.text = message
            binding3.cAccept.setOnClickListener {
                binding!!.loader.visibility = View.GONE
                binding!!.loadingLay.visibility = View.GONE
                dialog!!.dismiss()
            }
            dialog!!.show()


        } catch (ex: Exception) {
            try {
                myLog("exception01", "info dialog: " + ex.message)
            } catch (_: Exception) {

            }


        }

    }

    /**
     * Same dialog as showDialogPasswordReset, except that closing it also navigates up; it is used
     * after account removal so the user leaves this screen.
     */
    private fun showDialogPasswordResetSuccess(message: String) {

        binding!!.loader.visibility = View.GONE
        binding!!.loadingLay.visibility = View.GONE
        try {
            binding!!.loader.visibility = View.GONE
            binding!!.loadingLay.visibility = View.GONE
            dialog?.dismiss()
            dialog = Dialog(requireContext())
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding4 =
                DialogInfoBinding.inflate(
                    layoutInflater
                )
            dialog!!.setContentView(binding4.root)
            dialog!!.setCancelable(false)
            dialog!!.window!!.setGravity(Gravity.BOTTOM)
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            binding4.cTitle.text = message
            binding4.cAccept.setOnClickListener {
                binding!!.loader.visibility = View.GONE
                binding!!.loadingLay.visibility = View.GONE
                dialog!!.dismiss()
                findNavController().navigateUp()                               // remove option
            }
            dialog!!.show()


        } catch (ex: Exception) {
            try {
                myLog("exception01", "info dialog: " + ex.message)
            } catch (_: Exception) {

            }


        }

    }





}
