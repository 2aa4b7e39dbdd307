/*
 * Runs the password-reset screen: it checks an email typed by the user, asks AccountViewModel to
 * reset the password for it, and shows the outcome in a dialog at the bottom of the screen. The
 * submit click shows a loader and disables the button, then calls resetPassword. The result comes
 * back through two LiveData observers, which call showSnackbarSuccess or showSnackbar. Those two
 * helpers share the binding and the single dialog field, and they hide the loader and re-enable
 * the button. The other buttons move to sign-up or back.
 */
package mobility.lima.com.ui.users

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import androidx.core.graphics.drawable.toDrawable
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import mobility.lima.com.R
import mobility.lima.com.api.getRootUrl
import mobility.lima.com.databinding.DialogInfoBinding
import mobility.lima.com.databinding.UserForgotPasswordBinding
import mobility.lima.com.ui.home.hideKeyboard
import mobility.lima.com.utils.emailValidator
import mobility.lima.com.utils.fadeInUI
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.popItUI
import mobility.lima.com.utils.slideUpUI
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject

class ForgotPassword: Fragment() {

    /**
     * Created with this fragment as owner, so it lives as long as the fragment rather than only as
     * long as its view.
     */
    private lateinit var accountViewModel : AccountViewModel
    /**
     * Non-null only between onCreateView and onDestroyView; every listener and helper reads it
     * with !!, so they must run while the view exists.
     */
    private var binding: UserForgotPasswordBinding? = null
    /**
     * Holds at most one message dialog; each helper dismisses the previous one before replacing
     * it, and onDestroyView dismisses and clears it.
     */
    var dialog: Dialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = UserForgotPasswordBinding.inflate(inflater, container, false)
        accountViewModel = ViewModelProvider(this)[AccountViewModel::class.java]

        // A non-empty value is the address the instructions were sent to, and an empty string is
        // ignored; values delivered while the fragment is not RESUMED are skipped by the check
        // below.
        accountViewModel.ecolaneReset.observe(viewLifecycleOwner, { response ->
            if(lifecycle.currentState == Lifecycle.State.RESUMED) {
                if(response != "") {
                    showSnackbarSuccess("Instructions were emailed to you at $response")
                }
            }
        })

        // "Submit" marks success; any other value is shown as the error text. Like the observer
        // above, it acts only while RESUMED.
        accountViewModel.errorMessage.observe(viewLifecycleOwner, { response ->
            myLog("zig200", response)
            if(lifecycle.currentState == Lifecycle.State.RESUMED) {
                when (response) {
                    "Submit" -> {
                        showSnackbarSuccess("Success! Check your mail for the password")
                        myLog("zig200", "reset password success")
                    }
                    else -> {
                        showSnackbar(response)
                    }
                }
            }
        })

        // Any exception from the entrance animations is caught and ignored so the view is still
        // returned; the durations, from 300 to 1300 ms, set the order in which the elements
        // appear.
        try {
            popItUI(binding!!.fabClose, 300)
            fadeInUI(binding!!.idLogo1, 1000)
            slideUpUI(binding!!.userNameMessage, 500)

            slideUpUI(binding!!.submitButton, 700)
            slideUpUI(binding!!.btnSubmitUp, 900)
            fadeInUI(binding!!.test1, 1300)
        } catch (e: Exception) {}

        // Both sign-up buttons navigate only while the current destination is still
        // nav_forgot_password, so a second tap after navigation has started does not ask
        // NavController for an action the new destination lacks, which would throw.
        binding!!.signInToSignUpAccount.setOnClickListener {
            val navController = findNavController()
            if(navController.currentDestination!!.id == R.id.nav_forgot_password) {
                Navigation.findNavController(it)
                    .navigate(R.id.action_nav_forgot_password_to_nav_sign_up)
            }
        }

        binding!!.btnSubmitUp.setOnClickListener {
            val navController = findNavController()
            if(navController.currentDestination!!.id == R.id.nav_forgot_password) {
                Navigation.findNavController(it)
                    .navigate(R.id.action_nav_forgot_password_to_nav_sign_up)
            }
        }

        // Checks run in order: non-empty field, network, then email format. The loader starts and
        // the button is disabled before the network check, so each failing branch below ends in
        // showSnackbar, which hides the loader and re-enables the button.
        binding!!.submitButton.setOnClickListener {
            hideKeyboard(requireContext(), it)

            if(binding!!.emailEditText.text.toString().isNotEmpty()) {

                binding!!.loader.visibility = View.VISIBLE
                binding!!.loadingLay.visibility = View.VISIBLE
                binding!!.loader.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.loading))
                binding!!.submitButton.isEnabled = false

