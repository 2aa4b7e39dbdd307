/*
 * Shows one booked trip from the navigation arguments and lets the rider book the same route
 * again, call the agency, cancel the trip or rate it. onCreateView reads every argument once into
 * local values, fills the views, and lets click listeners and view model observers capture those
 * values. Cancel and rating requests go out through the view model, and their results come back
 * through LiveData observers that act only while the fragment is resumed. The cancel confirmation,
 * rating and success dialogs share the `dialog` field, so opening one dismisses another. Network
 * and error messages use the separate `dialogInternet` field. All listeners reach views through
 * `binding!!`, which onDestroyView clears.
 */
package mobility.lima.com.ui.ecolane.details

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AnimationUtils
import android.widget.Toast

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import mobility.lima.com.R
import mobility.lima.com.api.ecolaneAuth
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.data.SharedModel
import mobility.lima.com.databinding.DialogCancelTripConfirmBinding
import mobility.lima.com.databinding.DialogInfoBinding
import mobility.lima.com.databinding.EcolaneTripDetailsBinding
import mobility.lima.com.databinding.FragmentRatingEcolaneBinding
import mobility.lima.com.ui.mapBooleanCheck
import mobility.lima.com.ui.ecolane.EcolaneBooking
import mobility.lima.com.ui.ecolane.upcoming.EcolaneMyTripUpcomingViewModel
import mobility.lima.com.ui.home.bookAgainVal
import mobility.lima.com.ui.home.SharedViewModel
import mobility.lima.com.ui.users.ecolaneBookingPhone
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.SharedPreference

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Expects an arguments bundle holding every string key read in onCreateView plus the two booleans;
 * a missing string key makes onCreateView throw at the `!!` for that key.
 */
class EcolaneTripsDetails : Fragment() {
    /**
     * Scoped to this fragment by viewModels(), so the cancel, rating, failure and log-report
     * LiveData observed below belong to this screen only.
     */
    private val viewModel: EcolaneMyTripUpcomingViewModel by viewModels()
    /**
     * Non-null only between onCreateView and onDestroyView; every listener and observer uses
     * `binding!!`, so they rely on firing while the view exists.
     */
    private var binding: EcolaneTripDetailsBinding? = null
    /**
     * One slot shared by the cancel confirmation, the rating dialog and the success message; each
     * opener dismisses whatever is in it before replacing it, so at most one of the three is
     * tracked at a time.
     */
    private var dialog: Dialog? = null
    /**
     * Created in onCreateView before any listener can run; supplies the user name and id for log
     * reports and the "ecolane_jwt" token for the cancel and rating calls.
     */
    var sp: SharedPreference? = null
    /**
     * Assigned only when Done is pressed in the rating dialog, so the rating-result observer can
     * hide that dialog's loader; until then reading it throws, which that observer's catch block
     * swallows.
     */
    private lateinit var ratingLayout : FragmentRatingEcolaneBinding

