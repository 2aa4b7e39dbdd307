/*
 * Shows the summary of a paratransit trip before it is booked and sends the booking. It reads many
 * top-level variables that the trip planner and the other booking screens fill in, and it writes
 * its own, so the order in which those screens run decides what is shown and sent. When the view
 * is created it first loads the rider's current upcoming trips into oldList. It then copies the
 * planner's addresses, coordinates and fare into the internal* variables and fills the cards. Book
 * turns those variables into JSON with tripRequest and sends it through the activity-scoped view
 * model. An observer of ecolaneTripCreated then opens the upcoming trips or shows the error.
 */
package mobility.lima.com.ui.ecolane

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import java.util.Locale
import mobility.lima.com.R
import mobility.lima.com.api.ecolaneAuth
import mobility.lima.com.databinding.EcolaneBookingBinding
import mobility.lima.com.ui.ecolane.upcoming.EcolaneMyTripUpcomingViewModel
import mobility.lima.com.ui.ecolane.upcoming.checkNewBooking
import mobility.lima.com.ui.ecolane.upcoming.oldList
import mobility.lima.com.ui.home.*
import mobility.lima.com.ui.users.ecolanePurposeList
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

var bookReturnTrip = true

var makeBookingCost = true
/**
 * The label of the purpose the rider last picked; it outlives this screen, so it is shown again on
 * return and sent with purposeCodeId in the trip's funding.
 */
var purposeValue = ""

/**
 * Empty until a purpose is picked, and Book will not send the trip while it is empty.
 */
var purposeCodeId = ""
/**
 * Sent with ecolaneSponsorValue as the sponsor funding source in every request that tripRequest
 * builds.
 */
var ecolaneSponsorID = "22"
var ecolaneSponsorValue = "ETicketFS-Sponsor4"

/**
 * Copies of the planner's addresses, made again each time this screen's view is created.
 */
var internalFrom = ""
var internalTo = ""

/**
 * Copied from createTripsLatLngSource and createTripsLatLngDestination, and sent as the latitude
 * and longitude of the pickup and dropoff addresses.
 */
var internaFromLat = 0.0
var internaFromLong = 0.0
var internaToLat = 0.0
var internaToLong = 0.0

/**
 * The trip's own fare; the total shown adds additionalPassengersSummaryAmount to it.
 */
var internalAmt = 0.0

var internalStatus = false

/**
 * The paratransit booking summary: the trip's addresses, its purpose, the rider's mobility aid and
 * notes, the extra passengers and the fare; Book creates the trip and opens the upcoming trips,
 * where the new one is highlighted.
 */
class EcolaneBooking : Fragment() {

