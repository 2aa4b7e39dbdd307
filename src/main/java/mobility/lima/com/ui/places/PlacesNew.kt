package mobility.lima.com.ui.places

import android.app.Dialog
import android.content.ComponentName
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.browser.customtabs.CustomTabsSession
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import mobility.lima.com.MainActivity
import mobility.lima.com.R
import mobility.lima.com.databinding.PlacesNewUiBinding
import mobility.lima.com.ui.home.FragmentSearchViewModel
import mobility.lima.com.ui.home.SharedViewModel
import mobility.lima.com.ui.home.SuggestedRouteViewModel
import mobility.lima.com.ui.home.getPhoneLatitude
import mobility.lima.com.ui.home.getPhoneLongitute
import mobility.lima.com.ui.home.getPlacePurpleNew
import mobility.lima.com.ui.support.LocationViewModel
import mobility.lima.com.ui.support.SupportViewModel
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.SharedPreference
import org.osmdroid.util.GeoPoint

class PlacesNew : Fragment() {
    private var binding: PlacesNewUiBinding? = null
    private lateinit var dialog: Dialog
    private var mCustomTabsServiceConnection: CustomTabsServiceConnection? = null
    private var mClient: CustomTabsClient? = null
    private var mCustomTabsSession: CustomTabsSession? = null
    var sp: SharedPreference? = null
    private lateinit var viewModel: FragmentSearchViewModel
    private lateinit var viewModelSuggestedRoute: SuggestedRouteViewModel
    private lateinit var viewModelVenue: SupportViewModel
    var tabStatus: String = ""
    private lateinit var sharedViewModel: SharedViewModel
    private lateinit var locationViewModel: LocationViewModel
    private var renameUpdateDialog: Boolean = false
    private var filterOptionDetailMileStatus: Boolean = false
    private var standardBottomSheetBehavior: BottomSheetBehavior<LinearLayout>? = null
    private var standardBottomSheetBehaviorReport: BottomSheetBehavior<LinearLayout>? = null
    private var booleanCheckAutoCompleteFrom: Boolean = false
    var booleanCheckCurrentLocation: Boolean = false
    private var bindCurrentLocationLabel: Boolean = false
    var lengthSource: Int = 1
    var placesDistance = 0.5
    private var booleanDetailView = false
    private var rClean: Int = 0
    private var rCrowd: Int = 0
    private var rLineUp: Int = 0
    private var rSafety: Int = 0
    var statusSend = false
    var addGoogleDataTooStatus = false
    var booleanRecentLoad: Boolean = true
    private var forceReset = false
    private var statusOnce = false
    private var loadPlaceAPAfterSubmit = false
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is nullable, so every later use asserts non-null and throws if it runs
        // without a view.
        binding = PlacesNewUiBinding.inflate(inflater, container, false)
        val getPlace = getPlacesFromLatLngPoint()
        val getPlaceName = getPlacesName()
        val getPlaceCity = getPlacesCity()
        val getPlaceDiatrict = getPlacesDistrict()
        val getPlacePincode = getPlacesPinCode()
        myLog("test008","new places on create : "+getPlace+" : "+getPlaceName+" : "+getPlaceCity+" : "+getPlaceDiatrict+" : "+getPlacePincode)
        tabStatus = getString(R.string.t1_places_near_you)
        setNewPlaceStatus("main")
        viewModel = ViewModelProvider(this).get(FragmentSearchViewModel::class.java)
        viewModelVenue = ViewModelProvider(this).get(SupportViewModel::class.java)
        // This one is scoped to the activity, so its state outlives this fragment and is shared
        // with other screens. The other view models are scoped to this fragment.
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        viewModelSuggestedRoute = ViewModelProvider(this).get(SuggestedRouteViewModel::class.java)
        locationViewModel = ViewModelProvider(this).get(LocationViewModel::class.java)
        sp = SharedPreference(requireContext())
        // The saved distance is a Float widened to Double, so a stored 0.1f becomes
        // 0.10000000149011612 here while the label below still shows "0.1 mi".
        placesDistance = sp!!.getValueFloat("pref_places_distance_place").toDouble()
        binding!!.filterOptionMi.text = sp!!.getValueFloat("pref_places_distance_place").toString()+" mi"
        binding!!.toolbarPlacesSubTitle.text = getString(R.string.places_near_you)
        binding!!.venueLocationEditMessage.setStartIconDrawable(R.drawable.ic_search)

        (activity as MainActivity).hideBottomNavigation()

        try {
            // If any of pin code, name or city is still empty, the address is looked up again from
            // the phone's own position, and the flag records that the current location is in use.
            // A latitude or longitude that does not parse throws, and the catch leaves the screen
            // without that lookup.
            if (getPlacesPinCode() == "" || getPlacesName() == "" || getPlacesCity() == "") {
                booleanCheckCurrentLocation = true
                val placeLatitute = GeoPoint(getPhoneLatitude().toDouble(),getPhoneLongitute().toDouble())
                viewModel.findAddressFromLatLngHereNew(placeLatitute,"current",true,sp!!)
            }
        } catch (_: Exception) {
        }

