/*
 * Splash screen that resets shared flags and preferences on each view creation, then sends the
 * user to the intro or the dashboard after a short delay. With an active session it reloads the
 * city configuration list cached as JSON under "config_record" into cityInfo and asks
 * RoomViewModel to refresh it through the config API. onResume observes configReturn: a success
 * result writes cityInfo back to the cache, and a result containing "failed" reloads cityInfo from
 * the cache. Navigation runs as delayed runnables on one handler, and onStop clears that handler
 * so no navigation fires after the fragment stops.
 */
package mobility.lima.com.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import mobility.lima.com.R
import mobility.lima.com.Seat.ageVerificationPromt
import mobility.lima.com.api.config
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.bibo.booleanCheckValidateGattWrite
import mobility.lima.com.bibo.booleanCheckValidateIllegalOnce
import mobility.lima.com.bibo.booleanCheckValidateOnce
import mobility.lima.com.bibo.isServiceRunning
import mobility.lima.com.databinding.FragmentSplashBinding
import mobility.lima.com.permissionCheck
import mobility.lima.com.room.Configuration
import mobility.lima.com.sessionStatus
import mobility.lima.com.ui.ecolane.purposeCodeId
import mobility.lima.com.ui.ecolane.purposeValue
import mobility.lima.com.ui.home.bikeModelNew
import mobility.lima.com.ui.support.preventThreadLoadApi
import mobility.lima.com.ui.tickets.my_tickets.booleanApiCallReduce
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog

var logoutAndFirstTime: Boolean = true

/**
 * Set back to true every time the splash view is created.
 */
var openTimeSharePrompt: Boolean = true

var enableEcolane: Boolean = false

class FragmentSplash : Fragment() {

    private var sp: SharedPreference? = null
    private var binding: FragmentSplashBinding? = null
    private lateinit var roomViewModel: RoomViewModel

    /**
     * Bound to the looper of the thread that constructs the fragment; the !! throws if that thread
     * has no Looper.
     */
    private val handler = Handler(Looper.myLooper()!!)
    /**
     * Holds only the most recently scheduled navigation; onStop uses it just as a sign that
     * something was posted.
     */
    var runnable: Runnable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentSplashBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The flags below are shared globals, so resetting them here affects every screen that
        // reads them later.
        myLog("zed007", "making booleanCheckValidateOnce true 8")
        preventThreadLoadApi = true
        openTimeSharePrompt= true

        roomViewModel = ViewModelProvider(requireActivity()).get(RoomViewModel::class.java)
        ageVerificationPromt = true

        myLog("zig3", "splash create")
        if (sessionStatus) {
            permissionCheck = true
        }
        myLog("checkSplash", "onViewCreated")
        sp = SharedPreference(requireContext())
        purposeCodeId = ""
        purposeValue = ""
        sp!!.save("zigClientID", 1)
        sp!!.save("onceShowSetting", true)
        sp!!.save("geoFenceBooleanCheck", true)
        myLog("geofencecheck", "service splash value true")
        myLog("test002", "splash yes")

        try {
            // When SmartService is not running, the validation flags are reset so their checks run
            // again on the next service start. When it is running, they are left as they are. Any
            // exception leaves them unchanged.
            if (!isServiceRunning(SmartService::class.java, requireContext())) {
                sp!!.save("firstTimeIllegalEntryStatus", true)
                booleanCheckValidateOnce= true
                myLog("zed0071", "VALUE RESET ")
                booleanCheckValidateIllegalOnce = true
                booleanCheckValidateGattWrite = true
                booleanApiCallReduce= true
            }else{
                myLog("zed0071", "no need reset ")
            }
        }catch (e:Exception){}


