/*
 * Handles taps on a places category list in two modes chosen by status. "main" opens a category's
 * subcategories, and any other status picks a place type within the category named by status. Both
 * paths update the PlacesNew toolbar and header, set the shared newPlaceStatus to "sub" and mark
 * booleanRecentLoad false. A type tap filters the shared placeItemList into a new list and shows
 * it. When nothing matches outside the social branch, it shows the loader and asks the view model
 * to search around a point. Exceptions in either mode are logged and end the handling of that tap.
 */
package mobility.lima.com.ui.places

import android.view.View

import mobility.lima.com.R
import mobility.lima.com.ui.home.placeItemList
import mobility.lima.com.ui.home.placePurpleNew
import mobility.lima.com.ui.home.placesCategory
import mobility.lima.com.ui.home.placesType
import mobility.lima.com.ui.home.phoneAddress
import mobility.lima.com.ui.home.phoneLatitude
import mobility.lima.com.ui.home.phoneLongitute
import mobility.lima.com.utils.activityDetails
import mobility.lima.com.utils.hideSoftKeyboard
import mobility.lima.com.utils.myLog

import java.util.Locale

import org.osmdroid.util.GeoPoint

/**
 * status is set when the listener is created, so status, not the shared newPlaceStatus, decides
 * which branch every tap takes.
 */
