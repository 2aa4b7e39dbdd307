package mobility.lima.com.ui.places

import android.content.res.TypedArray
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import mobility.lima.com.R
import mobility.lima.com.api.config
import mobility.lima.com.api.rootUrl
import mobility.lima.com.data.DataGenerator
import mobility.lima.com.databinding.PlacesNewUiBinding
import mobility.lima.com.ui.home.FragmentSearchViewModel
import mobility.lima.com.ui.home.SharedViewModel
import mobility.lima.com.ui.home.phonePostalCode
import mobility.lima.com.ui.home.placesType
import mobility.lima.com.ui.support.SupportViewModel
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.hideSoftKeyboard
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.myLog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class PlacesNew : Fragment() {

    internal var binding: PlacesNewUiBinding? = null

    var sp: SharedPreference? = null

    internal lateinit var viewModel: FragmentSearchViewModel

    private lateinit var viewModelVenue: SupportViewModel

    private var loadPlaceAPAfterSubmit: Boolean = false

    private var standardBottomSheetBehavior: BottomSheetBehavior<LinearLayout>? =
        null

    private var standardBottomSheetBehaviorReport: BottomSheetBehavior<LinearLayout>? =
        null

    private var rSafety: Int = 0
    private var rCrowd: Int = 0
    private var rClean: Int = 0
    private var rLineUp: Int = 0

    private lateinit var sharedViewModel: SharedViewModel

    private var statusOnce: Boolean = false

    internal fun loadSubData(status: String) {
        // status must be "main" or exactly one of the category label strings below. Matching is by
        // the localized text, so labels and status have to come from the same resources.
        lateinit var pSubCategory: Array<String>
        lateinit var pSubImages: TypedArray

        if (status == "main") {
            pSubCategory = resources.getStringArray(R.array.places_category)
            pSubImages = resources.obtainTypedArray(R.array.places_category_icon)
        } else if (status == getString(R.string.places_foods)) {
            pSubCategory = resources.getStringArray(R.array.places_array_food)
            pSubImages = resources.obtainTypedArray(R.array.places_array_food_icon)
        } else if (status == getString(R.string.places_shopping)) {
            pSubCategory =
                resources.getStringArray(R.array.places_array_shopping)
            pSubImages =
                resources.obtainTypedArray(R.array.places_array_shopping_icon)
        } else if (status == getString(R.string.places_travel)) {
            pSubCategory = resources.getStringArray(R.array.places_array_travel)
            pSubImages = resources.obtainTypedArray(R.array.places_array_travel_icon)
        } else if (status == getString(R.string.places_services)) {
            pSubCategory =
                resources.getStringArray(R.array.places_array_services)
            pSubImages =
                resources.obtainTypedArray(R.array.places_array_services_icon)
        } else if (status == getString(R.string.places_activities)) {
            pSubCategory =
                resources.getStringArray(R.array.places_array_activities)
            pSubImages =
                resources.obtainTypedArray(R.array.places_array_activities_icon)
        } else if (status == getString(R.string.places_health)) {
            pSubCategory = resources.getStringArray(R.array.places_array_health)
            pSubImages = resources.obtainTypedArray(R.array.places_array_health_icon)
        } else if (status == getString(R.string.places_edu)) {
            pSubCategory =
                resources.getStringArray(R.array.places_array_education)
            pSubImages =
                resources.obtainTypedArray(R.array.places_array_education_icon)
        } else if (status == getString(R.string.places_govt)) {
            pSubCategory =
                resources.getStringArray(R.array.places_array_government)
            pSubImages =
                resources.obtainTypedArray(R.array.places_array_government_icon)
        } else if (status == getString(R.string.places_govt)) {
            pSubCategory =
                resources.getStringArray(R.array.places_array_government)
            pSubImages =
                resources.obtainTypedArray(R.array.places_array_government_icon)
        } else if (status == getString(R.string.places_social)) {
            pSubCategory =
                resources.getStringArray(R.array.places_array_social_service)
            pSubImages =
                resources.obtainTypedArray(R.array.places_array_social_service_icon)
        }

        binding!!.placesCategoryList.layoutManager = LinearLayoutManager(
            requireContext(), LinearLayoutManager.HORIZONTAL, false
        )
        val items: List<PlacesCategory> =
            DataGenerator.getCommonPlacesData(pSubCategory, pSubImages)
        val mAdapter = PlaceNewAdapter(items)
        binding!!.placesCategoryList.adapter = mAdapter

        // The listener keeps status so checkLocation knows which category level the tapped item
        // belongs to.
        mAdapter.setOnItemClickListener(Companion.ItemClickListener(status, this))

        binding!!.bottomSheetPlaces.btnReport.setOnClickListener {
            try {
                // An empty token means no signed-in user. Both sheets are collapsed and the user
                // is sent to sign-in instead of seeing the report form.
                if (sp!!.getValueString("user_token") == "") {
                    try {
                        binding!!.bgScreenPlaces.visibility =
                            View.GONE
                        standardBottomSheetBehavior!!.peekHeight = 1
                        standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                        standardBottomSheetBehaviorReport!!.peekHeight = 1
                        standardBottomSheetBehaviorReport!!.state = BottomSheetBehavior.STATE_COLLAPSED
                    } catch (e: Exception) {
                    }
                    try {
                        // The navigate call is made only when the current destination is
                        // nav_places_new and not already sign-in. Firing the action from another
                        // destination makes the navigation library throw, and that error is caught
                        // and logged below.
                        if (findNavController().currentDestination?.id != R.id.nav_sign_home
                        ) {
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
                        // The report sheet opens fully with a 560 px peek, and the main sheet is
                        // collapsed to a 1 px peek so only one sheet shows at a time.
                        standardBottomSheetBehaviorReport!!.peekHeight = 560
                        standardBottomSheetBehaviorReport!!.state = BottomSheetBehavior.STATE_EXPANDED
                        // The dimmed background is shown with the report sheet and hidden wherever
                        // the sheets are collapsed.
                        binding!!.bgScreenPlaces.visibility =
                            View.VISIBLE
                    } catch (e: Exception) {
                        myLog("test008", "navigation w14: " + e.message)
                    }
                }
            } catch (e: Exception) {
            }
        }

        binding!!.bottomSheetReport.venueSubmit.setOnClickListener {
            if (!isNetworkConnected(requireContext())) {
                val snackbar: Snackbar = Snackbar.make(
                    binding!!.coordinatorPlaces,
                    "No Internet connection.\nPlease turn on WiFi or enable data.", Snackbar.LENGTH_LONG
                )
                snackbar.show()
            } else {
                // The button is disabled only after the connection check passes, so an offline tap
                // leaves it usable. It stays disabled until venueResult emits and the branch below
                // re-enables it, which blocks a second submit while one is in flight.
                binding!!.bottomSheetReport.venueSubmit.isEnabled = false
                try {
                    val jsoForVenue = JSONObject()
                    jsoForVenue.put("Venuename", venueName)
                    jsoForVenue.put("Venueaddress", venueAddress)
                    // Leading and trailing whitespace is trimmed from the comment before sending.
                    jsoForVenue.put("Comments", binding!!.bottomSheetReport.etMessage.text!!.trim())
                    jsoForVenue.put("Addorsave", 1)
                    jsoForVenue.put("Userid", sp!!.getValueInt("user_id"))
                    jsoForVenue.put("Category", placesType)
                    jsoForVenue.put("Lat", venueLat)
                    jsoForVenue.put("Lon", venueLng)
                    jsoForVenue.put("ReportorReview", 2)
                    jsoForVenue.put("Postcode", venuePostcode)
                    jsoForVenue.put("District", venueDistrict)
                    jsoForVenue.put("City", venueCity)
                    jsoForVenue.put("zedorgoogle", 2)

                    // Each score is 0 when no button was tapped for that category, so a report may
                    // carry any mix of zero and non-zero scores.
                    jsoForVenue.put("Safety", rSafety)
                    jsoForVenue.put("Crowdness", rCrowd)
                    jsoForVenue.put("Cleanliness", rClean)
                    jsoForVenue.put("Lineups", rLineUp)

                    myLog("zig300", jsoForVenue.toString())

                    // The body is sent as JSON with the application/json media type.
                    val jsonObj = jsoForVenue.toString().toRequestBody("application/json".toMediaTypeOrNull())

                    // This flag is set just before the request so the observer below resets the
                    // form only for a submit made from this screen. A value LiveData replays on
                    // its own is skipped.
                    statusOnce = true
                    viewModelVenue.postVenueData(rootUrl, "api/Venue/Savevenue", jsonObj)

                    // This tells the venueResult observer to reload the nearby list once the save
                    // returns, so the list reflects the new report.
                    loadPlaceAPAfterSubmit = true
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
        }

        viewModelVenue.venueResult.observe(viewLifecycleOwner, {
            // The flag is cleared first, so one result closes the sheet and shows the toast once.
            if (statusOnce) {
                statusOnce = false
                binding!!.bottomSheetReport.venueSubmit.isEnabled = true
                standardBottomSheetBehavior!!.peekHeight = 1
                standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
                standardBottomSheetBehaviorReport!!.peekHeight = 1
                standardBottomSheetBehaviorReport!!.state = BottomSheetBehavior.STATE_COLLAPSED
                binding!!.bgScreenPlaces.visibility =
                    View.GONE
                hideSoftKeyboard()
                Toast.makeText(requireContext(), "Thank you for your valuable feedback!", Toast.LENGTH_LONG).show()
                binding!!.bottomSheetReport.etMessage.setText("")
                // Scores go back to 0 after a successful save so the next report does not silently
                // reuse these values.
                rSafety = 0
                rCrowd = 0
                rClean = 0
                rLineUp = 0
                // Clearing the text and scores resets the form before the user can open it again.
                clearReport()
            }
            if (loadPlaceAPAfterSubmit) {
                loadPlaceAPAfterSubmit = false

                binding!!.loaderLinear.visibility = View.VISIBLE
                binding!!.loaderLay.visibility = View.VISIBLE
                myLog("vina500", "on onViewCreated - > report places")

                binding!!.noPlacesFound.visibility = View.GONE
                // A latitude of exactly 0.0 is read as "no last location", and the search falls
                // back to placesFromLatLngPoint. A real point on the equator would also take the
                // fallback.
                if (lastPlacesLocation.latitude != 0.0) {
                    viewModel.nearByNewPlaces(
                        config,
                        sp!!.getValueString("default_city_name").toString(),
                        lastPlacesLocation.latitude.toString(),
                        lastPlacesLocation.longitude.toString(),
                        sp!!.getValueInt("user_id"),
                        "place"
                    )
                } else {
                    viewModel.nearByNewPlaces(
                        config,
                        sp!!.getValueString("default_city_name").toString(),
                        placesFromLatLngPoint.latitude.toString(),
                        placesFromLatLngPoint.longitude.toString(),
                        sp!!.getValueInt("user_id"),
                        "place"
                    )
                }
            }
        })

        // Closing the report sheet collapses both sheets and hides the keyboard, but the typed
        // text and chosen scores are kept.
        binding!!.bottomSheetReport.reportPlaceClose.setOnClickListener {
            standardBottomSheetBehavior!!.peekHeight = 1
            standardBottomSheetBehavior!!.state = BottomSheetBehavior.STATE_COLLAPSED
            standardBottomSheetBehaviorReport!!.peekHeight = 1
            standardBottomSheetBehaviorReport!!.state = BottomSheetBehavior.STATE_COLLAPSED
            binding!!.bgScreenPlaces.visibility =
                View.GONE

            hideSoftKeyboard()
        }

        // A tap on the form background dismisses the keyboard.
        binding!!.bottomSheetReport.parentLayoutNew.setOnClickListener {
            hideSoftKeyboard()
        }

        // The Safety tab starts selected with its panel visible and the other three hidden.
        binding!!.bottomSheetReport.r1Safety.isChecked = true
        binding!!.bottomSheetReport.layoutReport1.visibility = View.VISIBLE
        binding!!.bottomSheetReport.layoutReport2.visibility = View.GONE
        binding!!.bottomSheetReport.layoutReport3.visibility = View.GONE
        binding!!.bottomSheetReport.layoutReport4.visibility = View.GONE

        if (binding!!.bottomSheetReport.r1Safety.isChecked) {
            binding!!.bottomSheetReport.layoutReport1.visibility = View.VISIBLE
            binding!!.bottomSheetReport.layoutReport2.visibility = View.GONE
            binding!!.bottomSheetReport.layoutReport3.visibility = View.GONE
            binding!!.bottomSheetReport.layoutReport4.visibility = View.GONE
        } else {
            binding!!.bottomSheetReport.layoutReport1.visibility = View.GONE
            binding!!.bottomSheetReport.layoutReport2.visibility = View.GONE
            binding!!.bottomSheetReport.layoutReport3.visibility = View.GONE
            binding!!.bottomSheetReport.layoutReport4.visibility = View.GONE
        }

        // The four tabs act as exclusive toggles. Tapping the checked one unchecks it and hides
        // every panel, and tapping another unchecks the rest and shows only its panel and pointer.
        binding!!.bottomSheetReport.r1Safety.setOnClickListener {
            binding!!.bottomSheetReport.r1Safety.isChecked = !binding!!.bottomSheetReport.r1Safety.isChecked
            binding!!.bottomSheetReport.r2Crowd.isChecked = false
            binding!!.bottomSheetReport.r3Clean.isChecked = false
            binding!!.bottomSheetReport.r4line.isChecked = false

            if (binding!!.bottomSheetReport.r1Safety.isChecked) {
                binding!!.bottomSheetReport.layoutReport1.visibility = View.VISIBLE
                binding!!.bottomSheetReport.layoutReport2.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport3.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport4.visibility = View.GONE

                binding!!.bottomSheetReport.rSafetyPointer.visibility = View.VISIBLE
                binding!!.bottomSheetReport.rCrowdPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rCleanPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rLinePointer.visibility = View.INVISIBLE
            } else {
                binding!!.bottomSheetReport.layoutReport1.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport2.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport3.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport4.visibility = View.GONE

                binding!!.bottomSheetReport.rSafetyPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rCrowdPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rCleanPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rLinePointer.visibility = View.INVISIBLE
            }
        }

        binding!!.bottomSheetReport.r2Crowd.setOnClickListener {

            binding!!.bottomSheetReport.r1Safety.isChecked = false
            binding!!.bottomSheetReport.r2Crowd.isChecked = !binding!!.bottomSheetReport.r2Crowd.isChecked
            binding!!.bottomSheetReport.r3Clean.isChecked = false
            binding!!.bottomSheetReport.r4line.isChecked = false

            if (binding!!.bottomSheetReport.r2Crowd.isChecked) {
                binding!!.bottomSheetReport.layoutReport1.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport2.visibility = View.VISIBLE
                binding!!.bottomSheetReport.layoutReport3.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport4.visibility = View.GONE

                binding!!.bottomSheetReport.rSafetyPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rCrowdPointer.visibility = View.VISIBLE
                binding!!.bottomSheetReport.rCleanPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rLinePointer.visibility = View.INVISIBLE
            } else {
                binding!!.bottomSheetReport.layoutReport1.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport2.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport3.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport4.visibility = View.GONE

                binding!!.bottomSheetReport.rSafetyPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rCrowdPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rCleanPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rLinePointer.visibility = View.INVISIBLE
            }
        }

        binding!!.bottomSheetReport.r3Clean.setOnClickListener {

            binding!!.bottomSheetReport.r1Safety.isChecked = false
            binding!!.bottomSheetReport.r2Crowd.isChecked = false
            binding!!.bottomSheetReport.r3Clean.isChecked = !binding!!.bottomSheetReport.r3Clean.isChecked
            binding!!.bottomSheetReport.r4line.isChecked = false

            if (binding!!.bottomSheetReport.r3Clean.isChecked) {
                binding!!.bottomSheetReport.layoutReport1.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport2.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport3.visibility = View.VISIBLE
                binding!!.bottomSheetReport.layoutReport4.visibility = View.GONE

                binding!!.bottomSheetReport.rSafetyPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rCrowdPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rCleanPointer.visibility = View.VISIBLE
                binding!!.bottomSheetReport.rLinePointer.visibility = View.INVISIBLE
            } else {
                binding!!.bottomSheetReport.layoutReport1.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport2.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport3.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport4.visibility = View.GONE

                binding!!.bottomSheetReport.rSafetyPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rCrowdPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rCleanPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rLinePointer.visibility = View.INVISIBLE
            }
        }

        binding!!.bottomSheetReport.r4line.setOnClickListener {
            binding!!.bottomSheetReport.r1Safety.isChecked = false
            binding!!.bottomSheetReport.r2Crowd.isChecked = false
            binding!!.bottomSheetReport.r3Clean.isChecked = false
            binding!!.bottomSheetReport.r4line.isChecked = !binding!!.bottomSheetReport.r4line.isChecked

            if (binding!!.bottomSheetReport.r4line.isChecked) {
                binding!!.bottomSheetReport.layoutReport1.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport2.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport3.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport4.visibility = View.VISIBLE
                binding!!.bottomSheetReport.rSafetyPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rCrowdPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rCleanPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rLinePointer.visibility = View.VISIBLE
            } else {
                binding!!.bottomSheetReport.layoutReport1.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport2.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport3.visibility = View.GONE
                binding!!.bottomSheetReport.layoutReport4.visibility = View.GONE
                binding!!.bottomSheetReport.rSafetyPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rCrowdPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rCleanPointer.visibility = View.INVISIBLE
                binding!!.bottomSheetReport.rLinePointer.visibility = View.INVISIBLE
            }
        }


        binding!!.bottomSheetReport.safety1.setOnClickListener {
            rSafety = 1
            changeColorSafety(binding!!.bottomSheetReport.safety1, binding!!.bottomSheetReport.safety1Label)
        }

        binding!!.bottomSheetReport.safety2.setOnClickListener {
            rSafety = 2
            changeColorSafety(binding!!.bottomSheetReport.safety2, binding!!.bottomSheetReport.safety2Label)
        }

        binding!!.bottomSheetReport.safety3.setOnClickListener {
            rSafety = 3
            changeColorSafety(binding!!.bottomSheetReport.safety3, binding!!.bottomSheetReport.safety3Label)
        }

        binding!!.bottomSheetReport.safety4.setOnClickListener {
            rSafety = 4
            changeColorSafety(binding!!.bottomSheetReport.safety4, binding!!.bottomSheetReport.safety4Label)
        }

        binding!!.bottomSheetReport.crowd1.setOnClickListener {
            // Crowd scores run in reverse of button order: crowd1 sends 4 and crowd4 sends 1.
            // Safety and clean run forward, so safety1 sends 1 and safety4 sends 4.
            rCrowd = 4
            changeColorCrowd(binding!!.bottomSheetReport.crowd1, binding!!.bottomSheetReport.crowd1Label)
        }

        binding!!.bottomSheetReport.crowd2.setOnClickListener {
            rCrowd = 3
            changeColorCrowd(binding!!.bottomSheetReport.crowd2, binding!!.bottomSheetReport.crowd2Label)
        }

        binding!!.bottomSheetReport.crowd3.setOnClickListener {
            rCrowd = 2
            changeColorCrowd(binding!!.bottomSheetReport.crowd3, binding!!.bottomSheetReport.crowd3Label)
        }

        binding!!.bottomSheetReport.crowd4.setOnClickListener {
            rCrowd = 1
            changeColorCrowd(binding!!.bottomSheetReport.crowd4, binding!!.bottomSheetReport.crowd4Label)
        }

        binding!!.bottomSheetReport.clean1.setOnClickListener {
            rClean = 1
            changeColorClean(binding!!.bottomSheetReport.clean1, binding!!.bottomSheetReport.clean1Label)
        }

        binding!!.bottomSheetReport.clean2.setOnClickListener {
            rClean = 2
            changeColorClean(binding!!.bottomSheetReport.clean2, binding!!.bottomSheetReport.clean2Label)
        }

        binding!!.bottomSheetReport.clean3.setOnClickListener {
            rClean = 3
            changeColorClean(binding!!.bottomSheetReport.clean3, binding!!.bottomSheetReport.clean3Label)
        }

        binding!!.bottomSheetReport.clean4.setOnClickListener {
            rClean = 4
            changeColorClean(binding!!.bottomSheetReport.clean4, binding!!.bottomSheetReport.clean4Label)
        }

        binding!!.bottomSheetReport.line1.setOnClickListener {
            // Line-up scores are reversed like crowd: line1 sends 4 and line4 sends 1.
            rLineUp = 4
            changeColorLine(binding!!.bottomSheetReport.line1, binding!!.bottomSheetReport.line1Label)
        }

        binding!!.bottomSheetReport.line2.setOnClickListener {
            rLineUp = 3
            changeColorLine(binding!!.bottomSheetReport.line2, binding!!.bottomSheetReport.line2Label)
        }

        binding!!.bottomSheetReport.line3.setOnClickListener {
            rLineUp = 2
            changeColorLine(binding!!.bottomSheetReport.line3, binding!!.bottomSheetReport.line3Label)
        }

        binding!!.bottomSheetReport.line4.setOnClickListener {
            rLineUp = 1
            changeColorLine(binding!!.bottomSheetReport.line4, binding!!.bottomSheetReport.line4Label)
        }

        viewModel.placesLive.observe(viewLifecycleOwner, { recentItem ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                // The cached list is replaced, not appended to, so it always mirrors the latest
                // result.
                placesItemTemp.clear()
                placesItemTemp.addAll(recentItem)
                try {
                    loadListView(recentItem, "")

                    if (recentItem.isNotEmpty()) {
                        binding!!.noPlacesFound.visibility = View.GONE
                    } else {
                        binding!!.noPlacesFound.visibility = View.VISIBLE
                        binding!!.noPlacesFoundLabel.text =
                            getString(R.string.places_no_nearby_found)

                        // checkUnlock runs only when the nearby search comes back empty.
                        checkUnlock("nearby")
                    }
                } catch (e: Exception) {
                    myLog("test008", "exception :  ${e.message}")
                }

                // The loader is hidden on every result while this flag is set, even when nothing
                // is uploaded.
                if (addGoogleDataTooStatus) {
                    try {
                        binding!!.loaderLay.visibility = View.GONE
                        binding!!.loaderLinear.visibility = View.GONE
                        if (statusSend) {
                            // The upload needs a non-empty postal code and at least one place.
                            // Both flags are cleared only when it goes ahead, so a skipped upload
                            // is retried on the next result.
                            if (phonePostalCode != "" && recentItem.size >= 1) {
                                addGoogleDataTooStatus = false
                                statusSend = false

                                val placesList = JSONObject()
                                val jsonForWhere = JSONArray()
                                // Each place becomes one entry; for example, three nearby results
                                // give a Listofplaces array of three objects.
                                for (item in recentItem) {
                                    val jEntry3 = JSONObject()
                                    jEntry3.put("LAT", item.lat.toString())
                                    jEntry3.put("LON", item.log.toString())
                                    jEntry3.put("CITY", item.cityName)
                                    jEntry3.put("DISTRICT", item.cityDistict)
                                    jEntry3.put("POSTCODE", item.cityPincode)
                                    jEntry3.put("FullAddress", item.description)
                                    jEntry3.put("Category", item.categoty)
                                    jEntry3.put("Name", item.name)

                                    // Places go up with no rating and no reviews, since only their
                                    // location and description are known here.
                                    jEntry3.put("Cumrating", 0.0)
                                    jEntry3.put("Noofreviews", 0)
                                    jEntry3.put("Fileurl", item.image)
                                    jsonForWhere.put(jEntry3)
                                }
                                placesList.put("Listofplaces", jsonForWhere)

                                myLog("analytical03", "" + placesList.toString())

                                val jsonObj = placesList.toString().toRequestBody("application/json".toMediaTypeOrNull())
                                sharedViewModel.commonAnalyticalNew(rootUrl, "api/Venue/Saveplaces", jsonObj, "")
                            }
                        }
                    } catch (e: Exception) {
                    }
                }
            }
        })
    }

    companion object {

        private class ItemClickListener internal constructor(
            internal var status: String,
            internal var placesNew: PlacesNew
        ) : PlaceNewAdapter.OnItemClickListener {
            /**
             * Taps are forwarded to the fragment with the status captured when the adapter was
             * built.
             */
            override fun onItemClick(view: View, obj: PlacesCategory, position: Int) {
                placesNew.checkLocation(obj, status)
            }
        }
    }
}