        // Without a session, only the debit redirect flag is set, and navigation comes solely from
        // onResume.
        if (sessionStatus) {
            bikeModelNew.clear()
            sp!!.save("app_location_boolean", true)
            sp!!.save("supported_city_boolean", true)
            sp!!.save("saved_trip_boolean_loader", true)
            sp!!.save("show_dialog", true)
            sp!!.save("newFeatureBoolean", true)
            sp!!.save("booleanCheckPreventValidation", true)
            sp!!.save("redirectSmartServiceDebitOff", true)

            myLog("test005", "splash yes11 ${sp!!.getValueBoolean("redirectSmartServiceDebitOff", false)}")
            sp!!.save("app_supported_city", true)
            sp!!.save("default_city_supported", false)
            sp!!.save("default_city_name", "")
            sp!!.save("default_city_lat", "")
            sp!!.save("default_city_lng", "")
            sp!!.save("default_city_url", "")
            sp!!.save("default_city_agency_name", "")
            sp!!.save("analytical_location_boolean", true)
            sp!!.save("default_city_found_itself",true)

            // Only a non-empty cached record is parsed, which keeps getList from seeing an empty
            // string.
            if (sp!!.getValueString("config_record") != "") {
                val localList = ArrayList<Configuration>()
                localList.clear()
                // Each cached entry is copied field by field into a new Configuration, with ""
                // passed in the eighth position instead of the cached value.
                val cityList = getList()
                for(i in cityList.indices){
                    val cityName = cityList[i].cityName
                    val cityStatus = cityList[i].cityStatus
                    val cityLat = cityList[i].cityLat
                    val cityLong = cityList[i].cityLong
                    val cityLogo = cityList[i].cityLogo
                    val cityCityBaseURL = cityList[i].cityCityBaseURL
                    val cityCode = cityList[i].cityCode
                    val bikeList = cityList[i].bikeList
                    val fare = cityList[i].fare
                    val url = cityList[i].url
                    val agency= cityList[i].agency

                    localList.add(Configuration(cityName,cityStatus,cityLat,cityLong,
                        cityLogo, cityCityBaseURL,
                        cityCode,"",bikeList,fare, url, agency))

                }
                // Appends without clearing first, unlike the failure path in onResume, which
                // clears cityInfo before adding.
                cityInfo.addAll(localList)
                // With a cache present the API is called with false and navigation is scheduled
                // here at 1500 ms. Without a cache it is called with true and no navigation is
                // scheduled here.
                roomViewModel.callConfigAPI(config, sp!!, false)
                //call usual method to navigate to home screen
                navigateHome(1500)

            } else {
                roomViewModel.callConfigAPI(config, sp!!, true)
                myLog("zig200", "config api call")
            }

        } else {
            sp!!.save("redirectSmartServiceDebitOff", true)
        }

