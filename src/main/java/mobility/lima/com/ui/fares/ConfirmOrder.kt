/*
 * Checkout screen for a single fare ticket. It asks a view model for the fare that matches the
 * passenger and ticket types passed in the arguments, shows the price, and saves a JSON ticket
 * request in SharedPreference under "ticketObjectSub". The payment bottom sheet shows either the
 * stored card (the t_type, t_value, t_expire and t_name keys) or an add-card entry, and the book
 * button is enabled from the saved card, the checked payment option and the stored wallet balance.
 * Booking without a card opens the TarcTicketPaymentAVS activity. Booking with a card goes through
 * onGetPurchaseToken, which builds a numeric reference, writes it into the saved request and hands
 * everything to liveToken or sandboxToken. Fare and failure results arrive through LiveData
 * observers tied to the view lifecycle.
 */
package mobility.lima.com.ui.fares

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.text.DecimalFormat
import java.util.Locale
import java.util.Random
import kotlin.text.Regex
import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.Pay.liveToken
import mobility.lima.com.Pay.sandboxToken
import mobility.lima.com.Seat.MyTicket
import mobility.lima.com.Seat.TarcTicketPaymentAVS
import mobility.lima.com.Seat.TarcTicketsFare
import mobility.lima.com.Seat.fareMiscfee
import mobility.lima.com.Seat.ticketTotalCount
import mobility.lima.com.Seat.zedLog
import mobility.lima.com.ZigSmartVenue.TAGVenue
import mobility.lima.com.api.config
import mobility.lima.com.databinding.ChatDialogUserDetailsBinding
import mobility.lima.com.databinding.DialogInfoBinding
import mobility.lima.com.databinding.FragmentConfirmOrderBinding
import mobility.lima.com.ui.globalNewClientIdDash
import mobility.lima.com.ui.globalNotesInputField
import mobility.lima.com.ui.liveOrSandboxBoolean
import mobility.lima.com.ui.ecolane.makeBookingCost
import mobility.lima.com.ui.ecolane.upcoming.currentUTC
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.animateFloat
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.myLog
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class ConfirmOrder : Fragment() {
    /**
     * Backing field for binding. It is set in onCreateView and cleared in onDestroyView, so
     * reading binding outside that window throws.
     */
    private var _binding: FragmentConfirmOrderBinding? = null
    /**
     * Assigned in onCreateView from the payment sheet's bottom sheet view, before its callback is
     * attached.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private var linearToBeGone: View? = null
    var sp: SharedPreference? = null
    /**
     * Scoped to this fragment. It supplies fareDataList and apiFailMessage, which onCreateView
     * observes.
     */
    private val viewModel: FaresViewModel by viewModels()
    /**
     * Holds the profile-details dialog from commonMessageNew, so a second call can dismiss the
     * earlier one first.
     */
    var dialog: Dialog? = null
    /**
     * Formats amounts with exactly two decimals, so 3.5 becomes "3.50". totalPayment relies on
     * this shape before its dot is stripped.
     */
    val df = DecimalFormat("0.00")
    /**
     * Holds the error dialog so that only one is shown at a time and onDestroyView can dismiss it.
     */
    private var dialogInternet: Dialog? = null
    /**
     * Passed as the first argument to the token request's execute call. It is reset to
     * "getpurchasetoken" before the AVS screen opens.
     */
    var paymentMethodStatus = "getpurchasetoken"
    private var agencyName = ""
    private var ticketType = ""
    private var passengerType = ""
    /**
     * Compared against the string "true" in the no-card branch. That value keeps the book button
     * disabled whatever the wallet balance is.
     */
    var walletStatus = "false"
    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding must exist before btnDisabled, checkWallet and the wallet block run, because
        // all of them touch views.
        _binding = FragmentConfirmOrderBinding.inflate(inflater, container, false)
        sp = SharedPreference(requireContext())
        // Captured by the fare observer and the book-button listener. It holds "0.0" until a fare
        // arrives, so an early tap sends "00" and fails checkAmount.
        var totalPayment = "0.0"
        // toString on a missing argument yields the text "null", which then appears in the header
        // fields and the fare request.
        agencyName = arguments?.getString("agencyName").toString()
        ticketType = arguments?.getString("ticketType").toString()
        passengerType = arguments?.getString("passengerType").toString()
        // Starts the fare lookup. The loader below stays visible until fareDataList delivers a
        // result or apiFailMessage fires.
        viewModel.getSelectedTypeList(config, passengerType, ticketType)
        binding.loadingLay.visibility = View.VISIBLE
        binding.loaderImg.visibility = View.VISIBLE
        binding.loaderImg.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.loading_infinity))
        // The button starts disabled. The card and wallet checks below may re-enable it.
        btnDisabled()
        // Must run before the card check, which reads methodPayment.isChecked to decide whether a
        // saved card alone enables booking.
        checkWallet()
        myLog("checkBtnStatus", "disabled 1")
        binding.paymentSheet.cardPaymentSetup.visibility = View.VISIBLE
        try {
            sp = SharedPreference(requireContext())
            if (sp!!.getValueStringNew("wallet_amount") != "" && sp!!.getValueStringNew("wallet_amount") != "0.0" && sp!!.getValueStringNew("wallet_amount") != "0"){
                binding.paymentSheet.walletDetails.visibility = View.VISIBLE
                binding.paymentSheet.walletFeature.visibility = View.VISIBLE
                val walletRes = df.format(sp!!.getValueStringNew("wallet_amount")!!.toDouble())
                binding.paymentSheet.walletAmount.text = "$ $walletRes"
                binding.paymentSheet.walletAmount.contentDescription = "$ $walletRes"
            } else{
                binding.paymentSheet.walletDetails.visibility = View.GONE
                binding.paymentSheet.walletFeature.visibility = View.GONE
            }

        } catch (e: Exception) {
            zedLog("tag01", "err${e.message}")
        }
        // Two flags are written on every entry to this screen, whatever the payment state.
        sp!!.save("rangeBgPermission", true)
        sp!!.save("firstTimeIllegalEntryStatus", false)


        //to check card details available or not
        if ((sp!!.getValueString("t_type").equals("")) && (sp!!.getValueString("t_value").equals("")) && (sp!!.getValueString("t_expire").equals("")) && (sp!!.getValueString("t_name").equals(""))
        ) {
            // No card is stored when all four t_* keys are empty. In that case the sheet offers
            // "Add your card" and preselects the wallet option.
            Log.d("apple00z1", "Add your card $walletStatus ")
            binding.paymentSheet.cardDetailAddLabelChange.text = " Add your card"
            binding.paymentSheet.cardDetailAddLabelChange.contentDescription = " Add your card"
            binding.paymentSheet.cardPaymentChangeTitleInfo.visibility = View.GONE
            binding.paymentSheet.cardPaymentChange.visibility = View.GONE
            binding.paymentSheet.cardPaymentChangeInfo.visibility = View.GONE
            binding.paymentSheet.methodPayment.isChecked=false
            binding.paymentSheet.methodWallet.isChecked=true
            try {
                // Unless walletStatus is "true", booking is allowed only when the wallet balance
                // parses to more than zero. A missing or unparseable balance throws, and the
                // button keeps its disabled state.
                if (walletStatus == "true"){
                    btnDisabled()
                    myLog("checkBtnStatus", "disabled 3")
                    Log.d("apple00z1", "01 if ")
                } else{
                    Log.d("apple00z1", "01 else ")
                    if (sp!!.getValueStringNew("wallet_amount")!!.toDouble() > 0.00){
                        btnEnabled()
                        myLog("checkBtnStatus", "enabled 3")
                        Log.d("apple00z1", "01 else 001")
                    } else{
                        btnDisabled()
                        myLog("checkBtnStatus", "disabled 4")
                        Log.d("apple00z1", "01 else 002")
                    }
                }
            } catch (e: Exception) {
                zedLog("apple00z1", "err${e.message}")
            }
        } else {
            // A card is stored. Booking is enabled straight away only when checkWallet left the
            // card option checked (wallet balance zero or unreadable). Otherwise the wallet
            // balance decides, as in the no-card branch.
            binding.paymentSheet.cardDetailAddLabelChange.text = " Change payment method"
            binding.paymentSheet.cardDetailAddLabelChange.contentDescription = " Change payment method"
            if (sp!!.getValueString("t_type") != "" && binding.paymentSheet.methodPayment.isChecked){
                btnEnabled()
                myLog("checkBtnStatus", "enabled 1")
            } else{
                try {
                    if (sp!!.getValueStringNew("wallet_amount")!!.toDouble() > 0.00){
                        btnEnabled()
                        myLog("checkBtnStatus", "enabled 2")
                    } else{
                        btnDisabled()
                        myLog("checkBtnStatus", "disabled 2")
                    }
                } catch (e: Exception) {
                    zedLog("tag01", "err${e.message}")
                }
            }

            zedLog("0008", "t_type   : ${sp!!.getValueString("t_type")}")
            // Only the last four characters of the stored card value are logged and shown.
            zedLog("0008", "t_value  : ****${sp!!.getValueString("t_value").toString().takeLast(4)}")
            binding.paymentSheet.cardPaymentChangeTitleInfo.visibility = View.VISIBLE
            binding.paymentSheet.cardPaymentChange.visibility = View.VISIBLE
            binding.paymentSheet.cardPaymentChangeInfo.visibility = View.VISIBLE


            try {
                val cardType = sp!!.getValueString("t_type")
                val cardNumber = sp!!.getValueString("t_value").toString().takeLast(4)
                binding.paymentSheet.paymentCardNumber.text = "**** **** **** $cardNumber"
                binding.paymentSheet.paymentCardNumber.contentDescription =
                    "**** **** **** $cardNumber"
                // The type is stripped of spaces and lowercased first, so "American Express"
                // becomes "americanexpress" and "Diners Club" becomes "dinersclub" before the
                // comparisons.
                val cardStatus = cardType.toString().replace(" ", "")
                val cardTypes = cardStatus.lowercase(Locale.getDefault())
                zedLog("vina1", "card type  : ${cardTypes}")
                // A type that matches none of these branches leaves the label and image at their
                // layout defaults.
                if (cardTypes == "VISA" || cardTypes == "visa") {
                    binding.paymentSheet.paymentCardType.text = "Visa"
                    binding.paymentSheet.paymentCardType.contentDescription = "Visa"
                    binding.paymentSheet.paymentCardTypeImage.setBackgroundResource(R.drawable.pay_visa)
                } else if (cardTypes == "MASTERCARD" || cardTypes == "mastercard") {
                    binding.paymentSheet.paymentCardType.text = "Master Card"
                    binding.paymentSheet.paymentCardType.contentDescription = "Master Card"
                    binding.paymentSheet.paymentCardTypeImage.setBackgroundResource(R.drawable.pay_mc)
                } else if (cardTypes == "AMEX" || cardTypes == "americanexpress") {
                    binding.paymentSheet.paymentCardType.text = "American Express"
                    binding.paymentSheet.paymentCardType.contentDescription = "American Express"
                    binding.paymentSheet.paymentCardTypeImage.setBackgroundResource(R.drawable.pay_amex)
                } else if (cardTypes == "DISCOVER" || cardTypes == "discover") {
                    binding.paymentSheet.paymentCardType.text = "Discover"
                    binding.paymentSheet.paymentCardType.contentDescription = "Discover"
                    binding.paymentSheet.paymentCardTypeImage.setBackgroundResource(R.drawable.pay_discover)
                } else if (cardTypes == "JCB" || cardTypes == "jcb") {
                    binding.paymentSheet.paymentCardType.text = "JCB"
                    binding.paymentSheet.paymentCardType.contentDescription = "JCB"
                    binding.paymentSheet.paymentCardTypeImage.setBackgroundResource(R.drawable.pay_jcb)
                } else if (cardTypes == "DINERSCLUB" || cardTypes == "dinersclub" || cardType.toString() == "Diners Club") {
                    binding.paymentSheet.paymentCardType.text = "Diners club"
                    binding.paymentSheet.paymentCardType.contentDescription = "Diners club"
                    binding.paymentSheet.paymentCardTypeImage.setBackgroundResource(R.drawable.pay_club)
                }

            } catch (err: java.lang.Exception) {
                err.printStackTrace()
                zedLog("vina1", "0008: ${err.message}")
            }
        }


        val makeTotalPayment = makeBookingCost

        animateFloat(binding.paymentSheet.swipeToPayLay, 30f)
        // Binds to the sheet view inside the payment layout. The callback below fades the swipe
        // hint as the sheet moves.
        bottomSheetBehavior =
            BottomSheetBehavior.from(binding.paymentSheet.bottomSheet)
        linearToBeGone = binding.paymentSheet.swipeToPayLay

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            // The swipe hint is fully hidden when the sheet is expanded and fully restored when it
            // is collapsed or hidden. The other states leave it as onSlide set it.
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        binding.paymentSheet.swipeText.alpha = 0F
                        binding.paymentSheet.swipeBar.alpha = 0f
                        binding.paymentSheet.swipeText.visibility = View.GONE
                        binding.paymentSheet.swipeBar.visibility = View.GONE
                    }
                    BottomSheetBehavior.STATE_DRAGGING -> {

                    }
                    BottomSheetBehavior.STATE_SETTLING -> {
                    }
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                    }
                    BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HIDDEN -> {
                        binding.paymentSheet.swipeText.alpha = 1F
                        binding.paymentSheet.swipeBar.alpha = 1F
                        binding.paymentSheet.swipeText.visibility = View.VISIBLE
                        binding.paymentSheet.swipeBar.visibility = View.VISIBLE
                    }
                    else -> {

                    }
                }

            }

            // Alpha falls as the sheet opens. For example, an offset of 0.25 gives an opacity of
            // 0.75, and a fully expanded offset of 1 gives 0.
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                val opacity = 1 - slideOffset
                ViewCompat.setAlpha(binding.paymentSheet.swipeText, opacity)
                ViewCompat.setAlpha(binding.paymentSheet.swipeBar, opacity)
            }
        })

        // LiveData delivers once the view is started, but the body runs only while the fragment
        // itself is resumed. A value that arrives earlier is skipped, and the loader stays on
        // screen.
        viewModel.fareDataList.observe(viewLifecycleOwner) { fare ->
            if (this.lifecycle.currentState == Lifecycle.State.RESUMED) {
                myLog("selectedvalue","fareList $fare")
                if(fare.currencyType == "Dollar"){

                }
                // Builds one ticket entry. Amount is the two-decimal string, RouteId is the ticket
                // type, and ProfileId comes from the stored int profile id.
                val ticketarray = JSONArray()
                val ticketarrays = JSONObject()
                val ticketarraysub_sub1: JSONObject = JSONObject()
                ticketarraysub_sub1.put("Amount",df.format(fare.fare))
                ticketarraysub_sub1.put("RouteId",ticketType)
                ticketarraysub_sub1.put("TripId","4")
                ticketarraysub_sub1.put("ProfileId",sp!!.getValueInt("user_profile_id").toString())
                ticketarraysub_sub1.put("FromAddress","S 6th @ W Liberty")
                ticketarraysub_sub1.put("DestinationAddress","Iroquois Park Loop")
                ticketarraysub_sub1.put("Fareid",fare.fareId.toString())
                ticketarray.put(ticketarraysub_sub1)
                myLog("ticketfare", "ticketarray $ticketarraysub_sub1")

                // The outer request carries the stored user token and the current UTC time.
                // TotalAmount holds the raw fare number rather than the formatted string.
                ticketarrays.put("Token", sp!!.getValueString("user_token"))
                ticketarrays.put("FromAddress", "S 6th @ W Liberty")
                ticketarrays.put("DestinationAddress", "Iroquois Park Loop")
                ticketarrays.put("TransactionDate", currentUTC)
                ticketarrays.put("currentlocation", true)
                ticketarrays.put("departattime", currentUTC)
                ticketarrays.put("TotalAmount", fare.fare)
                ticketarrays.put("PlaceId", "123456")
                ticketarrays.put("Tickets", ticketarray)
                ticketarrays.put(
                    "Message",
                    "Ticket Take in Android App"
                )
                ticketarrays.put("Agencyid", 33)
                myLog("ticketfare", "ticketsub free $ticketarrays")
                val ticketObjectStr: String = ticketarrays.toString()
                // Saved for onGetPurchaseToken, which reloads it and adds TransactionId before
                // payment.
                sp!!.save("ticketObjectSub", ticketObjectStr)
                binding.totalAmountValue.text =
                    "$ " + df.format(fare.fare)
                binding.paymentSheet.paymentTotal.text =
                    "$ " + df.format(fare.fare)
                // Example: a fare of 12.5 becomes "12.50" here. The book button later strips the
                // dot and sends "1250".
                totalPayment = df.format(fare.fare)
                myLog("checkPaymentTotal", totalPayment)

                binding.loadingLay.visibility = View.GONE
                binding.loaderImg.visibility = View.GONE
            }
        }



        // Removes the stored card. Afterwards all four t_* keys are empty, so the book button
        // sends the user to the AVS screen instead of paying.
        binding.paymentSheet.paymentDelete.setOnClickListener {
            try {
                myLog("vina800", "on click")
                // With the card gone, only a positive wallet balance keeps booking enabled. An
                // unreadable balance throws and is only logged.
                if (sp!!.getValueStringNew("wallet_amount")!!.toDouble() > 0.00){
                    btnEnabled()
                    myLog("checkBtnStatus", "enabled 5")
                } else{
                    btnDisabled()
                    myLog("checkBtnStatus", "disabled 5")
                }

                binding.paymentSheet.cardDetailAddLabelChange.text = " Add your card"
                binding.paymentSheet.cardDetailAddLabelChange.contentDescription = " Add your card"
                binding.paymentSheet.cardPaymentChangeTitleInfo.visibility = View.GONE
                binding.paymentSheet.cardPaymentChange.visibility = View.GONE
                binding.paymentSheet.cardPaymentChangeInfo.visibility = View.GONE

                sp!!.save("t_type", "")
                sp!!.save("t_value", "")
                sp!!.save("t_expire", "")
                sp!!.save("t_name", "")

            } catch (e: Exception) {
                myLog("vina800", "card clear button${e.message}")
            }
        }

        // These header labels show the raw arguments read at the top of onCreateView.
        binding.agencyText.text = agencyName
        binding.ticketAmount.text = ticketType
        binding.passengerAmount.text = passengerType

        // Any API failure hides the loader and shows a dialog, with wording chosen by the current
        // connectivity. Accepting that dialog navigates back.
        viewModel.apiFailMessage.observe(viewLifecycleOwner, { message ->
                binding.loadingLay.visibility = View.GONE
                binding.loaderImg.visibility = View.GONE
                myLog("LOADER", "loader2 gone")
                try {
                    if (isNetworkConnected(requireContext())) {
                        dialogMessageNoInternet("Something went wrong Please try again")
                    } else {
                        dialogMessageNoInternet("No internet connection")
                    }
                } catch (e: Exception) {

                }
        })


