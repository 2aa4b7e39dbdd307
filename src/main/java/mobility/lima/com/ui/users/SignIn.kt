/*
 * Runs the sign-in screen: it checks the typed username and password, posts them as JSON through
 * AccountViewModel, and reacts to the LiveData results the view model sends back. A successful
 * response writes the user's profile and session flags into SharedPreference, resets shared device
 * and ID-verification globals, and can restart the smart service once. The screen then shows a
 * success dialog or pops back. Failures and validation errors go through showSnackbar, which hides
 * the loader and re-enables the sign-in button. The shared login flags are reset each time the
 * view is created. onDestroyView dismisses both dialogs and nulls the binding, so every
 * `binding!!` here assumes the view is still alive.
 */
package mobility.lima.com.ui.users

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.Seat.TarcTicketsFare
import mobility.lima.com.api.rootUrlV3
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.bibo.globalDeviceAddress
import mobility.lima.com.bibo.globalDeviceAddressOnew
import mobility.lima.com.bibo.inOutData
import mobility.lima.com.bibo.oregonAutoStartService
import mobility.lima.com.bibo.oregonLoginValidation
import mobility.lima.com.bibo.stopAndStartSmartService
import mobility.lima.com.bibo.x4maasServiceEnable
import mobility.lima.com.databinding.DialogInfoBinding
import mobility.lima.com.databinding.UserSignInBinding
import mobility.lima.com.ui.globalIdVerificationDetails
import mobility.lima.com.ui.idNotVerifiedStatus
import mobility.lima.com.ui.microtransit
import mobility.lima.com.ui.home.SuggestedRouteViewModel
import mobility.lima.com.ui.home.activityId
import mobility.lima.com.ui.home.baseUrl
import mobility.lima.com.ui.home.hideKeyboard
import mobility.lima.com.ui.home.placeUserItemList
import mobility.lima.com.ui.home.system_id
import mobility.lima.com.ui.home.token
import mobility.lima.com.ui.home.version
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.fadeInUI
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.popItUI
import mobility.lima.com.utils.slideUpUI
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed even though
 * the fragment and its view models remain.
 */