                if(isNetworkConnected(requireContext())) {

                    // The trim lambda strips every character with code up to and including space,
                    // control characters as well as blanks.
                    if(emailValidator(binding!!.emailEditText.text.toString().trim { it <= ' ' })) {

                        var inputData: JSONObject? = null

                        try {
                            inputData = JSONObject()
                            inputData.put("email", binding!!.emailEditText.text.toString().trim())
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        val requestBody =
                            inputData.toString().toRequestBody("application/json".toMediaTypeOrNull())

                        accountViewModel.resetPassword(
                            getRootUrl(),
                            "api/User/ResetPassword?EmailId=" + android.net.Uri.encode(binding!!.emailEditText.text.toString()
                                .trim())
                        )

                    } else {
                        showSnackbar(getString(R.string.sign_up_email_invalid))
                        binding!!.emailEditText.requestFocus()
                    }
                } else {
                    showSnackbar(getString(R.string.no_internet))
                }
            } else {
                // Reached only for an empty field; a non-empty but malformed address gets the
                // string-resource message instead.
                showSnackbar("Invalid Email address.")
            }

        }

        // Goes back only while this screen is still the current destination, so repeated taps do
        // not pop more than one entry.
        binding!!.fabClose.setOnClickListener {
            hideKeyboard(requireContext(), it)
            val navController = findNavController()
            if(navController.currentDestination!!.id == R.id.nav_forgot_password) {
                findNavController().navigateUp()
            }
        }

        return binding!!.root

    }

    /**
     * Despite its name, shows the message in a non-cancelable dialog anchored to the bottom with a
     * transparent window background, and its accept button moves on to sign-in. Any exception
     * while building the dialog, such as requireContext() after detachment, is only logged.
     */
    private fun showSnackbarSuccess(message: String) {
        binding!!.submitButton.isEnabled = true
        myLog("checkReset", "reset message : $message")
        try {
            binding!!.loader.visibility = View.GONE
            binding!!.loadingLay.visibility = View.GONE
            binding!!.submitButton.isEnabled = true

            // The old dialog is dismissed before the field is overwritten, so no earlier dialog
            // stays on screen without a reference.
            if(dialog != null) {
                dialog!!.dismiss()
            }

            dialog = Dialog(requireContext())
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val dialogBinding = DialogInfoBinding.inflate(layoutInflater)
            dialog!!.setContentView(dialogBinding.root)
            dialog!!.setCancelable(false)
            val window = dialog!!.window!!
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
            dialogBinding.cTitle.text = message
            dialogBinding.cAccept.setOnClickListener {
                binding!!.loader.visibility = View.GONE
                binding!!.loadingLay.visibility = View.GONE
                binding!!.submitButton.isEnabled = true
                dialog!!.dismiss()
                val navController = findNavController()
                // Same destination guard as the other navigation buttons, so a tap after leaving
                // this screen does nothing.
                if(navController.currentDestination!!.id == R.id.nav_forgot_password) {
                    findNavController()
                        .navigate(R.id.action_nav_forgot_password_to_nav_sign_in)
                }
            }
            dialog!!.show()
        } catch (e: Exception) {
            myLog("exception01", "info dialog: ${e.message}")
        }
    }

    /**
     * The dialog is dismissed so it does not outlive the view, and the binding is cleared to
     * release the view hierarchy; the helpers must not run after this point.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dialog?.dismiss()
        dialog = null
        binding = null
    }

    /**
     * Builds the same dialog as showSnackbarSuccess, but accept only closes it and leaves the user
     * on this screen to try again.
     */
    private fun showSnackbar(message: String) {
        binding!!.submitButton.isEnabled = true
        myLog("checkReset", "reset message : $message")
        try {
            binding!!.loader.visibility = View.GONE
            binding!!.loadingLay.visibility = View.GONE
            binding!!.submitButton.isEnabled = true

            if(dialog != null) {
                dialog!!.dismiss()
            }

            dialog = Dialog(requireContext())
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val dialogBinding = DialogInfoBinding.inflate(layoutInflater)
            dialog!!.setContentView(dialogBinding.root)
            dialog!!.setCancelable(false)
            val window = dialog!!.window!!
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawable(Color.TRANSPARENT.toDrawable())
            dialogBinding.cTitle.text = message
            dialogBinding.cAccept.setOnClickListener {
                binding!!.loader.visibility = View.GONE
                binding!!.loadingLay.visibility = View.GONE
                binding!!.submitButton.isEnabled = true
                dialog!!.dismiss()
            }
            dialog!!.show()
        } catch (e: Exception) {
            myLog("exception01", "info dialog: ${e.message}")
        }
    }


}
