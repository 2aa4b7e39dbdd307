package mobility.lima.com.ui.places

import android.app.Dialog
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import mobility.lima.com.R
import mobility.lima.com.databinding.PlacesNewUiBinding
import mobility.lima.com.ui.home.SuggestedRouteViewModel
import mobility.lima.com.ui.home.phoneLongitute
import mobility.lima.com.ui.home.placeItemList
import mobility.lima.com.ui.home.placeUserItemList
import mobility.lima.com.utils.activityDetails
import mobility.lima.com.utils.myLog

public class PlacesNew : Fragment() {
    public var binding: PlacesNewUiBinding? = null

    private var renameUpdateDialog: Boolean = false
    private var booleanDetailView: Boolean = false

    private var dialog: Dialog? = null

    private var standardBottomSheetBehaviorReport: BottomSheetBehavior<LinearLayout>? = null

    lateinit var viewModelSuggestedRoute: SuggestedRouteViewModel

    private var tabStatus: String = ""

    /**
     * Chooses its branch from the tabStatus field, not from status. The Recent and Bookmarks tabs
     * ignore recentItem and load their own lists; every other tab shows recentItem in
     * placesNearList.
     */
    internal fun loadListView(recentItem: ArrayList<ReviewData>, status: String){
        if (tabStatus == "Recent") {
            binding!!.noPlacesFoundLabel.text = getString(R.string.places_no_recent)
            binding!!.noPlacesFoundButton.text = getString(R.string.places_no_data_recent)

            myLog("trace04", "t2")

            binding!!.placesNearList.visibility = View.GONE
            binding!!.placesRecentView.visibility = View.VISIBLE

            loadRecentItemList()
        } else if (tabStatus == "Bookmarks") {
            binding!!.noPlacesFoundLabel.text = getString(R.string.places_no_bookmark)
            binding!!.noPlacesFoundButton.text = getString(R.string.places_no_data_bookmark)

            myLog("trace04", "t3")

            binding!!.placesNearList.visibility = View.GONE
            binding!!.placesRecentView.visibility = View.GONE

            loadBookmarkList()
        } else {
            // Prefixing with "" turns the Editable into a String; the !! throws if the field has
            // no text object.
            val userQuery = "" + binding!!.venueLocationEditText.text!!
            var coditonData = true

            // booleanDetailView is a one-shot flag, cleared before matching so a later load does
            // not open the dialog again.
            if (booleanDetailView) {
                booleanDetailView = false

                myLog("places08", "*  :: "+userQuery)

                for (i in placeItemList){
                    // A place matches only if the trimmed query contains both its name and its
                    // description, ignoring case. For example, "Cafe A, Street B" matches name
                    // "Cafe A" with description "Street B". A null name or description throws
                    // here.
                    if (userQuery.trim().contains(i.name!!.trim(), ignoreCase = true) && userQuery.trim().contains(i.description!!.trim(), ignoreCase = true)){
                        // coditonData lets only the first match open the dialog; the loop keeps
                        // running but does nothing more.
                        if (coditonData) {
                            myLog("places08", "detail page matches found success");

                            coditonData = false

                            binding!!.loaderLay.visibility = View.GONE
                            binding!!.loaderLinear.visibility = View.GONE

                            openDialogBox(i)
                        }
                    }
                }

                // With no match, a ReviewData is built from the typed text and the
                // placesFromLatLngPoint coordinates, so the dialog still opens.
                if (coditonData) {
                    myLog("places08", "detail page no matches found");

                    binding!!.loaderLay.visibility = View.GONE
                    binding!!.loaderLinear.visibility = View.GONE

                    val location = "" + binding!!.venueLocationEditText.text!!

                    val placedata = ReviewData(
                        "", userQuery, location, "",
                        0.0, 0, placesFromLatLngPoint.latitude, placesFromLatLngPoint.longitude)

                    openDialogBox(placedata)
                }
            }

            // Any failure while setting up the adapter is swallowed, and the visibility steps
            // below still run.
            try {
                binding!!.placesNearList.layoutManager = LinearLayoutManager(this.requireContext())

                val adapter = PlaceNewRecentAdapter(recentItem)
                binding!!.placesNearList.adapter = adapter

                adapter.setOnItemClickListener(object : PlaceNewRecentAdapter.OnItemClickListener{
                    override fun onItemClick(item: ReviewData) {
                        detailBottomSheet(item, status)

                        // Search details are recorded only outside the "main" status or on the
                        // near-you tab.
                        if (newPlaceStatus != "main" || getTabStatus() == getString(R.string.t1_places_near_you)) {
                            try {
                                // A latitude of exactly 0.0 is taken as no from-point, so the
                                // phone position is passed instead.
                                if (placesFromLatLngPoint.latitude == 0.0) {
                                    // Name and description are joined with " , " only when both
                                    // are non-empty; otherwise only the description is sent.
                                    if (item.name != "" && item.description != "") {
                                        activityDetails(
                                            this@PlacesNew.requireContext(), "Places Search", placesName, item.name + " , " +
                                                    item.description, 0, 0, 0, 0,
                                            0, 0.0, 0, viewModelSuggestedRoute,
                                            phoneLongitute.toDouble(), phoneLongitute.toDouble(),
                                            item.lat, item.log)
                                    } else {
                                        activityDetails(
                                            this@PlacesNew.requireContext(), "Places Search", placesName, "" + item.description,
                                            0, 0, 0, 0,
                                            0, 0.0, 0, viewModelSuggestedRoute,
                                            phoneLongitute.toDouble(), phoneLongitute.toDouble(),
                                            item.lat, item.log)
                                    }
                                } else {
                                    if (item.name != "" && item.description != "") {
                                        activityDetails(
                                            this@PlacesNew.requireContext(), "Places Search", placesName, item.name + " , " +
                                                    item.description, 0, 0, 0, 0,
                                            0, 0.0, 0, viewModelSuggestedRoute,
                                            placesFromLatLngPoint.latitude, placesFromLatLngPoint.longitude,
                                            item.lat, item.log)
                                    } else {
                                        activityDetails(
                                            this@PlacesNew.requireContext(), "Places Search", placesName, "" + item.description,
                                            0, 0, 0, 0,
                                            0, 0.0, 0, viewModelSuggestedRoute,
                                            placesFromLatLngPoint.latitude, placesFromLatLngPoint.longitude,
                                            item.lat, item.log)
                                    }
                                }
                            } catch (e: Exception) { }
                        }
                    }
                })
            }catch (e:Exception){}

            // With an empty list, the views change only when loaderBooleanPlaces is set; otherwise
            // they keep their current state.
            if (recentItem.size > 0) {
                binding!!.placesNearList.visibility = View.VISIBLE
                binding!!.placesRecentView.visibility = View.GONE
                binding!!.noPlacesFound.visibility = View.GONE
            } else {
                if (loaderBooleanPlaces) {
                    binding!!.placesNearList.visibility = View.GONE
                    binding!!.placesRecentView.visibility = View.GONE
                    binding!!.noPlacesFound.visibility = View.VISIBLE
                }
            }

            // loaderLay is hidden only when loaderBooleanPlaces is set, while loaderLinear is
            // always hidden.
            if (loaderBooleanPlaces) {
                binding!!.loaderLay.visibility = View.GONE
            }
            binding!!.loaderLinear.visibility = View.GONE

//            this is used for after rename load list data's
            if (renameUpdateDialog) {
                renameUpdateDialog = false
                try {
                    // On the near-you tab, selecting tab 1 replaces a direct call to
                    // loadRecentItemList.
                    if (tabStatus == getString(R.string.t1_places_near_you)) {
                        binding!!.tabs.selectTab(binding!!.tabs.getTabAt(1))
                    } else {
                        loadRecentItemList()
                    }
                    dialog?.dismiss()

                    binding!!.loaderLay.visibility = View.GONE
                    binding!!.loaderLinear.visibility = View.GONE
                } catch (e: Exception) {}
            }
        }
    }