    private var _binding: EcolaneBookingBinding? = null
    /**
     * Throws once onDestroyView has cleared _binding, so it may only be used while the view
     * exists.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity and shared with its other fragments; here it sends the trip and
     * reports the outcome through ecolaneTripCreated.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()
    private val upcomingViewModel: EcolaneMyTripUpcomingViewModel by viewModels()
    var sp: SharedPreference? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = EcolaneBookingBinding.inflate(inflater, container, false)
        sp = SharedPreference(requireContext())
        // The trips booked so far, to tell the new one apart once it is created.
        upcomingViewModel.liveMyTripsUpcomingOldList.observe(viewLifecycleOwner) { oldList = ArrayList(it) }
        // The observer above is registered before this fetch, so the result lands in oldList. The
        // !! throws if ecolaneAuth has no "url".
        upcomingViewModel.getMyUpcomingTrips(ecolaneAuth["url"]!!.toString(), "upcoming",
            "Bearer ${sp!!.getValueString("ecolane_jwt")}", true, false)
        // The trip planner leaves the trip's ends and validated fare in its globals; the booking and Upcoming read these.
        internalFrom = fromAddressText
        internalTo = toAddressText
        internaFromLat = createTripsLatLngSource.latitude
        internaFromLong = createTripsLatLngSource.longitude
        internaToLat = createTripsLatLngDestination.latitude
        internaToLong = createTripsLatLngDestination.longitude
        internalAmt = ecolaneTripAmount
        val args = EcolaneBookingArgs.fromBundle(arguments ?: Bundle())
        // An empty LocationStart falls back to the planner's address.
        binding.pickupLocationAddress.text = args.LocationStart.ifEmpty { internalFrom }
        // A LocationEnd of exactly "0.0" counts as absent, so internalTo is shown instead.
        binding.dropoffLocationAddress.text = args.LocationEnd.takeIf { it != "0.0" } ?: internalTo

        // Purpose: the rider's purposes from the profile; the choice is kept for the trip.
        val purposes = ArrayList(ecolanePurposeList.map { it.value })
        binding.autoCompleteTextViewPurpose.setAdapter(
            ArrayAdapter(requireContext(), android.R.layout.simple_expandable_list_item_1, purposes))
        if (purposeValue.isNotEmpty()) binding.autoCompleteTextViewPurpose.setText(purposeValue, false)
        // The adapter filters rows as the rider types, so the position is in the filtered list and
        // the value is looked up by its text. For example, with purposes [A, B, C], typing "C"
        // leaves [C] at position 0, and indexOf gives 2. If two purposes share a value, the first
        // one is used.
        binding.autoCompleteTextViewPurpose.setOnItemClickListener { parent, _, position, _ ->
            val index = purposes.indexOf(parent.getItemAtPosition(position) as String)
            purposeCodeId = ecolanePurposeList[index].id
            purposeValue = ecolanePurposeList[index].value
        }

        // Mobility aid and notes, as chosen on their screens.
        val notes = ecolaneNotesDataValue
        // The aid shown is the stored notes' aid if it is not empty, then the saved label if it is
        // not empty, and otherwise "None".
        binding.mobilityAid.cardTextMobilityAid.text = notes?.mobilityAid?.ifEmpty { null }
            ?: sp!!.getValueString("mobilityLableTemp")?.ifEmpty { null } ?: "None"
        binding.NotesPickup.cardTextNotes.text = notes?.pickupNotes.orEmpty()
        binding.NotesDropOff.cardTextNotesDropOff.text = notes?.dropoffNotes.orEmpty()
        // All three cards open the same screen, which edits the aid and both notes together.
        binding.mobilityAid.root.setOnClickListener {
            findNavController().navigate(R.id.action_ecolaneBooking_to_ecolaneBookingMobility)
        }
        binding.NotesPickup.root.setOnClickListener {
            findNavController().navigate(R.id.action_ecolaneBooking_to_ecolaneBookingMobility)
        }
        binding.NotesDropOff.root.setOnClickListener {
            findNavController().navigate(R.id.action_ecolaneBooking_to_ecolaneBookingMobility)
        }

        // Extra passengers, as validated on their screen.
        val passengers = listOf(createTripsAdult, createTripsChild, createTripsCompanion).sumOf { it.toIntOrNull() ?: 0 }
        binding.additionalPassengersSpecifies.cardTextAdditionalPassengers.text =
            if (additionalPassengersVisible) passengers.toString() else "0"
        binding.additionalPassengersSpecifies.root.setOnClickListener {
            bookingObject = "fullTrip"
            findNavController().navigate(R.id.action_ecolaneBooking_to_ecolaneBookingAdditionalPassengers)
        }
        // The shown total is the fare plus the extra passengers' amount. For example, 3.5 and 2.0
        // give "$ 5.50".
        binding.additionalPassengersAmountBottom.text = "$ " + formatInput(additionalPassengersSummaryAmount.toString())
        binding.purposeAmountSummary.text = "$ " + formatInput(internalAmt.toString())
        binding.createTripsTotal.text = "$ " + formatInput((internalAmt + additionalPassengersSummaryAmount).toString())

        binding.btnSubmitCreateTrip.setOnClickListener {
            if (purposeCodeId.isEmpty()) {
                Toast.makeText(requireContext(), "Please choose a purpose for the trip", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // The button stays disabled until the observer below gets a result, so a trip cannot
            // be sent twice by repeated taps.
            binding.btnSubmitCreateTrip.isEnabled = false
            binding.loadingLay.visibility = View.VISIBLE
            val trip = tripRequest()
            myLog("ecolaneBooking", "create trip $trip")
            sharedViewModel.getValidateCreateTrips(
                ecolaneAuth["url"]!!.toString(), "trips",
                trip.toString().toRequestBody("application/json".toMediaTypeOrNull()),
                "Bearer ${sp!!.getValueString("ecolane_jwt")}", trip.toString()
            )
        }

        // LiveData hands its last value to a new observer. Resetting the value to "" and skipping
        // empty values keeps an old result from being handled again when the view is recreated.
        sharedViewModel.ecolaneTripCreated.observe(viewLifecycleOwner) { result ->
            if (result.isNullOrEmpty()) return@observe
            sharedViewModel.ecolaneTripCreated.value = ""
            binding.btnSubmitCreateTrip.isEnabled = true
            binding.loadingLay.visibility = View.GONE
            // Only the exact text "Success" counts as booked; any other text is shown to the rider
            // as the error.
            if (result == "Success") {
                // The upcoming screen compares its new list with the old one to find this trip.
                checkNewBooking = true
                findNavController().navigate(R.id.action_ecolaneBooking_to_nav_ecolane_my_trips_upcoming)
            } else {
                Toast.makeText(requireContext(), result, Toast.LENGTH_LONG).show()
            }
        }
        return binding.root
    }

    /** The trip to create, from the addresses and choices the booking flow holds. */
    internal fun tripRequest(): JSONObject {
        val funding = JSONObject()
            .put("majorFundingSource", JSONObject().put("id", "nil").put("value", "nil"))
            .put("sponsorFundingSource", JSONObject().put("id", ecolaneSponsorID).put("value", ecolaneSponsorValue))
            .put("purpose", JSONObject().put("id", purposeCodeId).put("value", purposeValue))
        val pickup = JSONObject().put("name", ecolaneName).put("number", ecolaneNumber).put("street", ecolaneStreet)
            .put("city", ecolaneCity).put("postalCode", ecolanePostalCode).put("county", ecolaneCounty)
            .put("state", ecolaneState).put("country", ecolaneCountry)
            .put("latitude", internaFromLat).put("longitude", internaFromLong)
        val dropoff = JSONObject().put("name", toAddressEcolaneName).put("number", toAddressEcolaneNumber)
            .put("street", toAddressEcolaneStreet).put("city", toAddressEcolaneCity)
            .put("postalCode", toAddressEcolanePostalCode).put("county", toAddressEcolaneCounty)
            .put("state", toAddressEcolaneState).put("country", toAddressEcolaneCountry)
            .put("latitude", internaToLat).put("longitude", internaToLong)
        val notes = ecolaneNotesDataValue
        return JSONObject()
            .put("pickupTime", ecolanePickupTime)
            .put("funding", funding)
            .put("personalAssistant", createTripsPersonalAssistance)
            .put("companions", createTripsCompanion.toIntOrNull() ?: 0)
            .put("children", createTripsChild.toIntOrNull() ?: 0)
            .put("otherPassengers", createTripsAdult.toIntOrNull() ?: 0)
            .put("pickupAddress", pickup)
            .put("dropoffAddress", dropoff)
            .put("pickupNote", notes?.pickupNotes.orEmpty())
            .put("dropoffNote", notes?.dropoffNotes.orEmpty())
            .put("mobilityDevice", JSONObject().put("code", notes?.mobilityCode ?: mobilityCodeTemp)
                .put("label", notes?.mobilityLable ?: mobilityLableTemp))
    }

    /** A dollar amount as text with two decimals ("3" gives "3.00"); text that is no number stays as it is. */
    fun formatInput(input: String): String {
        val value = input.toDoubleOrNull() ?: return input
        // Locale.US keeps "." as the decimal separator whatever the device's language. For
        // example, "5.5" gives "5.50".
        return String.format(Locale.US, "%.2f", value)
    }

    /**
     * The fragment can outlive its view, so the binding is dropped here to let the view be freed.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
