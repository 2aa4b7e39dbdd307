/*
 * Collects a rider's name, login name, password and email, checks them locally, and then runs a
 * registration flow that goes entirely through AccountViewModel calls and the observers registered
 * in onCreate. Each observer acts only while the activity is RESUMED, and several of them set the
 * shared ecolaneApiFailed flag when a reply reports a login-name or email conflict. While that
 * flag is set, the next submit first sends an availability check for whichever values changed, and
 * registration is sent again only when that check reports exactly "OK". A reply containing
 * "success" saves the credentials, sends a user-details update and opens a dialog whose buttons
 * retry login until a login reply is true. Separately, the location settings are checked and the
 * first location fix is reverse-geocoded to prefill the street, city and state fields.
 */
package mobility.lima.com.ui.ecolane

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.location.Address
import android.location.Geocoder
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.animation.CycleInterpolator
import android.view.animation.TranslateAnimation
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textfield.TextInputLayout
import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.databinding.DialogEcolaneInfoBinding
import mobility.lima.com.databinding.DialogInfoBinding
import mobility.lima.com.databinding.UserSignEcolaneNewBinding
import mobility.lima.com.locationSetInterval
import mobility.lima.com.locationSmallestDisplacement
import mobility.lima.com.api.rootUrlCloudIOS
import mobility.lima.com.smartAI.utils.APILog
import mobility.lima.com.ui.appId
import mobility.lima.com.ui.home.hideKeyboard
import mobility.lima.com.ui.home.preferenceStatus
import mobility.lima.com.ui.support.LocationModel
import mobility.lima.com.ui.support.LocationViewModel
import mobility.lima.com.ui.users.AccountViewModel
import mobility.lima.com.ui.users.buildAuthHeader
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.emailValidator
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.popItUI
import mobility.lima.com.utils.slideUpUI
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * Activity whose screen state is shared between the submit listener, the observers and the dialogs
 * through the fields below, so a change to one branch can alter what a later observer or dialog
 * button does.
 */
class SignUpEcolaneNew : AppCompatActivity() {
    lateinit var binding: UserSignEcolaneNewBinding
    lateinit var sp: SharedPreference
    private lateinit var accountViewModel: AccountViewModel
    /**
     * Verification dialog built by dialogEcolaneMessage; it is dismissed when a login reply is
     * true and again in onDestroy.
     */
    private var dialog: Dialog? = null
    /**
     * No-network dialog from dialogMessageNoNet; any previous instance is dismissed before a new
     * one is built.
     */
    private var dialogInternet: Dialog? = null
    /**
     * Bottom info dialog used for conflict and error messages; dialogEcolaneAlreadyExists
     * dismisses the old one first, so at most one is on screen.
     */
    private var dialogEmail: Dialog? = null
    /**
     * Stops a second date picker from opening while one is showing; it is cleared again by the
     * picker's negative and dismiss listeners.
     */
    private var booleanPicker = true
    /**
     * Last birthday picked, formatted as year-month-day with a two-digit month and day.
     */
    private var departAtDate = ""
    /**
     * Set to true in onCreate when the saved password is empty or shorter than 8 characters; here
     * it is only written to the log.
     */
    var callUpdateUserDetailApi = false
    /**
     * Set to true when a reply reports a login-name or email conflict and cleared when the
     * verification dialog opens. While it is true, submit sends an availability check instead of
     * registering, and the info dialog's button keeps the user on this screen.
     */
    var ecolaneApiFailed = false
    /**
     * Binding of the verification dialog, assigned only when one of that dialog's buttons is
     * clicked; the login observer either catches or guards against reading it before then.
     */
    private lateinit var loaderLayout: DialogEcolaneInfoBinding