internal class PlacesNewSubDataListener(private val status: String, private val placesNew: PlacesNew) :
    PlaceNewAdapter.OnItemClickListener {

    override fun onItemClick(item: PlacesCategory) {


        if (status == "main") {

            try {
                // The top-level choice goes into the shared placesCategory before the lists
                // reload.
                placesCategory = item.name

                placesNew.binding!!.toolbarPlacesSubTitle.text = item.name
                placesNew.binding!!.venueLocationEditMessage.setStartIconDrawable(R.drawable.ic_baseline_arrow_back_24)

                placesNew.binding!!.subHeader.text = "Category   :   ${item.name}"

                placesNew.booleanRecentLoad = false

                newPlaceStatus = "sub"

                // loadSubData receives the category name, and the nearby list is then refilled
                // from placePurpleNew.
                placesNew!!.loadSubData(item.name)


                placesNew!!.loadListView(placePurpleNew, "nearby")
            } catch (e: Exception) {
                // Any failure, such as a null binding hitting !!, is logged and skips the
                // remaining steps of this branch.
                myLog("test008", "catch 021:" + e.message)
            }



        }
        else{

            try{

                placesType = item.name
                placesNew.statusSend = true
                // The subtitle shows parent and child: status "Health" with item "Clinic" gives
                // "Health  :  Clinic".
                placesNew.binding!!.toolbarPlacesSubTitle.text = "$status  :  ${item.name}"
                placesNew.binding!!.venueLocationEditMessage.setStartIconDrawable(R.drawable.ic_baseline_arrow_back_24)

                placesNew.binding!!.subHeader.text = "Category   :   ${item.name}"

                placesNew.booleanRecentLoad = false

                newPlaceStatus = "sub"

                placesNew.hideSoftKeyboard()

                try {

                    // Switches to the first tab unless tabStatus already equals the near-you
                    // label; a failure here is ignored so the filtering below still runs.
                    if (placesNew!!.tabStatus != placesNew!!.getString(R.string.t1_places_near_you)) {
                        placesNew!!.binding!!.tabs.selectTab(placesNew!!.binding!!.tabs.getTabAt(0))
                    }
                } catch (e: Exception) {
                }
                placesNew.checkUnlock("nearby")

                if (status == placesNew!!.getString(R.string.places_social)){
                    // The filter option is hidden only in the social branch, whose results are not
                    // distance-filtered.
                    placesNew.binding!!.filterOption.visibility = View.GONE
                }
                else
                    placesNew.binding!!.filterOption.visibility = View.VISIBLE


                var dataSortedList = ArrayList<ReviewData>()

                dataSortedList.clear()

                if (placeItemList.isNotEmpty()) {
                    if (status == placesNew!!.getString(R.string.places_social)) {

                        for (data in placeItemList) {
                            // Social matches need the item name inside categoty, ignoring case,
                            // and mainCategory exactly "social services", compared
                            // case-sensitively; distance is not checked.
                            if ((data.categoty.contains(item.name, true) && data.mainCategory =="social services")) {

                              // Each match is added as a new ReviewData object built from the
                              // source entry's field values in the same order.
                              dataSortedList.add(
                                    ReviewData(
                                        data.categoty,
                                        data.name,
                                        data.description,
                                        data.image,
                                        data.rate,
                                        data.safetyTate,
                                        data.lat,
                                        data.log,
                                        data.status,
                                        data.q1,
                                        data.q2,
                                        data.q3,
                                        data.q4,
                                        data.review,
                                        data.distance,
                                        data.cityName,
                                        data.cityDistict,
                                        data.cityPincode,
                                        data.visitedCount,
                                        data.visitedDate,
                                        data.email,
                                        data.phone,
                                        data.website,
                                        data.nameOld,
                                        data.pid,
                                        data.inspectUrl,
                                        data.mainCategory
                                    )

                                )
                            }

                        }
                    } else {

                        for (data in placeItemList) {
                            // Other statuses keep entries whose categoty contains the name,
                            // ignoring case, and whose distance is strictly below placesDistance.
                            // With placesDistance 5, a distance of 4.9 stays and a distance of 5
                            // is dropped. A null distance throws here and ends the tap through the
                            // outer catch.
                            if (data.categoty.contains(item.name, true) && placesNew!!.placesDistance > data.distance!!) {

                              dataSortedList.add(
                                    ReviewData(
                                        data.categoty,
                                        data.name,
                                        data.description,
                                        data.image,
                                        data.rate,
                                        data.safetyTate,
                                        data.lat,
                                        data.log,
                                        data.status,
                                        data.q1,
                                        data.q2,
                                        data.q3,
                                        data.q4,
                                        data.review,
                                        data.distance,
                                        data.cityName,
                                        data.cityDistict,
                                        data.cityPincode,
                                        data.visitedCount,
                                        data.visitedDate,
                                        data.email,
                                        data.phone,
                                        data.website,
                                        data.nameOld,
                                        data.pid,
                                        data.inspectUrl,
                                        data.mainCategory
                                    )

                                )
                            }

                        }

                    }
                }


                myLog("vina06","v1: init $status == ${placesNew!!.getString(R.string.places_social)}")
                if (status == placesNew!!.getString(R.string.places_social)){
                    // The social branch shows the filtered list even when it is empty and never
                    // falls back to a remote search.
                    placesNew.loadListView(dataSortedList, "")
                }
                else{
                    myLog("vina06","v1: false")
                    if (dataSortedList.isNotEmpty()) {

                        placesNew.binding!!.noPlacesFound.visibility = View.GONE
                        placesNew.loadListView(dataSortedList, "")
                    } else {
                        // noPlacesFound is hidden on this path as well, and the loader views below
                        // are shown instead while findPlaces runs.
                        placesNew.binding!!.noPlacesFound.visibility = View.GONE


                        // Builds the lowercase key for findPlaces: "Food & Drink" becomes
                        // "Food_and_Drink" and then "food_and_drink". " & " is replaced before
                        // single spaces, otherwise it would become "Food_&_Drink".
                        val categoryTitle = item.name.replace(" & ", "_and_").replace(" ", "_")
                        var categoryTitleLower = "${categoryTitle.lowercase(Locale.ENGLISH)}"

                        placesNew!!.binding!!.loaderLinear.visibility = View.VISIBLE
                        placesNew!!.binding!!.loaderLay.visibility = View.VISIBLE

                        // Set before findPlaces is called.
                        placesNew!!.addGoogleDataTooStatus = true

                        // No local matches: search around the chosen point, or the phone's location if none is set
                        if (placesFromLatLngPoint.latitude == 0.0) {
                            // activityDetails failures are swallowed, so findPlaces still runs,
                            // centred on phoneLatitude and phoneLongitute. Only the latitude is
                            // tested, so a chosen point with latitude exactly 0.0 also falls back
                            // to the phone position.
                            try {
                                activityDetails(placesNew.requireContext(), "Places Search", phoneAddress, "", 0, 0, 0, 0, 0, 0.0, 0, placesNew.viewModelSuggestedRoute, phoneLatitude.toDouble(), phoneLongitute.toDouble(), 0.0, 0.0)
                            } catch (e: Exception) {

                            }
                            placesNew.viewModel.findPlaces(item.name,categoryTitleLower, GeoPoint( phoneLatitude.toDouble(),phoneLongitute.toDouble()), placesNew!!.placesDistance, placesCity, placesDistrict, placesPinCode)
                        } else {
                            // With a chosen point, the search runs first and activityDetails
                            // records it afterwards under placesName. On either path, placesCity,
                            // placesDistrict and placesPinCode from the shared state are passed
                            // along.
                            placesNew.viewModel.findPlaces(item.name,categoryTitleLower, GeoPoint(placesFromLatLngPoint.latitude,placesFromLatLngPoint.longitude), placesNew!!.placesDistance, placesCity, placesDistrict, placesPinCode)

                            try {
                                activityDetails(placesNew.requireContext(), "Places Search", placesName, "", 0, 0, 0, 0, 0, 0.0, 0, placesNew.viewModelSuggestedRoute, placesFromLatLngPoint.latitude, placesFromLatLngPoint.longitude, 0.0, 0.0)
                            } catch (e: Exception) {

                            }
                        }
                    }
                }

            }
            catch (e : Exception){
                // Catches failures anywhere in the type branch, such as a null distance or
                // binding, logs them and leaves the UI as far as it got.
                myLog("test008", "catch 41:" + e.message)
            }



        }



    }
}
