/*
 * Runs a sign-up screen. The submit button checks the username, password, email and phone on the
 * device, shows a loader, blocks touches on the activity window and asks AccountViewModel to
 * verify the username. Results come back through LiveData observers tied to the view lifecycle.
 * errorMessage strings choose the next step: "Success" sends the registration body, "Submit" sends
 * a username/password body, and any other text is shown to the user. When userData has the message
 * "Ok" or "OK", the account is stored in SharedPreference and a completion dialog appears. Every
 * listener, observer and helper shares the nullable binding and the single dialog field, and
 * onDestroyView releases both.
 */
package mobility.lima.com.ui.users

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.AnimationUtils
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController

import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.Seat.TarcTicketsFare
import mobility.lima.com.api.rootUrl
import mobility.lima.com.api.rootUrlV3
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.bibo.globalDeviceAddress
import mobility.lima.com.bibo.globalDeviceAddressOnew
import mobility.lima.com.bibo.inOutData
import mobility.lima.com.bibo.oregonAutoStartService
import mobility.lima.com.bibo.stopAndStartSmartService
import mobility.lima.com.bibo.x4maasServiceEnable
import mobility.lima.com.databinding.DialogInfoBinding
import mobility.lima.com.databinding.UserSignUpBinding
import mobility.lima.com.ui.home.hideKeyboard
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.emailValidator
import mobility.lima.com.utils.fadeInUI
import mobility.lima.com.utils.getMyAndroidID
import mobility.lima.com.utils.getMyBluetoothAddress
import mobility.lima.com.utils.getMyWifiAddress
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.popItUI
import mobility.lima.com.utils.slideUpUI

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject

class SignUp : Fragment() {

    /**
     * Set in onCreateView and nulled in onDestroyView. Every user reaches it through !!, and the
     * observers are bound to viewLifecycleOwner, so they stop before it is cleared.
     */
    private var binding: UserSignUpBinding? = null
    /**
     * Holds the one info dialog on screen. showSnackbar and dialogEcolaneMessage dismiss any
     * earlier dialog before replacing it, so a second message never stacks a second dialog.
     */
    private var dialog: Dialog? = null
    /**
     * Created in onCreateView from the fragment's context. The successful userData branch writes
     * the new account and session flags through it.
     */
    var sp: SharedPreference? = null
    /**
     * Scoped to this fragment by ViewModelProvider(this). It can outlive a view, and LiveData
     * hands its last value to the observers a new view registers.
     */
    private lateinit var accountViewModel: AccountViewModel

    @SuppressLint(
        "InlinedApi", "HardwareIds", "UseCompatLoadingForDrawables", "ClickableViewAccessibility",
        "SimpleDateFormat"
    )
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = UserSignUpBinding.inflate(inflater, container, false)
        accountViewModel = ViewModelProvider(this)[AccountViewModel::class.java]

        sp = SharedPreference(requireContext())

        val misc1 = "2.105"

        // Device details sent as the DeviceInfo object of the registration body. Each Build value
        // is joined to "" so a null field becomes the text "null" instead of removing the key. The
        // last three entries are fixed literals.
        val deviceInfoJson = JSONObject()
        try {
            deviceInfoJson.put("Modelname", "" + Build.MODEL)
            deviceInfoJson.put("Manufacturer", "" + Build.MANUFACTURER)
            deviceInfoJson.put("Brand", "" + Build.BRAND)
            deviceInfoJson.put("Version", "" + Build.VERSION.RELEASE)
            deviceInfoJson.put("Board", "" + Build.BOARD)
            deviceInfoJson.put("Sdk", "" + Build.VERSION.SDK_INT)
            deviceInfoJson.put("Misc", misc1)
            deviceInfoJson.put("UserID", 0)
            deviceInfoJson.put("AgencyId", 99)
        } catch (e: JSONException) {
            e.printStackTrace()
        }


