package mobility.lima.com.ui.places

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import java.util.Locale
import kotlin.math.roundToInt
import mobility.lima.com.R
import mobility.lima.com.databinding.PlacesNewUiBinding
import mobility.lima.com.ui.home.FragmentSearchViewModel
import mobility.lima.com.ui.home.phoneLatitude
import mobility.lima.com.ui.home.phoneLongitute
import mobility.lima.com.ui.home.placeBookmarks
import mobility.lima.com.ui.home.placeItemList
import mobility.lima.com.ui.home.placesType
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint

/**
 * Fragment that lists bookmarked places or places filtered by category, distance and star rating.
 * It reads and sorts lists shared at top level with the home screen.
 */
class PlacesNew : Fragment() {
    private var binding: PlacesNewUiBinding? = null
    private lateinit var viewModel: FragmentSearchViewModel
    private var sp: SharedPreference? = null
    /**
     * Search radius in miles, matching the "mi" label. A place is kept only when its distance is
     * strictly less than this value, so with 0.5 a place exactly 0.5 away is left out.
     */
    private var placesDistance: Double = 0.5


    /**
     * Shows the bookmarks in a list, or the empty-state view when there are none. Any exception,
     * such as a null binding after the view is gone, is swallowed and leaves the UI as it was.
     */
    fun loadBookmarkList() {
        try {
            val list = ArrayList<ReviewData>()
            list.clear()
            // Sorts the shared bookmark list in place, so every other reader of placeBookmarks
            // sees the new order too.
            if (placeBookmarks.size > 1) {
                placeBookmarks.sortBy { selector(it) }
            }
            if (placeBookmarks.isNotEmpty()) {
                binding!!.noPlacesFound.visibility = View.GONE
                for (i in placeBookmarks) {
                    list.add(
                        ReviewData(
                            i.categoty,
                            i.name,
                            i.description,
                            i.image,
                            i.rate,
                            i.safetyTate,
                            i.lat,
                            i.log,
                            i.status,
                            i.q1,
                            i.q2,
                            i.q3,
                            i.q4,
                            i.review,
                            i.distance,
                            i.cityName,
                            i.cityDistict,
                            i.cityPincode,
                            i.visitedCount,
                            i.visitedDate,
                            i.email,
                            i.phone,
                            i.website,
                            i.nameOld,
                            i.pid,
                            i.inspectUrl,
                            i.mainCategory

                        )
                    )
                }
                if (list.isNotEmpty()) {
                    binding!!.noPlacesFound.visibility = View.GONE
                    binding!!.placesRecentView.layoutManager = LinearLayoutManager(requireContext())
                    val adapter = PlaceNewRecentAdapter(list)
                    binding!!.placesRecentView.adapter = adapter
                    adapter.setOnItemClickListener(object : PlaceNewRecentAdapter.OnItemClickListener {
                        override fun onItemClick(item: ReviewData) {
                            // Opens the detail sheet with status "bookmark" so it treats the item
                            // as a saved place.
                            detailBottomSheet(item, statusRename = "bookmark")

                        }
                    })

                    binding!!.placesRecentView.visibility = View.VISIBLE
                } else {
                    binding!!.placesRecentView.visibility = View.GONE
                    binding!!.noPlacesFound.visibility = View.VISIBLE
                    checkUnlock("bookmark")
                }
            } else {
                binding!!.placesRecentView.visibility = View.GONE
                binding!!.noPlacesFound.visibility = View.VISIBLE
                checkUnlock("bookmark")
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Sets the empty-state text for a list kind. "nearby" always hides the button. Other kinds
     * show the label when a non-empty "user_token" is stored, and show the button instead of the
     * label otherwise.
     */
    fun checkUnlock(status: String) {
        try {
            when (status) {
                "nearby" -> {
                    binding!!.noPlacesFoundButton.visibility = View.GONE
                    binding!!.noPlacesFoundLabel.visibility = View.VISIBLE
                    binding!!.noPlacesFoundLabel.text = getString(R.string.places_no_nearby_found)
                }
                "bookmark" -> {
                    binding!!.noPlacesFoundLabel.text = getString(R.string.places_no_bookmark)
                    binding!!.noPlacesFoundButton.text = getString(R.string.places_no_data_bookmark)

                    // Throws if sp was never set. The catch below then hides the failure and
                    // leaves the previous visibility in place.
                    if (sp!!.getValueString("user_token")!="") {
                        binding!!.noPlacesFoundButton.visibility = View.GONE
                        binding!!.noPlacesFoundLabel.visibility = View.VISIBLE
                    } else {
                        binding!!.noPlacesFoundButton.visibility = View.VISIBLE
                        binding!!.noPlacesFoundLabel.visibility = View.GONE
                    }
                }
                else -> {
                    binding!!.noPlacesFoundLabel.text = getString(R.string.places_no_recent)
                    binding!!.noPlacesFoundButton.text = getString(R.string.places_no_data_recent)

                    if (sp!!.getValueString("user_token")!="") {
                        binding!!.noPlacesFoundButton.visibility = View.GONE
                        binding!!.noPlacesFoundLabel.visibility = View.VISIBLE
                    } else {
                        binding!!.noPlacesFoundButton.visibility = View.VISIBLE
                        binding!!.noPlacesFoundLabel.visibility = View.GONE
                    }
                }
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Saves the radius, then filters the cached places by category and radius. It asks the view
     * model for new places only when nothing cached matches. This method has no try, so a null
     * distance on a category match throws out of it.
     */
    private fun callMileFilter() {

        // Stored as a Float, so later reads of this key must read a Float.
        sp!!.save("pref_places_distance_place", placesDistance.toFloat())

        val tempPlaces = ArrayList<ReviewData>()
        tempPlaces.clear()


        if (placeItemList.isNotEmpty()) {

            for (i in placeItemList) {
                // Case-insensitive substring match. An empty placesType matches every place.
                if (i.categoty.contains(placesType, ignoreCase = true)) {
                    if (placesDistance > i.distance!!)
                        tempPlaces.add(
                            ReviewData(
                                i.categoty,
                                i.name,
                                i.description,
                                i.image,
                                i.rate,
                                i.safetyTate,
                                i.lat,
                                i.log,
                                i.status,
                                i.q1,
                                i.q2,
                                i.q3,
                                i.q4,
                                i.review,
                                i.distance,
                                i.cityName,
                                i.cityDistict,
                                i.cityPincode,
                                i.visitedCount,
                                i.visitedDate,
                                i.email,
                                i.phone,
                                i.website,
                                i.nameOld,
                                i.pid,
                                i.inspectUrl,
                                i.mainCategory
                            )
                        )
                }
            }
            binding!!.noPlacesFound.visibility = View.GONE
            // Runs even when nothing matched, which clears the list before the fetch below starts.
            loadListView(tempPlaces, "")


        }

        // Nothing cached within the distance: ask the view model for places around the chosen point
        if (tempPlaces.isEmpty() && placesType != "") {
            binding!!.loaderLinear.visibility = View.VISIBLE
            binding!!.loaderLay.visibility = View.VISIBLE
            binding!!.noPlacesFound.visibility = View.GONE

            // Turns the category into a key, e.g. "Food & Drink" -> "food_and_drink". " & " is
            // replaced before single spaces; in the other order the result would be
            // "food_&_drink".
            val cat =
                placesType.replace(" & ", "_and_").replace(" ", "_").lowercase(Locale.ENGLISH)
                    .toString()

            // A latitude of exactly 0.0 counts as no chosen point, so a point on the equator falls
            // back to the phone's location.
            if (placesFromLatLngPoint.latitude != 0.0) {

                viewModel.findPlaces(
                    gcat = placesType,
                    cat = cat,
                    gp = GeoPoint(
                        placesFromLatLngPoint.latitude,
                        placesFromLatLngPoint.longitude
                    ),
                    placesDistance,
                    placesCity,
                    placesDistrict,
                    placesPinCode
                )
            } else {
                viewModel.findPlaces(
                    gcat = placesType,
                    cat = cat,
                    gp = GeoPoint(
                        phoneLatitude.toDouble(),
                        phoneLongitute.toDouble()
                    ),
                    placesDistance,
                    placesCity,
                    placesDistrict,
                    placesPinCode
                )
            }
        }


        // Uses Double's own text, e.g. 0.5 -> "0.5 mi" and 1.0 -> "1.0 mi".
        binding!!.filterOptionMi.text = "$placesDistance mi"
    }

    /**
     * Keeps places whose rounded rating equals the given star count, within the category and
     * radius. It searches placesItemTemp first and falls back to placeItemList only when that
     * gives nothing.
     */
    private fun filterByStars(rating: Int) {
        try {
            val tempPlaces = ArrayList<ReviewData>()
            tempPlaces.clear()

            if (placesItemTemp.isNotEmpty()) {
                for (i in placesItemTemp) {
                    // roundToInt rounds halves up, so 3.5 counts as 4 stars and 4.4 as 4. A NaN
                    // rate throws and lands in the catch below.
                    if (i.rate!!.roundToInt() == rating && i.categoty.contains(placesType, ignoreCase = true)) {
                        if (placesDistance > i.distance!!)
                            tempPlaces.add(
                                ReviewData(
                                    i.categoty,
                                    i.name,
                                    i.description,
                                    i.image,
                                    i.rate,
                                    i.safetyTate,
                                    i.lat,
                                    i.log,
                                    i.status,
                                    i.q1,
                                    i.q2,
                                    i.q3,
                                    i.q4,
                                    i.review,
                                    i.distance,
                                    i.cityName,
                                    i.cityDistict,
                                    i.cityPincode,
                                    i.visitedCount,
                                    i.visitedDate,
                                    i.email,
                                    i.phone,
                                    i.website,
                                    i.nameOld,
                                    i.pid,
                                    i.inspectUrl,
                                    i.mainCategory
                                )
                            )
                    }
                }
                loadListView(tempPlaces, "")

            }
            // True both when placesItemTemp is empty and when none of its items matched.
            if (tempPlaces.isEmpty()) {
                for (i in placeItemList) {
                    if (i.rate!!.roundToInt() == rating && i.categoty.contains(placesType, ignoreCase = true)) {
                        if (placesDistance > i.distance!!)
                            tempPlaces.add(
                                ReviewData(
                                    i.categoty,
                                    i.name,
                                    i.description,
                                    i.image,
                                    i.rate,
                                    i.safetyTate,
                                    i.lat,
                                    i.log,
                                    i.status,
                                    i.q1,
                                    i.q2,
                                    i.q3,
                                    i.q4,
                                    i.review,
                                    i.distance,
                                    i.cityName,
                                    i.cityDistict,
                                    i.cityPincode,
                                    i.visitedCount,
                                    i.visitedDate,
                                    i.email,
                                    i.phone,
                                    i.website,
                                    i.nameOld,
                                    i.pid,
                                    i.inspectUrl,
                                    i.mainCategory
                                )
                            )
                    }
                }
                loadListView(tempPlaces, "")

                // Nothing matched in either list, so the nearby empty-state message is shown
                // without the button.
                if (tempPlaces.isEmpty()) {
                    binding!!.noPlacesFound.visibility = View.VISIBLE
                    binding!!.noPlacesFoundLabel.text = getString(R.string.places_no_nearby_found)
                    checkUnlock("nearby")


                } else {
                    binding!!.noPlacesFound.visibility = View.GONE
                }


            } else {
                // we have rating in tempPlaces
                binding!!.noPlacesFound.visibility = View.GONE
            }
        } catch (e: Exception) {
            myLog("test008", "exception :  " + e.message)
        }

    }


}
