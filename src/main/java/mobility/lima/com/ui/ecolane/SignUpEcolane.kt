/*
 * Drives a sign-up form: fields are prefilled from SharedPreference, the submit handler validates
 * them and builds JSON bodies, and AccountViewModel calls report back through LiveData observers
 * registered in onCreateView. A registration result arriving in ecolaneRegResponse either starts a
 * login through postEcolaneLogin, shows a message dialog, or, on success, saves the credentials,
 * sends updateUserDetailsSSO and opens a verification dialog whose button retries the login. The
 * flag ecolaneApiFailed is the shared state across submits: once a reply reports a conflicting
 * login name or email, the next submit first calls checkUserExists, and a checkSlotOnZig answer of
 * "OK" re-posts the registration. loaderLayout keeps the verification dialog's binding so the
 * login observers can stop its spinner and shake its alert. The screen also asks for location
 * settings and fills the address fields from the first location the LocationViewModel reports.
 */
package mobility.lima.com.ui.ecolane

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.content.IntentSender
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout

import java.net.URLEncoder
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import mobility.lima.com.R
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.databinding.DialogEcolaneInfoBinding
import mobility.lima.com.databinding.DialogInfoBinding
import mobility.lima.com.databinding.UserSignUpEcolaneBinding
import mobility.lima.com.api.rootUrl
import mobility.lima.com.locationSetInterval
import mobility.lima.com.locationSmallestDisplacement
import mobility.lima.com.ui.home.hideKeyboard
import mobility.lima.com.ui.home.preferenceStatus
import mobility.lima.com.ui.support.LocationModel
import mobility.lima.com.ui.support.LocationViewModel
import mobility.lima.com.ui.users.AccountViewModel
import mobility.lima.com.ui.users.buildAuthHeader
import mobility.lima.com.utils.emailValidator
import mobility.lima.com.utils.fadeInUI
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.popItUI
import mobility.lima.com.utils.slideUpUI
import mobility.lima.com.utils.SharedPreference

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

/**
 * All view access goes through the nullable binding field, which onDestroyView clears; the
 * observers act only while the lifecycle is RESUMED, so values delivered while the screen is
 * started but not resumed are ignored.
 */
