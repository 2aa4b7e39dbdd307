package mobility.lima.com.ui.home

import android.os.Build
import androidx.fragment.app.Fragment
import java.util.UUID
import mobility.lima.com.analyticalMenu
import mobility.lima.com.api.rootUrl
import mobility.lima.com.api.rootUrlAnalytical
import mobility.lima.com.ui.schedule.analyticalLineActivity
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class HomeFragment : Fragment() {

    lateinit var sharedViewModel: SharedViewModel

    private var sp: SharedPreference? = null


    // Sends the pending analytics data (location, line activity, menu activity,
    // saved searches and the version log) through the shared view model.
    private fun callAnalyticalHomePage() {
        // Each section has its own try, so a failure in one section doesn't block the next ones.
        // The outer catch silently drops anything that escapes.
        try {
            // region call location only onetime

            try {
                // With an empty address the flag is left untouched, so a later call can still send
                // the location.
                if (phoneAddress != "") {
                    if (sp!!.getValueBoolean("analytical_location_boolean", true)) {
                        // The flag is cleared before the request is sent, so the location goes out
                        // only once, even if the request fails. A missing key defaults to true, so
                        // the first call with an address always sends.
                        sp!!.save("analytical_location_boolean", false)


                        try {
                            //analytical 1
                            val stopAnalytical = JSONObject()

                            stopAnalytical.put("Address_Name", phoneAddress)
                            stopAnalytical.put("lat", phoneLatitude)
                            stopAnalytical.put("lng", phoneLongitute)
                            stopAnalytical.put("device_id", sp!!.getValueInt("user_device_id"))
                            stopAnalytical.put("sessionId", sp!!.getValueInt("user_session_id"))
                            stopAnalytical.put("Application", 2)
                            stopAnalytical.put("City", sp!!.getValueInt("default_city_code"))
                            stopAnalytical.put("Userid", sp!!.getValueInt("user_id"))

                            myLog("analytical03", "location : " + stopAnalytical)

                            val body = stopAnalytical.toString().toRequestBody("application/json".toMediaTypeOrNull())
                            // If sharedViewModel is not initialized, the resulting exception is
                            // not a JSONException and ends the whole method.
                            sharedViewModel.commonAnalyticalNew(rootUrlAnalytical, "api/AnalyticsDataReport/Currentlocation", body, "location")
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                myLog("analytical03", "analytical location request :" + e.message + " ")
            }

            // endregion call location only onetime


            // region call line activity

            try {
                val iCallLineActivity = JSONArray()
                // An empty list sends no request at all.
                if (analyticalLineActivity.isNotEmpty()) {
                    analyticalLineActivity.forEach {
                        //analtical line
                        val lineActivity = JSONObject()
                        lineActivity.put("Location", it.location)
                        lineActivity.put("stopId", it.stopId)
                        lineActivity.put("CreatedDate", it.createdDate)
                        lineActivity.put("Line", it.line)
                        lineActivity.put("Count_buses", it.countBuses)
                        lineActivity.put("SessionID", it.sessionID)
                        lineActivity.put("Application", it.application)
                        lineActivity.put("City", it.city)
                        // Userid comes from preferences, while every other field comes from the
                        // recorded item.
                        lineActivity.put("Userid", sp!!.getValueInt("user_id"))
                        lineActivity.put("Whichpage", it.pageNo)
                        iCallLineActivity.put(lineActivity)
                    }
                    myLog("analytical03", "line activity 6:  $iCallLineActivity")


                    val body2 = iCallLineActivity.toString().toRequestBody("application/json".toMediaTypeOrNull())
                    sharedViewModel.commonAnalyticalNew(rootUrlAnalytical, "api/AnalyticsDataReport/LineActivityList", body2, "line")


                } else {
                    myLog("analytical03", "line activity no data :5: ${analyticalLineActivity.size}")
                }
            } catch (e: Exception) {
                myLog("analytical03", "line activity 3: ${e.message}")
            }

            // endregion call line activity


            // region call menu activity

            try {
                if (analyticalMenu.isNotEmpty()) {
                    val iCallMenuActivity = JSONArray()
                    analyticalMenu.forEach {
                        //analytical menu
                        val menuActivity = JSONObject()
                        menuActivity.put("PageName", it.pageName)
                        menuActivity.put("sessionId", sp!!.getValueInt("user_session_id"))
                        menuActivity.put("Application", 2)
                        menuActivity.put("Userid", sp!!.getValueInt("user_id"))
                        menuActivity.put("Cityid", sp!!.getValueInt("default_city_code"))


                        iCallMenuActivity.put(menuActivity)

                    }

                    myLog("analytical03", "menu activity " + iCallMenuActivity)
                    val body2 = iCallMenuActivity.toString().toRequestBody("application/json".toMediaTypeOrNull())
                    sharedViewModel.commonAnalyticalNew(rootUrlAnalytical, "api/AnalyticsDataReport/ActivityMenulist", body2, "menu")
                } else {
                    myLog("analytical03", "page activity no data")
                }
            } catch (e: Exception) {
                myLog("analytical03", "menu activity " + e.message)
            }


            // endregion call menu activity


            // region call google save search


            try {
                val iCallGoogle = JSONArray()
                if (googleSaveAPI.isNotEmpty()) {
                    googleSaveAPI.forEach {
                        val stopAnalytical = JSONObject()

                        // keep only letters, digits and whitespace of the address
                        val string = it.fullAddress.filter { it.isLetterOrDigit() || it.isWhitespace() }

                        stopAnalytical.put("LAT", it.lat)
                        stopAnalytical.put("LON", it.lng)
                        stopAnalytical.put("CITY", sp!!.getValueString("default_city_name").toString())
                        stopAnalytical.put("POSTCODE", it.postalcode)
                        // The same filtered text fills both FullAddress and FormattedAddress, and
                        // PlaceID is always sent empty.
                        stopAnalytical.put("FullAddress", string)
                        stopAnalytical.put("FormattedAddress", string)
                        stopAnalytical.put("PlaceID", "")
                        iCallGoogle.put(stopAnalytical)
                    }

                    myLog("analytical03", "save auto complete activity " + iCallGoogle)
                    val body2 = iCallGoogle.toString().toRequestBody("application/json".toMediaTypeOrNull())
                    // Saved searches go to rootUrl, not the analytics base URL.
                    sharedViewModel.commonAnalyticalNew(rootUrl, "api/Map/SaveGoogleSearchlist", body2, "save")
                } else {
                    myLog("analytical03", "save auto complete activity no data ${iCallGoogle.toString()} :: ${analyticalLineActivity.size}")
                }
            } catch (e: Exception) {
                myLog("analytical03", "save auto complete activity " + e.message)
            }


            // endregion call google save search


            // region call only one time version log

            if (sp!!.getValueString("analytical_ver_log_name") != "2.105" + sp!!.getValueInt("user_id")) {
                // The marker is saved before sending, so a failed request is not retried.
                sp!!.save("analytical_ver_log_name", "2.105" + sp!!.getValueInt("user_id"))

                val key = JSONObject()
                try {
                    // A new UUID is made for each version log that is sent.
                    val uuid = UUID.randomUUID().toString()

                    //analtical version
                    key.put("Token", sp!!.getValueString("user_token"))
                    key.put("AgencyId", sp!!.getValueInt("default_city_code"))
                    key.put("UserId", sp!!.getValueInt("user_id"))
                    key.put("Issue", "Reference")
                    key.put("Description", "Android")
                    // The line has the form "2.105 - <sdk> is SDK & <release> is OS version &
                    // <model> is Model".
                    key.put("Misc1", "2.105 - " + Build.VERSION.SDK_INT + " is SDK & " + android.os.Build.VERSION.RELEASE + " is OS version & " + Build.MODEL + " is Model")
                    key.put("Misc2", uuid)
                    key.put("Misc3", phoneLatitude.toString() + "," + phoneLongitute.toString())
                    // The token is removed from a parsed copy for logging, so the body sent below
                    // still carries it.
                    myLog("analytical03", "ver log " + JSONObject(key.toString()).apply { remove("Token") })
                    val body2 = key.toString().toRequestBody("application/json".toMediaTypeOrNull())
                    sharedViewModel.commonAnalyticalNew(rootUrl, "api/Feedback/Log/Add", body2, "log")
                } catch (e: JSONException) {
                    e.printStackTrace()
                    myLog("analytical03", "mail init failed.")
                }
            }


            // endregion call only one time version log
        } catch (e: Exception) {
        }
    }

}