// for avs add
        binding.paymentSheet.cardPaymentAdd.setOnClickListener {
            paymentMethodStatus = "getpurchasetoken"
            // The payment screen needs a first name, last name and email. If any of them is
            // missing, the profile dialog opens instead and the user must tap add again.
            if (sp!!.getValueString("user_first_name") == "" || sp!!.getValueString("user_last_name") == "" || sp!!.getValueString("user_email") == "") {
                commonMessageNew()
            }else{
                val iAvsAdd = Intent(requireContext(), TarcTicketPaymentAVS::class.java)
                // The activity is started with FLAG_ACTIVITY_NEW_TASK and a left-push animation
                // bundle. The extra marks the launch as not coming from the wallet.
                iAvsAdd.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                val oAvsAdd = ActivityOptionsCompat.makeCustomAnimation(
                    requireContext(),
                    R.anim.push_left_in,
                    R.anim.push_left_out
                ).toBundle()
                iAvsAdd.putExtra("page_status_wallet", "false")
                startActivity(iAvsAdd, oAvsAdd)
            }
        }

        binding.btnBookTicket.setOnClickListener {
            // Uses the same four-key empty test as onCreateView. With no card, the tap follows the
            // add-card path, including the profile check.
            if ((sp!!.getValueString("t_type").equals("")) && (sp!!.getValueString("t_value").equals("")) && (sp!!.getValueString("t_expire").equals("")) && (sp!!.getValueString("t_name").equals(""
                ))
            ) {
                paymentMethodStatus = "getpurchasetoken"
                if (sp!!.getValueString("user_first_name") == "" || sp!!.getValueString("user_last_name") == "" || sp!!.getValueString("user_email") == "") {
                    commonMessageNew()
                }else{
                    val iAvsAdd = Intent(requireContext(), TarcTicketPaymentAVS::class.java)
                    iAvsAdd.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    val oAvsAdd = ActivityOptionsCompat.makeCustomAnimation(
                        requireContext(),
                        R.anim.push_left_in,
                        R.anim.push_left_out
                    ).toBundle()
                    iAvsAdd.putExtra("page_status_wallet", "false")
                    startActivity(iAvsAdd, oAvsAdd)
                }
            } else {
                // The loader is shown here. On the card path, onGetPurchaseToken only hides it
                // indirectly, through its own dialogs.
                binding.loadingLay.visibility = View.VISIBLE
                binding.loaderImg.visibility = View.VISIBLE
                binding.loaderImg.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.loading_infinity))
                // Example: "12.50" becomes "1250", and that digit string is the totalPay that
                // checkAmount and the token request receive.
                val rmObj = totalPayment.replace(".", "")
                onGetPurchaseToken(rmObj)
            }
        }

        return binding.root
    }


    /**
     * Tints the button with color2. If the tint cannot be applied, it falls back to the red
     * drawable background. It always ends with the button enabled.
     */
    private fun btnEnabled() {
        Log.d("apple00z1","btnEnabled")
        try {
            binding.btnBookTicket.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.color2)
        } catch (e: Exception) {
            binding.btnBookTicket.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.red)
        }
        binding.btnBookTicket.isEnabled = true
    }

    private fun btnDisabled() {
        makeBookingCost
        // Mirrors btnEnabled with the disabled colour and the red_disable drawable. It always ends
        // with the button disabled.
        try {
            binding.btnBookTicket.backgroundTintList =
                ContextCompat.getColorStateList(requireContext(), R.color.disabled_color)
        } catch (e: Exception) {
            binding.btnBookTicket.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.red_disable)
        }
        binding.btnBookTicket.isEnabled = false
    }

    /**
     * The wallet option is preselected only for a balance above zero. A zero, negative, missing or
     * unparseable balance selects the card option instead, and the two radios are always left in
     * opposite states.
     */
    private fun checkWallet() {
        try {
            if (sp!!.getValueStringNew("wallet_amount")!!.toDouble() > 0.00){
                binding.paymentSheet.methodPayment.isChecked=false
                binding.paymentSheet.methodWallet.isChecked=true
                myLog("test0c1", "02 b")
            } else{
                binding.paymentSheet.methodPayment.isChecked=true
                binding.paymentSheet.methodWallet.isChecked=false
                myLog("test0c1", "02 c")
            }
        } catch (e: Exception) {
            binding.paymentSheet.methodPayment.isChecked=true
            binding.paymentSheet.methodWallet.isChecked=false
        }
    }

    /**
     * Dismisses any earlier error dialog first, so repeated failures never stack. The new dialog
     * sits at the bottom, cannot be cancelled by back or an outside tap, and its only exit is
     * accept, which navigates up.
     */
    private fun dialogMessageNoInternet(message: String) {
        try {
            dialogInternet?.dismiss()
            dialogInternet = Dialog(requireContext())
            dialogInternet!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding = DialogInfoBinding.inflate(layoutInflater)
            dialogInternet!!.setContentView(binding.root)
            dialogInternet!!.setCancelable(false)
            // Throws if the dialog has no window. That case is caught below and only logged.
            val window: Window = dialogInternet!!.window!!
            window.setGravity(Gravity.BOTTOM)
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            binding.cTitle.text = message
            binding.cAccept.setOnClickListener {
                findNavController().navigateUp()
                dialogInternet!!.dismiss()
            }
            dialogInternet!!.show()
        } catch (e: Exception) {
            myLog("exception01", "info dialog: ${e.message}")
        }
    }

    /**
     * Profile dialog, prefilled from the stored name, email, phone and notes. Close saves whatever
     * is typed in the name and email fields without checks. Accept validates and dismisses only
     * when first name, last name and email all pass.
     */
    private fun commonMessageNew() {
        var fName = 0
        var lName = 0
        var emailStatus = 1
        try {
            dialog?.dismiss()
            dialog = Dialog(requireContext())
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val binding = ChatDialogUserDetailsBinding.inflate(layoutInflater)
            dialog!!.setContentView(binding.root)
            dialog!!.setCancelable(false)
            val window: Window = dialog!!.window!!
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setGravity(Gravity.BOTTOM)
            // A separate local SharedPreference is created here. It shadows the field of the same
            // name inside this dialog.
            val sp = SharedPreference(requireContext())
            binding.firstNameEditText.setText(sp.getValueString("user_first_name").toString())
            binding.lastNameEditText.setText(sp.getValueString("user_last_name").toString())
            binding.emailEditText.setText(sp.getValueString("user_email"))
            binding.phoneEditText.setText(sp.getValueString("user_phone"))
            binding.notesEditText.setText(sp.getValueString("user_notes"))

            binding.btnClose.setOnClickListener {
                sp.save("user_first_name", binding.firstNameEditText.text.toString())
                sp.save("user_last_name", binding.lastNameEditText.text.toString())
                sp.save("user_email", binding.emailEditText.text.toString())
                dialog!!.dismiss()
            }
            // The extra notes element is shown only when globalNewClientIdDash equals 16.
            if (globalNewClientIdDash == 16) {
                binding.karamuIdNotes.visibility = View.VISIBLE
            } else {
                binding.karamuIdNotes.visibility = View.GONE
            }


            // phone number added to enter next button
            if (globalNotesInputField.isNotEmpty() && globalNotesInputField != "") {
                // When a notes label is configured, it becomes the notes hint, and the keyboard
                // moves from phone to notes. Otherwise the notes field is hidden and phone is the
                // last field.
                binding.userNotesLayout.hint = globalNotesInputField
                binding.phoneEditText.imeOptions = EditorInfo.IME_ACTION_NEXT
                binding.notesEditText.imeOptions = EditorInfo.IME_ACTION_DONE
            } else {
                binding.userNotesLayout.visibility = View.GONE
                binding.phoneEditText.imeOptions = EditorInfo.IME_ACTION_DONE
            }


            // Each field is checked separately, so one tap can show several toasts. Valid fields
            // are saved at once, even when another field fails.
            binding.cAccept.setOnClickListener {
                if (binding.firstNameEditText.text.toString().trim() == "") {
                    fName = 0
                    Toast.makeText(requireContext(), "Enter first Name", Toast.LENGTH_SHORT).show()
                } else {
                    sp.save("user_first_name", binding.firstNameEditText.text.toString())
                    fName = 1
                }

                if (binding.lastNameEditText.text.toString().trim() == "") {
                    lName = 0
                    Toast.makeText(requireContext(), "Enter last Name", Toast.LENGTH_SHORT).show()
                } else {
                    sp.save("user_last_name", binding.lastNameEditText.text.toString())
                    lName = 1
                }
                // An email counts as valid only when it is non-empty and passes MyTicket's
                // emailValidator. Otherwise the receipt toast is shown.
                if (binding.emailEditText.text.toString() == "" || !MyTicket().emailValidator(
                        binding.emailEditText.text.toString()
                    )
                ) {
                    emailStatus = 0
                    Toast.makeText(
                        requireContext(),
                        "Please provide a valid email address for your transaction receipt.",
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    sp.save("user_email", binding.emailEditText.text.toString())
                    emailStatus = 1
                }

                // Notes are saved on every accept, including an empty string, which clears earlier
                // notes.
                sp.save("user_notes", binding.notesEditText.text?.toString() ?: "")
                myLog(
                    "userNotes",
                    sp.getValueString("user_notes").toString()
                )


                // optional details
                if (binding.phoneEditText.text.toString() != "" && binding.phoneEditText.text.toString().length == 10) {
                    // The phone is optional and is stored only when exactly 10 characters long.
                    // Any other length leaves the earlier stored phone as it was.
                    sp.save("user_phone", binding.phoneEditText.text.toString())
                }

                // end optional details


                if (fName != 0 && emailStatus != 0 && lName != 0) {
                    // The three flags are reassigned on every tap, so the dialog closes only when
                    // this tap's inputs all pass.
                    dialog!!.dismiss()
                }
            }

            dialog!!.show()
        } catch (e: Exception) {
            myLog("ble009", "dialog info failed")
        }
    }


    /**
     * Takes the total with its dot removed, for example "1250". It stores quantity "1" and the
     * amount, then validates the user and the amount. It then builds a reference of "8" +
     * six-digit user id + one-digit quantity + eight random digits + a mode digit, and sends the
     * request through liveToken or sandboxToken.
     */
    fun onGetPurchaseToken(totalPay: String) {
        val context: Context = requireContext()
        val sp = SharedPreference(context)
        // Resets the shared fee to zero before each attempt.
        fareMiscfee = 0.0
        val ticketQntyStr = "1"
        sp.save("saveTicketQnty", ticketQntyStr)
        val ticketPriceStr = totalPay
        sp.save("saveTicketFareAmount", ticketPriceStr)
        var para1 = ""
        try {
            // Zero-pads the user id to six digits, so 42 becomes "000042". A parse failure leaves
            // para1 empty, which later makes the reference too short.
            val formatzero6 = "%06d".format(sp.getValueInt("user_id").toString().replace("\"", "").trim().toInt())
            para1 = formatzero6
        } catch (err: java.lang.Exception) {
        }
        var para2 = ""
        try {
            // The quantity is always "1" here, so para2 is "1".
            val formatzero1 =
                "%1d".format(sp.getValueString("saveTicketQnty").toString().trim().toInt())
            para2 = formatzero1
        } catch (err: java.lang.Exception) {
        }
        // count add
        try {
            // Adds this purchase's quantity to the stored running total. For example, a stored 3
            // becomes 4. Failures are swallowed.
            val count1Int = sp.getValueString("saveTicketQnty")!!.toInt()
            val count2Int = sp.getValueInt("ticketTotalCount")

            sp.save("ticketTotalCount", count1Int + count2Int)
            val countFullPack = ticketTotalCount
            zedLog("ble00911", "count avs $countFullPack")

        } catch (err: java.lang.Exception) {}
        val user_id = sp.getValueInt("user_id").toString().replace("\"", "").trim()
        val profile_id = sp.getValueInt("user_profile_id").toString()
        sp.save("pay_profile_id", profile_id)
        val authToken = sp.getValueString("user_token").toString()
        val qty = sp.getValueString("saveTicketQnty").toString()
        val total_fare = sp.getValueString("saveTicketFareAmount").toString()
        // These three keys are not written in this file. They carry whatever an earlier screen
        // stored.
        val total_amount_send = sp.getValueString("saveTicketFareTotalAmt").toString()
        val ticket_detail = sp.getValueString("saveTicketTitle").toString()
        val temp_code = sp.getValueString("saveTicketFareId").toString()
        // A profile id of 0 or an empty user id stops the payment with a retry dialog. That dialog
        // restarts MainActivity once dismissed.
        if ((sp.getValueInt("user_profile_id") == 0) || user_id == "") {
            dialogMessage(requireContext(), "Please try again")
            zedLog("vina3", "profile missing")
            sp.getValueInt("user_profile_id")
            // For an empty user id, it also asks TarcTicketsFare to request the id again using the
            // stored token.
            if (user_id == "") {
                try {
                    val fares = TarcTicketsFare()
                    val authToken = sp.getValueString("user_token").toString()
                    fares.userIdRequest(authToken, requireContext())
                } catch (err: java.lang.Exception) {
                    myLog("vina3", "payment avs2: ${err.message}")
                }
            }
        } else {
            zedLog("vina3", "profile ok")
            // The amount must be numeric and above 5. For example, "005" (from 0.05) fails, "006"
            // passes, and "00" (no fare loaded yet) fails.
            if (!checkAmount(
                    totalPay
                )
            ) {
                dialogMessage(requireContext(), "Please try again")
            } else {
                val pref = SharedPreference(requireContext())
                try {
                    // Reads the host activity's launch extras, not this fragment's arguments. Only
                    // "page_status_wallet" equal to "true" sets the global mode flag. Every other
                    // case stores boolean_wallet as false and leaves the flag unchanged.
                    val extras = requireActivity().intent.extras
                    if (extras == null) {
                        pref.save("boolean_wallet", false)
                    } else if (extras.getString("page_status_wallet").toString() == "true") {
                        liveOrSandboxBoolean = true
                    } else {
                        pref.save("boolean_wallet", false)
                    }
                    myLog("appk001", "*" + liveOrSandboxBoolean)
                } catch (e: Exception) {
                }


                if (liveOrSandboxBoolean) { //boolean true is production else sandbox
                    myLog("ble009", "live payment")
                    val getPurchaseToken: liveToken = liveToken(requireContext())
                    val newPara2 =
                        "%08d".format(Random().nextInt(100000000)) // random number
                    // Example: user 42, quantity 1 and random 305 give "8" "000042" "1"
                    // "00000305", followed by the mode digit "0". That makes "80000421000003050",
                    // which is 17 characters.
                    var paramCombine = "8$para1$para2$newPara2"
                    paramCombine += "0"
                    paramCombine = paramCombine.replace(" ", "")
                    paramCombine = paramCombine.trim()

                    // The reference is stored both under pay_ref_no and, below, as TransactionId
                    // inside the saved ticket request.
                    pref.save("pay_ref_no", paramCombine)
                    val ticketObjectStr = pref.getValueString("ticketObjectSub")
                    try {
                        // If the saved request is missing or not valid JSON, the parse throws. The
                        // exception is swallowed, and the request is left without a TransactionId.
                        val ticketObj1Orig = JSONObject(ticketObjectStr)
                        ticketObj1Orig.put("TransactionId", paramCombine)
                        val ticketObjectStr1 = ticketObj1Orig.toString()
                        pref.save("ticketObjectSub", ticketObjectStr1)
                        myLog(
                            "checkBookObj",
                            "Total amount send $totalPay "
                        )
                        myLog("checkBookObj", "$ticketObj1Orig ")
                        val deeplog1 = TAGVenue
                        zedLog(deeplog1, ticketObj1Orig.toString())
                    } catch (err: JSONException) {
                    }
                    zedLog("vina1", "m id: $paramCombine")
                    zedLog(
                        "vina1", "m id:: ${pref.getValueString("pay_user_id")} :: " +
                                "${pref.getValueString("pay_profile_id")} :: " +
                                "${pref.getValueString("pay_ref_no")}"
                    )
                    myLog(
                        "tag01",
                        "token2bb*: ${pref.getValueBoolean("boolean_wallet", false)}"
                    )
                    // The reference is all digits, so checkNumber passes. Its length reaches 17
                    // only when the user id fits in six digits. An empty para1 gives 11 characters
                    // and the retry dialog.
                    if (checkNumber(paramCombine) && paramCombine.length >= 17) {
                        zedLog("vina1k", "valid ref1 yes")

                        // Fourteen positional arguments, in the same order as the sandbox call. In
                        // this branch, the last argument is always the text "false".
                        getPurchaseToken.execute(
                            paymentMethodStatus,
                            "token",
                            totalPay,
                            "USD",
                            paramCombine,
                            user_id,
                            profile_id,
                            authToken,
                            qty,
                            total_fare,
                            total_amount_send,
                            ticket_detail,
                            temp_code,
                            "false"
                        )

                        zedLog("vina1", "get purchase token call end")
                    } else {
                        zedLog("vina1k", "valid ref1 not")
                        dialogMessage(requireContext(), "* Please try again")
                    }
                } else { //for testing
                    myLog("vina1g1g1", "sandbox payment")
                    val getPurchaseToken: sandboxToken = sandboxToken(requireContext())
                    val newPara2 =
                        "%08d".format(Random().nextInt(100000000)) // random number
                    // Built the same way as the live reference, but with the final mode digit "1".
                    var paramCombine = "8$para1$para2$newPara2"
                    paramCombine += "1"
                    paramCombine = paramCombine.replace(" ", "")
                    paramCombine = paramCombine.trim()
                    pref.save("pay_ref_no", paramCombine)
                    val ticketObjectStr = pref.getValueString("ticketObjectSub")
                    try {
                        val ticketObj1Orig = JSONObject(ticketObjectStr)
                        ticketObj1Orig.put("TransactionId", paramCombine)
                        val ticketObjectStr1 = ticketObj1Orig.toString()
                        pref.save("ticketObjectSub", ticketObjectStr1)
                        val deeplog1 = TAGVenue
                        zedLog(deeplog1, ticketObj1Orig.toString())
                    } catch (err: JSONException) {
                    }
                    zedLog("ecopay", "m id: $paramCombine")
                    zedLog(
                        "vina1", "m id:: ${pref.getValueString("pay_user_id")} :: " +
                                "${pref.getValueString("pay_profile_id")} :: " +
                                "${pref.getValueString("pay_ref_no")}"
                    )

                    myLog(
                        "tag01",
                        "token2bb*: ${pref.getValueBoolean("boolean_wallet", false)}"
                    )
                    if (checkNumber(paramCombine) && paramCombine.length >= 17) {
                        zedLog(
                            "ecopay",
                            "valid ref1 yes ${pref.getValueString("saveTicketFareTotalAmt")}"
                        )

                        // Same argument order as the live call, except that the last argument is
                        // the stored boolean_wallet value as "true" or "false".
                        getPurchaseToken.execute(
                            paymentMethodStatus,
                            "token",
                            totalPay,
                            "USD",
                            paramCombine,
                            user_id,
                            profile_id,
                            authToken,
                            qty,
                            total_fare,
                            total_amount_send,
                            ticket_detail,
                            temp_code,
                            "${pref.getValueBoolean("boolean_wallet", false)}"
                        )
                        zedLog("vina1g1g1", "get purchase token call end")
                    } else {
                        zedLog("vina1g1g1", "valid ref1 not")
                        dialogMessage(requireContext(), "* Please try again")
                    }


                }
            }

        }
    }


    /**
     * Shows a message with an OK button. OK dismisses it and restarts MainActivity on a cleared
     * task. If the dialog cannot be built or shown, a toast appears and MainActivity is restarted
     * at once.
     */
    private fun dialogMessage(context: Context, infoMsg: String) {
        try {
            val builder = AlertDialog.Builder(context)
            val inflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView = inflater.inflate(R.layout.dialog_support, null)
            builder.setView(dialogView)
            val supportDialog = builder.create()
            // Throws if the created dialog has no window. The outer catch then falls back to a
            // toast and a restart.
            supportDialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            supportDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val supportMessage = dialogView.findViewById<TextView>(R.id.support_message)
            supportMessage.text = infoMsg
            val supportOkButton = dialogView.findViewById<Button>(R.id.support_ok_button)
            supportOkButton.setOnClickListener {

                try {
                    supportDialog.dismiss()
                } catch (ignore: java.lang.Exception) {
                }
                try {
                    val iSplash = Intent(context, MainActivity::class.java)
                    iSplash.flags =
                        Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(iSplash)
                } catch (ignore: Exception) {
                }
            }
            // On a successful show the method returns here, so the restart happens only when the
            // user taps OK.
            try {
                supportDialog.show()
                return
            } catch (err: Exception) {
                Toast.makeText(context, infoMsg, Toast.LENGTH_LONG).show()
            }
        } catch (err: Exception) {
            // Building the dialog failed. The message is still shown as a toast before the app
            // restarts at MainActivity.
            Toast.makeText(context, infoMsg, Toast.LENGTH_LONG).show()
            try {
                val iSplash = Intent(context, MainActivity::class.java)
                iSplash.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(iSplash)
            } catch (errr: Exception) {
            }
            return
        }
        // Reached only when show itself threw. The toast has already been shown, so the app
        // restarts straight away.
        try {
            val iSplash = Intent(context, MainActivity::class.java)
            iSplash.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(iSplash)
        } catch (ignore: Exception) {
        }
    }


    /**
     * Matches an optional minus sign, digits, and an optional fraction with digits after the dot.
     * "123" and "-1.5" pass, while "1." and "" fail.
     */
    private fun checkNumber(string: String): Boolean {
        return Regex("-?\\d+(\\.\\d+)?").matches(string)
    }

    /**
     * True only for numeric text whose value is above 5. "5" and "-3" give false, "5.01" gives
     * true, and any non-numeric input gives false without parsing.
     */
    private fun checkAmount(string: String): Boolean {
        var enable = false
        if (Regex("-?\\d+(\\.\\d+)?").matches(string)) {
            enable = string.toDouble() > 5.00
        }
        return enable //enable = true and  disable = false;
    }

    /**
     * The error dialog is dismissed before the view goes, so its accept listener cannot run
     * against a destroyed view. Clearing _binding afterwards makes any later binding access fail
     * fast.
     */
    override fun onDestroyView() {
        dialogInternet?.dismiss()
        dialogInternet = null
        super.onDestroyView()
        _binding = null
    }
}