    /**
     * Sort key for the recent list.
     */
    fun selector(p: ReviewData) = p.pid

    private fun loadRecentItemList(){
        // Sorts the shared placeUserItemList in place by pid, so any other reader of that list
        // sees the new order. Lists of 0 or 1 items are left alone.
        if (placeUserItemList.size > 1) {
            placeUserItemList.sortBy{ selector(it)}
        }

        if (placeUserItemList.size > 0) {
            binding!!.noPlacesFound.visibility = View.GONE

            binding!!.placesRecentView.layoutManager = LinearLayoutManager(this.requireContext())

            val adapter = PlaceNewRecentAdapter(placeUserItemList)
            binding!!.placesRecentView.adapter = adapter

            adapter.setOnItemClickListener(object : PlaceNewRecentAdapter.OnItemClickListener{
                override fun onItemClick(item: ReviewData) {
                    detailBottomSheet(item, "recent")
                }
            })
        } else {
            // An empty recent list shows the no-places view and passes "recent" to checkUnlock.
            binding!!.noPlacesFound.visibility = View.VISIBLE
            binding!!.noPlacesFoundLabel.text = getString(R.string.places_no_recent)
            checkUnlock("recent")
        }
    }

    /**
     * Switches to the first tab before showing the place.
     */
    private fun openDialogBox(item: ReviewData){
        try {
            binding!!.tabs.selectTab(binding!!.tabs.getTabAt(0))
        } catch (e: Exception) {}

        try {
            // A peek height of 1 or less opens the detail sheet. If the behavior is null, the !!
            // throws, and the outer catch then also skips the logging below.
            if(standardBottomSheetBehaviorReport?.peekHeight!! <= 1) {
                // The sheet opens only for items that have both a name and a description.
                if(item.name != "" && item.description != "") {
                    detailBottomSheet(item, "")
                }
            }

            // Uses the same recording rules as the list click, but checks the tabStatus field.
            if (newPlaceStatus != "main" || tabStatus == getString(R.string.t1_places_near_you)) {
                try {
                    if (placesFromLatLngPoint.latitude == 0.0) {
                        if (item.name != "" && item.description != "") {
                            activityDetails(
                                this@PlacesNew.requireContext(), "Places Search", placesName,
                                item.name + " , " + item.description, 0, 0, 0,
                                0, 0, 0.0, 0,
                                viewModelSuggestedRoute,
                                phoneLongitute.toDouble(), phoneLongitute.toDouble(),
                                item.lat, item.log
                            )
                        } else {
                            activityDetails(
                                this@PlacesNew.requireContext(), "Places Search", placesName, "" + item.description,
                                0, 0, 0, 0,
                                0, 0.0, 0, viewModelSuggestedRoute,
                                phoneLongitute.toDouble(), phoneLongitute.toDouble(),
                                item.lat, item.log
                            )
                        }
                    } else {
                        if (item.name != "" && item.description != "") {
                            activityDetails(
                                this@PlacesNew.requireContext(), "Places Search", placesName, item.name + " , " +
                                        item.description, 0, 0, 0, 0,
                                0, 0.0, 0, viewModelSuggestedRoute,
                                placesFromLatLngPoint.latitude, placesFromLatLngPoint.longitude,
                                item.lat, item.log
                            )
                        } else {
                            activityDetails(
                                this@PlacesNew.requireContext(), "Places Search", placesName, "" + item.description,
                                0, 0, 0, 0,
                                0, 0.0, 0, viewModelSuggestedRoute,
                                placesFromLatLngPoint.latitude, placesFromLatLngPoint.longitude,
                                item.lat, item.log
                            )
                        }
                    }
                } catch (e: Exception) { }
            }
        }catch (e:Exception){
            myLog("test001", "s11: "+e.message)
        }
    }
}