class SignIn : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; the click handlers and observers reach the
     * views through it with `!!`.
     */
    private var binding: UserSignInBinding? = null
    private lateinit var accountViewModel: AccountViewModel
    private lateinit var viewModelSuggestedRoute: SuggestedRouteViewModel
    /**
     * Created from requireContext() in onCreateView; all session keys written below go through
     * this wrapper.
     */
    var sp: SharedPreference? = null
    /**
     * Holds the success dialog apart from the error dialog in `dialog`, so each can be dismissed
     * and replaced on its own and both are dismissed in onDestroyView.
     */
    private var dialoglogged: android.app.Dialog? = null
    var dialog: android.app.Dialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = UserSignInBinding.inflate(inflater, container, false)
        // Scoped to the fragment, not the view, so the view model outlives a view rebuild; a
        // LiveData observer added to a new view receives the last value already posted.
        accountViewModel = ViewModelProvider(this)[AccountViewModel::class.java]

        sp= SharedPreference(requireContext())

        viewModelSuggestedRoute = ViewModelProvider(this)[SuggestedRouteViewModel::class.java]

        // These shared login flags are reset on every view creation so state from an earlier
        // attempt does not affect the signInErrorPop check below.
        oregonLoginValidation=false
        isEcolaneLoggedIn=false
        isX4MaaSLoggedIn=false


        // Staggered entry animations with delays from 300 to 1400 ms; any failure is ignored so
        // the screen still builds.
        try {
            slideUpUI(binding!!.userNameMessage, 500)
            slideUpUI(binding!!.userPasswordMessage, 600)
            slideUpUI(binding!!.signInButton, 800)
            slideUpUI(binding!!.signUpButton, 1000)
            slideUpUI(binding!!.forgotPasswordButton, 1200)
            fadeInUI(binding!!.test1, 1400)
            fadeInUI(binding!!.idLogo1, 1000)
            fadeInUI(binding!!.loginDes, 1000)
            popItUI(binding!!.fabClose, 300)
        }
        catch (e: Exception){}



        // Shows the success dialog only while the view is RESUMED and sign-in is still the current
        // destination, so a late or redelivered value does not open it on another screen.
        accountViewModel.ecolaneLoginResponse.observe(viewLifecycleOwner ) {
            myLog("ecoauth","ecolane login response - navigate up : $it")
                if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                    if (findNavController().currentDestination!!.id == R.id.nav_sign_in) {
                        myLog("checkLoginwassuccess", "logged in 3")
                        dialogMessageloggedIn("loggedIn")
                    }
                }
        }

        // sign-in response
        accountViewModel.userData.observe(viewLifecycleOwner) {
            // Result of the manual sign-in request posted from the sign-in button handler.
            myLog("checkSignInWithZig","observe userData $it")
            myLog("zig200","exp : "+ tempErrorMessage)
            myLog("ecoauth",it.toString())
            // Both capitalisations of the OK message count as success; any other message,
            // including null, takes the error branch.
            if(it.message == "Ok" || it.message == "OK") {
                // Marks the user as signed in and clears the stored device addresses before the
                // new session starts.
                inOutData = "IN"
                globalDeviceAddress = ""
                globalDeviceAddressOnew = ""
                sp!!.save("user_id", it.userId)
                sp!!.save("user_name", it.username)
                // The password is read from the input field, not from the response, so it must
                // still hold the submitted value when this runs.
                sp!!.save("user_password", binding!!.passwordEditText.text.toString().trim())
                sp!!.save("user_token", it.token)
                // user_type 0 is written for this login path; clearAllEcolaneValues writes the
                // same value when it resets.
                sp!!.save("user_type", 0)
                sp!!.save("user_email", it.userEmail)
                sp!!.save("user_phone", it.userPhone)
                // The string concatenation always stores a String; a null refer code is stored as
                // the text "null".
                sp!!.save("user_refer", "" + it?.userReferCode)
                sp!!.save("user_profile_id", it.profileId)
                myLog("user03","" + it?.profileId)
                // Session flags are set back to their start-of-session values for the new user.
                sp!!.save("session_recheck_boolean", true)
                sp!!.save("redirectSmartServiceDebitOff", true)
                sp!!.save("serviceCheck", false)
                sp!!.save("firstTimeIllegalEntryStatus", true)
                sp!!.save("s_activate_api", true)
                sp!!.save("beverage_temp_selection", "")
                try {
                    // Local ticket records are deleted on every successful sign-in; a failure here
                    // is ignored so the login still completes.
                    TarcTicketsFare().deleteTicketRecords(requireContext())
                }catch (e:Exception){}

                // restart the smart service once if it was flagged to auto start
                if(oregonAutoStartService){
                    // The flag is cleared before the restart, so the smart service is restarted at
                    // most once per flagged sign-in.
                    oregonAutoStartService = false
                    try {
                        stopAndStartSmartService(requireContext(), "sign in")
                    }catch (e:Exception){}
                }

                myLog("ecoauth","zig login success ")
                myLog("checkUserActive","hit ecolane login in login page")
                myLog("checkSignInWithZig","observe userData is OK so dont hit ecolane login successfully")
                myLog("checkSignInWithZig","just show login success")
                // This path does not navigate itself; the dialog's Accept button pops back to the
                // previous screen.
                dialogMessageloggedIn("Successfully logged in")
                // The logout menu is enabled only when the response carried a non-empty token.
                if(sp!!.getValueString("user_token") != ""){
                    (activity as MainActivity).logoutMenu(true)
                }
                // ID verification
                idNotVerifiedStatus=true
                globalIdVerificationDetails = ""
            }
            else {
                myLog("ecoauth","zig login failed : "+it?.message+" : let us check exisiting ecolane user")
                myLog("checkSignInWithZig","login is not ok")
                // This check only logs; the server message itself is shown in the dialog below.
                if ("InValid Password"==it?.message) {
                    myLog("checkSnackFrom", "from 2 Please enter valid password")
                }
                myLog("checkSignInWithZig","dont hit ecolane show error msg")
                // A null or empty message falls back to generic text, so the dialog never has an
                // empty title.
                if(it?.message.isNullOrEmpty()){
                    showSnackbar("Something went wrong")
                }else {
                    showSnackbar(it?.message)
                }
            }
        }




        // Any value from autoRegister while RESUMED is treated as a failure: the loader is hidden,
        // an error is shown and the Ecolane and user data are wiped.
        accountViewModel.autoRegister.observe(viewLifecycleOwner) {
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                binding!!.loader.visibility = View.GONE
                binding!!.loadingLay.visibility = View.GONE
                showSnackbar("Something went wrong. Please try again later")
                clearAllEcolaneValues()
            }
        }




        //ECOLANE LOG REPORT
        accountViewModel.ecolaneReportLog.observe(viewLifecycleOwner) {
            // The report is sent only while the screen is in front; a failure is logged and does
            // not reach the user.
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                myLog("ecolaneLogReport","log started")
                try {
                    SmartService().ecolaneLogReport(requireContext(),it.toString())
                    myLog("ecolaneLogReport","log sent ")
                }
                catch (ex: Exception){
                    myLog("ecolaneLogReport","log failed "+ex.message)
                }
            }
        }





        //ECOLANE CHECK
        accountViewModel.allowLogin.observe(viewLifecycleOwner) {
                // The observer removes itself before navigating, so allowLogin triggers navigateUp
                // at most once per view, even if the value is posted again.
                accountViewModel.allowLogin.removeObservers(viewLifecycleOwner)
                myLog("checkGoBack","came 4 "+isX4MaaSLoggedIn+" "+isEcolaneLoggedIn)
                findNavController().navigateUp()
        }
        accountViewModel.signInErrorPop.observe(viewLifecycleOwner) {
            if(viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                myLog("checkSnackFrom","from 1 "+it)
                myLog("checkGoBack","came 40 "+isX4MaaSLoggedIn+" "+isEcolaneLoggedIn)

                    // The error is shown only when both services report logged in or no
                    // ecolane_token is stored; for example, with a stored token and
                    // isX4MaaSLoggedIn false, the message is suppressed.
                    if ((isEcolaneLoggedIn && isX4MaaSLoggedIn) || sp!!.getValueString("ecolane_token").toString() == "") {

                        // Both flags are reset once the error is shown, so the next error pop
                        // evaluates fresh state.
                        isX4MaaSLoggedIn = false
                        isEcolaneLoggedIn = false

                        showSnackbar(it.toString())

                    }

            }
        }




        // auto sign-in response
        accountViewModel.userDataAuto.observe(viewLifecycleOwner) {
            // Result of an automatic sign-in; the temporary Ecolane credentials are cleared first,
            // whatever the outcome.
            myLog("zig200","exp : "+ tempErrorMessage)
            ecolaneTempUserName=""
            ecolaneTempPasswordName=""
            myLog("ecoauth","success final : "+it)
            // The success branch stores the same keys as the manual path, including the password
            // from the input field.
            if(it.message == "Ok" || it.message == "OK") {
                inOutData = "IN"
                globalDeviceAddress = ""
                globalDeviceAddressOnew = ""
                sp!!.save("user_id", it.userId)
                sp!!.save("user_name", it.username)
                sp!!.save("user_password", binding!!.passwordEditText.text.toString().trim())
                sp!!.save("user_token", it.token)
                sp!!.save("user_type", 0)
                sp!!.save("user_email", it.userEmail)
                sp!!.save("user_phone", it.userPhone)
                sp!!.save("user_refer", "" + it?.userReferCode)
                sp!!.save("user_profile_id", it.profileId)
                myLog("user03","" + it?.profileId)
                sp!!.save("session_recheck_boolean", true)
                sp!!.save("redirectSmartServiceDebitOff", true)
                sp!!.save("serviceCheck", false)
                sp!!.save("firstTimeIllegalEntryStatus", true)
                sp!!.save("s_activate_api", true)
                sp!!.save("beverage_temp_selection", "")
                try {
                    TarcTicketsFare().deleteTicketRecords(requireContext())
                }catch (e:Exception){}

                // restart the smart service once if it was flagged to auto start
                if(oregonAutoStartService){
                    oregonAutoStartService = false
                    try {
                        stopAndStartSmartService(requireContext(), "sign in")
                    }catch (e:Exception){}
                }

                // Unlike the manual path, this one navigates up directly without a dialog, guarded
                // so it only pops while sign-in is on top.
                if (findNavController().currentDestination!!.id == R.id.nav_sign_in) {
                    myLog("checkLoginwassuccess", "logged in 2")
                    myLog("checkGoBack", "came 1")
                    findNavController().navigateUp()
                }
                if(sp!!.getValueString("user_token") != ""){
                    (activity as MainActivity).logoutMenu(true)
                }
                // ID verification
                idNotVerifiedStatus=true
                globalIdVerificationDetails = ""
            }else {
                // On failure, a token already stored from an earlier login is treated as logged
                // in, so the success dialog is shown instead of an error.
                myLog("ecoauth","zig login failed : "+it?.message)
                if(sp!!.getValueString("user_token") != ""){
                    myLog("checkLoginwassuccess","logged in 1")
                    dialogMessageloggedIn("loggedIn")
                }
            }
        }




        //TO CHECK ALL ENTERED DETAILS IS VALID
        binding!!.signInButton.setOnClickListener {
            // Runs the chain of input checks; only when all of them pass is the request posted.
            hideKeyboard(requireContext(), it)
            // First gate: name not empty, password longer than zero, and no space left inside the
            // trimmed name. `trim { it <= ' ' }` strips leading and trailing characters at or
            // below space, so " bob " passes and "bo b" does not.
            if (binding!!.nameEditText.text.toString() != "" && binding!!.passwordEditText.text ?.length!! > 0 && !binding!!.nameEditText.text.toString().trim { it <= ' ' }.contains(" ")) {
                // When offline, showSnackbar reports it and also restores the loader and button
                // state.
                if (!isNetworkConnected(requireContext()))
                {
                    myLog("checkSnackFrom","from 7 "+ getString(R.string.no_internet))
                    showSnackbar(getString(R.string.no_internet))
                }
                else {
                    // The loader is shown and the button disabled before the detailed checks; each
                    // failing check below that calls showSnackbar undoes both.
                    binding!!.loader.visibility=View.VISIBLE
                    binding!!.loadingLay.visibility=View.VISIBLE
                    binding!!.loader.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.loading_infinity))
                    binding!!.signInButton.isEnabled=false
                    if (binding!!.nameEditText.text.toString().trim { it <= ' ' }.isNotEmpty() && binding!!.nameEditText.text.toString().trim { it <= ' ' } != "" && !TextUtils.isEmpty(binding!!.nameEditText.text.toString().trim { it <= ' ' })
                        && !binding!!.nameEditText.text.toString().trim { it <= ' ' }.contains(" ")
                    )
                    {

                        if (binding!!.nameEditText.text.toString().trim { it <= ' ' }.contains(" ")) {
                            myLog("checkSnackFrom","from 3 "+ getString(R.string.sign_up_user_name_no_spaces))
                            showSnackbar(getString(R.string.sign_up_user_name_no_spaces))
                            binding!!.nameEditText.requestFocus()
                        }
                        else if(binding!!.nameEditText.text.toString().length<3){
                            myLog("checkSnackFrom","from 4 "+ getString(R.string.sign_up_user_name_have_at_least_char))
                            showSnackbar(getString(R.string.sign_up_user_name_have_at_least_char))
                            binding!!.nameEditText.requestFocus()
                        }
                        else {
                            // Only spaces left inside the password after trimming are rejected;
                            // outer spaces are dropped when the request is built.
                            if (binding!!.passwordEditText.text.toString().trim().contains(" ")) {
                                myLog("checkSnackFrom","from 5 "+ getString(R.string.sign_up_password_no_spaces))
                                showSnackbar(getString(R.string.sign_up_password_no_spaces))
                                binding!!.passwordEditText.requestFocus()
                            } else {
                                // The minimum of 3 characters is checked on the raw password text,
                                // including any outer spaces.
                                if(binding!!.passwordEditText.text.toString().length<3){
                                    binding!!.passwordEditText.requestFocus()
                                    myLog("checkSnackFrom","from 6 "+ getString(R.string.sign_up_password_have_at_least_char))
                                    showSnackbar(getString(R.string.sign_up_password_have_at_least_char))
                                }
                                else {
                                    binding!!.loader.visibility=View.VISIBLE
                                    binding!!.loadingLay.visibility=View.VISIBLE
                                    binding!!.loader.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.loading_infinity))
                                        // Builds {"username": ..., "password": ...} from the
                                        // trimmed field values; only the username is logged.
                                        var jsonBody: JSONObject?=null
                                        try {
                                            jsonBody = JSONObject();
                                            jsonBody.put("username", binding!!.nameEditText.text.toString().trim())
                                            jsonBody.put("password", binding!!.passwordEditText.text.toString().trim())
                                            myLog("ecoauth","zig login request :"+jsonBody.optString("username")+" ")
                                        } catch (e: JSONException) {
                                            e.printStackTrace()
                                            myLog("zig200","login request :"+e.message+" ")
                                        }
                                        binding!!.loader.visibility = View.VISIBLE
                                        binding!!.loadingLay.visibility = View.VISIBLE
                                        binding!!.loader.startAnimation(
                                            AnimationUtils.loadAnimation(
                                                requireContext(), R.anim.loading_infinity
                                            )
                                        )
                                        binding!!.signInButton.isEnabled = false
                                        // The JSON is serialised to a string and sent as an
                                        // application/json body.
                                        val body = jsonBody.toString()
                                        myLog("signIncheckZig","sign in request prepared")
                                        val requestBody =
                                            body.toRequestBody("application/json".toMediaTypeOrNull())
                                        val sign_In_url = "api/Users"
                                        // The request goes to rootUrlV3 with the path "api/Users";
                                        // the reply arrives through the userData observer above.
                                        accountViewModel.postSignInApiCall(rootUrlV3,sign_In_url,requestBody,requireContext())

                                }
                            }
                        }
                    }
                    else if (TextUtils.isEmpty(binding!!.nameEditText.text.toString().trim { it <= ' ' })) {
                        showSnackbar("Enter username")
                        binding!!.nameEditText.requestFocus()
                    }
                    else if (TextUtils.isEmpty(binding!!.passwordEditText.text.toString())) { binding!!.passwordEditText.requestFocus() }
                }
            }
            else if (binding!!.nameEditText.text.toString() != ""  && !binding!!.nameEditText.text.toString().trim { it <= ' ' }.contains(" ")){
                // An empty password field gives "Enter password".
                if(binding!!.passwordEditText.text.toString() ==""){
                    myLog("checkSnackFrom","from 9 Enter password")
                    showSnackbar("Enter password")
                }else {
                    myLog("checkSnackFrom","from 10 Please enter valid password")
                    showSnackbar("Please enter valid password")
                }
            }
            else if (binding!!.nameEditText.text.toString() != "" && binding!!.nameEditText.text.toString().trim { it <= ' ' }.contains(" ")){
                myLog("checkSnackFrom","from 8 "+ getString(R.string.sign_up_user_name_no_spaces))
                showSnackbar(getString(R.string.sign_up_user_name_no_spaces))
            }
            else{
                myLog("checkSnackFrom","from 11 Enter username")
                showSnackbar("Enter username")
            }
        }
        // Closes sign-in by popping it and then opening nav_sign_home. The destination check stops
        // repeated taps from navigating twice.
        binding!!.fabClose.setOnClickListener {
            hideKeyboard(requireContext(), it)
            myLog("account03","on click1")
            if (findNavController().currentDestination!!.id == R.id.nav_sign_in){
                myLog("checkGoBack","came 2")
                findNavController().navigateUp()
                findNavController().navigate(R.id.nav_sign_home)
            }
        }

        binding!!.signUpButton.setOnClickListener {
            // The guard keeps a second tap from running the action after sign-in is no longer
            // current, where Navigation would throw for an unknown action.
            if (findNavController().currentDestination!!.id == R.id.nav_sign_in){
                Navigation.findNavController(it).navigate(R.id.action_nav_sign_in_to_nav_sign_up)
            }
        }
        // A second control that opens sign-up with the same guard.
        binding!!.signInToSignUpAccount.setOnClickListener {
            if (findNavController().currentDestination!!.id == R.id.nav_sign_in){
                Navigation.findNavController(it).navigate(R.id.action_nav_sign_in_to_nav_sign_up)
            }
        }
        // Opens forgot-password, guarded the same way as the sign-up controls.
        binding!!.forgotPasswordButton.setOnClickListener {
            if (findNavController().currentDestination!!.id == R.id.nav_sign_in){
                Navigation.findNavController(it).navigate(R.id.action_nav_sign_in_to_nav_forgot_password)
            }}

        return binding!!.root
    }

    /**
     * Wipes the Ecolane session globals, the stored user profile and the per-user lists. It uses
     * separate try blocks, so a failure in one group does not stop the later resets.
     */
    private fun clearAllEcolaneValues() {
        myLog("checkLoginError","clear all value from ecolane login")

        try {
            // Clears the shared Ecolane connection globals and the stored JWT.
            token = ""
            baseUrl = ""
            version = ""
            system_id = ""
            sp!!.save("ecolane_jwt", "")
        }catch (e:Exception){
            myLog("checkvalue","cleared catch "+e.message)
        }

        try {
            // Resets the user record to the logged-out defaults: id 0, empty strings and a wallet
            // amount of "0".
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
            sp!!.save("wallet_amount", "0")
            sp!!.save("user_notes", "")
            sp!!.save("intro_view_fare", true)
            try {
                // The stored ticket values are cleared in their own try block so the rest of the
                // reset still runs if this fails.
                sp!!.save("t_value", "")
                sp!!.save("t_expire", "")
                sp!!.save("t_name", "")
                sp!!.save("t_type", "")
            }catch (e:Exception){}


            try{
                // Resets the Ecolane booking limits, lists and cached profile fields to empty or
                // zero.
                ecolaneBookingPhone=""
                vehicleStatusCutoffMinutes=0
                ecolaneBookingMobilityList.clear()
                ecolaneSponsorFundingList.clear()
                ecolanePurposeList.clear()
                ecolaneMyProfileName = ""
                ecolaneMyProfileEmail = ""
                ecolaneMyProfilePhone = ""
                ecolaneTempUserName=""
                ecolaneTempPasswordName=""
                maxChildrenEcolane=0
                maxAdultEcolane=0
                maxCompanionEcolane=0
                maxPersonalAssistantEcolane=0
                // The transit label ends as "Microtransit" after this reset.
                microtransit = ""
                microtransit = "Microtransit"
                myLog("checkTransitName","dialogBoxLogout " + microtransit)
            }catch (ex:Exception){

            }

            // Restores the app-wide flags that a fresh, logged-out start expects.
            sp!!.save("user_dialog_status", true)
            sp!!.save("show_dialog", false)
            sp!!.save("app_location_boolean", true)
            sp!!.save("saved_trip_boolean_loader", true)
            sp!!.save("redirectSmartServiceDebitOff", true)
            sp!!.save("firstTimeIllegalEntryStatus", true)
            sp!!.save("serviceCheck", false)
            // Clears the current activity id and the user's saved places.
            activityId = 0
            placeUserItemList.clear()
        }catch (e:Exception){
            myLog("exception01","logout sp catch logout:"+e.message)
        }
        try{
            // Written outside the block above so it is set even if an earlier save threw.
            sp!!.save("session_recheck_boolean", true)
        }catch (e:Exception){}



        myLog("checkLoginError","cleared")
        // Logs the JWT after the reset to show it was emptied.
        myLog("checkLoginError","JWT -> "+sp!!.getValueString("ecolane_jwt"))
    }

    /**
     * Shows a bottom-aligned, non-cancelable success dialog with a fixed title. Its Accept button
     * sets x4maasServiceEnable and pops back, but only while sign-in is still the current
     * destination.
     */
    private fun dialogMessageloggedIn(message: String?) {

        try {
            // Any earlier success dialog is dismissed before a new one is built, so at most one is
            // tracked in dialoglogged.
            dialoglogged?.dismiss()
            dialoglogged = Dialog(requireContext())
            dialoglogged?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding = DialogInfoBinding.inflate(layoutInflater)
            dialoglogged?.setContentView(binding.root)
            // Not cancelable, so only the Accept button can close it and trigger the navigation.
            dialoglogged?.setCancelable(false)
            val dialogWindow: Window = dialoglogged?.window!!
            dialogWindow.setGravity(Gravity.BOTTOM)
            dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            binding.cTitle.text = "Successfully logged in"
            binding.cAccept.setOnClickListener {
                dialoglogged?.dismiss()
                if (findNavController().currentDestination!!.id == R.id.nav_sign_in){
                    // The service is enabled only when the user confirms while still on the
                    // sign-in screen.
                    x4maasServiceEnable = true
                    myLog("checkServiveStarted","started sign in")
                    myLog("checkGoBack","came 3 "+isX4MaaSLoggedIn+" "+isEcolaneLoggedIn)
                    findNavController().navigateUp()
                }
            }
            // `this.binding` is the fragment's screen binding; the local `binding` here belongs to
            // the dialog layout.
            this.binding!!.loader.visibility=View.GONE
            this.binding!!.loadingLay.visibility=View.GONE
            dialoglogged?.show()
        } catch (ex: Exception) {
            myLog("exception01", "info dialog: " + ex.message)
        }

    }

    /**
     * Dismissing both dialogs before the view goes away keeps their windows from outliving it;
     * nulling binding releases the view hierarchy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.dismiss()
        dialog = null
        dialoglogged?.dismiss()
        dialoglogged = null
        binding = null
    }


    /**
     * Shows the message in a bottom dialog rather than a snackbar. The loader is hidden and the
     * button re-enabled before the try, so this happens even if building the dialog fails.
     */
    private fun showSnackbar(message: String?) {
        binding!!.loader.visibility=View.GONE
        binding!!.loadingLay.visibility=View.GONE
        binding!!.signInButton.isEnabled=true

        try {
            binding!!.loader.visibility=View.GONE
            binding!!.loadingLay.visibility=View.GONE
            binding!!.signInButton.isEnabled=true
            // Replaces any open error dialog, so repeated errors do not stack.
            dialog?.dismiss()
            dialog = Dialog(requireContext())
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The local dialog binding shadows the fragment's binding, so the Accept handler uses
            // `this.binding` for the screen views.
            val binding = DialogInfoBinding.inflate(layoutInflater)
            dialog?.setContentView(binding.root)
            dialog?.setCancelable(false)
            val dialogWindow: Window = dialog?.window!!
            dialogWindow.setGravity(Gravity.BOTTOM)
            dialogWindow.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // A null message leaves the title empty; callers pass a fallback when the server
            // message is missing.
            binding.cTitle.text = message
            // Accept restores the loader and button state again before closing the dialog.
            binding.cAccept.setOnClickListener {
                this.binding!!.loader.visibility=View.GONE
                this.binding!!.loadingLay.visibility=View.GONE
                this.binding!!.signInButton.isEnabled=true
                dialog!!.dismiss()
            }
            dialog?.show()


        } catch (ex: Exception) {
            // Logging is wrapped in its own try so an error while reporting the failure cannot
            // escape the method.
            try {
                myLog("exception01", "info dialog: " + ex.message)
            }catch (e:Exception){}

        }

    }
}