    /**
     * Observers are registered after the submit listener and before callGPS; they only react to
     * values the view model publishes later.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = UserSignEcolaneNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        accountViewModel = ViewModelProvider(this)[AccountViewModel::class.java]
        binding.terms.movementMethod = LinkMovementMethod.getInstance()
        sp = SharedPreference(this)

        // Fields are prefilled from saved preferences, so a returning user sees the values entered
        // before.
        binding.userFirstName.setText(sp.getValueString("user_first_name"))
        binding.userLastName.setText(sp.getValueString("user_last_name"))

        binding.loginName.setText(sp.getValueString("user_name"))
        binding.passwordEditText.setText(sp.getValueString("user_password"))
        binding.phoneNumber.setText(sp.getValueString("user_phone"))
        binding.emailEditText.setText(sp.getValueString("user_email"))

        // The email starts read-only and is re-enabled only when validation fails or a reply
        // reports the email as taken.
        binding.emailEditText.isEnabled = false

      // Entry animations run with staggered delays; any exception from these helpers is swallowed
      // so the rest of setup still runs.
      try {

          popItUI(binding.dialogPageClose, 300L)
          slideUpUI(binding.idLogo1, 400)
          slideUpUI(binding.infoDes, 500)
          slideUpUI(binding.userFirstNameMessage, 300)
          slideUpUI(binding.userLastNameMessage, 400)
          slideUpUI(binding.userEmailLayout, 500)
          slideUpUI(binding.layoutCheckbox, 600)
          slideUpUI(binding.signUpSubmit, 700)
      }
        catch (e:Exception){

        }
        // If the saved password is missing or too short, ask for login name and password
        if (sp.getValueString("user_password") == "") {
            callUpdateUserDetailApi = true

            binding.loginNameMessage.visibility = View.VISIBLE
            binding.passwordEditTextLayout.visibility = View.VISIBLE

        } else if (sp.getValueString("user_password")!!.length < 8) {
            callUpdateUserDetailApi = true
            binding.loginNameMessage.visibility = View.VISIBLE
            binding.passwordEditTextLayout.visibility = View.VISIBLE

        }
        myLog("ecopaysso", "password :" + callUpdateUserDetailApi)
        // Opens the birthday picker; commonDatePicker itself ignores taps while a picker is
        // already open.
        binding.userDob.setOnClickListener {
            commonDatePicker()
        }

        // Sign up submit

        var userFirstValid = false
        // These five flags, together with userFirstValid above, live outside the listener, but
        // each click reassigns all six before they are read, so no result carries over from an
        // earlier click.
        var userLastValid = false
        var emailValid = false
        var loginNameValid = false
        var passwordValid = false
        var termsValid = false

        // Every field is checked on each click without stopping at the first failure, so all
        // invalid fields show their errors and shake together.
        binding.signUpSubmit.setOnClickListener {
            myLog("newSignUpFlow", "clicked")
            hideKeyboard(this@SignUpEcolaneNew, it)

            // Validation and network calls happen only when a connection is available; otherwise
            // the else branch re-enables submit and shows the no-internet message.
            if (isNetworkConnected(this)) {

                when {

                    binding.userFirstName.text.toString().isEmpty() ->{
                        userFirstValid = false
                        binding.userFirstNameMessage.error = "You have to enter a first name"
                        shakeTextInputLayout(binding.userFirstNameMessage)
                        binding.nestedScrollView.smoothScrollTo(0, binding.userFirstNameMessage.top)
                    }
                    else -> {
                        userFirstValid = true
                        binding.userFirstNameMessage.error = null
                    }
                }

                when {

                    binding.userLastName.text.toString().isEmpty() ->{
                        userLastValid = false
                        binding.userLastNameMessage.error = "You have to enter a last name"
                        shakeTextInputLayout(binding.userLastNameMessage)
                        binding.nestedScrollView.smoothScrollTo(0, binding.userLastNameMessage.top)
                    }
                    else -> {
                        userLastValid = true
                        binding.userLastNameMessage.error = null
                    }
                }

                // Email validation
                when {
                    // An email rejected by emailValidator is made editable, because the field is
                    // read-only by default and the user would otherwise have no way to correct it.
                    !emailValidator(binding.emailEditText.text.toString()) -> {
                        emailValid = false
                        binding.userEmailLayout.error = "Not a valid email address"
                        shakeTextInputLayout(binding.userEmailLayout)
                        binding.emailEditText.isEnabled = true
                        binding.nestedScrollView.smoothScrollTo(0, binding.userEmailLayout.top)
                    }
                    binding.emailEditText.text.toString().isEmpty() -> {

                        emailValid = false
                        binding.userEmailLayout.error = "Not a valid email address"
                        shakeTextInputLayout(binding.userEmailLayout)
                        binding.emailEditText.isEnabled = true
                        binding.nestedScrollView.smoothScrollTo(0, binding.userEmailLayout.top)

                    }
                    else -> {
                        emailValid = true
                        binding.userEmailLayout.error = null
                    }
                }

                // The login name only has to be non-empty here; whether it is free is decided by
                // the server replies handled below.
                if (binding.loginName.text.toString().isEmpty()) {
                    // Login name validation
                    loginNameValid = false
                    binding.loginNameMessage.error = "You have to enter a login name"
                    shakeTextInputLayout(binding.loginNameMessage)
                    binding.nestedScrollView.smoothScrollTo(0, binding.loginNameMessage.top)

                } else {
                    loginNameValid = true
                    binding.loginNameMessage.error = null
                }

                // Password validation
                when {

                    // The password must be at least 8 characters long; for example, a 7-character
                    // value fails and gets the error.
                    binding.passwordEditText.text.toString().length < 8 -> {
                        passwordValid = false
                        binding.passwordEditTextLayout.error = "Your password must be at least 8 characters"

                        shakeTextInputLayout(binding.passwordEditTextLayout)
                        binding.nestedScrollView.smoothScrollTo(0, binding.passwordEditTextLayout.top)

                    }

                    else -> {
                        passwordValid = true
                        binding.passwordEditTextLayout.error = null
                    }
                }

                when {

                    // showSnackbar also hides the loader and re-enables submit, so an unchecked
                    // box leaves the button usable.
                    !binding.termsCheckBox.isChecked -> {

                        termsValid = false
                        showSnackbar("You have to agree Terms of use")
                        binding.termsCheckBox.requestFocus()
                    }
                    else -> {
                        termsValid = true
                    }
                }

                myLog("newSignUpFlow","${userFirstValid} ${userLastValid} ${emailValid} ${loginNameValid} ${passwordValid} ${termsValid}}")


                // All six checks must pass; if any fails, the else branch only gives a short
                // vibration.
                if (userFirstValid && userLastValid && emailValid && loginNameValid && passwordValid && termsValid) {

                    myLog("newSignUpFlow", "all data available hit ecolane api")

                    // Submit is disabled and the loader shown before any request, so a second tap
                    // cannot start a parallel registration while one is running.
                    binding.signUpSubmit.isEnabled = false
                    binding.loader.visibility = View.VISIBLE
                    binding.loadingLay.visibility = View.VISIBLE

                    myLog("newSignUpFlow", "all text field is fine")

                    // The trimmed names are saved before the request is sent, so they stay in
                    // preferences even if registration later fails.
                    sp.save("user_first_name", binding.userFirstName.text.toString().trim())
                    sp.save("user_last_name", binding.userLastName.text.toString().trim())
                    var jsonObj: JSONObject? = null
                    try {
                        jsonObj = JSONObject()
                        jsonObj.put("firstName", binding.userFirstName.text.toString().trim())
                        jsonObj.put("lastName", binding.userLastName.text.toString().trim())
                        jsonObj.put("username", binding.loginName.text.toString().trim())
                        jsonObj.put("email", binding.emailEditText.text.toString().trim())
                        jsonObj.put("password", binding.passwordEditText.text.toString().trim())

                        // The password is removed only from a copy made for logging; jsonObj
                        // itself keeps it for the request body.
                        val loggedObj = JSONObject(jsonObj.toString()).apply { remove("password") }
                        myLog("zig2009", "reg request :" + loggedObj + " ")
                        myLog("ecoauth", "reg request :" + loggedObj + " ")
                        myLog("checkRegg", "reg request :" + loggedObj + " ")

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        myLog("newSignUpFlow", "reg request :catch " + e.message + " ")
                        myLog("zig2009", "catch 1 :" + e.message + " ")

                    }

                    binding.loader.visibility = View.VISIBLE
                    binding.loadingLay.visibility = View.VISIBLE
                    binding.signUpSubmit.isEnabled = false

                    // The request body is the JSON text of jsonObj, sent as application/json.
                    val body: RequestBody = jsonObj.toString().toRequestBody(
                        "application/json".toMediaTypeOrNull()
                    )
                    myLog("newSignUpFlow","ecolane object -> ${jsonObj?.let { obj -> JSONObject(obj.toString()).apply { remove("password") } }}")


                    // Separate username and password payload; only a copy without the password is
                    // written to the log.
                    var loginObj: JSONObject? = null

                    try {

                        loginObj = JSONObject()
                        loginObj.put("username", binding.loginName.text.toString().trim())
                        loginObj.put("password", binding.passwordEditText.text.toString().trim())

                        myLog("newSignUpFlow","login request :" + JSONObject(loginObj.toString()).apply { remove("password") } + " ")

                    } catch (e: JSONException) {
                    e.printStackTrace()
                    myLog("newSignUpFlow","login request catch :" + e.message + " ")
                }

                    val bodyLogin: RequestBody = loginObj.toString().toRequestBody(
                        "application/json".toMediaTypeOrNull()
                    )


                    // After a conflict, the saved values are compared with the current, untrimmed
                    // fields. If both the login name and the email changed, the check runs in mode
                    // "all"; if only the login name changed, in mode "username"; if only the email
                    // changed, in mode "email". If neither changed, registration is sent again
                    // directly.
                    if(ecolaneApiFailed){

                        myLog("checkRegE","user changed the credentials so check for slots")
                        if(sp.getValueString("user_name")!= binding.loginName.text.toString() && sp.getValueString("user_email")!= binding.emailEditText.text.toString()){

                            // The query carries appId and the trimmed, URL-encoded login name and
                            // email; nothing is returned here, so the screen reacts only through
                            // the observers.
                            accountViewModel.checkUserExists(
                                rootUrlCloudIOS,
                                "api/User/CheckUserDetails?appid=$appId&Username=${Uri.encode(binding.loginName.text.toString().trim())}&email=${Uri.encode(binding.emailEditText.text.toString().trim())}",
                                "all"
                            )

                            myLog("checkRegE","user changed both username and email so check for both")
                        }

                        else if(sp.getValueString("user_name")!= binding.loginName.text.toString()){
                            // Check login name slot
                            accountViewModel.checkUserExists(
                                rootUrlCloudIOS,
                                "api/User/CheckUserDetails?appid=$appId&Username=${Uri.encode(binding.loginName.text.toString().trim())}&email=${Uri.encode(binding.emailEditText.text.toString().trim())}",
                                "username"
                            )
                            myLog("checkRegE","user changed only user name so check user name slot alone")

                        }

                        else if (sp.getValueString("user_email")!= binding.emailEditText.text.toString()){
                        // Check email slot
                        accountViewModel.checkUserExists(
                            rootUrlCloudIOS,
                            "api/User/CheckUserDetails?appid=$appId&Username=${Uri.encode(binding.loginName.text.toString().trim())}&email=${Uri.encode(binding.emailEditText.text.toString().trim())}",
                            "email"
                        )

                            myLog("checkRegE","user changed only email so check email slot alone")
                        }

                        else{

                            myLog("newSignUpFlow","hitting ecolane api")
                            myLog("CheckSignUp","hittng ecolane api 1")
                            // Neither value differs from the saved one, so registration is sent
                            // with the body built above and no availability check is made.
                            accountViewModel.postEcolaneRegister(body,this@SignUpEcolaneNew)
                        }
                        myLog("checkUserExists","ecolane api failed allow user to edit the username and try hitting our api for free slot")

                    }
                    else{
                        myLog("checkUserExists","ecolane api not failed so try hitting ecolane")
                        myLog("checkRegE","user NOT changed any credentials so hit ecolane api")
                        myLog("newSignUpFlow","hitting ecolane api 1")
                        myLog("CheckSignUp","hittng ecolane api 2")
                        accountViewModel.postEcolaneRegister(body,this@SignUpEcolaneNew)
                    }


                } else {
                    // A 5 ms vibration marks failed validation. On API 26 and later a one-shot
                    // effect with amplitude -1, which is VibrationEffect.DEFAULT_AMPLITUDE, is
                    // used; failures are ignored.
                    try {
                        val vibratorService =
                            getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            vibratorService.vibrate(VibrationEffect.createOneShot(5, -1))
                        } else {
                            vibratorService.vibrate(5)
                        }
                    } catch (ignored: Exception) {
                    }
                }

            } else {
                binding.signUpSubmit.isEnabled = true
                val noInternet = getString(R.string.no_internet)
                showSnackbar(noInternet)
            }
        }

        // A true value opens MainActivity with the view_dashboard deep link and clears the task,
        // so back does not return here; a false value does nothing.
        accountViewModel.ecolaneSuccess.observe(this) {
            // Values are acted on only while the activity is RESUMED; a value observed in any
            // other state is dropped, and every observer below repeats this gate.
            if(lifecycle.currentState == Lifecycle.State.RESUMED){
                myLog("newSignUpFlow", "ecolane success redirect to dashboard")
                try {
                    myLog("paymentFlow","redirect to dashboard 1 $it")
                    if(it){

                        val isSSO = sp.getValueBoolean("isUserSSO",false)
                        val intent = Intent(applicationContext, MainActivity::class.java)
                        intent.action = Intent.ACTION_VIEW
                        intent.data = Uri.parse("jetpack://view_dashboard")
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                        startActivity(intent)
                        finish()
                    }

                }catch (e:java.lang.Exception){}


            }
        }

        // Sends a report built from the saved user name, the saved user id and the published text;
        // a failure is only logged.
        accountViewModel.ecolaneReportLog.observe(this) {
            if(lifecycle.currentState == Lifecycle.State.RESUMED){
                myLog("ecolaneLogReport", "log started")
                try {

                    val apiLog = APILog()
                    apiLog.ecolaneLogReport(this,"username : ${sp.getValueString("user_name")} \nuser ID : ${sp.getValueInt("user_id")} \n\n $it \n")
                    myLog("ecolaneLogReport", "log sent ")
                }catch (e:java.lang.Exception){
                    myLog("ecolaneLogReport", "log failed ${e.message}")
                }
            }
        }

        // Hides the loader, then matches the reply case-sensitively: text containing "Email" marks
        // the email as taken and makes it editable, and text containing "login" reveals and flags
        // the login name. Both can apply, and each sets ecolaneApiFailed; the full text is then
        // shown in the info dialog.
        accountViewModel.ecolaneActiveResponse.observe(this) {

            if(lifecycle.currentState == Lifecycle.State.RESUMED){

                myLog("newSignUpFlow", "observe")
                binding.loader.visibility = View.GONE
                binding.loadingLay.visibility = View.GONE

                if(it.contains("Email")){

                    binding.userEmailLayout.error = "This Email is already exists"
                    binding.emailEditText.isEnabled = true
                    ecolaneApiFailed = true
                    myLog("newSignUpFlow", "Ecolane api -> it says email is already exists so allow user to change email")

                }
                else{

                    binding.userEmailLayout.error = null
                }

                if(it.contains("login")){
                    binding.loginNameMessage.visibility = View.VISIBLE
                    ecolaneApiFailed = true
                    binding.loginNameMessage.error = "This Login name is already exists"
                } else{
                    binding.loginNameMessage.error = null
                }

                dialogEcolaneAlreadyExists(it)

            }
        }

        // Handles the availability check by exact string match. "failed" shows a generic dialog,
        // "User Exists" and "Email Exists" flag the matching field, and "OK" sends registration.
        // Any value other than "User Exists" or "Email Exists" clears that field's error, so
        // "failed" clears both.
        accountViewModel.checkSlotOnZig.observe(this) {

            if(lifecycle.currentState == Lifecycle.State.RESUMED){

                if(it == "failed") {

                    binding.signUpSubmit.isEnabled = true
                    dialogEcolaneAlreadyExists("something went wrong")
                    binding.loader.visibility = View.GONE
                    binding.loadingLay.visibility = View.GONE
                }

                // Submit is re-enabled for each conflict so the user can edit and try again, but
                // the loader is left as is here; dialogEcolaneAlreadyExists hides it.
                if(it == "User Exists"){

                    binding.signUpSubmit.isEnabled = true
                    dialogEcolaneAlreadyExists("The Login name is already in use. Please use different login name and try again")
                    binding.loginNameMessage.visibility = View.VISIBLE
                    binding.loginNameMessage.error = "This Login name is already exists"
                }

                else{
                    binding.loginNameMessage.error = null
                }

                if(it == "Email Exists"){

                    binding.signUpSubmit.isEnabled = true
                    binding.userEmailLayout.error = "This Email is already exists"
                    binding.emailEditText.isEnabled = true
                    myLog("checkRegE","it says email is already exists so allow user to change email")
                    dialogEcolaneAlreadyExists("Email already exists. Please use different Email and try again")
                }
                else{

                    binding.userEmailLayout.error = null
                }

                // Availability confirmed: the same registration body as on submit is rebuilt from
                // the current fields, so any edits made after the conflict are sent.
                if(it == "OK"){

                    myLog("checkRegg", "all text field is fine")

                    sp.save("user_first_name", binding.userFirstName.text.toString().trim())
                    sp.save("user_last_name", binding.userLastName.text.toString().trim())
                    var jsonObj: JSONObject? = null
                    try {
                        jsonObj = JSONObject()
                        jsonObj.put("firstName", binding.userFirstName.text.toString().trim())
                        jsonObj.put("lastName", binding.userLastName.text.toString().trim())
                        jsonObj.put("username", binding.loginName.text.toString().trim())
                        jsonObj.put("email", binding.emailEditText.text.toString().trim())
                        jsonObj.put("password", binding.passwordEditText.text.toString().trim())

                        val loggedObj = JSONObject(jsonObj.toString()).apply { remove("password") }
                        myLog("zig2009", "reg request :" + loggedObj + " ")
                        myLog("ecoauth", "reg request :" + loggedObj + " ")
                        myLog("checkRegg", "reg request :" + loggedObj + " ")

                    } catch (e: JSONException) {
                        e.printStackTrace()
                        myLog("checkRegg", "reg request :catch " + e.message + " ")
                        myLog("zig2009", "catch 1 :" + e.message + " ")

                    }

                    binding.loader.visibility = View.VISIBLE
                    binding.loadingLay.visibility = View.VISIBLE
                    binding.signUpSubmit.isEnabled = false

                    val body: RequestBody = jsonObj.toString().toRequestBody(
                        "application/json".toMediaTypeOrNull()
                    )
                    myLog("newSignUpFlow", "hitting ecolane api 3")

                    myLog("CheckSignUp","hittng ecolane api 3")
                    accountViewModel.postEcolaneRegister(body,this)
                }


            }
        }

        // The order of checks decides the branch: text containing "already exists" wins over
        // "failed", which wins over "success". Only an exact "Something went wrong" gets its own
        // dialog, and any other text leads to a login attempt.
        accountViewModel.ecolaneRegResponse.observe(this) {
            myLog("newSignUpFlow","exists $it")
            if(lifecycle.currentState == Lifecycle.State.RESUMED){

                myLog("zig2009","* $it :: ${binding.loginName.text}")


                myLog("newSignUpFlow", "failed check res -> $it")

                // The login name input is hidden on every reply and shown again only when the
                // reply reports a login-name conflict.
                binding.loginNameMessage.visibility = View.GONE

                myLog("newSignUpFlow", "Ecolane register api call success")


                if(it.contains("already exists")){


                    // An existing, active account gets one login attempt built from the entered
                    // credentials and the saved token, passed with the "tryOnce" mode.
                    if(it.contains("active")){

                        binding.loader.visibility = View.VISIBLE
                        binding.loadingLay.visibility = View.VISIBLE

                        myLog("checkVerified","loginName : ${binding.loginName.text}")

                        myLog("newSignUpFlow", "check login once")
                        val auth = buildAuthHeader(
                            binding.loginName.text.toString(),
                            binding.passwordEditText.text.toString(),
                            sp.getValueString("ecolane_jwt").toString()
                        )

                        accountViewModel.postEcolaneLogin(auth,sp,"tryOnce")

                    }

                    else{
                        // The account exists but is not active, so isMailSent is recorded and the
                        // user is told to verify the email first.
                        myLog("newSignUpFlow", "failed 2 -> $it")
                        sp.save("isMailSent",true)
                        dialogEcolaneAlreadyExists("We already sent an E-mail for verification. Please verify Email and come back")

                    }

                    myLog("checkVerified","already exists show pop up")

                }

                else if(it.contains("failed")){

                    // A failure mentioning "Login name" sets ecolaneApiFailed, so the next submit
                    // checks availability before registering again.
                    if(it.contains("Login name")){

                        myLog("newSignUpFlow", "failed -> $it")
                        ecolaneApiFailed = true
                        myLog("checkRegE","ecolane api fails and conflict on username -> make visible username")
                        binding.loginNameMessage.visibility = View.VISIBLE
                        binding.loginNameMessage.error = "This Login name is already exists"
                        dialogEcolaneAlreadyExists("The Login name is already in use. Please use different login name and try again")
                    }
                    else{
                        // Any other failure is shown as a toast, which also hides the loader and
                        // re-enables submit.
                        binding.loginNameMessage.error = null
                        showSnackbar(it)
                    }


                }

                else if(it.contains("success")){

                    // Registration succeeded. The trimmed credentials are saved first, so EmailId
                    // below, which is read back from preferences, equals the trimmed email field,
                    // and UserId comes from the saved user_id.
                    myLog("newSignUpFlow", "success came")


                    sp.save("user_password", binding.passwordEditText.text.toString().trim())
                    sp.save("user_name", binding.loginName.text.toString().trim())
                    sp.save("user_email", binding.emailEditText.text.toString().trim())

                    var jsonObj: JSONObject? = null
                    try {
                        jsonObj = JSONObject()
                        jsonObj.put("UserId", sp.getValueInt("user_id"))
                        jsonObj.put("Username", binding.loginName.text.toString().trim())
                        jsonObj.put("Password", binding.passwordEditText.text.toString().trim())
                        jsonObj.put("EmailId", sp.getValueString("user_email"))

                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }

                    // The update body is logged without Password; the request itself still
                    // contains it.
                    myLog("newSignUpFlow", "update our api -> ${jsonObj?.let { obj -> JSONObject(obj.toString()).apply { remove("Password") } }}")
                    val body: RequestBody = jsonObj.toString().toRequestBody(
                        "application/json".toMediaTypeOrNull()
                    )
                    // The loader is hidden right after the update call without waiting for its
                    // outcome, and the verification dialog opens.
                    accountViewModel.updateUserDetailsSSO(body)
                    binding.loader.visibility = View.GONE
                    binding.loadingLay.visibility = View.GONE
                    sp.save("isMailSent",true)
                    dialogEcolaneMessage()

                }
                else if(it=="Something went wrong"){
                    // Only this exact text is matched here; any other text that reaches this point
                    // falls through to the login attempt below.
                    dialogEcolaneAlreadyExists("Something went wrong")

                }
                else{
                    // Any unrecognized reply is treated as a registration that may already be
                    // usable, so login is attempted with an empty mode.
                    myLog("newSignUpFlow", "check login once 1")
                    binding.loader.visibility = View.VISIBLE
                    binding.loadingLay.visibility = View.VISIBLE
                    // Check login once
                    val auth = buildAuthHeader(
                        binding.loginName.text.toString(),
                        binding.passwordEditText.text.toString(),
                        sp.getValueString("ecolane_jwt").toString()
                    )

                    accountViewModel.postEcolaneLogin(auth,sp,"")
                }

                // After any reply handled while resumed, preferences are reloaded and submit is
                // re-enabled, whichever branch ran.
                sp = SharedPreference(this)
                binding.signUpSubmit.isEnabled = true
            }
        }

        // The shake response is observed but not acted upon
        accountViewModel.ecolaneLoginResponseShake.observe(this) {
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {

            }
        }


        // Stops the verification dialog's spinner and re-enables its button. A true value fetches
        // the mobility list with the saved token as a Bearer header, sets preferenceStatus, clears
        // the main loader and closes the verification dialog. A false value shakes the dialog's
        // alert.
        accountViewModel.ecolaneLoginResponse.observe(this) {

            myLog("zig2009","login : $it")
            if(lifecycle.currentState == Lifecycle.State.RESUMED) {

                myLog("newSignUpFlow","ecolane logged in successfully")

                // loaderLayout is lateinit, so reading it before any dialog button was clicked
                // throws, and that exception is swallowed here.
                try {
                    loaderLayout.cAccept.isEnabled = true
                    loaderLayout.loader.visibility = View.GONE
                    loaderLayout.loaderLay.visibility = View.GONE
                }
                catch (e: Exception) {

                }

                if (it) {

                    accountViewModel.getMobilityList("Bearer "+sp.getValueString("ecolane_jwt"))
                    preferenceStatus = true
                    binding.loader.visibility = View.GONE
                    binding.loadingLay.visibility = View.GONE
                    binding.signUpSubmit.isEnabled = true

                    myLog("zig2009","login 1: $it")
                    dialog?.dismiss()


                }
                else {

                    // Same guard as above, written as an explicit isInitialized check instead of a
                    // try.
                    if (::loaderLayout.isInitialized) {
                    // A horizontal move from 0 to 10 px, played with CycleInterpolator(5f) over
                    // 1000 ms, gives five back-and-forth swings in one second.
                    val shake = TranslateAnimation(
                        0f,
                        10f, 0f, 0f
                    )

                    shake.setDuration(1000)
                    shake.setInterpolator(CycleInterpolator(5f))
                    loaderLayout.alertAgain.startAnimation(shake)
                    loaderLayout.cContent.setTextColor(Color.WHITE)
                    loaderLayout.alertAgain.backgroundTintList = ColorStateList.valueOf(Color.RED)
                    // The warning colours are restored after 1000 ms, the same length as the
                    // shake, so the highlight ends together with the motion.
                    Handler().postDelayed(
                        {
                            loaderLayout.cContent.setTextColor(Color.parseColor("#ffff8800"))
                            loaderLayout.alertAgain.backgroundTintList =
                                ColorStateList.valueOf(Color.parseColor("#e6e6e6"))
                        }, 1000
                    )
                    }

                    myLog("newSignUpFlow", "still not verified")
                }


            }

        }

        // Location settings are checked once, as the screen is created.
        callGPS()

        // The observer removes itself after the first value, so geocoding runs once per screen
        // creation; removeObservers(this) drops every observer this activity has on that data.
        val locationViewModel: LocationViewModel by viewModels()
        val locationData = locationViewModel.locationData
        locationData.observe(this, {
            decodeAddress(it)
            locationViewModel.locationData.removeObservers(this)
        })

    }

    /**
     * Shows a message in a bottom, non-cancelable dialog and always hides the main loader first.
     * Pressing the button closes it; while ecolaneApiFailed is true the user stays here to edit,
     * and otherwise the dashboard opens with the task cleared.
     */
    private fun dialogEcolaneAlreadyExists(it: String) {

        try {
            dialogEmail?.dismiss()
            binding.loader.visibility = View.GONE
            binding.loadingLay.visibility = View.GONE

            dialogEmail = Dialog(this)
            dialogEmail!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val emailBinding = DialogInfoBinding.inflate(layoutInflater)
            dialogEmail!!.setContentView(emailBinding.root)

            dialogEmail!!.setCancelable(false);

            val window: Window? = dialogEmail!!.getWindow()
            window!!.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

            emailBinding.cTitle.text = it

            emailBinding.cAccept.setOnClickListener {

                dialogEmail!!.dismiss()
                if (ecolaneApiFailed) return@setOnClickListener

                myLog("paymentFlow","redirect to dashboard")

                val isSSO = sp.getValueBoolean("isUserSSO",false)
                val intent = Intent(applicationContext, MainActivity::class.java)
                intent.action = Intent.ACTION_VIEW
                intent.data = Uri.parse("jetpack://view_dashboard")
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
                finish()
            }


            dialogEmail!!.show()




        } catch (e: Exception) {
            myLog("exception01", "info dialog: ${e.message}")
        }


    }