        // Entry animations whose second argument grows from 300 to 1300 down the screen, so the
        // close button comes first and the lower controls follow one after another. Any failure is
        // ignored so the screen still opens.
        try {
            binding!!.apply {
                popItUI(fabClose, 300)
                fadeInUI(idLogo1, 1000)
                fadeInUI(signUpDes, 1000)
                slideUpUI(cardNameMessage, 500)
                slideUpUI(passwordLay, 500)
                slideUpUI(userEmailLayout, 700)
                slideUpUI(userPhoneLayout, 900)
                slideUpUI(signUpSubmit, 1100)
                slideUpUI(goToSignIn, 1300)
                fadeInUI(test1, 1300)
            }

        } catch (e: Exception) {

        }

        // Any value posted to allowLogin closes this screen; the value itself is not read.
        accountViewModel.allowLogin.observe(viewLifecycleOwner) {
            findNavController().navigateUp()
        }

        // Central handler for string results from the view model. tempErrorMessage is reported
        // first whenever it is not empty, whatever the string is. Then the text is matched exactly
        // against "Submit" and "Success"; anything else is treated as an error to show.
        accountViewModel.errorMessage.observe(viewLifecycleOwner) { error ->
            myLog("zig200", error)
            myLog("zig200", "exp : $tempErrorMessage")

            if (tempErrorMessage != "") {
                try {
                    SmartService().zigReport(requireContext(), tempErrorMessage)
                } catch (e: java.lang.Exception) {
                    myLog("zig200", "exp : " + e.message)

                }
            }

            // Repeats the username and password rules of the submit button, then posts {username,
            // password} to api/Users on rootUrlV3. Each failed rule shows its message and returns
            // from the observer without posting.
            if (error == "Submit") {
                myLog("zig200", "sign up success")
                if (isNetworkConnected(requireContext())) {
                    if (!TextUtils.isEmpty(binding!!.nameEditText.text.toString().trim()) &&
                        !TextUtils.isEmpty(binding!!.passwordEditText.text.toString().trim())
                    ) {

                        with(binding!!) {
                            if (nameEditText.text.toString().trim().contains(" ")) {
                                showSnackbar(getString(R.string.sign_up_user_name_no_spaces))
                                nameEditText.requestFocus()
                                return@observe
                            } else if (nameEditText.text.toString().length < 3) {
                                showSnackbar(getString(R.string.sign_up_user_name_have_at_least_char))
                                nameEditText.requestFocus()
                                return@observe
                            } else if (passwordEditText.text.toString().trim().contains(" ")) {
                                showSnackbar(getString(R.string.sign_up_password_no_spaces))
                                passwordEditText.requestFocus()
                                return@observe
                            } else if (passwordEditText.text.toString().length < 8) {
                                passwordEditText.requestFocus()
                                showSnackbar(
                                    getString(R.string.sign_up_password_have_at_least_char)
                                )
                                return@observe
                            } else {
                                var loginObj: JSONObject? = null
                                try {
                                    loginObj = JSONObject()
                                    loginObj.put(
                                        "username",
                                        nameEditText.text.toString().trim()
                                    )
                                    loginObj.put(
                                        "password",
                                        passwordEditText.text.toString().trim()
                                    )
                                    // The log reparses the object into a copy and masks the copy's
                                    // password, so the object sent below still carries the real
                                    // value.
                                    myLog(
                                        "zig200",
                                        "login request :" + JSONObject(loginObj.toString()).put("password", "***") + " "
                                    )

                                } catch (e: JSONException) {
                                    e.printStackTrace()
                                    myLog("zig200", "login request :" + e.message + " ")
                                }

                                // loginObj is assigned before any put can throw, so after a caught
                                // JSONException it still holds the fields added so far.
                                val request: RequestBody = loginObj.toString()
                                    .toRequestBody("application/json".toMediaTypeOrNull())
                                accountViewModel.postSignInApiCall(
                                    rootUrlV3,
                                    "api/Users",
                                    request,
                                    requireContext()
                                )
                            }
                        }

                    } else {
                        // When a field is empty, focus moves to the first empty one and no message
                        // is shown.
                        if (TextUtils.isEmpty(binding!!.nameEditText.text.toString())) {
                            binding!!.nameEditText.requestFocus()
                        } else if (TextUtils.isEmpty(binding!!.passwordEditText.text.toString())) {
                            binding!!.passwordEditText.requestFocus()
                        }
                    }
                } else {
                    showSnackbar(getString(R.string.no_internet))
                }
            } else if (error == "Success") {
                // Builds the registration body from the form and device identifiers. Name repeats
                // the username, PhotoLink and Macid are sent empty, and DeviceInfo embeds the
                // object built above. The raw JSON text also goes to postSignUpApiCall beside the
                // request body.
                try {
                    val signupJson = JSONObject()
                    signupJson.put("Username", binding!!.nameEditText.text.toString().trim())
                    signupJson.put("Password", binding!!.passwordEditText.text.toString().trim())
                    signupJson.put("Emailid", binding!!.emailEditText.text.toString().trim())
                    signupJson.put("Phone", binding!!.phoneNumber.text.toString().trim())
                    signupJson.put("Name", binding!!.nameEditText.text.toString().trim())
                    signupJson.put("PhotoLink", "")
                    signupJson.put("DeviceInfo", deviceInfoJson)
                    signupJson.put("Macid", "")
                    signupJson.put("Phoneid", getMyAndroidID(requireContext()))
                    signupJson.put(
                        "Bluetoothmacid",
                        getMyBluetoothAddress(requireContext())
                    )
                    signupJson.put("Wifimacid", getMyWifiAddress(requireContext()))
                    signupJson.put("Referredcode", binding!!.refCode.text.toString().trim())
                    signupJson.put("Application", 2)

                    // As in the login log, only the reparsed copy is masked.
                    myLog(
                        "zig200",
                        "sign up request : " + JSONObject(signupJson.toString()).put("Password", "***")
                    )

                    val request: RequestBody = signupJson.toString()
                        .toRequestBody("application/json".toMediaTypeOrNull())

                    accountViewModel.postSignUpApiCall(
                        rootUrl,
                        "api/User/Register",
                        request,
                        signupJson.toString()
                    )

                } catch (e: JSONException) {
                    e.printStackTrace()

                    myLog("zig200", "sign up catch observe: " + e.message)
                }


            } else {
                // Other texts are matched by substring. One containing "Username" focuses the name
                // field; otherwise one containing lower-case "email" focuses the email field. The
                // text is shown either way, which also lifts the touch block and re-enables
                // submit.
                if (error.contains("Username")) {
                    binding!!.nameEditText.requestFocus()
                } else if (error.contains("email")) {
                    binding!!.emailEditText.requestFocus()
                }
                showSnackbar(error)
            }
        }

