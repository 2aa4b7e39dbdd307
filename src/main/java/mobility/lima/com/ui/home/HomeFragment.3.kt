package mobility.lima.com.ui.home

import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import mobility.lima.com.R
import mobility.lima.com.data.AutoCompleteData
import mobility.lima.com.databinding.FragmentHomeBinding
import mobility.lima.com.ui.mapBooleanCheck
import mobility.lima.com.ui.places.PlaceNewHomeAdapter
import mobility.lima.com.ui.places.ReviewData
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.SharedPreference
import org.osmdroid.util.GeoPoint

class HomeFragment : Fragment() {
    internal var binding: FragmentHomeBinding? = null
    private val listenerAutoComplete = object : OnClickListener {

        override fun onItemClick(item: AutoCompleteData) {
            binding!!.searchBoxNew.searchTripPlanFeatureIcon.isEnabled = false
            try {
                // Only "recent" items are handled. Any other status leaves the trip plan icon
                // disabled, because nothing below re-enables it.
                if (item.status == "recent") {
                    // check From or To point
                    if (selectAutoCompleteText == "1") {
                        // From point
                        latLngPointToMapNewLocation = GeoPoint(
                            item.lat!!.toDouble(),
                            item.log!!.toDouble()
                        )

                        myLog(
                            "tag",
                            "03  " + item.description
                        )

                        binding!!.searchBoxNew.boxFromLocation.text =
                            item.name.toString()
                        setSearchFrom(item.name.toString())
                        searchFromLatLngPoint = GeoPoint(
                            item.lat!!.toDouble(),
                            item.log!!.toDouble()
                        )
                        // A new From always clears the destination text and point, so a
                        // destination chosen for an earlier origin is never routed from the new
                        // one.
                        binding!!.searchBoxNew.boxToNewLocation.text =
                            "Where to go?"
                        setSearchTo("")
                        setSearchToLatLngPoint(GeoPoint(0.0, 0.0))
                        selectAutoCompleteText = ""
                        linebreakTripPlannerFromTo++
                    } else {
                        // To point
                        latLngPointToMapNewLocation = GeoPoint(
                            item.lat!!.toDouble(),
                            item.log!!.toDouble()
                        )

                        binding!!.searchBoxNew.boxToLocation.text =
                            item.name.toString()
                        setSearchTo(item.name.toString())
                        latLngPointToMap =
                            GeoPoint(item.lat!!.toDouble(), item.log!!.toDouble())

                        binding!!.searchBoxNew.searchTripPlanFeatureIcon.isEnabled = true

                        myLog(
                            "tag",
                            "05  "
                        )
                        setSearchToLatLngPoint(
                            GeoPoint(
                                item.lat!!.toDouble(),
                                item.log!!.toDouble()
                            )
                        )
                        selectAutoCompleteText = "1"
                        statusClickDetect = true
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
    private var sp: SharedPreference? = null

    /**
     * Once the binding is null, the binding!! throws inside the try, so this call does nothing.
     */
    internal fun hideUI() {
        try {
            binding!!.tripBottomSheet.lineMessage.visibility = View.GONE
            binding!!.tripBottomSheet.recyclerViewTransit.visibility = View.GONE
            binding!!.tripBottomSheet.recyclerViewBike.visibility = View.GONE
        } catch (e: Exception) {
        }
    }

    private fun loadRecentAutoComplete() {
        try {
            // the recent list is filled only once from the saved places
            if (arrayListAutoCompleteRecent.isEmpty()) {
                arrayListAutoCompleteRecent.clear()

                // Counts added entries so at most ten saved places become recent suggestions. The
                // tenth add leaves index at 10 and breaks before it becomes 11.
                var index = 1

                for (recent in placeUserItemList) {

                    arrayListAutoCompleteRecent.add(
                        AutoCompleteData(
                            recent.name.toString() + " - " + recent.description.toString(),
                            recent.lat.toString(),
                            recent.log.toString(),
                            "",
                            true,
                            "",
                            ""
                        )
                    )

                    if (index >= 10) {
                        break
                    }

                    index++
                }

                val recyclerViewRecentList =
                    binding!!.tripBottomSheetSearch.recyclerViewRecentList
                myLog("tag", "0010")
                recyclerViewRecentList.layoutManager =
                    LinearLayoutManager(requireContext())

                val adapter =
                    AutoCompleteAdapter(arrayListAutoCompleteRecent, "recent")
                recyclerViewRecentList.adapter = adapter

                adapter.setListener(listenerAutoComplete)

                // list animation
                try {
                    // A failed animation is ignored; the list is still shown, just without the
                    // slide-in.
                    val controller = AnimationUtils.loadLayoutAnimation(
                        requireContext(),
                        R.anim.item_slide_layout
                    )
                    recyclerViewRecentList.layoutAnimation = controller
                    recyclerViewRecentList.scheduleLayoutAnimation()
                } catch (ex: Exception) {
                }


                // Hides the header together with the list, so an empty "recent" section never
                // shows a bare title.
                if (arrayListAutoCompleteRecent.isEmpty()) {
                    myLog("tag", "0012")
                    binding!!.tripBottomSheetSearch.recyclerViewRecentListHeader.visibility =
                        View.GONE
                    binding!!.tripBottomSheetSearch.recyclerViewRecentList.visibility =
                        View.GONE
                } else {
                    binding!!.tripBottomSheetSearch.recyclerViewRecentListHeader.visibility =
                        View.VISIBLE
                    binding!!.tripBottomSheetSearch.recyclerViewRecentList.visibility =
                        View.VISIBLE
                }

            }
        } catch (e: Exception) {
        }
    }

    fun selector(p: ReviewData): Int { return p.pid }
    private fun loadRecentListView(status: Boolean) {
        // sort the places by id
        if (placeUserItemList.size > 1)
        {
            // Sorts placeUserItemList in place by pid, ascending. Anything reading the same list
            // afterwards, including the recent suggestions, sees this order.
            placeUserItemList.sortBy { selector(it) }
        }

        val recyclerViewCategory =
            binding!!.searchBoxNew.placesCategoryHome
        recyclerViewCategory.layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL,
                false
            )

        val adapter = PlaceNewHomeAdapter(
            placeUserItemList as List<ReviewData>, false
        )

        recyclerViewCategory.adapter = adapter

        adapter.setOnItemClickListener(object :
            PlaceNewHomeAdapter.OnItemClickListener {
            override fun onItemClick(
                item: ReviewData,
                status: String
            ) {
                myLog("ititit", "clicked navigation " + status)
                if (status == "map") {
                    // Set before the checks so the final navigation guard can read it. Every early
                    // return below clears it again, so a stale true never triggers a later
                    // navigation.
                    statusClickDetect = true
                    try {
                        setSearchTo(item.name.toString())
                        setSearchToLatLngPoint(
                            GeoPoint(
                                item.lat,
                                item.log
                            )
                        )

                        myLog(
                            "auto06",
                            "intent test " + statusClickDetect + " : " + getSearchFrom() + " : " + getSearchTo()
                        )
                        // check the isNetworkConnected
                        if (!isNetworkConnected(requireContext())) {
                            showSnackbar(getString(R.string.no_internet))
                            statusClickDetect = false
                            return
                        }

                        // A latitude or longitude of exactly 0.0 counts as "no point chosen",
                        // matching the GeoPoint(0.0, 0.0) reset used when a new From is picked. A
                        // real place on the equator or prime meridian is treated as unset too.
                        if ((getSearchFrom() == "") || (searchFromLatLngPoint.latitude == 0.0) || (searchFromLatLngPoint.longitude == 0.0)) {
                            // return, because any address doesn't select
                            statusClickDetect = false
                            return
                        }

                        if ((getSearchTo() == "") || (getSearchToLatLngPoint().latitude == 0.0) || (getSearchToLatLngPoint().longitude == 0.0)
                        ) {
                            // return, because any address doesn't select
                            binding!!.searchBoxNew.boxToLocation.text =
                                "Where to go?"
                            myLog("tag", "11")
                            statusClickDetect = false

                            return
                        }

                        // Compares the address names only, not the coordinates.
                        if (getSearchFrom() == getSearchTo()) {
                            showSnackbar("From & To address are same.")
                            binding!!.searchBoxNew.boxToLocation.text =
                                "Where to go?"
                            myLog("tag", "12")
                            statusClickDetect = false
                            return
                        }

                        myLog("auto06", "intent test " + statusClickDetect)

                        // execute only home context back
                        if ((findNavController().currentDestination!!.id == R.id.nav_home) && statusClickDetect) {

                            binding!!.searchBoxNew.searchTripPlanFeatureIcon.isEnabled =
                                true

                            statusClickDetect = false

                            // Coordinates travel as strings under these fixed keys, so the
                            // receiving screen must parse them back to numbers.
                            val bundle = bundleOf(
                                "fromAddress" to getSearchFrom(),
                                "fromLat" to searchFromLatLngPoint.latitude.toString(),
                                "fromLng" to searchFromLatLngPoint.longitude.toString(),
                                "toAddress" to getSearchTo(),
                                "toLat" to getSearchToLatLngPoint().latitude.toString(),
                                "toLng" to getSearchToLatLngPoint().longitude.toString(),
                                "homePage" to "home"
                            )
                            // mapBooleanCheck picks which of the two route actions opens the
                            // suggested-route screen; both get the same bundle.
                            if (mapBooleanCheck) {
                                findNavController().navigate(
                                    R.id.action_nav_home_to_tripPlannerSuggestedRoute,
                                    bundle
                                )
                            } else {
                                findNavController().navigate(
                                    R.id.action_suggested_route,
                                    bundle
                                )
                            }

                        } else {
                            myLog("auto03", "intent else 1 : no active page")
                        }

                    } catch (e: Exception) {

                    }
                }
                else if (status == "share") {

                    try {
                        val name: String
                        // An empty saved user_name falls back to wording without a name.
                        if (getSp()!!.getValueString("user_name") != "") {
                            name = getSp()!!.getValueString("user_name") + " would like you to check out this location"
                        } else {
                            name = "I would like you to check out this location"
                        }

                        var message = ""
                        // A rating of 0 uses the "none" text, above 1 the plural text, and
                        // anything else the singular text.
                        if (item.safetyTate == 0) {
                            message = getString(R.string.places_rating_none, getString(R.string.app_name))
                        } else {
                            if (item.safetyTate!! > 1) {
                                message = getString(R.string.places_rating_users, getString(R.string.app_name), item.safetyTate.toString())
                            } else {
                                message = getString(R.string.places_rating_user, getString(R.string.app_name), item.safetyTate.toString())
                            }
                        }

                        var txt = ""
                        // Places with status "google" are shared without this app's rating
                        // message.
                        if (item.status == "google") {
                            txt = name + "\n" + item.name + " : " + item.description
                        } else {
                            txt = name + "\n" + item.name + " : " + item.description + " \n\n" + message
                        }

                        val shareIntent = Intent()
                        shareIntent.action = Intent.ACTION_SEND
                        shareIntent.putExtra(Intent.EXTRA_TEXT, txt)
                        shareIntent.type = "text/plain"
                        shareIntent.putExtra(
                            Intent.EXTRA_TITLE,
                            item.name.toString()
                        )

                        shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

                        // A null title lets the system chooser show its default heading.
                        val shareIntent2 =
                            Intent.createChooser(shareIntent, null)
                        startActivity(shareIntent2)
                    } catch (e: Exception) {
                    }
                }
                else if (status == "safety") {
                    try {

                        if (!isNetworkConnected(requireContext())) {
                            showSnackbar(getString(R.string.no_internet))
                            return
                        }

                        // An empty user_token means signed out: the user is sent to sign-in
                        // instead of rating. This navigation also only happens from nav_home.
                        if (getSp()!!.getValueString("user_token") == "") {
                            try {
                                if ((findNavController().currentDestination == null) || (findNavController().currentDestination?.id != R.id.nav_sign_home)) {
                                    if (findNavController().currentDestination!!.id == R.id.nav_home) {
                                        findNavController().navigate(R.id.action_signHome)
                                    }
                                }
                            } catch (ex2: Exception) {
                                myLog(
                                    "exception01",
                                    "navigation menu Support2:  " + ex2.message
                                )
                            }
                        } else {

                            if (findNavController().currentDestination!!.id == R.id.nav_home) {
                                // The venue is passed with both nameOld and name, plus its
                                // coordinates as strings.
                                val bundle2 = bundleOf(
                                    "statusDialog" to "client",
                                    "venueName" to item.nameOld,
                                    "venueCustomName" to item.name,
                                    "venueDescription" to item.description,
                                    "venueLat" to item.lat.toString(),
                                    "venueLng" to item.log.toString(),
                                    "venueCategory" to item.categoty
                                )
                                findNavController().navigate(
                                    R.id.action_nav_home_to_nav_venue_rating,
                                    bundle2
                                )
                            } else {

                                myLog(
                                    "test008",
                                    "intent else 1"
                                )

                            }

                        }
                    } catch (e: java.lang.Exception) {
                    }
                }
                else if (status == "rename") {
                    try {
                        if (!isNetworkConnected(requireContext())) {
                            showSnackbar(getString(R.string.no_internet))
                            return
                        }

                        // Renaming needs both a connection and a signed-in user, checked in that
                        // order.
                        if (getSp()!!.getValueString("user_token") == "") {
                            try {
                                if ((findNavController().currentDestination == null) || (findNavController().currentDestination?.id != R.id.nav_sign_home)) {
                                    if (findNavController().currentDestination!!.id == R.id.nav_home) {
                                        findNavController().navigate(R.id.action_signHome)
                                    }
                                }
                            } catch (ex2: Exception) {
                                myLog(
                                    "exception01",
                                    "navigation menu Support2:  " + ex2.message
                                )
                            }
                        } else {
                            // Runs only with a non-empty user_token.
                            dialogRename(item)
                        }
                    } catch (e: java.lang.Exception) {
                    }
                }
            }
        })

        // The status parameter only controls the list animation; the list and its click handling
        // are set up either way.
        if (status) {
            // list animation
            try {
                val controller = AnimationUtils.loadLayoutAnimation(
                    requireContext(),
                    R.anim.item_slide_layout
                )
                recyclerViewCategory.layoutAnimation =
                    controller
                recyclerViewCategory.scheduleLayoutAnimation()
            } catch (ex: Exception) {
            }
        }
    }
}
