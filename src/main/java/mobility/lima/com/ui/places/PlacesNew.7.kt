package mobility.lima.com.ui.places

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Locale
import mobility.lima.com.R
import mobility.lima.com.api.rootUrl
import mobility.lima.com.databinding.PlacesNewUiBinding
import mobility.lima.com.ui.mapBooleanCheck
import mobility.lima.com.ui.home.FragmentSearchViewModel
import mobility.lima.com.ui.home.placeBookmarks
import mobility.lima.com.ui.home.phoneAddress
import mobility.lima.com.ui.home.phoneLatitude
import mobility.lima.com.ui.home.phoneLongitute
import mobility.lima.com.ui.support.SupportViewModel
import mobility.lima.com.utils.codeButtonWithColorCategory
import mobility.lima.com.utils.getChangeFormatsDate
import mobility.lima.com.utils.hideSoftKeyboard
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.SharedPreference
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import org.osmdroid.util.GeoPoint

class PlacesNew : Fragment() {
    lateinit var viewModel: FragmentSearchViewModel
    private lateinit var viewModelVenue: SupportViewModel
    private var sp: SharedPreference? = null
    private var standardBottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    private var standardBottomSheetBehaviorReport: BottomSheetBehavior<LinearLayout>? = null
    var binding: PlacesNewUiBinding? = null
    private var loadPlaceAPAfterSubmit = false

