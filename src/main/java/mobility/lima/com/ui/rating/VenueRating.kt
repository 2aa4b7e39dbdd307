/*
 * One fragment serves both forms, chosen by the statusDialog argument. Views are shown or hidden
 * once at creation, the submit handler validates the fields and builds a single JSON body, and the
 * view model posts it. statusOnce links the two halves: it is set just before the post and lets
 * the venueResult observer act for a submit from this screen. The observer then hides the loader,
 * re-enables the button and leaves the screen.
 */
package mobility.lima.com.ui.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import mobility.lima.com.R
import mobility.lima.com.api.rootUrl
import mobility.lima.com.databinding.VenueRatingBinding
import mobility.lima.com.ui.support.SupportViewModel
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Rates a place ("client": stars, the four questions and a comment) or adds a business's details
 * ("business": name, address, category and contacts); both are saved through api/Venue/Savevenue.
 */
class VenueRating : Fragment() {
    /**
     * Set to null in onDestroyView so the fragment does not hold the view tree after the view is
     * gone.
     */
    private var binding: VenueRatingBinding? = null
    private lateinit var viewModelVenue: SupportViewModel
    /**
     * Stays false until a submit, so a venueResult value delivered before any submit is ignored.
     */
    private var statusOnce = false

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = VenueRatingBinding.inflate(inflater, container, false)
        viewModelVenue = ViewModelProvider(this)[SupportViewModel::class.java]
        // A null arguments bundle is replaced by an empty one before parsing.
        val args = VenueRatingArgs.fromBundle(arguments ?: Bundle())
        val business = args.statusDialog == "business"
        val b = binding!!
        b.loaderDashboard1.visibility = View.GONE
        b.headerTitle.text = if (business) "Add your business" else "Rate this place"
        // The customer rates; the business owner fills in contacts and a photo instead.
        val clientOnly = listOf(b.ratingHeader, b.layoutQuestion)
        val businessOnly = listOf(b.venueEmailLayout, b.venuePhoneLayout, b.venueWebsiteLayout,
            b.uploadHeading, b.btnChooseFile, b.fileName, b.photoClear)
        clientOnly.forEach { it.visibility = if (business) View.GONE else View.VISIBLE }
        businessOnly.forEach { it.visibility = if (business) View.VISIBLE else View.GONE }
        // A custom name, when present, is shown in place of the venue name.
        b.venueNameEditText.setText(args.venueCustomName.ifEmpty { args.venueName })
        b.venueLocationEditText.setText(args.venueDescription)
        b.textFieldDropdownMenu.setText(args.venueCategory)

        b.venueSubmit.setOnClickListener {
            val name = b.venueNameEditText.text.toString().trim()
            val address = b.venueLocationEditText.text.toString().trim()
            // Old errors are cleared first so a corrected field loses its message; the checks run
            // in order and only the first failure is reported.
            b.cardVenueNameMessage.error = null
            b.venueLocationEditMessage.error = null
            when {
                name == "" -> b.cardVenueNameMessage.error = "Enter the place's name"
                address == "" -> b.venueLocationEditMessage.error = "Enter the place's address"
                // Only the client form requires stars; a rating of 0 means none was picked.
                !business && b.ratingBar.rating == 0f -> showMessage("Please rate the place")
                else -> {
                    val sp = SharedPreference(requireContext())
                    val json = JSONObject()
                    // The original venue name is sent when there is one, and the typed name goes
                    // in Customname. For example, original "Cafe" typed as "Cafe Two" sends
                    // Venuename "Cafe", Customname "Cafe Two" and Customnamestatus 1. With no
                    // original name, both fields carry the typed name and the status is 1.
                    json.put("Venuename", args.venueName.ifEmpty { name })
                    json.put("Venueaddress", address)
                    json.put("Userid", sp.getValueInt("user_id"))
                    json.put("Category", b.textFieldDropdownMenu.text.toString())
                    json.put("Lat", args.venueLat)
                    json.put("Lon", args.venueLng)
                    json.put("Addorsave", 1)
                    json.put("zedorgoogle", 2)
                    json.put("Comments", b.etMessage.text.toString().trim())
                    json.put("Customnamestatus", if (name != args.venueName) 1 else 0)
                    json.put("Customname", name)
                    if (business) {
                        json.put("Email", b.venueEmailEditText.text.toString().trim())
                        json.put("Phone", b.venuePhoneNumber.text.toString().trim())
                        json.put("Website", b.venueWebEditText.text.toString().trim())
                    } else {
                        json.put("ReportorReview", 1)
                        json.put("Rating", b.ratingBar.rating.toDouble())
                        // 1 for the first option (yes), 2 for the second, 0 when unanswered.
                        json.put("Safety", answer(b.radioGroupVenueContactLess, R.id.radioGroupVenueContactLessOption1))
                        json.put("Crowdness", answer(b.radioGroupVenueSocialDistance, R.id.radioGroupVenueSocialDistanceOption1))
                        json.put("Cleanliness", answer(b.radioGroupVenueSanitization, R.id.radioGroupVenueSanitizationOption1))
                        json.put("Lineups", answer(b.radioGroupVenueLineups, R.id.radioGroupVenueLineupsOption1))
                    }
                    myLog("zig300", json.toString())
                    // The button stays disabled and the loader visible until the observer handles
                    // the result, which blocks a second post.
                    b.venueSubmit.isEnabled = false
                    b.loaderDashboard1.visibility = View.VISIBLE
                    statusOnce = true
                    viewModelVenue.postVenueData(rootUrl, "api/Venue/Savevenue",
                        json.toString().toRequestBody("application/json".toMediaTypeOrNull()))
                }
            }
        }

        // venueResult only says the request finished; the screen closes either way.
        viewModelVenue.venueResult.observe(viewLifecycleOwner) {
            if (statusOnce) {
                statusOnce = false
                binding?.loaderDashboard1?.visibility = View.GONE
                binding?.venueSubmit?.isEnabled = true
                showMessage("Thank you for your valuable feedback!")
                // navigateUp runs only while this screen is the current destination, so another
                // screen is never popped by mistake.
                if (findNavController().currentDestination?.id == R.id.nav_venue_rating) {
                    findNavController().navigateUp()
                }
            }
        }
        return b.root
    }

    /**
     * Any checked button other than the yes option counts as 2.
     */
    private fun answer(group: RadioGroup, yes: Int): Int = when (group.checkedRadioButtonId) {
        View.NO_ID -> 0
        yes -> 1
        else -> 2
    }

    private fun showMessage(message: String) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
