/*
 * Lists the cities from cityInfo and handles a tap on one. The tap stores the city's name,
 * coordinates, URLs, code and fares in SharedPreference and points the shared location globals at
 * it. It then queues the city's bike entries for RoomViewModel to load and navigates to the
 * dashboard or home. searchFrom and searchFromLatLngPoint carry the choice from the click to
 * onStop. onStop publishes them to the activity-scoped SharedViewModel; with no tap, it sends an
 * empty name and 0.0, 0.0.
 */
package mobility.lima.com.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import mobility.lima.com.R
import mobility.lima.com.data.SharedModel
import mobility.lima.com.databinding.ChooseAreaDetailBinding
import mobility.lima.com.room.Configuration
import mobility.lima.com.ui.home.SharedViewModel
import mobility.lima.com.ui.home.booleanLocationLoad
import mobility.lima.com.ui.home.nearByLatLngPoint
import mobility.lima.com.ui.home.phoneAddress
import mobility.lima.com.ui.home.phonePostalCity
import mobility.lima.com.ui.home.phonePostalDistricts
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint

class ChooseAreaDetail : Fragment() {
    private var _binding: ChooseAreaDetailBinding? = null
    private lateinit var roomViewModel: RoomViewModel
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    var sp: SharedPreference? = null
    var searchFrom = ""
    /**
     * Starts at (0.0, 0.0) so onStop always has a point to publish, even when no city was tapped.
     */
    var searchFromLatLngPoint = GeoPoint(0.0, 0.0)
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = ChooseAreaDetailBinding.inflate(inflater, container, false)
        // Scoped to the activity, so this is the same RoomViewModel instance other fragments of
        // that activity get.
        roomViewModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
        myLog("zig3", "city on create")
        sp = SharedPreference(requireContext())
        binding.recyclerViewChooseCity.layoutManager = LinearLayoutManager(requireContext())
        // The adapter keeps the cityInfo list it is given, so rows reflect that list's contents
        // when they bind.
        val cityChooseAdapter = CityChooseAdapter(cityInfo)
        binding.recyclerViewChooseCity.adapter = cityChooseAdapter
        cityChooseAdapter.notifyDataSetChanged()
        cityChooseAdapter.setOnItemClickListener(object :
                CityChooseAdapter.OnItemClickListener {
            override fun onItemClick(item: Configuration) {
                try {
                    // Cleared first, so the flag is already off even if a later step throws.
                    booleanLocationLoad = false
                    // A null cityName throws here, and the outer catch then skips every save, the
                    // bike load and the navigation.
                    searchFrom = item.cityName!!
                    searchFromLatLngPoint = GeoPoint(item.cityLat, item.cityLong)
                    sp!!.save("default_city_name", item.cityName)
                    sp!!.save("default_city_lat", item.cityLat.toString())
                    sp!!.save("default_city_lng", item.cityLong.toString())
                    sp!!.save("default_city_url", item.cityCityBaseURL)
                    sp!!.save("default_city_code", item.cityCode)
                    sp!!.save("default_city_base_fare", item.fare)
                    sp!!.save("default_city_base_buy_ticket_url", item.url)
                    // Stored as false on every pick made from this list.
                    sp!!.save("default_city_found_itself", false)
                    // Kept in its own try, so a failure setting these globals does not stop the
                    // bike load or the navigation.
                    try {
                        nearByLatLngPoint = GeoPoint(item.cityLat, item.cityLong)
                        phoneAddress = item.cityName
                        phonePostalCity = item.cityName
                        phonePostalDistricts = ""
                    } catch (e: Exception) {
                    }
                    // Each bike of the city becomes one DataBikeInfo with a lowercased name, so
                    // "Bike" is stored as "bike".
                    for (bike in item.bikeList) {
                        // Cycles use the misc GBFS feed, other vehicle types the main one
                        val gfbsURL = if (bike.biketype == "Cycle") {
                            bike.gbfsurlmisc
                        } else {
                            bike.gbfsurl
                        }
                        bikeInfo.add(
                                RoomViewModel.DataBikeInfo(
                                        bike.bikename.lowercase(), gfbsURL, bike.bikecolorcode, bike.bikeandroidurl, bike.bikebrandimage, bike.bikemarkerimage, bike.bikerentbymin,
                                        bike.biketype, bike.bikerent, bike.bikeformula
                                )
                        )
                    }
                    // The load runs only when bikeInfo holds at least one entry; the final true is
                    // passed through to getAllBikeShareDetails.
                    if (bikeInfo.isNotEmpty()) {
                        myLog("visibleLoader", "going to call 12 3")
                        roomViewModel.getAllBikeShareDetails(bikeInfo, requireContext(), true)
                    }
                    // Navigate only while still on nav_choose_city. A second tap after leaving
                    // would otherwise fire an action the new destination does not define, and
                    // navigate throws for that.
                    if (findNavController().currentDestination!!.id == R.id.nav_choose_city) {
                        // The value "dashboard" goes to the dashboard; any other pageName goes to
                        // home.
                        if (pageName == "dashboard") {
                            findNavController().navigate(R.id.action_nav_choose_city_to_nav_dashboard)
                        } else {
                            findNavController().navigate(R.id.action_nav_choose_city_to_nav_home)
                        }
                    }
                } catch (e: Exception) {
                    // Steps before the failure stay done, so some preferences may be saved without
                    // the navigation happening.
                    myLog("zig03", "city choose catch 01:" + e.message.toString())
                }
            }
        })
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        myLog("zig3", "splash destroy")
        // Drops the binding so the destroyed view hierarchy is not held past the view's lifetime.
        _binding = null
    }

    /**
     * Runs on every stop, not only after a pick, so it republishes whatever searchFrom holds at
     * that point.
     */
    override fun onStop() {
        super.onStop()
        try {
            myLog("zig3", "live data init ")
            // Activity-scoped, so whichever screen reads SharedViewModel next sees this location;
            // any exception here is silently dropped.
            val sharedModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
            // Only name and coordinates come from the pick; the second field is always empty and
            // the last two are always "0.0".
            sharedModel.saveLocation(
                    SharedModel(searchFrom, "",
                            searchFromLatLngPoint.latitude.toString(), searchFromLatLngPoint.longitude.toString(), "0.0", "0.0"))
        } catch (e: Exception) {
        }
    }
}