    /**
     * Opens a birthday picker that allows only today or earlier dates. The selection is read in a
     * UTC calendar so the day is not shifted by the local zone. Example: month index 2 becomes "3"
     * and is padded to "03", while index 11 becomes "12" and is not padded, because 12/10 = 1; day
     * 7 becomes "07".
     */
    private fun commonDatePicker() {

        if (booleanPicker) {
            booleanPicker = false
            val picker =
                MaterialDatePicker.Builder.datePicker().setTitleText("Enter your birthday")
                    .setTheme(R.style.ThemeOverlay_App_DatePicker)
                    .setCalendarConstraints(CalendarConstraints.Builder().setValidator(
                        DateValidatorPointBackward.now()
                    ).build()).build()
            // The positive listener does not clear booleanPicker itself; the dismiss listener
            // below runs however the picker closes.
            picker.show(supportFragmentManager, picker.toString())
            picker.addOnPositiveButtonClickListener { selection ->
                val calendar =
                    Calendar.getInstance(TimeZone.getTimeZone("UTC"))
                calendar.time = Date(selection)
                val hour = calendar[Calendar.HOUR]
                val minute = calendar[Calendar.MINUTE]
                val month = calendar[Calendar.MONTH]
                val year = calendar[Calendar.YEAR]
                var day = calendar[Calendar.DAY_OF_MONTH].toString()
                var monthFormated = (month + 1).toString()
                val yearFormated = year.toString()
                if (day.toInt() < 10) {
                    day = "0$day"
                }
                departAtDate = if (monthFormated.toInt() / 10 > 0) {
                    "$yearFormated-$monthFormated-$day"
                } else {
                    monthFormated = "0$monthFormated"
                    "$yearFormated-$monthFormated-$day"
                }
                myLog("zig2009", "Date: $departAtDate")
                binding.userDob.setText(departAtDate)
            }
            picker.addOnNegativeButtonClickListener {
                booleanPicker = true
            }
            picker.addOnDismissListener {
                booleanPicker = true
            }

        }

    }