        // Cleared whether or not a session exists.
        sp!!.save("ecolane_jwt", "")
    }

    /**
     * Grows zigLogo to 1.4x about its centre over 400 ms, then starts a 400 ms shrink from 1.4x
     * back to 1x at 800 ms. Both are guarded by binding?, so nothing runs once the view is
     * destroyed.
     */
    fun applyPopAnimation() {
        val scaleUpAnimation = ScaleAnimation(
            1f, 1.4f, // fromX, toX (scale)
            1f, 1.4f, // fromY, toY (scale)
            Animation.RELATIVE_TO_SELF, 0.5f, // center X
            Animation.RELATIVE_TO_SELF, 0.5f  // center Y
        ).apply {
            duration = 400
        }

        val scaleDownAnimation = ScaleAnimation(
            1.4f, 1f, // fromX, toX (scale)
            1.4f, 1f, // fromY, toY (scale)
            Animation.RELATIVE_TO_SELF, 0.5f, // center X
            Animation.RELATIVE_TO_SELF, 0.5f  // center Y
        ).apply {
            duration = 400
        }

        Handler().postDelayed({ binding?.zigLogo?.startAnimation(scaleDownAnimation) }, 800)

        binding?.zigLogo?.startAnimation(scaleUpAnimation)
    }


    /**
     * Posts a navigation after time milliseconds. With a session and a cache, both onViewCreated
     * (1500 ms) and onResume (1000 ms) post one, so two runnables can be pending at once.
     */
    private fun navigateHome(time: Long) {
        runnable = Runnable {
            try {
                // The default of true means the intro is shown when this key was never stored.
                if (sp!!.getValueBoolean("app_intro_status_new", true)) {
                    // The first runnable to fire moves the graph off nav_splash, so this check
                    // makes the second one do nothing instead of navigating again.
                    if (findNavController().currentDestination!!.id == R.id.nav_splash) {
                        findNavController().navigate(R.id.action_nav_splash_to_nav_intro)

                    }
                } else {
                    if (findNavController().currentDestination!!.id == R.id.nav_splash) {
                        findNavController().navigate(R.id.action_nav_splash_to_nav_dashboard)
                    }
                }
            } catch (e: Exception) {
                myLog("zig3", "splash : ${e.message}")
            }
        }

        handler.postDelayed(runnable!!, time)
    }

    override fun onResume() {
        super.onResume()
        myLog("checkSplash", "onResume ---> $sessionStatus")
        if (sessionStatus) {
            try {
                // Each resume would otherwise add another observer on the same lifecycle owner,
                // and the cache handling would run once per resume.
                roomViewModel.configReturn.removeObservers(viewLifecycleOwner)
                roomViewModel.configReturn.observe(viewLifecycleOwner) {
                    myLog("checkSplash", "configReturn observer")
                    // Any result text containing "failed" counts as failure; every other value is
                    // treated as success and persisted.
                    if (!it.contains("failed")){
                        myLog("checkSplash", "came if")
                        setLists()
                    }

                    else{
                        myLog("checkSplash", "came else")
                        if (sp!!.getValueString("config_record") != "") {
                            myLog("checkSplash", "else - if")
                            val localList = ArrayList<Configuration>()
                            localList.clear()
                            val cityList = getList()
                            for(i in cityList.indices){
                                val cityName = cityList[i].cityName
                                val cityStatus = cityList[i].cityStatus
                                val cityLat = cityList[i].cityLat
                                val cityLong = cityList[i].cityLong
                                val cityLogo = cityList[i].cityLogo
                                val cityCityBaseURL = cityList[i].cityCityBaseURL
                                val cityCode = cityList[i].cityCode
                                val bikeList = cityList[i].bikeList
                                val fare = cityList[i].fare
                                val url = cityList[i].url
                                val agency= cityList[i].agency

                                localList.add(
                                    Configuration(
                                    cityName,
                                    cityStatus,
                                    cityLat,
                                    cityLong,
                                    cityLogo,
                                    cityCityBaseURL,
                                    cityCode,
                                    "",
                                    bikeList,
                                    fare,
                                        url,
                                        agency))

                            }
                            // Cleared first so a repeated failure does not duplicate the cities
                            // already loaded by onViewCreated.
                            cityInfo.clear()
                            cityInfo.addAll(localList)
                        }
                        else{
                            // No cache and a failed call leave cityInfo unchanged; navigation
                            // still happens below.
                            myLog("checkSplash", "else -  else")
                            myLog("zig200", "config api no data local db")
                        }
                    }

                }
                // Scheduled right after registering the observer, not after a result arrives. Home
                // is reached after 1 s whether or not the config call has finished.
                navigateHome(1000)
            } catch (e: Exception) {
                // The catch also navigates, so an error while registering the observer still leads
                // off the splash screen.
                navigateHome(1000)
                myLog("checkSplash", "catch 109 ${e.message}")
                myLog("zig205", "splash : ${e.message}")
            }
        } else {
            myLog("checkSplash", "else part 1")
            navigateHome(1000)
        }
    }

    override fun onStop() {
        super.onStop()
        try {
            // A null token removes every pending callback on this handler, so both scheduled
            // navigations are cancelled. When the fragment resumes, onResume posts a new one.
            runnable?.let { handler.removeCallbacksAndMessages(null) } ?: myLog("danger", "no issue: runnable is null")
        }catch (e: Exception){
            myLog("danger", "handler:${e.message}")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        myLog("zig3", "splash destroy")
        // The binding is released here, and later code reaches the view only through binding?.
        binding = null
    }

    /**
     * Persists the current cityInfo as the JSON cache that onViewCreated and the failure path read
     * back.
     */
    private fun setLists() {
        try {
            sp!!.save("config_record", Gson().toJson(cityInfo))

        } catch (_: Exception) {
        }
    }

    private fun getList(): ArrayList<Configuration> {
        val gson = Gson()
        // A TypeToken carries the generic element type, which Gson cannot recover from
        // ArrayList::class alone.
        val type = object : TypeToken<ArrayList<Configuration>>() {

        }.type
        // Both callers check that the stored string is non-empty before calling this.
        return gson.fromJson(sp!!.getValueString("config_record"), type)
    }

}