    /**
     * Kept apart from `dialog` so a network or error message can open without dismissing a cancel
     * or rating dialog, and vice versa.
     */
    private var dialogInternet: Dialog? = null
    /**
     * Builds the whole screen in one pass: parse arguments, pick the header and sections by trip
     * status, fill text and accessibility descriptions, then register listeners and observers.
     * Later steps override earlier ones for the same view, so the order of the blocks below
     * decides what is finally shown.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EcolaneTripDetailsBinding.inflate(inflater)
        sp = SharedPreference(requireContext())

        // These logs also use `!!`, so a missing LocationStart, LocationEnd or driverName key
        // throws here, before the values are read again below.
        Log.d("test00611", "" + arguments?.getString("LocationStart")!!.trim())
        Log.d("test00611", "" + arguments?.getString("LocationEnd")!!.trim())
        Log.d("test00611", "" + arguments?.getString("driverName")!!.trim())

        // Every string argument is trimmed. A missing key throws at `!!` instead of yielding an
        // empty string, so callers must always put each key, even when its value is empty.
        val locationStart   =  arguments?.getString("LocationStart")!!.trim()
        val locationEnd = arguments?.getString("LocationEnd")!!.trim()
        val pickUpStartTime = arguments?.getString("pickUpStartTime")!!.trim()
        val pickUpEndTime = arguments?.getString("pickUpEndTime")!!.trim()
        val dropOffStartTime = arguments?.getString("dropOffStartTime")!!.trim()
        val dropOffEndTime = arguments?.getString("dropOffEndTime")!!.trim()
        val driverName = arguments?.getString("driverName")!!.trim()
        val providerDetails = arguments?.getString("providerDetails")!!.trim()
        val cancellableDetails = arguments?.getBoolean("cancellableDetails")
        val pickUpNotesDetails = arguments?.getString("pickUpNotesDetails")!!.trim()
        val dropOffNotesDetails = arguments?.getString("dropOffNotesDetails")!!.trim()
        val tripIdNumber = arguments?.getString("tripIdNumber")!!.trim()
        val additionalPassengerAmountDetails = arguments?.getString("additionalPassengerAmountDetails")!!.trim()
        val totalCostDetails = arguments?.getString("totalCostDetails")!!.trim()
        val purposeAmountDetails = arguments?.getString("purposeAmountDetails")!!.trim()
        val personalAssistantCountDetails = arguments?.getBoolean("personalAssistantCountDetails")
        val childCountDetails = arguments?.getString("childCountDetails")!!.trim()
        val adultCountDetails = arguments?.getString("adultCountDetails")!!.trim()
        val vehicleNumberDetails = arguments?.getString("vehicleNumberDetails")!!.trim()
        val companionCountDetails = arguments?.getString("companionCountDetails")!!.trim()
        val mobilityDeviceDetails = arguments?.getString("mobilityDevice")!!.trim()
        val purposeValueDetails = arguments?.getString("purposeValue")!!.trim()
        val dayWithDateDetails = arguments?.getString("dayWithDate")!!.trim()

        // Coordinates stay strings; they are passed unchanged to the shared view model and the
        // book-again bundle and are never parsed here.
        val pickUpLatDetails = arguments?.getString("pickUpLat")!!.trim()
        val pickUpLngDetails = arguments?.getString("pickUpLng")!!.trim()
        val dropOffLatDetails = arguments?.getString("dropOffLat")!!.trim()
        val dropOffLngDetails = arguments?.getString("dropOffLng")!!.trim()

        val tripStatusDetails = arguments?.getString("tripStatus")!!.trim()

        // Compared below against "NOSHOW", "CANCEL" and "COMPLETE" to choose the time format, the
        // no-show header and the agency phone section.
        val splitStatus  = arguments?.getString("splitStatus")!!.trim()
        // Parsed with toInt() in the star logic below, so it must be an integer string; "" or
        // "4.5" would throw NumberFormatException.
        val rating = arguments?.getString("ratingValue")!!.trim()

        // Single times used instead of the pickup window when splitStatus marks the trip as
        // finished.
        val pickUpTimeOnly   =  arguments?.getString("pickUpTime")!!.trim()
        val dropOffTimeOnly   =  arguments?.getString("dropOffTime")!!.trim()


        myLog("checkkkRate",rating)

        // Set whether or not the stars end up visible, so screen readers hear the stored rating,
        // for example "3 out of 5 stars".
        binding!!.ratingStars.ratingStars.contentDescription = "$rating out of 5 stars"
        // Stars replace the rate button only for a past trip that already has a rating; rating "4"
        // on a "Canceled trip" leaves this visibility alone and just colours the stars.
        if (rating.toInt() > 0 && tripStatusDetails.equals("Past trip")){
            binding!!.tripRatingButton.visibility = (View.GONE)
            binding!!.ratingStars.ratingStars.visibility = (View.VISIBLE)
        }

        // Fills the first N stars yellow and leaves the rest outlined: rating 3 gives star1 to
        // star3 yellow and star4 and star5 outlined. Values outside 1 to 5, including 0, fall to
        // the last branch, which hides the stars and shows the rate button; the status block
        // further down can hide that button again.
        if (rating.toInt() == 1){
            binding!!.ratingStars.star1.setImageResource(R.drawable.ic_star_yellow)
            binding!!.ratingStars.star2.setImageResource(R.drawable.ic_star_outline)
            binding!!.ratingStars.star3.setImageResource(R.drawable.ic_star_outline)
            binding!!.ratingStars.star4.setImageResource(R.drawable.ic_star_outline)
            binding!!.ratingStars.star5.setImageResource(R.drawable.ic_star_outline)
        }else if (rating.toInt() == 2){
            binding!!.ratingStars.star1.setImageResource(R.drawable.ic_star_yellow)
            binding!!.ratingStars.star2.setImageResource(R.drawable.ic_star_yellow)
            binding!!.ratingStars.star3.setImageResource(R.drawable.ic_star_outline)
            binding!!.ratingStars.star4.setImageResource(R.drawable.ic_star_outline)
            binding!!.ratingStars.star5.setImageResource(R.drawable.ic_star_outline)
        }else if (rating.toInt() == 3){
            binding!!.ratingStars.star1.setImageResource(R.drawable.ic_star_yellow)
            binding!!.ratingStars.star2.setImageResource(R.drawable.ic_star_yellow)
            binding!!.ratingStars.star3.setImageResource(R.drawable.ic_star_yellow)
            binding!!.ratingStars.star4.setImageResource(R.drawable.ic_star_outline)
            binding!!.ratingStars.star5.setImageResource(R.drawable.ic_star_outline)
        } else if (rating.toInt() == 4){
            binding!!.ratingStars.star1.setImageResource(R.drawable.ic_star_yellow)
            binding!!.ratingStars.star2.setImageResource(R.drawable.ic_star_yellow)
            binding!!.ratingStars.star3.setImageResource(R.drawable.ic_star_yellow)
            binding!!.ratingStars.star4.setImageResource(R.drawable.ic_star_yellow)
            binding!!.ratingStars.star5.setImageResource(R.drawable.ic_star_outline)
        } else if (rating.toInt() == 5){
            binding!!.ratingStars.star1.setImageResource(R.drawable.ic_star_yellow)
            binding!!.ratingStars.star2.setImageResource(R.drawable.ic_star_yellow)
            binding!!.ratingStars.star3.setImageResource(R.drawable.ic_star_yellow)
            binding!!.ratingStars.star4.setImageResource(R.drawable.ic_star_yellow)
            binding!!.ratingStars.star5.setImageResource(R.drawable.ic_star_yellow)
        } else{
            binding!!.ratingStars.ratingStars.visibility = (View.GONE)
            binding!!.tripRatingButton.visibility = (View.VISIBLE)
        }

        // First pass at the cancel button. The status block and the cancellable check near the end
        // overwrite it, so this one never decides the final state.
        if (cancellableDetails == true){
            binding!!.cancelTripButton.visibility = (View.VISIBLE)
        }else{
            binding!!.cancelTripButton.visibility = (View.GONE)
        }


        // send a log report whenever the view model posts one
        viewModel.ecolaneReportLog.observe(this.viewLifecycleOwner) { ecolaneMessage ->
            if (this.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // Only while the fragment is resumed; a value delivered as the view's lifecycle
                // starts, before the fragment resumes, is dropped. The report prefixes the message
                // with the stored user name and user id, and any exception is only logged.
                myLog("ecolaneLogReport", "log started")
                try {
                    val smartService = SmartService()
                    smartService.ecolaneLogReport(requireContext(),"username : "+sp!!.getValueString("user_name") +
                            " \nuser ID : " + sp!!.getValueInt("user_id") +
                            " \n\n "+ ecolaneMessage+" \n")
                    myLog("ecolaneLogReport", "log sent ")
                } catch (e: java.lang.Exception) {
                    myLog("ecolaneLogReport", "log failed " + e.message)
                }
            }
        }





        // The agency button's visible label is the booking phone number itself.
        binding!!.callAgencyButton.setText(ecolaneBookingPhone)
        binding!!.btnSubmitBookAgain.setOnClickListener(View.OnClickListener {

            try {
                // Network is checked at tap time, not when the screen was built.
                if(isNetworkConnected(requireContext())) {
                    myLog("bookagaintest","Location start "+locationStart)
                    myLog("bookagaintest","Location End   "+locationEnd)
                    myLog("bookagaintest","Pickup   "+pickUpLatDetails + " - "+pickUpLngDetails)
                    myLog("bookagaintest","Drop off   "+dropOffLatDetails + " - "+dropOffLngDetails)
                    // Set before navigating, so the flag is already true when the route screen
                    // starts.
                    bookAgainVal = true

                    // Saved in the activity-scoped SharedViewModel so the pickup and drop-off
                    // survive navigation and can be read by the next screen, alongside the same
                    // values in the bundle below.
                    ViewModelProvider(requireActivity()).get(SharedViewModel::class.java).saveLocation(
                        SharedModel(locationStart,locationEnd,pickUpLatDetails,pickUpLngDetails,dropOffLatDetails,dropOffLngDetails)
                    )
                    // Keys the route screens read: addresses and coordinates for both ends, plus
                    // "homePage" set to "home".
                    val bundles = bundleOf(
                        "fromAddress" to locationStart.toString(),
                        "fromLat" to pickUpLatDetails,
                        "fromLng" to pickUpLngDetails,
                        "toAddress" to locationEnd.toString(),
                        "toLat" to dropOffLatDetails,
                        "toLng" to dropOffLngDetails,
                        "homePage" to "home"
                    )

                    // The global mapBooleanCheck chooses between the two route destinations; both
                    // receive the same bundle.
                    if (mapBooleanCheck) {
                        findNavController().navigate(
                            R.id.action_ecolaneTripsDetails_to_tripPlannerSuggestedRoute,
                            bundles
                        )
                    }else{
                        findNavController().navigate(
                            R.id.action_ecolaneTripsDetails_to_nav_suggested_routes,
                            bundles
                        )
                    }

                }else{
                    dialogMessageNoNet("No internet connection")
                }
            } catch (e: Exception) {
                // Navigation or view model failures are only logged; the user stays on this screen
                // with no message.
                myLog("bookagaintest","failed "+e.message )
            }
        }
        )

        myLog("checkecophone",ecolaneBookingPhone)

        // call agency button
        binding!!.callAgencyButton.setOnClickListener {
            // Only dials when a number is set; ACTION_DIAL opens the dialer with the number filled
            // in and leaves placing the call to the user, so no call permission is needed.
            if(ecolaneBookingPhone.toString().isNotEmpty()){
                startActivity(Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", ecolaneBookingPhone.toString(), null)))
            }
        }



        // api fail observe
        viewModel.apiFailError.observe(this.viewLifecycleOwner) { message ->
            if (this.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // Only while resumed. It undoes what the cancel confirmation's Accept set up:
                // stops the loader animation, hides both loader views and re-enables the cancel
                // button.
                try {

                    binding!!.cancelTripLoader.clearAnimation()
                    binding!!.cancelTripLoader.visibility = (View.GONE)
                    binding!!.loaderCancelTrip.visibility = (View.GONE)
                    binding!!.cancelTripButton.isEnabled = true
                    // Network is checked again at failure time, so a request that failed because
                    // the connection dropped shows "No internet connection" rather than the
                    // generic retry message.
                    if(isNetworkConnected(requireContext())) {
                        dialogMessageNoNet("Something went wrong please try again")
                    }else{
                        dialogMessageNoNet("No internet connection")
                    }
                } catch (e: Exception) {

                }
            }
        }


        // cancel trip button
        binding!!.cancelTripButton.setOnClickListener {
            // Opens the confirmation only when online; the actual request is sent from that
            // dialog's Accept button.
            if(isNetworkConnected(requireContext())) {
                dialogBoxLogout(tripIdNumber!!)
            }else{
                dialogMessageNoNet("No internet connection")
            }
        }

        // Non-null alias used for the rest of setup; listeners and observers still go through
        // `binding` so they see null after onDestroyView.
        val bindingDetails = binding!!

        // Status block. "Past trip" hides the details and cancel sections; "Canceled trip" shows a
        // fixed no-charge message; any other status gets the upcoming layout with details, cancel
        // button and agency phone.
        if (tripStatusDetails.equals("Past trip")){

                // For a past trip, a no-show hides the thank-you header and the rate button and
                // shows the agency phone; every other past trip shows the thank-you header and
                // hides the phone.
                if (splitStatus!="NOSHOW"){
                    bindingDetails.agencyPhoneSection.visibility = (View.GONE)
                    bindingDetails.HeadMessagePast.visibility = (View.VISIBLE)

                }else{
                    bindingDetails.agencyPhoneSection.visibility = (View.VISIBLE)
                    bindingDetails.tripRatingButton.visibility = (View.GONE)
                    bindingDetails.HeadMessagePast.visibility = (View.GONE)
                }

            // The text is set for both past branches, even the no-show branch where the view is
            // hidden.
            bindingDetails.HeadMessagePast.text = "Thank you for completing your trip!"
            bindingDetails.HeadMessagePast.contentDescription = "Thank you for completing your trip!"
            bindingDetails.contactAgencyText.visibility = (View.GONE)
            bindingDetails.tripDetailsContainer.visibility = (View.GONE)
            bindingDetails.cancelTripButton.visibility = (View.GONE)
            bindingDetails.HeadMessageCancel.visibility = (View.GONE)
            bindingDetails.HeadMessageCancelDollar.visibility = (View.GONE)


        }else if(tripStatusDetails.equals("Canceled trip")){
            // Canceled trips always show "$0.00" and the no-charge message; nothing here reads the
            // cost arguments for this case.
            bindingDetails.tripRatingButton.visibility = (View.GONE)
            bindingDetails.HeadMessagePast.visibility = (View.GONE)
            bindingDetails.tripDetailsContainer.visibility = (View.GONE)
            bindingDetails.cancelTripButton.visibility = (View.GONE)
            bindingDetails.agencyPhoneSection.visibility = (View.GONE)
            bindingDetails.HeadMessageCancel.visibility = (View.VISIBLE)
            bindingDetails.HeadMessageCancelDollar.visibility = (View.VISIBLE)
            bindingDetails.contactAgencyText.visibility = (View.GONE)

            bindingDetails.HeadMessageCancel.text = "Since the trip was canceled in time, you did not get charged."
            bindingDetails.HeadMessageCancel.contentDescription = "Since the trip was canceled in time, you did not get charged."

            bindingDetails.HeadMessageCancelDollar.text = "$0.00"
            bindingDetails.HeadMessageCancelDollar.contentDescription = "$0.00"
        }else{
            // Any status other than the two above counts as upcoming. The rate button is hidden
            // here even if the star block showed it.
            bindingDetails.contactAgencyText.visibility = (View.VISIBLE)
            bindingDetails.tripRatingButton.visibility = (View.GONE)
            bindingDetails.HeadMessagePast.visibility = (View.GONE)
            bindingDetails.HeadMessageCancel.visibility = (View.GONE)
            bindingDetails.HeadMessageCancelDollar.visibility = (View.GONE)
            bindingDetails.HeadMessagePast.visibility = (View.GONE)
            bindingDetails.tripDetailsContainer.visibility = (View.VISIBLE)
            bindingDetails.cancelTripButton.visibility = (View.VISIBLE)
            bindingDetails.agencyPhoneSection.visibility = (View.VISIBLE)
        }





        // Set again in the driver block below, which also handles the empty name.
        bindingDetails.driverNameText.text = driverName
        bindingDetails.driverNameText.contentDescription = driverName


        myLog("checksplitStatus",splitStatus)
        // Finished statuses show the single pickup time, such as "Pickup 9:40". Others show the
        // window, such as "Pickup 9:30 - 10:00", while the description reads "to" instead of the
        // dash for screen readers.
        if (splitStatus == "NOSHOW" || splitStatus == "CANCEL" || splitStatus =="COMPLETE"){
            bindingDetails.locationsSection.pickupTimeRow.pickupTime.text = "Pickup $pickUpTimeOnly"
            bindingDetails.locationsSection.pickupTimeRow.pickupTime.contentDescription = "Pickup $pickUpTimeOnly"
        }else{
            bindingDetails.locationsSection.pickupTimeRow.pickupTime.text = "Pickup $pickUpStartTime - $pickUpEndTime"
            bindingDetails.locationsSection.pickupTimeRow.pickupTime.contentDescription = "Pickup $pickUpStartTime to $pickUpEndTime"
        }

        bindingDetails.locationsSection.pickupTimeRow.pickupLocation.text = locationStart.trim()
        bindingDetails.locationsSection.pickupTimeRow.pickupLocation.contentDescription = locationStart.trim()



        bindingDetails.locationsSection.dropoffTimeRow.dropoffLocation.text = locationEnd
        bindingDetails.locationsSection.dropoffTimeRow.dropoffLocation.contentDescription = locationEnd

        // An empty note shows "None" both as text and to screen readers; the same rule applies to
        // drop-off notes and the mobility aid.
        if (pickUpNotesDetails != "") {
            bindingDetails.specificsSection.pickupNotesButton.pickUpNotesDetails.text = pickUpNotesDetails
            bindingDetails.specificsSection.pickupNotesButton.pickUpNotesDetails.contentDescription = pickUpNotesDetails
        } else {
            bindingDetails.specificsSection.pickupNotesButton.pickUpNotesDetails.text = "None"
            bindingDetails.specificsSection.pickupNotesButton.pickUpNotesDetails.contentDescription = "None"
        }

        if (dropOffNotesDetails != "") {
            bindingDetails.specificsSection.dropoffNotesButton.dropOffNotesDetails.text = dropOffNotesDetails
            bindingDetails.specificsSection.dropoffNotesButton.dropOffNotesDetails.contentDescription = dropOffNotesDetails
        } else {
            bindingDetails.specificsSection.dropoffNotesButton.dropOffNotesDetails.text = "None"
            bindingDetails.specificsSection.dropoffNotesButton.dropOffNotesDetails.contentDescription = "None"
        }

        myLog("integNoShow",splitStatus)
        // A no-show header appends " - no show" and colours only that suffix red. For "Past trip":
        // aDS is "Past trip - no show", indexOf gives 12 and end is 12 + 7 = 19, so characters 12
        // to 18 are red. The description gets the plain text without the span.
        if(splitStatus == "NOSHOW") {
            val aDS: String = "$tripStatusDetails - no show"
            val spanS = SpannableString(aDS)
            val fcsRed = ForegroundColorSpan(Color.RED)
            val start = aDS.indexOf("no show")
            val end = start + "no show".length
            spanS.setSpan(fcsRed, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            bindingDetails.tripHeaderDetails.text = spanS
            bindingDetails.tripHeaderDetails.contentDescription = aDS
            bindingDetails.HeadMessageNoShow.visibility = (View.VISIBLE)
        }else {
            // Colour is set explicitly because the same TextView shows red text in the no-show
            // branch.
            bindingDetails.tripHeaderDetails.setTextColor(Color.parseColor("#0C3344"))
            bindingDetails.tripHeaderDetails.text = tripStatusDetails
            bindingDetails.tripHeaderDetails.contentDescription = tripStatusDetails
            bindingDetails.HeadMessageNoShow.visibility = (View.GONE)
        }

        myLog("purposevaluecheck","-> "+purposeValueDetails)
        // With a purpose value, the purpose row and label are shown with that text; with none, the
        // row is hidden.
        if(purposeValueDetails != ""){
            bindingDetails.paymentSection.purposeView.visibility = (View.VISIBLE)
            bindingDetails.paymentSection.purposeLable.visibility = (View.VISIBLE)
            bindingDetails.paymentSection.purposeLable.text = purposeValueDetails
        }else{
            bindingDetails.paymentSection.purposeView.visibility = (View.GONE)
            bindingDetails.paymentSection.purposeLable.contentDescription = purposeValueDetails
            bindingDetails.paymentSection.purposeView.contentDescription = purposeValueDetails
        }


        if (mobilityDeviceDetails != "") {
            bindingDetails.specificsSection.mobilityAid.cardTextMobilityAid.text = mobilityDeviceDetails
            bindingDetails.specificsSection.mobilityAid.cardTextMobilityAid.contentDescription = mobilityDeviceDetails
        } else {
            bindingDetails.specificsSection.mobilityAid.cardTextMobilityAid.text = "None"
            bindingDetails.specificsSection.mobilityAid.cardTextMobilityAid.contentDescription = "None"
        }

        // Amounts are shown exactly as received after "$ ", with no parsing or rounding.
        bindingDetails.paymentSection.purposeAmount.text = "$ $purposeAmountDetails"
        bindingDetails.paymentSection.purposeAmount.contentDescription = "$ $purposeAmountDetails"

        // Only the description is set on the label rows; their visible text is not changed here.
        bindingDetails.paymentSection.purposeAmountDes.contentDescription = "purpose $ $purposeAmountDetails"
        bindingDetails.dateString.text =  dayWithDateDetails
        bindingDetails.dateString.contentDescription =  dayWithDateDetails


        bindingDetails.paymentSection.additionalPassengersAmount.text = "$ $additionalPassengerAmountDetails"
        bindingDetails.paymentSection.additionalPassengersAmount.contentDescription = "$ $additionalPassengerAmountDetails"

        bindingDetails.paymentSection.additionalDes.contentDescription = "Additional passengers $ $additionalPassengerAmountDetails"

        // Both amounts must parse as Double or this throws. For "2.50" and "1.00", totalAmount is
        // 3.5 and "3.5" is passed to formatInput; the same formatted string is used for the text
        // and both descriptions.
        val totalAmount =  purposeAmountDetails.toDouble() + additionalPassengerAmountDetails.toDouble()
        bindingDetails.paymentSection.totalAmountTrips.text = "$ "+ EcolaneBooking().formatInput(totalAmount.toString())
        bindingDetails.paymentSection.totalAmountTrips.contentDescription= "$ "+ EcolaneBooking().formatInput(totalAmount.toString())
        bindingDetails.paymentSection.totalDes.contentDescription= "Total $ "+ EcolaneBooking().formatInput(totalAmount.toString())

        // Debug dump of every argument; the drop-off window and the child, adult, companion and
        // assistant counts appear here and in the passenger rows, but the drop-off window is not
        // shown anywhere.
        myLog("checkDetialsEco","----------x Detail page "+tripStatusDetails+" x----------")
        myLog("checkDetialsEco","Trip Status -> "+tripStatusDetails)
        myLog("checkDetialsEco","Trip Date -> "+dayWithDateDetails)
        myLog("checkDetialsEco","Pick-up time -> $pickUpStartTime - $pickUpEndTime")
        myLog("checkDetialsEco","Pick-up Address -> $locationStart")
        myLog("checkDetialsEco","Drop-off time -> $dropOffStartTime - $dropOffEndTime - not in use")
        myLog("checkDetialsEco","Drop-off Address -> $locationEnd")
        myLog("checkDetialsEco","Purpose ---------------------------")
        myLog("checkDetialsEco"," --> $mobilityDeviceDetails = $purposeAmountDetails")
        myLog("checkDetialsEco","Additional Passenger --------------")
        myLog("checkDetialsEco"," --> Child = $childCountDetails")
        myLog("checkDetialsEco"," --> Adult = $adultCountDetails")
        myLog("checkDetialsEco"," --> Companion = $companionCountDetails")
        myLog("checkDetialsEco"," --> Personal Assistant = $personalAssistantCountDetails")
        myLog("checkDetialsEco","Specifics -------------------------")
        myLog("checkDetialsEco"," --> Pick-up notes = $pickUpNotesDetails")
        myLog("checkDetialsEco"," --> Drop-off notes = $dropOffNotesDetails")
        myLog("checkDetialsEco"," --> Mobility aid = $mobilityDeviceDetails")
        myLog("checkDetialsEco"," --> Trip ID = $tripIdNumber")
        myLog("checkDetialsEco"," --> Drivers Name = $driverName")
        myLog("checkDetialsEco"," --> Vehicle number = $vehicleNumberDetails")
        myLog("checkDetialsEco"," --> Provider = $providerDetails")
        myLog("checkDetialsEco","Cancellable = $cancellableDetails")

        // Runs after the status block, so the cancellable flag has the last word on the cancel
        // button for every status.
        if (cancellableDetails!!){
            bindingDetails.cancelTripButton.visibility = (View.VISIBLE)
        }else{
            bindingDetails.cancelTripButton.visibility = (View.GONE)
        }


        // Counts are compared as strings to "0", so each row appears for any other value, for
        // example "2" giving "2 Companion".
        if (companionCountDetails!= "0") {
            bindingDetails.paymentSection.companionView.visibility = (View.VISIBLE)
            bindingDetails.paymentSection.companionCount.text = "$companionCountDetails Companion"
            bindingDetails.paymentSection.companionCount.contentDescription = "$companionCountDetails Companion"
        } else {
            bindingDetails.paymentSection.companionView.visibility = (View.GONE)
        }
        if (adultCountDetails!= "0") {
            bindingDetails.paymentSection.adultView.visibility = (View.VISIBLE)
            bindingDetails.paymentSection.adultCount.text = "$adultCountDetails Adult"
            bindingDetails.paymentSection.adultCount.contentDescription = "$adultCountDetails Adult"
        } else {
            bindingDetails.paymentSection.adultView.visibility = (View.GONE)
        }
        if (childCountDetails!= "0") {
            bindingDetails.paymentSection.childView.visibility = (View.VISIBLE)
            bindingDetails.paymentSection.childCount.text = "$childCountDetails Child"
            bindingDetails.paymentSection.childCount.contentDescription = "$childCountDetails Child"
        } else {
            bindingDetails.paymentSection.childView.visibility = (View.GONE)
        }
        // The personal assistant argument is a flag, so the row always reads "1 Personal
        // assistant" when it is true.
        if (personalAssistantCountDetails == true){
            bindingDetails.paymentSection.personalAssistantView.visibility = (View.VISIBLE)
            bindingDetails.paymentSection.personalAssistantCount.text = "1 Personal assistant"
            bindingDetails.paymentSection.personalAssistantCount.contentDescription = "1 Personal assistant"
        }else{
            bindingDetails.paymentSection.personalAssistantView.visibility = (View.GONE)
        }
        // The whole additional-passenger block is hidden only when all three counts are "0" and
        // the assistant flag is not true.
        if (childCountDetails == "0" && companionCountDetails == "0" && adultCountDetails == "0" && personalAssistantCountDetails != true){
            bindingDetails.paymentSection.additionPassengerSubView.visibility = (View.GONE)
        }else{
            bindingDetails.paymentSection.additionPassengerSubView.visibility = (View.VISIBLE)
        }

        // An empty trip id hides the trip number row.
        if (tripIdNumber != "") {
            bindingDetails.specificsSection.tripIdView.visibility = (View.VISIBLE)
            bindingDetails.specificsSection.tripId.text = "Trip number : $tripIdNumber"
            bindingDetails.specificsSection.tripId.contentDescription = "Trip number $tripIdNumber"
        } else {
            bindingDetails.specificsSection.tripIdView.visibility = (View.GONE)
        }
        // Overwrites the name set earlier; an empty name shows "Unknown" and hides its label.
        // Vehicle and provider below follow the same rule.
        if (driverName != "") {
            bindingDetails.driverNameDes.visibility = (View.VISIBLE)
            bindingDetails.driverNameText.text = driverName
            bindingDetails.driverNameText.contentDescription = driverName
            bindingDetails.driverNameDes.contentDescription = "Drivers name $driverName"
        } else {
            bindingDetails.driverNameDes.visibility = (View.GONE)
            bindingDetails.driverNameText.text = "Unknown"
            bindingDetails.driverNameText.contentDescription = "Unknown"
        }

        if (vehicleNumberDetails != "") {
            bindingDetails.vehicleNumberDes.visibility = (View.VISIBLE)
            bindingDetails.vehicleNumber.text = vehicleNumberDetails
            bindingDetails.vehicleNumber.contentDescription = vehicleNumberDetails
            bindingDetails.vehicleNumberDes.contentDescription = "vehicle number $vehicleNumberDetails"
        } else {
            bindingDetails.vehicleNumberDes.visibility = (View.GONE)
            bindingDetails.vehicleNumber.text = "Unknown"
            bindingDetails.vehicleNumber.contentDescription = "Unknown"
        }
        if (providerDetails != "") {
            bindingDetails.providerDes.visibility = (View.VISIBLE)
            bindingDetails.provider.text = providerDetails
            bindingDetails.provider.contentDescription = providerDetails
            bindingDetails.providerDes.contentDescription = "provider $providerDetails"
        } else {
            bindingDetails.providerDes.visibility = (View.GONE)
            bindingDetails.provider.text = "Unknown"
            bindingDetails.provider.contentDescription = "Unknown"
        }
        // observe cancel trip call back return
        viewModel.returnCancelTrip.observe(this.viewLifecycleOwner) {
            // Only while resumed. Any value posted to returnCancelTrip counts as success; its
            // content is not read.
            if (this.lifecycle.currentState == Lifecycle.State.RESUMED) {
                try {
                    // This dialog's OK button navigates up, so a successful cancel leaves the
                    // details screen.
                    dialogMessage("You have successfully cancelled your trip")
                } catch (e: Exception) {

                }
            }
        }
        // rating result
        viewModel.returnRatingMessage.observe(viewLifecycleOwner) { result ->
            if (this.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // Only while resumed. The shared dialog slot normally holds the rating dialog at
                // this point, which is what gets dismissed.
                try {
                    dialog!!.dismiss()
                    // ratingLayout is the dialog binding saved by the Done button; it is hidden in
                    // both outcomes.
                    ratingLayout.loadingLay.visibility = View.GONE
                    ratingLayout.loader.visibility = View.GONE
                    // Any result other than the view model's "Thank you." puts the header back to the
                    // rating button. This undoes the stars drawn when done was pressed.
                    when (result) {
                        "Thank you." -> {
                            Toast.makeText(requireContext(), "Thank you for rating this trip", Toast.LENGTH_SHORT).show()
                        }

                        else -> {
                            binding!!.ratingStars.ratingStars.visibility = View.GONE
                            binding!!.tripRatingButton.visibility = View.VISIBLE
                            Toast.makeText(requireContext(), "Try again later", Toast.LENGTH_SHORT).show()
                        }
                    }
                }catch (e: Exception) {

                }
            }
        }

        // The trip id and stored rating captured during setup are passed on each tap.
        bindingDetails.tripRatingButton.setOnClickListener {
            dialogRating(tripIdNumber!!, rating)
        }

        // The root is returned only after every listener and observer has been registered.
        return bindingDetails.root
    }

    /**
     * Shows the bottom cancel confirmation for one trip. Accept starts the loader, disables the
     * cancel button, posts the cancel request and closes the dialog; the outcome arrives through
     * returnCancelTrip or apiFailError, and the latter re-enables the button.
     */
    private fun dialogBoxLogout(tripIdNumber: String) {
        try {
            // Replaces whatever the shared slot holds, so only one of the shared dialogs stays
            // open.
            if (dialog != null) {
                dialog!!.dismiss()
            }
            dialog = Dialog(requireContext())
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val bindingDialog = DialogCancelTripConfirmBinding.inflate(layoutInflater)
            dialog!!.setContentView(bindingDialog.root)
            // Not cancelable, so back presses and outside taps do nothing; only the two buttons
            // close it.
            dialog!!.setCancelable(false)
            dialog!!.window!!.setGravity(Gravity.BOTTOM)
            // A transparent window background lets the layout's own shape show at the bottom of
            // the screen.
            dialog!!.window!!.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
            bindingDialog.cAccept.setOnClickListener {
                binding!!.loaderCancelTrip.visibility = (View.VISIBLE)
                binding!!.cancelTripLoader.visibility = (View.VISIBLE)
                binding!!.cancelTripLoader.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.loading_infinity))
                // Disabled until apiFailError re-enables it, so repeated taps cannot send more
                // cancel requests while one is pending.
                binding!!.cancelTripButton.isEnabled = false


                val listOfStringTripNumber = ArrayList<String>()
                listOfStringTripNumber.clear()
                listOfStringTripNumber.add(tripIdNumber)

                // ecolane trip cancel request
                val arrayList = JSONArray()
                // The request body is a JSON object whose "tripIds" array holds this single trip
                // id string.
                arrayList.put(tripIdNumber)
                val jsonBuyReq = JSONObject()
                jsonBuyReq.put("tripIds", arrayList)
                val body: RequestBody = jsonBuyReq.toString().toRequestBody("application/json".toMediaTypeOrNull())
                // The token comes from the stored "ecolane_jwt" value with a "Bearer " prefix.
                val tokens = "Bearer " + sp!!.getValueString("ecolane_jwt")
                // The view model gets both the request body and its JSON text.
                viewModel.postCancelTrip(tokens, body, jsonBuyReq.toString())

                // Closed right after posting; the loader on the details screen remains until a
                // result or failure arrives.
                dialog!!.dismiss()
            }
            bindingDialog.cCancel.setOnClickListener {
                dialog!!.dismiss()
            }
            dialog!!.show()
        } catch (ex: Exception) {
            myLog("exception01", "logout dialog: " + ex.message)
        }
    }

    /**
     * Rating dialog. Star taps store the choice in starRate; Done sends it when online and at
     * least one star is chosen, then redraws the details screen's stars straight away. Skip closes
     * without sending.
     */
    private fun dialogRating(tripIdNumber: String, rating: String) {
        try {
            // Local to this dialog and captured by the star and Done listeners, so each opening
            // starts at 0 regardless of the stored rating.
            var starRate = 0
            // Same shared-slot rule as the cancel confirmation.
            if (dialog != null) {
                dialog!!.dismiss()
            }
            dialog = Dialog(requireContext())
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val bindingDialog = FragmentRatingEcolaneBinding.inflate(
                layoutInflater
            )
            dialog!!.setContentView(bindingDialog.root)
            dialog!!.setCancelable(false)
            dialog!!.window!!.setGravity(Gravity.BOTTOM)
            dialog!!.window!!.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )


            // Done does nothing but show a toast when offline; the dialog stays open for another
            // try.
            bindingDialog.doneButton.setOnClickListener {
                if (isNetworkConnected(requireContext())) {

                    myLog("starTestrate", "rating: $starRate")
                    var jsonCreateTrip: JSONObject? = null
                    try {
                        // Body is {"rating": n, "comment": ""}, with n the chosen star count.
                        jsonCreateTrip = JSONObject()
                        jsonCreateTrip.put("rating", starRate)
                        jsonCreateTrip.put("comment","")
                        myLog("zig200", "zig rating request :$jsonCreateTrip ")
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        myLog("zig200", "rating request :" + e.message + " ")
                    }

                    val body: RequestBody = jsonCreateTrip.toString().toRequestBody("application/json".toMediaTypeOrNull())


                    try {
                        // Saved so the rating-result observer can hide this dialog's loader when
                        // the answer arrives.
                        ratingLayout = bindingDialog
                    } catch (ex: Exception) {

                    }
                    // The loader is shown before the star check, and the no-star branch below
                    // hides it again.
                    bindingDialog.loadingLay.visibility = View.VISIBLE
                    bindingDialog.loader.visibility = View.VISIBLE

                    bindingDialog.loader.startAnimation(
                        AnimationUtils.loadAnimation(
                            requireContext(),
                            R.anim.loading_infinity
                        )
                    )
                    // A rating of 0 is never sent; the dialog stays open with a "Give at least one
                    // star" toast.
                    if (starRate > 0) {
                        // The base URL is read from the "url" entry of ecolaneAuth; `!!` throws if
                        // it is absent.
                        val ecolaneAuthUrl = ecolaneAuth["url"]!!.toString()
                        viewModel.putRating(
                            ecolaneAuthUrl,
                            "upcoming",
                            "Bearer ${sp!!.getValueString("ecolane_jwt")}",
                            tripIdNumber,
                            body,
                            jsonCreateTrip.toString()
                            )
                    } else {
                        bindingDialog.loadingLay.visibility = View.GONE
                        bindingDialog.loader.visibility = View.GONE
                        Toast.makeText(requireContext(), "Give at least one star", Toast.LENGTH_SHORT).show()
                    }

                    // The details screen is updated before putRating answers; a pick of 3 turns
                    // star1 to star3 yellow at once, and with no pick the rate button stays.
                    if (starRate <= 0){
                        binding!!.ratingStars.ratingStars.visibility = (View.GONE)
                        binding!!.tripRatingButton.visibility = (View.VISIBLE)
                    }else{
                        binding!!.ratingStars.ratingStars.visibility = (View.VISIBLE)
                        binding!!.tripRatingButton.visibility = (View.GONE)
                        if (starRate == 1){
                            binding!!.ratingStars.star1.setImageResource(R.drawable.ic_star_yellow)
                            binding!!.ratingStars.star2.setImageResource(R.drawable.ic_star_outline)
                            binding!!.ratingStars.star3.setImageResource(R.drawable.ic_star_outline)
                            binding!!.ratingStars.star4.setImageResource(R.drawable.ic_star_outline)
                            binding!!.ratingStars.star5.setImageResource(R.drawable.ic_star_outline)
                        }else if (starRate == 2){
                            binding!!.ratingStars.star1.setImageResource(R.drawable.ic_star_yellow)
                            binding!!.ratingStars.star2.setImageResource(R.drawable.ic_star_yellow)
                            binding!!.ratingStars.star3.setImageResource(R.drawable.ic_star_outline)
                            binding!!.ratingStars.star4.setImageResource(R.drawable.ic_star_outline)
                            binding!!.ratingStars.star5.setImageResource(R.drawable.ic_star_outline)
                        }else if (starRate == 3){
                            binding!!.ratingStars.star1.setImageResource(R.drawable.ic_star_yellow)
                            binding!!.ratingStars.star2.setImageResource(R.drawable.ic_star_yellow)
                            binding!!.ratingStars.star3.setImageResource(R.drawable.ic_star_yellow)
                            binding!!.ratingStars.star4.setImageResource(R.drawable.ic_star_outline)
                            binding!!.ratingStars.star5.setImageResource(R.drawable.ic_star_outline)
                        } else if (starRate == 4){
                            binding!!.ratingStars.star1.setImageResource(R.drawable.ic_star_yellow)
                            binding!!.ratingStars.star2.setImageResource(R.drawable.ic_star_yellow)
                            binding!!.ratingStars.star3.setImageResource(R.drawable.ic_star_yellow)
                            binding!!.ratingStars.star4.setImageResource(R.drawable.ic_star_yellow)
                            binding!!.ratingStars.star5.setImageResource(R.drawable.ic_star_outline)
                        } else if (starRate == 5){
                            binding!!.ratingStars.star1.setImageResource(R.drawable.ic_star_yellow)
                            binding!!.ratingStars.star2.setImageResource(R.drawable.ic_star_yellow)
                            binding!!.ratingStars.star3.setImageResource(R.drawable.ic_star_yellow)
                            binding!!.ratingStars.star4.setImageResource(R.drawable.ic_star_yellow)
                            binding!!.ratingStars.star5.setImageResource(R.drawable.ic_star_yellow)
                        } else{
                            binding!!.ratingStars.ratingStars.visibility = (View.GONE)
                        }
                    }


                } else {
                    // Offline: only a toast, and the details screen is left as it was.
                    Toast.makeText(requireContext(), "No internet connection", Toast.LENGTH_SHORT).show()
                }

            }

            // Closes without sending anything and leaves the details screen unchanged.
            bindingDialog.skipButton.setOnClickListener {
                dialog!!.dismiss()
            }

            // Each star sets starRate to its position and fills that many stars; the last tap
            // wins, so tapping star4 then star2 leaves starRate at 2.
            bindingDialog.ratingStars.star1.setOnClickListener {
                starRate = 1
                myLog("starTest","clicked 1")
                bindingDialog.ratingStars.star1.setImageResource(R.drawable.ic_star_yellow)
                bindingDialog.ratingStars.star2.setImageResource(R.drawable.ic_star_outline)
                bindingDialog.ratingStars.star3.setImageResource(R.drawable.ic_star_outline)
                bindingDialog.ratingStars.star4.setImageResource(R.drawable.ic_star_outline)
                bindingDialog.ratingStars.star5.setImageResource(R.drawable.ic_star_outline)
            }

            bindingDialog.ratingStars.star2.setOnClickListener {
                myLog("starTest","clicked 2")
                starRate = 2
                bindingDialog.ratingStars.star1.setImageResource(R.drawable.ic_star_yellow)
                bindingDialog.ratingStars.star2.setImageResource(R.drawable.ic_star_yellow)
                bindingDialog.ratingStars.star3.setImageResource(R.drawable.ic_star_outline)
                bindingDialog.ratingStars.star4.setImageResource(R.drawable.ic_star_outline)
                bindingDialog.ratingStars.star5.setImageResource(R.drawable.ic_star_outline)
            }



            bindingDialog.ratingStars.star3.setOnClickListener {
                myLog("starTest","clicked 3")
                starRate = 3
                bindingDialog.ratingStars.star1.setImageResource(R.drawable.ic_star_yellow)
                bindingDialog.ratingStars.star2.setImageResource(R.drawable.ic_star_yellow)
                bindingDialog.ratingStars.star3.setImageResource(R.drawable.ic_star_yellow)
                bindingDialog.ratingStars.star4.setImageResource(R.drawable.ic_star_outline)
                bindingDialog.ratingStars.star5.setImageResource(R.drawable.ic_star_outline)
            }

            bindingDialog.ratingStars.star4.setOnClickListener {
                myLog("starTest","clicked 4")
                starRate = 4
                bindingDialog.ratingStars.star1.setImageResource(R.drawable.ic_star_yellow)
                bindingDialog.ratingStars.star2.setImageResource(R.drawable.ic_star_yellow)
                bindingDialog.ratingStars.star3.setImageResource(R.drawable.ic_star_yellow)
                bindingDialog.ratingStars.star4.setImageResource(R.drawable.ic_star_yellow)
                bindingDialog.ratingStars.star5.setImageResource(R.drawable.ic_star_outline)
            }

            bindingDialog.ratingStars.star5.setOnClickListener {
                myLog("starTest","clicked 5")
                starRate = 5
                bindingDialog.ratingStars.star1.setImageResource(R.drawable.ic_star_yellow)
                bindingDialog.ratingStars.star2.setImageResource(R.drawable.ic_star_yellow)
                bindingDialog.ratingStars.star3.setImageResource(R.drawable.ic_star_yellow)
                bindingDialog.ratingStars.star4.setImageResource(R.drawable.ic_star_yellow)
                bindingDialog.ratingStars.star5.setImageResource(R.drawable.ic_star_yellow)
            }
            // Shown only after all listeners are set; an exception anywhere in setup is logged and
            // no dialog appears.
            dialog!!.show()
        } catch (ex: Exception) {
            myLog("exception01", "info dialog: " + ex.message)
        }
    }



    /**
     * Bottom message in the shared dialog slot, used for the cancel success. Its OK closes it and
     * leaves this screen.
     */
    private fun dialogMessage(message: String) {
        try {
            if (dialog != null) {
                dialog!!.dismiss()
            }
            dialog = Dialog(requireContext())
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val bindingDialog = DialogInfoBinding.inflate(
                layoutInflater
            )
            dialog!!.setContentView(bindingDialog.root)
            // Not cancelable, so the only way out is OK, which also navigates up.
            dialog!!.setCancelable(false)
            dialog!!.window!!.setGravity(Gravity.BOTTOM)
            dialog!!.window!!.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
            bindingDialog.cTitle.text = message
            bindingDialog.cTitle.contentDescription = message
            bindingDialog.cAccept.setOnClickListener {

                dialog!!.dismiss()
                // Dismissed first so the dialog does not stay attached while the navigation runs.
                findNavController().navigateUp()
            }
            dialog!!.show()
        } catch (ex: Exception) {
            myLog("exception01", "info dialog: " + ex.message)
        }
    }

    /**
     * Bottom message in its own slot for network and failure notices; OK only dismisses it and the
     * user stays on the details screen.
     */
    private fun dialogMessageNoNet(message: String) {
        try {
            // A second notice replaces the first instead of stacking.
            if (dialogInternet != null) {
                dialogInternet!!.dismiss()
            }
            dialogInternet = Dialog(requireContext())
            dialogInternet!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val bindingDialog = DialogInfoBinding.inflate(
                layoutInflater
            )
            dialogInternet!!.setContentView(bindingDialog.root)
            dialogInternet!!.setCancelable(false)
            dialogInternet!!.window!!.setGravity(Gravity.BOTTOM)
            dialogInternet!!.window!!.setBackgroundDrawable(
                ColorDrawable(
                    Color.TRANSPARENT
                )
            )
            bindingDialog.cTitle.text = message
            bindingDialog.cAccept.setOnClickListener {

                dialogInternet!!.dismiss()
            }
            dialogInternet!!.show()
        } catch (ex: Exception) {
            myLog("exception01", "info dialog: " + ex.message)
        }
    }




    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared first so any listener running after this sees null rather than stale views.
        binding = null
        // Both dialogs are closed so none outlives the view.
        dialogInternet?.dismiss()
        try {
            // `dialog` is null if no shared dialog was ever opened; the catch absorbs the
            // resulting exception.
            dialog!!.dismiss()
        } catch (_: Exception) {
        }
    }
}