    /**
     * All three dialogs are dismissed here so none stays attached to a window that is being
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        dialog?.dismiss()
        dialogEmail?.dismiss()
        dialogInternet?.dismiss()
        finish()
    }

    /**
     * Ends the loading state and re-enables submit before showing a long toast, so every caller
     * also stops the spinner; exceptions are ignored.
     */
    private fun showSnackbar(message: String) {
        try {

            binding.loader.visibility = View.GONE
            binding.loadingLay.visibility = View.GONE
            binding.signUpSubmit.isEnabled = true
            Toast.makeText(this, message, Toast.LENGTH_LONG).show()
        } catch (ignored: Exception) {

        }
    }

    /**
     * Asks whether the device settings meet a balanced-power location request; the fastest
     * interval is half the regular one, so an interval of 10000 ms would give 5000. When the
     * settings can be fixed, the system resolution dialog is started with request code 1002; any
     * other failure is only logged.
     */
    private fun callGPS() {
        try {

            val mLocationRequestHighAccuracy: LocationRequest = LocationRequest.create()
                .setInterval(locationSetInterval)
                .setFastestInterval(locationSetInterval / 2)
                .setPriority(LocationRequest.PRIORITY_BALANCED_POWER_ACCURACY)
                .setSmallestDisplacement(locationSmallestDisplacement)
            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequestHighAccuracy)

            val task = LocationServices.getSettingsClient(this)
                .checkLocationSettings(builder.build())
            // On success the response is forced to non-null and handed to
            // SignUpEcolaneNewGpsSuccess.
            task.addOnSuccessListener(this) { response: LocationSettingsResponse? ->
                SignUpEcolaneNewGpsSuccess(
                    response!!
                )
            }
                .addOnFailureListener(this) { e ->
                    if (e is ResolvableApiException) {
                        try {
                            e.startResolutionForResult(this, 1002)
                        } catch (sendEx: IntentSender.SendIntentException) {
                            myLog("home031", "gps addOnFailureListener catch " + sendEx.message)
                        }
                    }
                }
        } catch (e: Exception) {
            myLog("home031", "gps catch1 " + e.message)
        }
    }

    /**
     * Reverse-geocodes one result on a background thread, because the Geocoder lookup blocks. A
     * null or empty result list does nothing, and exceptions are only logged.
     */
    private fun decodeAddress(currentLocation: LocationModel) {
        Thread {
        try {

            val geocoder: Geocoder
            val addresses: List<Address>?
            geocoder = Geocoder(this, Locale.getDefault())

            addresses = geocoder.getFromLocation(
                currentLocation.latitude,
                currentLocation.longitude,
                1
            )

            if (addresses != null) {
                if (addresses.isNotEmpty()) {
                    val address: String =
                        addresses[0].getAddressLine(0)
                    val city: String? = addresses[0].locality
                    val state: String? = addresses[0].adminArea
                    val postalCode: String? = addresses[0].postalCode

                    myLog(
                        "home031", "addresS: $address" +
                                "city : $city" + "state: $state" +
                                "country : ${addresses[0].countryName}postal: $postalCode"
                    )

                    // The fields are written on the UI thread, and only when the street field is
                    // still empty, so an address the user has typed is not overwritten; city and
                    // state may be set to null.
                    runOnUiThread {
                    if (binding.userStreetAddress.text.toString() == "") {
                        binding.userStreetAddress.setText(address)
                        binding.userCity.setText(city)
                        binding.userState.setText(state)
                    }
                    }


                }
            }
        } catch (e: Exception) {
            myLog("home031", "decode catch1 " + e.message)
        }
        }.start()
    }


    /**
     * Shows the no-connection text in the same bottom, non-cancelable dialog layout; its button
     * only closes it.
     */
    private fun dialogMessageNoNet(it: String) {

        try {
            dialogInternet?.dismiss()
            dialogInternet = Dialog(this)
            dialogInternet!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val infoBinding = DialogInfoBinding.inflate(layoutInflater)
            dialogInternet!!.setContentView(infoBinding.root)

            dialogInternet!!.setCancelable(false);

            val window: Window? = dialogInternet!!.getWindow()
            window!!.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

            infoBinding.cTitle.text = it

            infoBinding.cAccept.setOnClickListener {
                dialogInternet!!.dismiss()
            }

            dialogInternet!!.show()

        } catch (e: Exception) {
            myLog("exception01", "info dialog: ${e.message}")
        }
    }


    /**
     * Opens the verification dialog showing the entered email and clears ecolaneApiFailed, so a
     * later info dialog's button goes to the dashboard. The close icon and the accept button run
     * the same login attempt.
     */
    private fun dialogEcolaneMessage() {

        try {
            dialog?.dismiss()
            ecolaneApiFailed = false
            dialog = Dialog(this)
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val errorBinding = DialogEcolaneInfoBinding.inflate(layoutInflater)
            dialog!!.setContentView(errorBinding.root)

            dialog!!.setCancelable(false);

            val window: Window? = dialog!!.getWindow()
            window!!.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));

            errorBinding.emailIdText.text = binding.emailEditText.text.toString()

            // Assigning loaderLayout here lets the login observer stop this dialog's spinner and
            // shake its alert for this dialog.
            errorBinding.dialogEmailPageClose.setOnClickListener {
                errorBinding.cAccept.isEnabled = false
                myLog("checkVerified", "clicked")
                myLog("newSignUpFlow","get started clicked try ecolane login")
                try {
                    loaderLayout = errorBinding
                }
                catch (e: Exception) {

                }
                errorBinding.loader.visibility = View.VISIBLE
                errorBinding.loaderLay.visibility = View.VISIBLE
                if (isNetworkConnected(this)) {
                    // If the main loader is visible, no login call is made here and the click only
                    // writes to the log.
                    if (binding.loader.visibility == View.VISIBLE) {
                        myLog("checkVerified", "already loading")

                        myLog("checkVerified", "username ${binding.loginName.text}")

                    } else {
                        val auth = buildAuthHeader(
                            binding.loginName.text.toString(),
                            binding.passwordEditText.text.toString(),
                            sp.getValueString("ecolane_jwt").toString()
                        )
                        accountViewModel.postEcolaneLogin(auth,sp,"")
                    }
                } else {

                    // Offline: shows the no-connection dialog and restores the button and spinner,
                    // so the user can retry.
                    val noInternetMsg = resources.getString(R.string.no_internet_connection)
                    dialogMessageNoNet(noInternetMsg)
                    errorBinding.cAccept.isEnabled = true
                    errorBinding.loader.visibility = View.GONE
                    errorBinding.loaderLay.visibility = View.GONE

                }

            }

            // Same steps as the close icon above; a change to one handler should be made in both.
            errorBinding.cAccept.setOnClickListener {
                errorBinding.cAccept.isEnabled = false
                myLog("checkVerified", "clicked")
                myLog("newSignUpFlow","get started clicked try ecolane login")
                try {
                    loaderLayout = errorBinding
                }
                catch (e: Exception) {

                }
                errorBinding.loader.visibility = View.VISIBLE
                errorBinding.loaderLay.visibility = View.VISIBLE
                if (isNetworkConnected(this)) {
                    if (binding.loader.visibility == View.VISIBLE) {
                        myLog("checkVerified", "already loading")

                        myLog("checkVerified", "username ${binding.loginName.text}")

                    } else {
                        val auth = buildAuthHeader(
                            binding.loginName.text.toString(),
                            binding.passwordEditText.text.toString(),
                            sp.getValueString("ecolane_jwt").toString()
                        )
                        accountViewModel.postEcolaneLogin(auth,sp,"")
                    }
                } else {

                    val noInternetMsg = resources.getString(R.string.no_internet_connection)
                    dialogMessageNoNet(noInternetMsg)
                    errorBinding.cAccept.isEnabled = true
                    errorBinding.loader.visibility = View.GONE
                    errorBinding.loaderLay.visibility = View.GONE

                }

            }


            dialog!!.show()

        } catch (e: Exception) {
            myLog("exception01", "logout dialog: ${e.message}")
        }
    }

    /**
     * Acts only on TextInputLayout views; any other view is ignored. The view scales to 97% over
     * 250 ms and back over 250 ms, while a 500 ms horizontal shake runs through 0, -10, 10 and 0
     * px.
     */
    fun shakeTextInputLayout(textInputLayout: View) {

        if(textInputLayout is TextInputLayout){
            val shrinkAnimatorX = ObjectAnimator.ofFloat(textInputLayout, View.SCALE_X, 0.97f)
            val shrinkAnimatorY = ObjectAnimator.ofFloat(textInputLayout, View.SCALE_Y, 0.97f)
            val growAnimatorX = ObjectAnimator.ofFloat(textInputLayout, View.SCALE_X, 1.0f)
            val growAnimatorY = ObjectAnimator.ofFloat(textInputLayout, View.SCALE_Y, 1.0f)
            val shakeAnimator = ObjectAnimator.ofFloat(
                textInputLayout,
                View.TRANSLATION_X,
                0f, -10f, 10f, 0f
            )
            val shakeDuration = 500L

            shrinkAnimatorX.duration = shakeDuration / 2
            shrinkAnimatorY.duration = shakeDuration / 2
            growAnimatorX.duration = shakeDuration / 2
            growAnimatorY.duration = shakeDuration / 2
            shakeAnimator.duration = shakeDuration

            // Both grow animations are placed after the shrink pair, and the two scale animations
            // of each pair run together.
            val scaleAnimatorSet = AnimatorSet().apply {
                play(shrinkAnimatorX).with(shrinkAnimatorY)
                    .before(growAnimatorX)
                    .before(growAnimatorY)
            }

            val animatorSet = AnimatorSet().apply {
                playTogether(scaleAnimatorSet, shakeAnimator)
            }

            animatorSet.start()
        }

    }
}