        mCustomTabsServiceConnection = object : CustomTabsServiceConnection() {
            override fun onCustomTabsServiceConnected(
                name: ComponentName,
                client: CustomTabsClient
            ) {
                mClient = client
                // The session gets no callback, so tab navigation events are not reported back
                // here.
                mClient?.warmup(0L)
                mCustomTabsSession = mClient?.newSession(null)
            }

            // Only the client is cleared; the session created on connect is kept.
            override fun onServiceDisconnected(name: ComponentName) {
                mClient = null
            }
        }
        // Binding names the Chrome package only. If that package cannot be bound, the connection
        // callbacks never run and mClient and mCustomTabsSession stay null.
        CustomTabsClient.bindCustomTabsService(
            requireContext(),
            "com.android.chrome",
            mCustomTabsServiceConnection!!
        )

        // Online with no stored token, this goes to sign-in. Online with a token, it does nothing.
        // Offline, it shows a snackbar instead.
        binding!!.noPlacesFoundButton.setOnClickListener {
            try {
                if (isNetworkConnected(requireContext())) {
                    val tokenSh = sp!!.getValueString("user_token")
                    if (tokenSh == "") {
                        try {
                            // Navigation runs only from this screen and never when sign-in is
                            // already current, so a repeated tap cannot stack a second sign-in
                            // destination.
                            if (findNavController().currentDestination?.id != R.id.nav_sign_home) {
                                // A null current destination throws here and is only logged by the
                                // catch below.
                                if (findNavController().currentDestination!!.id == R.id.nav_places_new) {
                                    findNavController().navigate(R.id.action_signHome)
                                }
                            }
                        } catch (e: Exception) {
                            myLog(
                                "exception01",
                                "navigation menu Support2:  " + e.message.toString()
                            )
                        }
                    }
                } else {
                    val snackBar = Snackbar.make(
                        binding!!.coordinatorPlaces,
                        "No Internet connection.\nPlease turn on WiFi or enable data.",
                        Snackbar.LENGTH_LONG
                    )
                    snackBar.show()
                }
            } catch (_: Exception) {
            }
        }

        binding!!.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                try {
                    // Every tab selection resets the filter row so that only the distance filter
                    // is visible.
                    binding!!.filterOption.visibility = View.GONE
                    binding!!.filterOptionDetail.visibility = View.GONE
                    binding!!.filterOptionDetailMile.visibility = View.VISIBLE
                    binding!!.filterOptionDetailSearch.visibility = View.GONE
                } catch (_: Exception){}
                // Tabs are matched by their visible text. A label that differs from these
                // literals, such as a translated one, matches no branch, and only the filter
                // panels above change.
                if (tab.text == "Near you") {
                    tabStatus = getString(R.string.t1_places_near_you)
                    myLog("vina04", "t1")
                    loadListView(getPlacePurpleNew(),"nearby")
                } else if (tab.text == "Recent") {
                    binding!!.noPlacesFoundLabel.text = getString(R.string.places_no_bookmark)
                    binding!!.noPlacesFoundButton.text = getString(R.string.places_no_data_bookmark)
                    tabStatus = getString(R.string.t2_recent_places)
                    myLog("vina04", "t2")
                    binding!!.placesNearList.visibility = View.GONE
                    binding!!.placesRecentView.visibility = View.VISIBLE
                    loadRecentItemList()
                } else if (tab.text == "Bookmarks") {
                    binding!!.noPlacesFoundLabel.text = getString(R.string.places_no_bookmark)
                    binding!!.noPlacesFoundButton.text = getString(R.string.places_no_data_bookmark)
                    tabStatus = getString(R.string.t3_bookmark)
                    myLog("vina04", "t3")
                    binding!!.placesNearList.visibility = View.GONE
                    binding!!.placesRecentView.visibility = View.GONE
                    loadBookmarkList()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        // The offline warning is checked only once, when the view is created; a later loss of
        // connection is not reported here.
        if (!isNetworkConnected(requireContext())) {
            errorMessage("No Internet connection. Please turn on WiFi or enable data.")
        }

        return binding!!.root
    }

    private fun errorMessage(message: String) {
        try {
            val snackBar = Snackbar.make(
                binding!!.coordinatorPlaces, message,
                Snackbar.LENGTH_LONG
            )
            // The empty action only adds an OK button that dismisses the snackbar.
            snackBar.setAction("OK") {
            }
            snackBar.setActionTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.brand_primary
                )
            )
            snackBar.show()
        } catch (_: Exception) {
        } finally {
            // Always hide the loaders, whether or not the snackbar could be shown
            try {
                binding!!.loaderLay.visibility = View.GONE
                binding!!.loaderLinear.visibility = View.GONE
            } catch (_: Exception) {
            }
        }
    }
}