        // Sends each log value to SmartService only while the fragment is RESUMED, so values
        // delivered while the screen is starting or paused are dropped. Send failures are logged
        // and swallowed.
        accountViewModel.ecolaneReportLog.observe(viewLifecycleOwner) {
            if (lifecycle.currentState == Lifecycle.State.RESUMED) {
                myLog("ecolaneLogReport", "log started")
                try {
                    SmartService().ecolaneLogReport(requireContext(), it.toString())
                    myLog("ecolaneLogReport", "log sent ")

                } catch (e: java.lang.Exception) {
                    myLog("ecolaneLogReport", "log failed " + e.message)
                }

            }
        }

        // Handles the account returned by registration. Only a message exactly equal to "Ok" or
        // "OK" counts as success; "ok" or "Ok " takes the error branch and is shown as text.
        accountViewModel.userData.observe(viewLifecycleOwner) { signUpResponse ->

            myLog("signUpCheck", "sign up success in zig")

            myLog("zig200", "exp : $tempErrorMessage")

            if (tempErrorMessage != "") {
                try {
                    SmartService().zigReport(requireContext(), tempErrorMessage)
                } catch (e: java.lang.Exception) {
                    myLog("zig200", "exp : " + e.message)

                }
            }

            myLog("login03", signUpResponse.toString())


            if (signUpResponse.message != "Ok" && signUpResponse.message != "OK") {
                showSnackbar(signUpResponse.message)
            } else {

                // Resets package-level state from the bibo package: direction to "IN" and both
                // remembered device addresses to empty.
                inOutData = "IN"
                globalDeviceAddress = ""
                globalDeviceAddressOnew = ""


                // save login access token
                sp!!.save("user_id", signUpResponse.userId)
                // The stored password is the trimmed form text, the same value sent in the
                // request, not a field from the response.
                sp!!.save("user_name", signUpResponse.username)
                sp!!.save(
                    "user_password",
                    binding!!.passwordEditText.text.toString().trim()
                )
                sp!!.save("user_token", signUpResponse.token)
                sp!!.save("user_type", 0)
                sp!!.save("user_email", signUpResponse.userEmail)
                sp!!.save("user_phone", signUpResponse.userPhone)
                sp!!.save(
                    "user_refer",
                    signUpResponse.userReferCode.toString()
                )
                sp!!.save(
                    "user_profile_id",
                    signUpResponse.profileId
                )
                // Session flags written with fixed values for the new account; none of them is
                // read in this fragment.
                sp!!.save(
                    "session_recheck_boolean",
                    true
                )
                sp!!.save(
                    "redirectSmartServiceDebitOff",
                    true
                )
                sp!!.save("serviceCheck", false)
                sp!!.save(
                    "onceShowSetting",
                    true
                )
                sp!!.save(
                    "firstTimeIllegalEntryStatus",
                    true
                )
                sp!!.save(
                    "beverage_temp_selection",
                    ""
                )

                // Deletes the ticket records kept on the device so the new account starts with
                // none; failures are ignored.
                try {
                    TarcTicketsFare().deleteTicketRecords(requireContext())
                } catch (e: Exception) {
                }

                // The flag is cleared before the restart call, so even if stopAndStartSmartService
                // throws, a later registration will not try the restart again.
                if (oregonAutoStartService) {
                    oregonAutoStartService = false
                    try {
                        requireContext().stopAndStartSmartService("sign up")
                    } catch (e: java.lang.Exception) {
                    }
                }

                // Calls logoutMenu(true) on the host only when the saved token is not empty. The
                // cast assumes the host activity is MainActivity.
                if (sp!!.getValueString("user_token") != "") {
                    (activity as MainActivity).logoutMenu(true)
                }

                // Lifts the touch block set before verifyUserName. This branch does not pass
                // through showSnackbar, so it has to clear the flag itself.
                try {
                    val window = requireActivity().window
                    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                val currentDest = findNavController().currentDestination!!
                val currentDestId = currentDest.id

                myLog(
                    "checkSignInWithZig",
                    "dont hit ecolane show error msg"
                )

                // Success ends in the completion dialog. Its accept button, not this observer,
                // leaves the screen.
                dialogEcolaneMessage("Registration completed successfully")

            }
        }

        // Any value shows the same completion dialog, without the storage steps of the userData
        // branch.
        accountViewModel.zigSignUpEcolaneCheck.observe(viewLifecycleOwner) {
            myLog("signUpCheck", "checking ecolane user $it")
            dialogEcolaneMessage("Registration completed successfully")
        }

        // Order of checks: empty fields first, each named in its own message, then the network,
        // then the format rules. The loader is shown and submit disabled before the format rules,
        // and each rejection goes through showSnackbar, which restores both.
        binding!!.signUpSubmit.setOnClickListener {
            hideKeyboard(requireContext(), it!!)

            if (binding!!.nameEditText.text.toString().trim() == "") {
                showSnackbar("Enter username")
            } else if (binding!!.passwordEditText.text.toString().trim() == "") {
                showSnackbar("Enter password")
            } else if (binding!!.emailEditText.text.toString().trim() == "") {
                showSnackbar("Enter E-mail")
            } else if (binding!!.phoneNumber.text.toString().trim() == "") {
                showSnackbar("Enter phone number")
            } else {

                if (isNetworkConnected(requireContext())) {

                    binding!!.loader.visibility = View.VISIBLE
                    binding!!.loadingLay.visibility = View.VISIBLE
                    binding!!.loader.startAnimation(
                        AnimationUtils.loadAnimation(
                            requireContext(),
                            R.anim.loading_infinity
                        )
                    )
                    binding!!.signUpSubmit.isEnabled = false
                    if (!TextUtils.isEmpty(binding!!.nameEditText.text.toString().trim()) &&
                        !TextUtils.isEmpty(binding!!.passwordEditText.text.toString().trim()) &&
                        !TextUtils.isEmpty(binding!!.emailEditText.text.toString().trim()) &&
                        !TextUtils.isEmpty(binding!!.phoneNumber.text.toString().trim())
                    ) {

                        // Example: "pass 123" as a password fails the no-spaces rule before its
                        // length is checked, and "ab" as a username fails the three-character
                        // rule.
                        if (binding!!.nameEditText.text.toString().trim().contains(" ")) {
                            showSnackbar(getString(R.string.sign_up_user_name_no_spaces))
                            binding!!.nameEditText.requestFocus()
                            return@setOnClickListener
                        } else if (binding!!.nameEditText.text.toString().length < 3) {
                            showSnackbar(getString(R.string.sign_up_user_name_have_at_least_char))
                            binding!!.nameEditText.requestFocus()
                            return@setOnClickListener
                        } else if (binding!!.passwordEditText.text.toString().trim()
                                .contains(" ")
                        ) {
                            showSnackbar(getString(R.string.sign_up_password_no_spaces))
                            binding!!.passwordEditText.requestFocus()
                            return@setOnClickListener
                        } else if (binding!!.passwordEditText.text.toString().trim().length < 8) {
                            binding!!.passwordEditText.requestFocus()
                            showSnackbar(getString(R.string.sign_up_password_have_at_least_char))
                            return@setOnClickListener
                        }
                        // Check for a valid email address.
                        else if (!emailValidator(binding!!.emailEditText.text.toString().trim())) {
                            showSnackbar(getString(R.string.sign_up_email_invalid))
                            binding!!.emailEditText.requestFocus()
                            return@setOnClickListener
                        }

                        // Check for a valid phone number with exactly 10 digits.
                        else if (binding!!.phoneNumber.text.toString().length != 10) {
                            binding!!.phoneNumber.requestFocus()
                            showSnackbar(getString(R.string.sign_up_phone_have_at_least_digit))
                            return@setOnClickListener
                        } else {

                            binding!!.loader.visibility = View.VISIBLE
                            binding!!.loadingLay.visibility = View.VISIBLE
                            binding!!.loader.startAnimation(
                                AnimationUtils.loadAnimation(
                                    requireContext(),
                                    R.anim.loading_infinity
                                )
                            )
                            //call api to verify the user availability

                            // Block touches while the request runs
                            try {
                                val window = requireActivity().window
                                // The flag applies to the whole activity window, not just this
                                // form. It stays set until showSnackbar or the successful userData
                                // branch clears it.
                                window.setFlags(
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                                    WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                            // The username is URL-encoded into the query, which ends with an empty
                            // MailId= parameter; the email is passed to verifyUserName as a
                            // separate argument.
                            accountViewModel.verifyUserName(
                                rootUrl,
                                "api/validation/UserValidation?Username=" + Uri.encode(
                                    binding!!.nameEditText.text.toString().trim()
                                ) + "&MailId=",
                                binding!!.emailEditText.text.toString()
                            )
                        }
                    } else {
                        if (TextUtils.isEmpty(binding!!.nameEditText.text.toString())) {
                            binding!!.nameEditText.requestFocus()
                        } else if (TextUtils.isEmpty(binding!!.passwordEditText.text.toString())) {
                            binding!!.passwordEditText.requestFocus()
                        } else if (TextUtils.isEmpty(binding!!.emailEditText.text.toString())) {
                            binding!!.emailEditText.requestFocus()
                        } else if (TextUtils.isEmpty(binding!!.phoneNumber.text.toString())) {
                            binding!!.phoneNumber.requestFocus()
                        }
                    }
                } else {
                    showSnackbar(getString(R.string.no_internet))
                }
            }
        }


        // Navigates only while the current destination is nav_sign_up. A repeat tap after the
        // screen has already moved therefore does not run this action from another destination,
        // where NavController throws for an unknown action.
        binding!!.signInToSignUpAccount.setOnClickListener {
            val currentDest = findNavController().currentDestination!!
            val currentDestId = currentDest.id
            when (currentDestId) {
                R.id.nav_sign_up -> {
                    val navController = Navigation.findNavController(it!!)
                    navController.navigate(R.id.action_nav_sign_up_to_nav_sign_in)
                }
            }
        }
        // Same guarded move to sign-in as the link above.
        binding!!.goToSignIn.setOnClickListener {
            val currentDest = findNavController().currentDestination!!
            val currentDestId = currentDest.id
            when (currentDestId) {
                R.id.nav_sign_up -> {
                    val navController = Navigation.findNavController(it!!)
                    navController.navigate(R.id.action_nav_sign_up_to_nav_sign_in)
                }
            }
        }

        // Pops this screen and then opens nav_sign_home, with the same destination guard as the
        // sign-in links.
        binding!!.fabClose.setOnClickListener {
            hideKeyboard(requireContext(), it!!)
            val currentDest = findNavController().currentDestination!!
            val currentDestId = currentDest.id
            when (currentDestId) {
                R.id.nav_sign_up -> {
                    findNavController().navigateUp()
                    findNavController().navigate(R.id.nav_sign_home)
                }
            }
        }

        return binding!!.root
    }

    /**
     * Shows the given text in a bottom dialog that cannot be cancelled. loadingLay is hidden first
     * so the overlay is not left behind the dialog. Accepting sets x4maasServiceEnable and returns
     * to the previous screen. Errors while building the dialog are logged and swallowed.
     */
    private fun dialogEcolaneMessage(string: String) {
        try {
            binding!!.loadingLay.visibility = View.GONE
            if (dialog != null) {
                dialog!!.dismiss()
            }
            dialog = Dialog(requireContext())
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding_dialog = DialogInfoBinding.inflate(layoutInflater)
            dialog!!.setContentView(binding_dialog.root)
            // Because it cannot be cancelled, back presses and outside taps leave it open; only
            // cAccept or onDestroyView closes it.
            dialog!!.setCancelable(false)
            val window = dialog!!.window
            window!!.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            binding_dialog.cTitle.text = string

            binding_dialog.cAccept.setOnClickListener {
                dialog!!.dismiss()

                x4maasServiceEnable = true
                myLog("checkServiveStarted", "started signup")
                findNavController().navigateUp()

            }

            dialog!!.show()
        } catch (e: java.lang.Exception) {
            myLog(
                "exception01",
                "info dialog: " + e.message
            )
        }
    }

    /**
     * The dialog is dismissed before the binding is dropped, so it cannot outlive the view its
     * accept handlers reach through binding!!.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.dismiss()
        dialog = null
        binding = null
    }

    /**
     * Shows msg in the same bottom info dialog, not a Snackbar, after undoing the busy state: it
     * clears FLAG_NOT_TOUCHABLE, hides the loader and overlay, and re-enables submit. It is how
     * the form becomes usable again after a rejection or error.
     */
    private fun showSnackbar(msg: String) {
        // The flag is cleared in its own try, so a failure to reach the activity does not skip the
        // loader reset below.
        try {
            val window = requireActivity().window
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            binding!!.apply {
                loader.visibility = View.GONE
                loadingLay.visibility = View.GONE
                signUpSubmit.isEnabled = true
            }

            try {
                binding!!.apply {
                    loader.visibility = View.GONE
                    loadingLay.visibility = View.GONE
                    signUpSubmit.isEnabled = true
                }
                if (dialog != null) {
                    dialog!!.dismiss()
                }
                dialog = Dialog(requireContext())
                dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                val binding_dialog = DialogInfoBinding.inflate(layoutInflater)
                dialog!!.setContentView(binding_dialog.root)
                dialog!!.setCancelable(false)
                val window = dialog!!.window
                window!!.setGravity(Gravity.BOTTOM)
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                binding_dialog.cTitle.text = msg
                // Accepting re-applies the idle form state and closes the dialog. Unlike
                // dialogEcolaneMessage, it does not navigate.
                binding_dialog.cAccept.setOnClickListener {
                    binding!!.apply {
                        loader.visibility = View.GONE
                        loadingLay.visibility = View.GONE
                        signUpSubmit.isEnabled = true
                    }
                    dialog!!.dismiss()
                }
                dialog!!.show()

            } catch (e: java.lang.Exception) {
                myLog(
                    "exception01",
                    "info dialog: " + e.message
                )
            }

        } catch (e: java.lang.Exception) {
        }
    }

}