    /**
     * Fills the place detail sheet from item and wires every button on it. statusRename picks the
     * variant: "recent", "bookmark", or anything else. The sheet is only expanded at the very end,
     * so any uncaught failure before that (for example a null name, description or visitedDate) is
     * logged by the outer catch and leaves the sheet hidden.
     */
    private fun detailBottomSheet(item: ReviewData, statusRename: String) {
        try {
            hideSoftKeyboard(this)
            // name and description are asserted non-null here, so a null value aborts the whole
            // setup before anything is bound.
            venueName = item.name!!
            venueAddress = item.description!!
            venueLat = item.lat.toString()
            venueLng = item.log.toString()
            binding!!.bottomSheetPlaces.reviewTitle.text = item.name
            binding!!.bottomSheetPlaces.reviewTitle.contentDescription = item.name
            binding!!.bottomSheetPlaces.reviewDescription.text = item.description
            binding!!.bottomSheetPlaces.reviewDescription.contentDescription = item.description

            binding!!.bottomSheetPlaces.bookmarkDelete.setOnClickListener {
                try {
                    binding!!.bgScreenPlaces.visibility = View.GONE
                    // A peek height of 1 with the collapsed state hides both sheets while keeping
                    // their behaviours attached. The same block is repeated before each action
                    // that leaves this sheet.
                    standardBottomSheetBehavior!!.peekHeight = 1
                    standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                    standardBottomSheetBehaviorReport!!.peekHeight = 1
                    standardBottomSheetBehaviorReport!!.state = BottomSheetBehavior.STATE_COLLAPSED
                } catch (e: Exception) {
                }

                val snack = Snackbar.make(
                    binding!!.bottomSheetPlaces.bottomSheet,
                    "Do you want to remove this bookmark?",
                    Snackbar.LENGTH_LONG
                ).setAction("Yes") {
                    try {
                        var remove: Int? = null
                        // Bookmarks are matched on description, not name, and only the first match
                        // is removed. Two bookmarks with the same description lose only one entry.
                        // If nothing matches, the list is left as is, but it is still reloaded and
                        // the save request is still sent.
                        for ((index, i) in placeBookmarks.withIndex()) {
                            if (i.description == item.description) {
                                remove = index
                                break
                            }
                        }
                        if (remove != null) {
                            placeBookmarks.removeAt(remove)
                        }
                        // The local list is refreshed before the request is posted, so the removal
                        // shows in the list whatever the server answers.
                        loadBookmarkList()

                        try {
                            val jsonParams = JSONObject()
                            // The request sends nameOld rather than the displayed name, with
                            // Customnamestatus 0 and an empty Customname.
                            jsonParams.put("Venuename", item.nameOld)
                            jsonParams.put("Venueaddress", item.description)
                            jsonParams.put("Userid", sp!!.getValueInt("user_id"))
                            jsonParams.put("Website", "")
                            jsonParams.put("Category", item.categoty)
                            jsonParams.put("Lat", item.lat)
                            jsonParams.put("Lon", item.log)
                            jsonParams.put("Postcode", item.cityPincode)
                            jsonParams.put("District", item.cityDistict)
                            jsonParams.put("City", item.cityName)
                            jsonParams.put("zedorgoogle", 2)
                            jsonParams.put("Customnamestatus", 0)
                            jsonParams.put("Customname", "")
                            myLog(
                                "zig200", "venue form request:" +
                                        jsonParams
                            )
                            val body = jsonParams.toString()
                                .toRequestBody("application/json".toMediaTypeOrNull())
                            viewModelVenue.postVenueData(
                                rootUrl,
                                "api/Venue/Savevenue",
                                body
                            )
                            // Cleared right after posting; its reader decides whether the place
                            // list reloads once the save completes.
                            loadPlaceAPAfterSubmit = false
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    } catch (e: Exception) {
                        myLog("zig200", "001: " + e.message)
                    }
                }
                snack.setActionTextColor(
                    ContextCompat.getColor(requireContext(), R.color.brand_primary)
                )
                snack.show()
            }

            try {

                // The split does no trimming, so "cafe, bar" yields "cafe" and " bar". An empty
                // category string yields one empty entry, which the filter below skips.
                val catItem = item.categoty!!.split(",")

                try {
                    val catList = catItem.toTypedArray<String>()
                    if (item.categoty == "" && catList.isEmpty()) {
                        binding!!.bottomSheetPlaces.flexboxLayoutCategory.visibility = View.GONE
                    } else {
                        binding!!.bottomSheetPlaces.flexboxLayoutCategory.removeAllViews()
                        for (j in catList) {
                            try {
                                // Exact, case-sensitive matches; these generic types never become
                                // chips.
                                if (j == "Point of interest" ||
                                    j == "Establishment" ||
                                    j == "Store" ||
                                    j == "Grocery or Supermarket" ||
                                    j == "Political" ||
                                    j == "Locality" ||
                                    j == ""
                                ) {
                                    // generic categories are not shown as chips
                                } else {
                                    // Padding with spaces puts the first character of j at index
                                    // 1, and the filter above rules out an empty j. Example:
                                    // "bus_station" becomes " bus station ", then "B" + "us
                                    // station ", giving "Bus station " with the trailing space
                                    // kept.
                                    val typeTitle = (" $j ").replace("_", " ")
                                    val setTypeText: String
                                    try {
                                        val firstLatter = typeTitle[1].toString()
                                            .uppercase(Locale.ROOT)
                                        val body = typeTitle.substring(2)
                                        setTypeText = firstLatter + body
                                    } catch (e: Exception) {
                                        val firstLatter = typeTitle[1].toString()
                                            .uppercase(Locale.ROOT)
                                        val body = typeTitle.substring(2)
                                        setTypeText = firstLatter + body
                                    }

                                    binding!!.bottomSheetPlaces.flexboxLayoutCategory.addView(
                                        codeButtonWithColorCategory(
                                            setTypeText,
                                            "#E1E1E1",
                                            binding!!.bottomSheetPlaces.flexboxLayoutCategory.context
                                        )
                                    )
                                }
                            } catch (e: Exception) {
                                // One failing chip stops the rest; chips already added stay.
                                break
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            } catch (e: Exception) {
            }

            try {
                // Rounds up to one decimal place: 3.41 shows "3.5", 4.0 shows "4". The decimal
                // separator follows the default locale. A rate that does not parse as a number
                // throws here, and the label keeps its previous text.
                val df = DecimalFormat("#.#")
                df.roundingMode = RoundingMode.CEILING
                binding!!.bottomSheetPlaces.reviewRate.text =
                    "" + df.format(item.rate.toString().trim().toDouble())
                binding!!.bottomSheetPlaces.reviewRate.contentDescription =
                    "" + df.format(item.rate.toString().trim().toDouble())
            } catch (e: Exception) {
            }
            try {
                // The bar gets the unrounded rate, so it can differ slightly from the rounded
                // label.
                binding!!.bottomSheetPlaces.reviewRateBar.rating = item.rate!!.toFloat()
            } catch (e: Exception) {
            }

            try {
                binding!!.bottomSheetPlaces.safetyReview.setOnClickListener {
                    //Rating dialog
                    try {
                        binding!!.bgScreenPlaces.visibility = View.GONE
                        standardBottomSheetBehavior!!.peekHeight = 1
                        standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                        standardBottomSheetBehaviorReport!!.peekHeight = 1
                        standardBottomSheetBehaviorReport!!.state = BottomSheetBehavior.STATE_COLLAPSED
                    } catch (e: Exception) {
                    }
                    try {
                        // An empty user_token means the user is not signed in. Rating then goes
                        // through the sign-in screen instead of the dialog.
                        if (sp!!.getValueString("user_token") != "") {

                            try {
                                standardBottomSheetBehavior!!.peekHeight = 1
                                standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                                standardBottomSheetBehaviorReport!!.peekHeight = 1
                                standardBottomSheetBehaviorReport!!.state = BottomSheetBehavior.STATE_COLLAPSED
                                binding!!.bgScreenPlaces.visibility = View.GONE

                                hideSoftKeyboard(this)
                                showRatingDialog(item)
                            } catch (e: Exception) {
                                myLog("exception01", "navigation w13: " + e.message)
                            }
                        } else {

                            try {
                                // Navigation only happens from nav_places_new, because an action
                                // id not reachable from the current destination makes navigate()
                                // throw.
                                if (findNavController().currentDestination?.id != R.id.nav_sign_home) {
                                    if (findNavController().currentDestination!!.id == R.id.nav_places_new) {
                                        findNavController().navigate(R.id.action_signHome)
                                    }
                                }
                            } catch (e: Exception) {
                                myLog("test008", "navigation w12:  " + e.message)
                            }
                        }
                    } catch (e: Exception) {
                    }
                }

            } catch (e: Exception) {
                myLog("test008", "error1 " + e.message)
            }

            try {
                binding!!.bottomSheetPlaces.btnShare.setOnClickListener {
                    try {
                        binding!!.bgScreenPlaces.visibility = View.GONE
                        standardBottomSheetBehavior!!.peekHeight = 1
                        standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                        standardBottomSheetBehaviorReport!!.peekHeight = 1
                        standardBottomSheetBehaviorReport!!.state = BottomSheetBehavior.STATE_COLLAPSED
                    } catch (e: Exception) {
                    }
                    try {
                        var userName = "I would like you to check out this location"
                        if (sp!!.getValueString("user_name") != "") {
                            userName =
                                sp!!.getValueString("user_name") + " would like you to check out this location"
                        }
                        var share: String
                        // 0 picks the "none" text, above 1 the plural text, and anything else,
                        // including 1, the singular text. A null count fails the assertion and
                        // nothing is shared.
                        val shareText: String = if (item.safetyTate == 0) {
                            getString(R.string.places_rating_none, getString(R.string.app_name))
                        } else if (item.safetyTate!! > 1) {
                            getString(
                                R.string.places_rating_users,
                                getString(R.string.app_name),
                                item.safetyTate.toString()
                            )
                        } else {
                            getString(
                                R.string.places_rating_user,
                                getString(R.string.app_name),
                                item.safetyTate.toString()
                            )
                        }
                        // Places with status "google" are shared without the rating line.
                        share = if (item.status == "google") {
                            userName + "\n" + item.name + " : " + item.description
                        } else {
                            userName + "\n" + item.name.toString() + " : " + item.description.toString() + " \n\n" + shareText
                        }
                        val share1 = Intent()
                        share1.action = Intent.ACTION_SEND
                        share1.putExtra(Intent.EXTRA_TEXT, share)
                        share1.type = "text/plain"
                        share1.putExtra(Intent.EXTRA_TITLE, item.name.toString())
                        share1.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
                        startActivity(Intent.createChooser(share1, null))
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Exception) {
            }
            try {
                binding!!.bottomSheetPlaces.btnMapIt.setOnClickListener {
                    try {
                        binding!!.bgScreenPlaces.visibility = View.GONE
                        standardBottomSheetBehavior!!.peekHeight = 1
                        standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                        standardBottomSheetBehaviorReport!!.peekHeight = 1
                        standardBottomSheetBehaviorReport!!.state = BottomSheetBehavior.STATE_COLLAPSED
                    } catch (e: Exception) {
                    }
                    // Same destination guard as for sign-in: both route actions are only defined
                    // from nav_places_new.
                    if (this.findNavController().currentDestination!!.id == R.id.nav_places_new) {
                        // The origin comes from the shared phone location values and the
                        // destination from this item; toLat and toLng are passed as strings.
                        val bundle = bundleOf(
                            "fromAddress" to phoneAddress,
                            "fromLat" to phoneLatitude,
                            "fromLng" to phoneLongitute,
                            "toAddress" to item.description,
                            "toLat" to item.lat.toString(),
                            "toLng" to item.log.toString(),
                            "homePage" to "home"
                        )
                        // mapBooleanCheck picks which suggested-route screen opens; both get the
                        // same bundle.
                        if (mapBooleanCheck) {
                            this.findNavController()
                                .navigate(R.id.action_suggested_route_new, bundle)
                        } else {
                            this.findNavController().navigate(R.id.action_suggested_route, bundle)
                        }
                    }
                }
            } catch (e: Exception) {
            }
            binding!!.bottomSheetPlaces.btnReport.setOnClickListener {
                try {
                    // The reverse lookup for the venue is started before the sign-in check, so it
                    // also runs for signed-out users.
                    viewModel.findAddressFromLatLngHereNew(
                        GeoPoint(item.lat!!, item.log!!), "venue", true, sp!!
                    )
                } catch (e: Exception) {
                }
                try {
                    if (sp!!.getValueString("user_token") == "") {
                        try {
                            binding!!.bgScreenPlaces.visibility = View.GONE
                            standardBottomSheetBehavior!!.peekHeight = 1
                            standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                            standardBottomSheetBehaviorReport!!.peekHeight = 1
                            standardBottomSheetBehaviorReport!!.state =
                                BottomSheetBehavior.STATE_COLLAPSED

                        } catch (e: Exception) {
                        }
                        try {
                            // A missing destination compares false against the id, so it falls
                            // into the else branch, where the assertion throws and the failure is
                            // logged.
                            if ((findNavController().currentDestination?.id
                                    ?: false) == R.id.nav_sign_home
                            ) {

                            } else {
                                if (findNavController().currentDestination!!.id == R.id.nav_places_new) {
                                    findNavController().navigate(R.id.action_signHome)
                                }
                            }
                        } catch (e: Exception) {
                            myLog("test008", "navigation w15:  " + e.message)
                        }
                    } else {
                        try {
                            standardBottomSheetBehavior!!.peekHeight = 1
                            standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                            // Signed-in users get the report sheet expanded at peek 560 over the
                            // dimmed background, while the detail sheet collapses.
                            standardBottomSheetBehaviorReport!!.peekHeight = 560
                            standardBottomSheetBehaviorReport!!.state =
                                BottomSheetBehavior.STATE_EXPANDED
                            binding!!.bgScreenPlaces.visibility = View.VISIBLE

                        } catch (e: Exception) {
                            myLog("test008", "navigation w14: " + e.message)
                        }
                    }
                } catch (e: Exception) {
                }
            }

            val visitDate: String? = item.visitedDate
            // visitedDate must be non-null here; otherwise the outer catch ends the setup before
            // the sheet is shown.
            val newDate = getChangeFormatsDate(visitDate!!)

            // An empty formatted date hides both visited rows, so the count is only shown together
            // with a date.
            if (newDate == "") {
                binding!!.bottomSheetPlaces.visitedDate.visibility = View.GONE
                binding!!.bottomSheetPlaces.visitedLayout.visibility = View.GONE
            } else {
                binding!!.bottomSheetPlaces.visitedLayout.visibility = View.VISIBLE
                binding!!.bottomSheetPlaces.visitedCount.text = "Visited (" + item.visitedCount + ")"
                binding!!.bottomSheetPlaces.visitedDate.text = "Last visited : $newDate"
                binding!!.bottomSheetPlaces.visitedDate.visibility = View.VISIBLE
            }

            // Recent places offer "Bookmark" and no delete. Bookmarks offer "Rename" and delete.
            // Any other status hides both controls.
            when (statusRename) {
                "recent" -> {
                    binding!!.bottomSheetPlaces.bookmarkDelete.visibility = View.GONE
                    binding!!.bottomSheetPlaces.layoutRenameRecent.visibility = View.VISIBLE
                    binding!!.bottomSheetPlaces.bookmarkLabel.text = "Bookmark"
                    binding!!.bottomSheetPlaces.btnRenameRecent.setImageResource(R.drawable.ic_baseline_bookmark_add_24)
                }
                "bookmark" -> {
                    binding!!.bottomSheetPlaces.bookmarkDelete.visibility = View.VISIBLE
                    binding!!.bottomSheetPlaces.layoutRenameRecent.visibility = View.VISIBLE
                    binding!!.bottomSheetPlaces.bookmarkLabel.text = "Rename"
                    binding!!.bottomSheetPlaces.btnRenameRecent.setImageResource(R.drawable.report_rename)
                }
                else -> {
                    binding!!.bottomSheetPlaces.bookmarkDelete.visibility = View.GONE
                    binding!!.bottomSheetPlaces.layoutRenameRecent.visibility = View.GONE
                }
            }

            binding!!.bottomSheetPlaces.btnRenameRecent.setOnClickListener {
                try {
                    // Both bookmarking and renaming need the network first and a signed-in user
                    // second; a signed-out user is sent to sign-in.
                    if (!isNetworkConnected(requireContext())) {
                        val snack = Snackbar.make(
                            binding!!.coordinatorPlaces,
                            "No Internet connection.\nPlease turn on WiFi or enable data.",
                            Snackbar.LENGTH_LONG
                        )
                        snack.show()
                    } else {
                        if (sp!!.getValueString("user_token") != "") {
                            dialogRename(item, statusRename)
                        } else {
                            try {
                                if (findNavController().currentDestination?.id != R.id.nav_sign_home) {
                                    if (findNavController().currentDestination!!.id == R.id.nav_places_new) {
                                        findNavController().navigate(R.id.action_signHome)
                                    }
                                }
                            } catch (e: Exception) {
                                myLog(
                                    "exception01",
                                    "navigation menu Support2:  " + e.message
                                )
                            }
                        }
                    }
                } catch (e: Exception) {
                }
            }

            // A null phone is not equal to "", so it gets the active tint. The same holds for
            // website and email below.
            if (item.phone != "") {
                binding!!.bottomSheetPlaces.contactPhone.setIconTint(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.purple_500
                    )
                )
            } else {
                binding!!.bottomSheetPlaces.contactPhone.setIconTint(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.grey_20
                    )
                )
            }
            binding!!.bottomSheetPlaces.contactPhone.setOnClickListener {
                try {
                    if (item.phone != "") {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:" + item.phone)
                        // When no app handles the dial intent, the tap does nothing.
                        if (intent.resolveActivity(requireActivity().packageManager) != null) {
                            startActivity(intent)
                        }
                    } else {
                        toastMessageValidation("Phone number is not available")
                    }
                } catch (e: Exception) {
                }
            }

            if (item.website != "") {
                binding!!.bottomSheetPlaces.contactWebSite.setIconTint(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.purple_500
                    )
                )
            } else {
                binding!!.bottomSheetPlaces.contactWebSite.setIconTint(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.grey_20
                    )
                )
            }
            binding!!.bottomSheetPlaces.contactWebSite.setOnClickListener {
                try {
                    if (item.website != "") {
                        myLog("exception01", "browser website  url:  " + item.website)
                        var url: String?
                        if (item.website!!.contains("http")) {
                            url = item.website
                        } else if (item.website!!.contains("https") || item.website!!.contains(
                                "www"
                            )
                        ) {
                            url = if (item.website!!.contains("https")) {
                                item.website
                            } else {
                                "https://" + item.website
                            }
                        } else {
                            url = "https://www." + item.website
                        }
                        try {
                            myLog("exception01", "browser website is $url")
                            loadCustomTabForSite(url.toString())
                        } catch (e: ActivityNotFoundException) {
                            e.printStackTrace()
                            myLog("exception01", "browser website $url " + e.message)
                        }
                    } else {
                        toastMessageValidation("Website is not available")
                    }
                } catch (e: Exception) {
                    myLog("exception01", "navigation 1 " + e.message)
                }
            }

            if (item.email != "") {
                binding!!.bottomSheetPlaces.contactEmail.setIconTint(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.purple_500
                    )
                )
            } else {
                binding!!.bottomSheetPlaces.contactEmail.setIconTint(
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.grey_20
                    )
                )
            }
            binding!!.bottomSheetPlaces.contactEmail.setOnClickListener {
                try {
                    if (item.email != "") {
                        val intent = Intent(Intent.ACTION_SEND)
                        // The later assignment wins, so the intent goes out as "message/rfc822".
                        intent.type = "*/*"
                        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(item.email))
                        intent.putExtra(Intent.EXTRA_SUBJECT, "General Enquiry")
                        intent.putExtra(Intent.EXTRA_TEXT, "")
                        intent.type = "message/rfc822"
                        // When no mail app resolves the intent, the tap does nothing.
                        if (intent.resolveActivity(requireActivity().packageManager) != null) {
                            startActivity(intent)
                        }
                    } else {
                        toastMessageValidation("Email address is not available")
                    }
                } catch (e: Exception) {
                    myLog("exception01", "navigation m2 " + e.message)
                }
            }

            try {
                if (item.inspectUrl != "") {
                    binding!!.bottomSheetPlaces.healthInspect.visibility = View.VISIBLE
                } else {
                    binding!!.bottomSheetPlaces.healthInspect.visibility = View.GONE
                }
                binding!!.bottomSheetPlaces.healthInspect.setOnClickListener {
                    try {
                        if (item.inspectUrl != "") {
                            myLog("exception", "browser website  url " + item.inspectUrl)
                            var url: String?
                            if (item.inspectUrl.toString().contains("http")) {
                                url = item.inspectUrl.toString()
                            } else if (item.inspectUrl.toString()
                                    .contains("https") || item.inspectUrl.toString()
                                    .contains("www")
                            ) {
                                url = if (item.inspectUrl.toString().contains("https")) {
                                    item.inspectUrl.toString()
                                } else {
                                    "https://" + item.inspectUrl.toString()
                                }
                            } else {
                                url = "https://www." + item.inspectUrl.toString()
                            }
                            try {
                                binding!!.bottomSheetPlaces.healthInspect.visibility = View.VISIBLE
                                loadCustomTabForSite(url.toString())
                            } catch (e: ActivityNotFoundException) {
                                e.printStackTrace()
                                myLog("exception", "browser website " + e.message)
                                binding!!.bottomSheetPlaces.healthInspect.visibility = View.GONE
                            }
                        } else {
                            binding!!.bottomSheetPlaces.healthInspect.visibility = View.GONE
                        }
                    } catch (e: Exception) {
                    }
                }
            } catch (e: Exception) {
                myLog("exception", "navigation 1 " + e.message)
                binding!!.bottomSheetPlaces.healthInspect.visibility = View.GONE
            }

            // Places with status "google" skip the review list and the safety counts; the counts
            // keep whatever text they last had.
            if (item.status == "google") {
                binding!!.bottomSheetPlaces.reviewListViewNew.visibility = View.GONE
            } else {
                //set safety rating text
                if (item.safetyTate == 0) {
                    binding!!.bottomSheetPlaces.safetyRateCount.text = "Safety Rating"
                } else if (item.safetyTate!! > 1) {
                    binding!!.bottomSheetPlaces.safetyRateCount.text =
                        "Safety Rating : " + item.safetyTate.toString() + " users"
                } else {
                    binding!!.bottomSheetPlaces.safetyRateCount.text =
                        "Safety Rating : " + item.safetyTate.toString() + " user"
                }
                binding!!.bottomSheetPlaces.btQ1.text = "Safety (" + item.q1.toString() + ")"
                binding!!.bottomSheetPlaces.btQ1.contentDescription =
                    "Safety (" + item.q1.toString() + ")"

                binding!!.bottomSheetPlaces.btQ2.text = "Crowding (" + item.q2.toString() + ")"
                binding!!.bottomSheetPlaces.btQ2.contentDescription =
                    "Crowding (" + item.q2.toString() + ")"

                binding!!.bottomSheetPlaces.btQ3.text =
                    "Cleanliness (" + item.q3.toString() + ")"
                binding!!.bottomSheetPlaces.btQ3.contentDescription =
                    "Cleanliness (" + item.q3.toString() + ")"

                binding!!.bottomSheetPlaces.btQ4.text = "Queue (" + item.q4.toString() + ")"
                binding!!.bottomSheetPlaces.btQ4.contentDescription =
                    "Queue (" + item.q4.toString() + ")"

                try {
                    // Built fresh on each call, so reviews from a previously shown place never
                    // carry over.
                    val userReviewData: ArrayList<UserReview> = ArrayList()
                    userReviewData.clear()
                    // A null review list throws here, and the catch below hides the list.
                    if (item.review!!.isNotEmpty()) {
                        binding!!.bottomSheetPlaces.reviewListViewNew.visibility = View.VISIBLE
                        for (i in item.review!!) {
                            userReviewData.add(
                                UserReview(
                                    i.username,
                                    i.comments,
                                    i.rating.toFloat()
                                )
                            )
                        }
                    } else {
                        try {
                            binding!!.bottomSheetPlaces.reviewListViewNew.visibility = View.GONE
                        } catch (e: Exception) {
                        }
                    }

                    // A new adapter and layout manager are set each time the sheet is filled; item
                    // clicks are ignored.
                    if (userReviewData.isNotEmpty()) {
                        binding!!.bottomSheetPlaces.reviewListViewNew.layoutManager =
                            LinearLayoutManager(requireContext())
                        val reviewAdapter = ReviewAdapter(userReviewData)
                        binding!!.bottomSheetPlaces.reviewListViewNew.adapter = reviewAdapter
                        reviewAdapter.setOnItemClickListener(object : ReviewAdapter.OnItemClickListener {
                            override fun onItemClick(position: Int) {
                            }
                        })
                    } else {
                        try {
                            binding!!.bottomSheetPlaces.reviewListViewNew.visibility = View.GONE
                        } catch (e: Exception) {
                        }
                    }
                } catch (e: Exception) {
                    myLog("test008", "review: : " + e.message)
                    try {
                        binding!!.bottomSheetPlaces.reviewListViewNew.visibility = View.GONE
                    } catch (e: Exception) {
                    }
                }
            }

            //Show bottom sheet
            binding!!.bgScreenPlaces.visibility = View.VISIBLE
            // Shown last so the sheet only expands once every field has been bound. Peek 660 with
            // the expanded state opens it fully over the dimmed background.
            standardBottomSheetBehavior!!.peekHeight = 660
            standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
        } catch (e: Exception) {
            myLog("test008", "catch 011:" + e.message)
        }
    }
}