class SignUpEcolane:Fragment() {
    /**
     * Scoped to this fragment by ViewModelProvider(this) in onCreateView; every network call on
     * this screen and each LiveData result observed below goes through it.
     */
    private lateinit var accountViewModel: AccountViewModel
    /**
     * The verification dialog built by dialogEcolaneMessage; it is dismissed after a successful
     * login and in onDestroyView.
     */
    private var dialog: Dialog? = null
    /**
     * The no-internet notice built by dialogMessageNoNet; any earlier instance is dismissed before
     * a new one is made.
     */
    private var dialogInternet: Dialog? = null
    /**
     * The single info dialog used by dialogEcolaneAlreadyExists; the previous one is dismissed
     * before a new one is created, so at most one is showing.
     */
    private var dialogEmail: Dialog? = null
    /**
     * Set in onCreateView and set to null in onDestroyView; the geocoder callback checks it for
     * null because it can run after the view has gone.
     */
    private var binding: UserSignUpEcolaneBinding? = null
    /**
     * Guard so only one date picker is open at a time: cleared when a picker opens, set again when
     * it is cancelled or dismissed.
     */
    private var booleanPicker: Boolean = true
    /**
     * Last birthday picked, in year-month-day form with two-digit month and day, also written into
     * userDob.
     */
    private var departAtDate = ""
    /**
     * Created in onCreateView and created again after each registration response is handled.
     */
    var sp : SharedPreference? = null
    /**
     * True when the stored password is empty or shorter than 8 characters, the same cases that
     * reveal the login name and password fields.
     */
    var callUpdateUserDetailApi = false
    /**
     * Assigned only when the verification dialog's accept button is tapped; reading it earlier
     * throws UninitializedPropertyAccessException, which the try blocks around the spinner reset
     * in the login observers catch.
     */
    private lateinit var loaderLayout : DialogEcolaneInfoBinding
    /**
     * Set when a reply reports a login name or email conflict and cleared when the verification
     * dialog opens; while set, submit checks availability through checkUserExists before
     * registering again.
     */
    var ecolaneApiFailed = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?

    ): View? {
        // Inflated with attachToRoot false because the fragment returns the root view itself at
        // the end of this method.
        binding =  UserSignUpEcolaneBinding.inflate(inflater, container, false)
        accountViewModel = ViewModelProvider(this)[AccountViewModel::class.java]
        // LinkMovementMethod lets the user tap links inside the terms text.
        binding!!.terms.movementMethod = LinkMovementMethod.getInstance()
        sp = SharedPreference(requireContext())
        // Fields are prefilled from the stored profile so a returning user only has to fill in
        // what is missing.
        binding!!.userFirstName.setText(sp!!.getValueString("user_first_name"))
        binding!!.userLastName.setText(sp!!.getValueString("user_last_name"))
        binding!!.loginName.setText(sp!!.getValueString("user_name"))
        binding!!.passwordEditText.setText(sp!!.getValueString("user_password"))
        binding!!.phoneNumber.setText(sp!!.getValueString("user_phone"))
        binding!!.emailEditText.setText(sp!!.getValueString("user_email"))
        // The email stays locked to the stored value unless a conflict reply
        // (ecolaneActiveResponse or checkSlotOnZig) enables the field again.
        binding!!.emailEditText.isEnabled = false

        // Each element gets its own time value, growing from top to bottom of the form; any
        // failure is swallowed so the form still shows.
        try {//UI Animations
            popItUI(binding!!.dialogPageClose, 300L)
            slideUpUI(binding!!.idLogo1, 400L)
            slideUpUI(binding!!.infoDes, 500L)
            slideUpUI(binding!!.userFirstNameMessage, 300L)
            slideUpUI(binding!!.userLastNameMessage, 400L)
            slideUpUI(binding!!.userEmailLayout, 500L)
            slideUpUI(binding!!.layoutCheckbox, 600L)
            slideUpUI(binding!!.signUpSubmit, 700L)
            slideUpUI(binding!!.remainMe, 800L)
            fadeInUI(binding!!.test1, 900L)
        } catch (ignored: Exception) {
        }

        //Ask for login name and password when the saved password is missing or too short
        if(sp!!.getValueString("user_password")==""){
            callUpdateUserDetailApi = true
            binding!!.loginNameMessage.visibility = View.VISIBLE
            binding!!.passwordEditTextLayout.visibility = View.VISIBLE
        }else{
            // A stored password that is present but short, for example 6 characters, also needs a
            // new one, since submit rejects anything under 8.
            if(sp!!.getValueString("user_password")!!.length < 8){
                callUpdateUserDetailApi = true
                binding!!.loginNameMessage.visibility = View.VISIBLE
                binding!!.passwordEditTextLayout.visibility = View.VISIBLE
            }
        }

        myLog("ecopaysso", "password :" + callUpdateUserDetailApi)
        // Opens the birthday picker; commonDatePicker ignores taps while a picker is already open.
        binding!!.userDob.setOnClickListener {
            commonDatePicker()
        }

        // Both the close icon and remainMe leave the screen without saving anything.
        binding!!.dialogPageClose.setOnClickListener{
            findNavController().navigateUp()
        }

        binding!!.remainMe.setOnClickListener{
            findNavController().navigateUp()
        }
        // Declared outside the click listener so the lambda captures and reassigns them; each
        // submit recomputes all six before the combined test.
        var checkUserFirstName = false
        var checkUserLastName = false
        var checkUserEmail = false
        var checkUserLogin = false
        var checkUserPassword = false
        var checkUserTermsOfUse = false
        // Nothing is validated without a network connection; every field is checked on each tap so
        // all errors show at once, and each failing field issues its own scroll, so the last
        // failing field's scroll is issued last.
        binding!!.signUpSubmit.setOnClickListener{
            myLog("checkRegg", "clicked")
            // The keyboard is hidden first so it does not cover errors or the loader.
            hideKeyboard(requireContext(), it)
            if(isNetworkConnected(requireContext())){

                if (binding!!.userFirstName.text.toString().isEmpty()) {
                    checkUserFirstName = false
                    binding!!.userFirstNameMessage.error = "You have to enter a first name"
                    shakeTextInputLayout(binding!!.userFirstNameMessage)
                    binding!!.nestedScrollView.smoothScrollTo(0, binding!!.userFirstNameMessage.top)
                } else {
                    binding!!.userFirstNameMessage.error = null
                    checkUserFirstName = true
                }
                if (binding!!.userLastName.text.toString().isEmpty()) {
                    checkUserLastName = false
                    binding!!.userLastNameMessage.error = "You have to enter a last name"
                    shakeTextInputLayout(binding!!.userLastNameMessage)
                    binding!!.nestedScrollView.smoothScrollTo(0, binding!!.userLastNameMessage.top)
                } else {
                    checkUserLastName = true
                    binding!!.userLastNameMessage.error = null
                }
                // Fails when emailValidator rejects the text or when the field is empty.
                if(!emailValidator(binding!!.emailEditText.text.toString()) || binding!!.emailEditText.text.toString().isEmpty()){
                    checkUserEmail = false
                    binding!!.userEmailLayout.error = "Not a valid email address"
                    shakeTextInputLayout(binding!!.userEmailLayout)
                    binding!!.nestedScrollView.smoothScrollTo(0, binding!!.userEmailLayout.top)
                }else{
                    checkUserEmail = true
                    binding!!.userEmailLayout.error = null
                }

                if (binding!!.loginName.text.toString().isEmpty()) {
                    checkUserLogin = false
                    binding!!.loginNameMessage.error = "You have to enter a login name"
                    shakeTextInputLayout(binding!!.loginNameMessage)
                    binding!!.nestedScrollView.smoothScrollTo(0, binding!!.loginNameMessage.top)
                } else {
                    checkUserLogin = true
                    binding!!.loginNameMessage.error = null
                }
                // Length is measured on the untrimmed text: "abc" fails, "abcdefgh" passes.
                if(binding!!.passwordEditText.text.toString().length < 8){
                    checkUserPassword = false
                    binding!!.passwordEditTextLayout.error = "Your password must be at least 8 characters"
                    shakeTextInputLayout(binding!!.passwordEditTextLayout)
                    binding!!.nestedScrollView.smoothScrollTo(0, binding!!.passwordEditTextLayout.top)
                }else{
                    checkUserPassword = true
                    binding!!.passwordEditTextLayout.error = null
                }

                // showSnackbar also hides the loader and re-enables submit, so a missing checkbox
                // leaves the form ready for another tap.
                if (!binding!!.termsCheckBox.isChecked) {
                    checkUserTermsOfUse = false
                    showSnackbar("You have to agree Terms of use")
                    binding!!.termsCheckBox.requestFocus()
                } else {
                    checkUserTermsOfUse = true
                }


                // Only when all six checks passed in this same tap does the request go out.
                if(checkUserFirstName && checkUserLastName &&
                    checkUserEmail && checkUserLogin && checkUserPassword && checkUserTermsOfUse){
                    myLog("checkRegE", "all data available hit ecolane api")
                    // Submit stays disabled until a response handler or showSnackbar enables it
                    // again, which stops repeated registrations.
                    binding!!.signUpSubmit.isEnabled = false
                    binding!!.loader.visibility = View.VISIBLE
                    binding!!.loadingLay.visibility = View.VISIBLE
                    binding!!.loader.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.loading))
                    myLog("checkRegg", "all text field is fine")
                    // Names are saved before any network call, so they persist even if
                    // registration later fails.
                    sp!!.save("user_first_name", binding!!.userFirstName.text.toString().trim())
                    sp!!.save("user_last_name", binding!!.userLastName.text.toString().trim())

                    var mRegisterJson: JSONObject? = null
                    try {
                        mRegisterJson = JSONObject()
                        mRegisterJson.put("firstName", binding!!.userFirstName.text.toString().trim())
                        mRegisterJson.put("lastName", binding!!.userLastName.text.toString().trim())
                        mRegisterJson.put("username", binding!!.loginName.text.toString().trim())
                        mRegisterJson.put("email", binding!!.emailEditText.text.toString().trim())
                        mRegisterJson.put("password", binding!!.passwordEditText.text.toString().trim())
                        // The masked copy is built from the serialised text, so replacing the
                        // password with asterisks for the logs leaves the request object
                        // untouched.
                        val loggedRegisterJson = JSONObject(mRegisterJson.toString()).put("password", "****")
                        myLog("zig2009", "reg request :$loggedRegisterJson ")
                        myLog("ecoauth", "reg request :$loggedRegisterJson ")
                        myLog("checkRegg", "reg request :$loggedRegisterJson ")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        myLog("checkRegg", "reg request :catch " + e.message + " ")
                        myLog("zig2009", "catch 1 :" + e.message + " ")
                    }
                    binding!!.loader.visibility = View.VISIBLE
                    binding!!.loadingLay.visibility = View.VISIBLE
                    binding!!.loader.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.loading))
                    binding!!.signUpSubmit.isEnabled = false
                    // The registration body is the JSON text sent as application/json.
                    val authData: RequestBody = mRegisterJson.toString().toRequestBody("application/json".toMediaTypeOrNull())

                    var mLoginJson: JSONObject? = null
                    try {
                        mLoginJson = JSONObject()
                        mLoginJson.put("username", binding!!.loginName.text.toString().trim())
                        mLoginJson.put("password", binding!!.passwordEditText.text.toString().trim())
                        val loggedLoginJson = JSONObject(mLoginJson.toString()).put("password", "****")
                        myLog("zig200", "login request :" + loggedLoginJson + " ")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        myLog("zig200", "login request :" + e.message + " ")
                    }

                    val authData2: RequestBody = mLoginJson.toString().toRequestBody("application/json".toMediaTypeOrNull())
                    // Once a conflict has been reported, the stored name and email are compared
                    // with the fields to decide what to check: stored "ann" against a field "ann2"
                    // with the email unchanged takes the "username" branch; nothing changed
                    // registers again directly.
                    if(ecolaneApiFailed){
                        myLog("checkRegE", "user changed the credentials so check for slots")
                        // Both the stored user name and the stored email differ from the fields,
                        // so the third argument is "all".
                        if(sp!!.getValueString("user_name")!=binding!!.loginName.text.toString() && sp!!.getValueString("user_email")!=binding!!.emailEditText.text.toString() ){
                            // Both query values are URL-encoded as UTF-8 so spaces or symbols in
                            // the login name or email do not break the query; the three branches
                            // build the same route and differ only in the third argument.
                            val route = "api/User/CheckUserDetails?Username=${URLEncoder.encode(binding!!.loginName.text.toString().trim(), "UTF-8")}"
                            accountViewModel.checkUserExists(rootUrl,
                                "$route&email=${URLEncoder.encode(binding!!.emailEditText.text.toString().trim(), "UTF-8")}",
                                "all")
                            myLog("checkRegE", "user changed both username and email so check for both")
                        }else if(sp!!.getValueString("user_name")!=binding!!.loginName.text.toString()){
                            val route = "api/User/CheckUserDetails?Username=${URLEncoder.encode(binding!!.loginName.text.toString().trim(), "UTF-8")}"
                            accountViewModel.checkUserExists(rootUrl,
                                "$route&email=${URLEncoder.encode(binding!!.emailEditText.text.toString().trim(), "UTF-8")}",
                                "username")
                            myLog("checkRegE", "user changed only user name so check user name slot alone")
                        }else if(sp!!.getValueString("user_email")!=binding!!.emailEditText.text.toString()){
                            val route = "api/User/CheckUserDetails?Username=${URLEncoder.encode(binding!!.loginName.text.toString().trim(), "UTF-8")}"
                            accountViewModel.checkUserExists(rootUrl,
                                "$route&email=${URLEncoder.encode(binding!!.emailEditText.text.toString().trim(), "UTF-8")}",
                                "email")
                            myLog("checkRegE", "user changed only email so check email slot alone")
                        }else{
                            // Nothing was edited since the conflict, so the same registration is
                            // posted again.
                            accountViewModel.postEcolaneRegister(authData, requireContext())
                        }
                        myLog("checkUserExists", "ecolane api failed allow user to edit the username and try hitting our api for free slot")
                    }else{
                        myLog("checkUserExists", "ecolane api not failed so try hitting ecolane")
                        myLog("checkRegE", "user NOT changed any credentials so hit ecolane api")
                        accountViewModel.postEcolaneRegister(authData, requireContext())
                    }
                }else{
                    // Invalid input gets a 5 ms vibration; API 26 and later use VibrationEffect,
                    // older versions the plain duration overload, and any failure is ignored.
                    try{
                        val vibrator = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        if (Build.VERSION.SDK_INT >= 26) {
                            vibrator.vibrate(VibrationEffect.createOneShot(5, VibrationEffect.DEFAULT_AMPLITUDE))
                        } else {
                            vibrator.vibrate(5)
                        }
                    }catch (e:Exception){}

                }
            }
            else{
                // Offline: showSnackbar shows the no-internet text as a toast and leaves the form
                // usable.
                binding!!.signUpSubmit.isEnabled = true
                showSnackbar(getString(R.string.no_internet))
            }

        }

        // Sends a report text through SmartService with the stored user name and user ID; password
        // and token are written as asterisks. This observer checks the fragment lifecycle rather
        // than the view lifecycle.
        accountViewModel.ecolaneReportLog.observe(viewLifecycleOwner) {
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                myLog("ecolaneLogReport", "log started")
                try {
                    val service = SmartService()
                    service.ecolaneLogReport(requireContext(), "username : ${sp!!.getValueString("user_name")} " +
                            "\npassword : **** " +
                            "\nuser ID : ${sp!!.getValueInt("user_id")} " +
                            "\nuser token : **** " +
                            "\n\n $it"
                            +" \n")
                    myLog("ecolaneLogReport", "log sent ")
                }catch(e:Exception){
                    myLog("ecolaneLogReport", "log failed ${e.message}")
                }
            }
        }

        // The reply text is searched, case-sensitively, for "Email" and "login"; each match marks
        // that field, sets ecolaneApiFailed and enables the field for editing, and the whole text
        // is then shown in the info dialog either way.
        accountViewModel.ecolaneActiveResponse.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                myLog("checkVerified", "observe")

                binding!!.loader.visibility = View.GONE
                binding!!.loadingLay.visibility = View.GONE
                if(it.contains("Email")){
                    binding!!.userEmailLayout.error = "This Email is already exists"
                    binding!!.emailEditText.isEnabled=true
                    ecolaneApiFailed = true
                    myLog("checkRegE", "Ecolane api -> it says email is already exists so allow user to change email")
                }else{
                    binding!!.userEmailLayout.error = null
                }
                if(it.contains("login")){
                    binding!!.loginNameMessage.visibility = View.VISIBLE
                    ecolaneApiFailed = true
                    binding!!.loginNameMessage.error = "This Login name is already exists"
                }else{
                    binding!!.loginNameMessage.error = null
                }

                dialogEcolaneAlreadyExists(it)
            }
        }

        // Handles exact strings "failed", "User Exists", "Email Exists" and "OK"; the tests are
        // independent, so "User Exists" also clears the email error and any other value clears
        // both errors.
        accountViewModel.checkSlotOnZig.observe(viewLifecycleOwner){
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            if (it == "failed"){
                binding!!.signUpSubmit.isEnabled = true
                dialogEcolaneAlreadyExists("something went wrong")
                binding!!.loader.visibility = View.GONE
                binding!!.loadingLay.visibility = View.GONE
            }
            if(it == "User Exists"){
                binding!!.signUpSubmit.isEnabled=true
                dialogEcolaneAlreadyExists("The Login name is already in use. Please use different login name and try again")
                binding!!.loginNameMessage.visibility = View.VISIBLE
                binding!!.loginNameMessage.error = "This Login name is already exists"
            }else{
                binding!!.loginNameMessage.error = null
            }
            if(it == "Email Exists"){
                binding!!.signUpSubmit.isEnabled=true
                binding!!.userEmailLayout.error = "This Email is already exists"
                binding!!.emailEditText.isEnabled=true
                myLog("checkRegE", "it says email is already exists so allow user to change email")
                dialogEcolaneAlreadyExists("Email already exists. Please use different Email and try again")

            }else{
                binding!!.userEmailLayout.error = null
            }

            // "OK" means the edited name and email are free, so the same registration body as on
            // submit is built from the current fields and posted.
            if(it == "OK"){
                myLog("checkRegg", "all text field is fine")
                sp!!.save("user_first_name", binding!!.userFirstName.text.toString().trim())
                sp!!.save("user_last_name", binding!!.userLastName.text.toString().trim())

                var mRegisterJson: JSONObject? = null
                try {
                    mRegisterJson = JSONObject()
                    mRegisterJson.put("firstName", binding!!.userFirstName.text.toString().trim())
                    mRegisterJson.put("lastName", binding!!.userLastName.text.toString().trim())
                    mRegisterJson.put("username", binding!!.loginName.text.toString().trim())
                    mRegisterJson.put("email", binding!!.emailEditText.text.toString().trim())
                    mRegisterJson.put("password", binding!!.passwordEditText.text.toString().trim())
                    val loggedRegisterJson = JSONObject(mRegisterJson.toString()).put("password", "****")
                    myLog("zig2009", "reg request :$loggedRegisterJson ")
                    myLog("ecoauth", "reg request :$loggedRegisterJson ")
                    myLog("checkRegg", "reg request :$loggedRegisterJson ")
                } catch (e: JSONException) {
                    e.printStackTrace()
                    myLog("checkRegg", "reg request :catch " + e.message + " ")
                    myLog("zig2009", "catch 1 :" + e.message + " ")
                }
                binding!!.loader.visibility = View.VISIBLE
                binding!!.loadingLay.visibility = View.VISIBLE
                binding!!.loader.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.loading))
                // Submit stays disabled until ecolaneRegResponse handles the reply and enables it.
                binding!!.signUpSubmit.isEnabled = false

                val authData: RequestBody = mRegisterJson.toString().toRequestBody("application/json".toMediaTypeOrNull())

                accountViewModel.postEcolaneRegister(authData, requireContext())
            }}
        }

        // Tests the reply in order: contains "already exists", contains "failed", contains
        // "success", equals "Something went wrong", otherwise log in; the login name field is
        // hidden first and only the login-name conflict shows it again.
        accountViewModel.ecolaneRegResponse.observe(viewLifecycleOwner) {
            myLog("checkVerified", "exists $it")
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {

                myLog(
                    "zig2009",
                    "* $it :: ${binding!!.loginName.text}"
                )
                myLog("checkUserExists", "failed check res -> $it")

                binding!!.loginNameMessage.visibility = View.GONE

                if (it.contains("already exists")) {
                    // "already exists" with "active" anywhere in the text, including inside a
                    // longer word, logs in once with the entered credentials; without it the user
                    // is told to verify the email.
                    if (it.contains("active")) {
                        binding!!.loader.visibility = View.VISIBLE
                        binding!!.loadingLay.visibility = View.VISIBLE
                        binding!!.loader.startAnimation(
                            AnimationUtils.loadAnimation(
                                requireContext(),
                                R.anim.loading
                            )
                        )
                        myLog(
                            "checkVerified",
                            "loginName : ${binding!!.loginName.text}"
                        )
                        //call login api
                        myLog("checkVerified", "check login once")
                        // The header is built from the untrimmed login name and password fields.
                        val authHeader: String =
                            buildAuthHeader(
                                binding!!.loginName.text.toString(),
                                binding!!.passwordEditText.text.toString()
                            )
                        // "tryOnce" is passed as the third argument, unlike the empty string used
                        // by the other login calls.
                        accountViewModel.postEcolaneLogin(
                            authHeader,
                            sp!!, "tryOnce"
                        )

                    } else {
                        myLog("checkUserExists", "failed 2 -> $it")
                        dialogEcolaneAlreadyExists("We already sent an E-mail for verification. Please verify Email and come back")
                    }

                    myLog("checkVerified", "already exists show pop up")

                } else if (it.contains("failed")) {
                    // A failure naming the login name sets ecolaneApiFailed so the next submit
                    // checks the new name's availability first.
                    if (it.contains("Login name")) {
                        myLog("checkUserExists", "failed -> $it")
                        ecolaneApiFailed = true
                        myLog("checkRegE", "ecolane api fails and conflict on username -> make visible username")
                        binding!!.loginNameMessage.visibility = View.VISIBLE
                        binding!!.loginNameMessage.error = "This Login name is already exists"
                        dialogEcolaneAlreadyExists("The Login name is already in use. Please use different login name and try again")
                    }else {
                        binding!!.loginNameMessage.error = null
                    }

                } else if(it.contains("success")){

                    //update user details -> sso user
                    sp!!.save("user_password", binding!!.passwordEditText.text.toString().trim())
                    // Password, name and email are stored before the update body is built, so
                    // EmailId read back from sp below equals the trimmed email field.
                    sp!!.save("user_name", binding!!.loginName.text.toString().trim())
                    sp!!.save("user_email", binding!!.emailEditText.text.toString().trim())
                    var mUpdateJson: JSONObject? = null
                    try {
                        mUpdateJson = JSONObject()
                        // UserId is the integer stored under user_id; the other values come from
                        // the trimmed fields.
                        mUpdateJson.put("UserId", sp!!.getValueInt("user_id"))
                        mUpdateJson.put("Username", binding!!.loginName.text.toString().trim())
                        mUpdateJson.put("Password", binding!!.passwordEditText.text.toString().trim())
                        mUpdateJson.put("EmailId", sp!!.getValueString("user_email"))
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                    val authUpdate: RequestBody? = mUpdateJson.toString().toRequestBody("application/json".toMediaTypeOrNull())
                    // Sends the chosen login name and password for the stored user ID through
                    // updateUserDetailsSSO.
                    accountViewModel.updateUserDetailsSSO(authUpdate!!)

                    binding!!.loader.visibility = View.GONE
                    binding!!.loadingLay.visibility = View.GONE
                    // The verification dialog also clears ecolaneApiFailed, so a later submit
                    // registers directly.
                    dialogEcolaneMessage()
                } else if(it == "Something went wrong"){
                    // Exact match only; a longer text containing these words falls to the login
                    // branch below.
                    dialogEcolaneAlreadyExists("Something went wrong")
                }else {
                    //call login api
                    binding!!.loader.visibility = View.VISIBLE
                    // Any reply not matched above is treated as a registered account and a login
                    // is attempted with the entered credentials.
                    binding!!.loadingLay.visibility = View.VISIBLE
                    binding!!.loader.startAnimation(
                        AnimationUtils.loadAnimation(
                            requireContext(),
                            R.anim.loading
                        )
                    )
                    val authHeader: String =
                        buildAuthHeader(
                            binding!!.loginName.text.toString(),
                            binding!!.passwordEditText.text.toString()
                        )
                    accountViewModel.postEcolaneLogin(
                        authHeader,
                        sp!!, ""
                    )
                }
                // A fresh SharedPreference is taken after each reply.
                sp = SharedPreference(requireContext())
                // Submit is enabled again after every reply handled while resumed, whatever the
                // branch.
                binding!!.signUpSubmit.isEnabled = true
            }

        }

        // Called when a login attempt finds the account still unverified: the verification
        // dialog's spinner is stopped and its alert shaken and highlighted.
        accountViewModel.ecolaneLoginResponseShake.observe(viewLifecycleOwner) {
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            try{
                loaderLayout.cAccept.isEnabled = true
                loaderLayout.loader.visibility = View.GONE
                loaderLayout.loaderLay.visibility = View.GONE
            }catch (e:Exception){}
            try{
                val animationShake = TranslateAnimation(/* fromXDelta = */ 0f,
                    /* toXDelta = */ 10f,
                    /* fromYDelta = */ 0f,
                    /* toYDelta = */ 0f)
                animationShake.duration = 1000L
                // CycleInterpolator(5f) repeats the 0 to 10 pixel move five times over the 1000 ms
                // duration, about 200 ms per cycle.
                animationShake.interpolator = CycleInterpolator(5f)
                loaderLayout.alertAgain.startAnimation(animationShake)
                loaderLayout.cContent.setTextColor(Color.WHITE)
                loaderLayout.alertAgain.backgroundTintList = ColorStateList.valueOf(Color.RED)
                // The 1000 ms delay matches the shake duration, so the highlight colours are
                // restored as the shake ends.
                val handler = Handler()
                handler.postDelayed({
                    loaderLayout.cContent.setTextColor(Color.parseColor("#ffff8800"))
                    loaderLayout.alertAgain.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#e6e6e6") )
                }, 1000)
                myLog("checkVerified", "still not verified")
            }catch (e:Exception){
                myLog("checkVerified", "shake fail ${e.message}")
            }
            }
        }
        // Receives a Boolean: true fetches the mobility list with the token stored under
        // ecolane_jwt, closes the verification dialog and leaves the screen; false repeats the
        // shake on the dialog.
        accountViewModel.ecolaneLoginResponse.observe(viewLifecycleOwner) {
            myLog("zig2009", "login : $it")
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {

            try{
                loaderLayout.cAccept.isEnabled = true
                loaderLayout.loader.visibility = View.GONE
                loaderLayout.loaderLay.visibility = View.GONE
            }catch (e:Exception){}
            if(it){
                accountViewModel.getMobilityList("Bearer ${sp!!.getValueString("ecolane_jwt")}")
                // preferenceStatus is a shared flag from the home package, set here on a
                // successful login.
                preferenceStatus = true
                binding!!.loader.visibility = View.GONE
                binding!!.loadingLay.visibility = View.GONE
                binding!!.signUpSubmit.isEnabled=true
                myLog("zig2009", "login 1: $it")
                dialog?.dismiss()
                findNavController().navigateUp()
            }else{
                val animationShake = TranslateAnimation(/* fromXDelta = */ 0f,
                    /* toXDelta = */ 10f,
                    /* fromYDelta = */ 0f,
                    /* toYDelta = */ 0f)
                animationShake.duration = 1000L
                animationShake.interpolator = CycleInterpolator(5f)
                loaderLayout.alertAgain.startAnimation(animationShake)
                loaderLayout.cContent.setTextColor(Color.WHITE)
                loaderLayout.alertAgain.backgroundTintList = ColorStateList.valueOf(Color.RED)
                val handler = Handler()
                handler.postDelayed({
                    loaderLayout.cContent.setTextColor(Color.parseColor("#ffff8800"))
                    loaderLayout.alertAgain.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#e6e6e6") )
                }, 1000)
                myLog("checkVerified", "still not verified")
            }
        }
        }
        // Starts the location-settings check as soon as the view is built.
        callGPS()
        // Scoped to this fragment by viewModels(), so it lives as long as the fragment.
        val locationViewModel: LocationViewModel by viewModels()
        val locationLiveData = locationViewModel.locationData
        // Every observer of this owner is removed after the first value, so decodeAddress runs
        // once per view creation.
        locationLiveData.observe(viewLifecycleOwner) { currentLocation ->
            decodeAddress(currentLocation)
            locationViewModel.locationData.removeObservers(viewLifecycleOwner)
        }

        return binding!!.root
    }

    /**
     * Hides the main loader and replaces any open info dialog with one showing content; it cannot
     * be cancelled, so only its button closes it. The local binding shadows the fragment field, so
     * cTitle belongs to the dialog.
     */
    private fun dialogEcolaneAlreadyExists(content: String) {
        try {
            dialogEmail?.dismiss()
            binding!!.loader.visibility = View.GONE
            binding!!.loadingLay.visibility = View.GONE
            dialogEmail = Dialog(requireContext())
            dialogEmail!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding = DialogInfoBinding.inflate(
                layoutInflater
            )
            dialogEmail!!.setContentView(binding.root)
            dialogEmail!!.setCancelable(false)
            val window = dialogEmail!!.window!!
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            binding.cTitle.text = content
            binding.cAccept.setOnClickListener {
                dialogEmail!!.dismiss()
            }
            dialogEmail!!.show()
        } catch (e: Exception) {
            myLog("exception01", "info dialog: " + e.message)
        }
    }
  /**
   * Opens a birthday picker limited by DateValidatorPointBackward.now() to today and earlier;
   * booleanPicker blocks a second picker until this one is cancelled or dismissed.
   */
  private fun commonDatePicker() {
        if (booleanPicker) {
            booleanPicker = false
            val builder =
                MaterialDatePicker.Builder.datePicker()
            builder.setTitleText("Enter your birthday")
            builder.setTheme(R.style.ThemeOverlay_App_DatePicker)

            val validator: CalendarConstraints.DateValidator =
                DateValidatorPointBackward
                    .now()
            val constraintsBuilder = CalendarConstraints.Builder()
            constraintsBuilder.setValidator(validator)

          builder.setCalendarConstraints(constraintsBuilder.build())

            val mDatePicker = builder.build()
            mDatePicker.show(childFragmentManager, mDatePicker.toString())
            mDatePicker.addOnPositiveButtonClickListener { selection ->
                val calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                calendar.setTime(Date(selection))
                val mHour: Int = calendar.get(Calendar.HOUR)
                val mMinute: Int = calendar.get(Calendar.MINUTE)
                val mMonth: Int = calendar.get(Calendar.MONTH)
                val mYear: Int = calendar.get(Calendar.YEAR)
                var mDay: String = calendar.get(Calendar.DAY_OF_MONTH).toString()
                val mMonthString: String = (mMonth + 1).toString()
                val mYearString: String = mYear.toString()
                var mSelectedMonthString = mMonthString
                if (mDay.toInt() < 10) {
                    mDay = "0$mDay"
                }
                // Month divided by 10 is above 0 only for 10 to 12, which already have two digits;
                // 1 to 9 get a leading zero.
                if (mSelectedMonthString.toInt() / 10 > 0) {
                    departAtDate = "$mYearString-$mSelectedMonthString-$mDay"
                } else {
                    mSelectedMonthString = "0$mSelectedMonthString"
                    departAtDate = "$mYearString-$mSelectedMonthString-$mDay"
                }
                myLog("zig2009", "Date: $departAtDate")
              binding!!.userDob.setText(departAtDate)
            }

            mDatePicker.addOnNegativeButtonClickListener {
                booleanPicker = true
            }
            // Dismissal fires for any way the picker closes, so the guard is reset even after a
            // positive click.
            mDatePicker.addOnDismissListener {
                booleanPicker = true
            }
        }
    }

    /**
     * Dialogs are dismissed so none outlive the view, and binding is cleared so later callbacks
     * can see the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.dismiss()
        dialogEmail?.dismiss()
        dialogInternet?.dismiss()
        binding = null
    }

    /**
     * Shows content as a long Toast, clears FLAG_NOT_TOUCHABLE on the activity window, hides the
     * loader and enables submit; errors in either step are ignored.
     */
    private fun showSnackbar(content: String) {
        try {
            requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            binding!!.loader.visibility = View.GONE
            binding!!.loadingLay.visibility = View.GONE
            binding!!.signUpSubmit.isEnabled=true
            Toast.makeText(requireContext(), content, Toast.LENGTH_LONG).show()
        } catch (e: java.lang.Exception) {
        }
    }
    /**
     * Builds a balanced-power request from the shared interval and displacement constants, with
     * the fastest interval at half the normal one (an interval of 10000 gives 5000), and asks the
     * settings client whether the device meets it.
     */
    private fun callGPS(){
        try{
            val mLocationRequest = LocationRequest.create()
                .setInterval(locationSetInterval)
                .setFastestInterval((locationSetInterval / 2))
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setSmallestDisplacement(locationSmallestDisplacement)
            val settingsBuilder = LocationSettingsRequest.Builder().addLocationRequest(mLocationRequest)
            val client = LocationServices.getSettingsClient(requireContext())
            val task = client.checkLocationSettings(settingsBuilder.build())
            task.addOnSuccessListener(requireActivity()) { }
                .addOnFailureListener(requireActivity()) { e ->
                    if (e is ResolvableApiException) {
                        try {
                            // A resolvable failure opens the system settings prompt; its result
                            // goes to the host activity under request code 1002.
                            e.startResolutionForResult(requireActivity(), 1002)

                        } catch (e1: IntentSender.SendIntentException) {
                            myLog("home031", "gps addOnFailureListener catch " + e1.message)
                        }
                    }
                }
        }catch (e:Exception){
            myLog("home031", "gps catch1 " + e.message)
        }
    }
    /**
     * Geocodes the reported location on a new thread because getFromLocation blocks, asking for at
     * most one result; the activity is captured first so the UI update does not need
     * requireActivity from the worker thread.
     */
    private fun decodeAddress(currentLocation : LocationModel){
        try {
            val geocoder = Geocoder(requireContext(), Locale.getDefault())
            val hostActivity = requireActivity()
            Thread {
            try {
            val addresses: List<Address>? = geocoder.getFromLocation( currentLocation.latitude, currentLocation.longitude, 1)

            if (!addresses.isNullOrEmpty()) {
            val address: Address? = addresses[0]
            val addressName = address!!.getAddressLine(0)
            val cityName = address.locality
            val stateName = address.adminArea
            val countryName = address.countryName
            val postalCode = address.postalCode
            myLog("home031", "addresS: $addressName" + "city : $cityName" + "state: $stateName" + "country : $countryName" + "postal: $postalCode")
            hostActivity.runOnUiThread {
            // Fields are filled only if the view still exists and the street field is empty, so
            // text the user typed is never overwritten.
            if(binding != null && binding!!.userStreetAddress.text.toString() == ""){
                binding!!.userStreetAddress.setText(addressName)
                binding!!.userCity.setText(cityName)
                binding!!.userState.setText(stateName)
            }
            }
        }
            }catch (e:Exception){
                myLog("home031", "decode catch1 " + e.message)
            }
            }.start()
        }catch (e:Exception){
            myLog("home031", "decode catch1 " + e.message)
        }
    }
    /**
     * Same bottom, non-cancellable dialog as dialogEcolaneAlreadyExists, kept in dialogInternet so
     * onDestroyView can dismiss it.
     */
    private fun dialogMessageNoNet(content: String) {
        try {
            dialogInternet?.dismiss()
            dialogInternet = Dialog(requireContext())
            dialogInternet!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding = DialogInfoBinding.inflate(
                layoutInflater
    )
            dialogInternet!!.setContentView(binding.root)
            dialogInternet!!.setCancelable(false)
            val window = dialogInternet!!.window!!
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            binding.cTitle.text = content
            binding.cAccept.setOnClickListener {
                dialogInternet!!.dismiss()


            }
            dialogInternet!!.show()
        } catch (e: Exception) {
            myLog("exception01", "info dialog: " + e.message)
        }
    }
    /**
     * Shows the entered email and lets the user retry login after verifying it; opening it clears
     * ecolaneApiFailed. Accept stores this dialog's binding in loaderLayout so the login observers
     * can stop its spinner, then starts a looping spinner.
     */
    private fun dialogEcolaneMessage() {
        try {
            dialog?.dismiss()
            ecolaneApiFailed = false
            dialog = Dialog(requireContext())
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding = DialogEcolaneInfoBinding.inflate(
                layoutInflater
            )
            dialog!!.setContentView(binding.root)
            dialog!!.setCancelable(false)
            val window = dialog!!.window!!
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            binding.emailIdText.setText(this@SignUpEcolane.binding!!.emailEditText.text.toString())
            binding.dialogEmailPageClose.setOnClickListener{
                dialog!!.dismiss()

            }
            binding.cAccept.setOnClickListener {
                // The accept button stays disabled until a login observer enables it again, so one
                // tap sends at most one login.
                binding.cAccept.isEnabled = false
                myLog("checkVerified", "clicked")
                try{
                    loaderLayout = binding

                }catch (e:Exception){}
                binding.loader.visibility = View.VISIBLE
                binding.loaderLay.visibility = View.VISIBLE
                binding.loader.startAnimation(
                    AnimationUtils.loadAnimation(
                        requireContext(),
                        R.anim.loading_infinity
                    )
                )
                if (isNetworkConnected(requireContext())) {
                    // The login is posted only when the fragment's own loader is not showing;
                    // while it shows, the tap only logs.
                    if (this@SignUpEcolane.binding!!.loader.visibility == View.VISIBLE){
                        myLog("checkVerified", "already loading")
                        myLog("checkVerified", "username ${this@SignUpEcolane.binding!!.loginName.text}")
                    }else{
                        //call login api
                        val authHeader: String =
                            buildAuthHeader(
                                this@SignUpEcolane.binding!!.loginName.text.toString(),
                                this@SignUpEcolane.binding!!.passwordEditText.text.toString()
                            )
                        accountViewModel.postEcolaneLogin(
                            authHeader,
                            sp!!, ""
                        )
                    }
                } else {
                    dialogMessageNoNet("No internet connection")
                }

            }
            dialog!!.show()
        } catch (e: Exception) {
            myLog("exception01", "logout dialog: " + e.message)
        }
    }

    /**
     * Does nothing unless view is a TextInputLayout; it shrinks to 0.97 in 250 ms and grows back
     * to 1.0 in 250 ms while moving sideways 0, -10, 10, 0 pixels over 500 ms, so both parts
     * finish together.
     */
    fun shakeTextInputLayout(view: View) {
        if (view is TextInputLayout) {
            val scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 0.97f)
            val scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0.97f)
            val scaleXBack = ObjectAnimator.ofFloat(view, View.SCALE_X, 1.0f)
            val scaleYBack = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1.0f)
            scaleX.duration = 500L/2
            scaleY.duration = 500L/2
            scaleXBack.duration = 500L/2
            scaleYBack.duration = 500L/2
            val shake = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0f, -10f, 10f, 0f)
            shake.duration = 500
            val shrinkThenExpand = AnimatorSet().apply {
                // Both return animators are ordered after scaleX, so they start together once the
                // shrink ends.
                play(scaleX).with(scaleY).before(scaleXBack).before(scaleYBack)
            }

            val animatorSet = AnimatorSet().apply {
                playTogether(shrinkThenExpand, shake)
            }
            animatorSet.start()
        }
    }

}
