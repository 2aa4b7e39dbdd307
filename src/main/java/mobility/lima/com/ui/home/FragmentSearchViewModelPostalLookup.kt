/*
 * Looks up city details for a postal code, saves them under fixed "default_city_*" keys in
 * SharedPreference and reports the outcome through a MutableLiveData<Boolean>. Two thin wrappers
 * adapt a FragmentSearchViewModel and a SharedViewModel to the generic postalLookup, supplying
 * each model's flag and its own fetch call. The generic routine awaits the response, then branches
 * three ways: HTTP failure, a body whose status is false, or success.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import androidx.lifecycle.MutableLiveData
import mobility.lima.com.data.ConfigurationPostalData
import retrofit2.Response
import mobility.lima.com.api.config
import mobility.lima.com.ui.liveOrSandboxBoolean
import mobility.lima.com.ui.liveOrSandboxBooleanTemp
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint

/**
 * Binds the fragment view model's returnMessagePostalHome and a fetch through
 * fetchPostalCityForHome.
 */
internal suspend fun CoroutineScope.postalLookup(
    postal: String,
    sp: SharedPreference,
    model: FragmentSearchViewModel,
    address: String,
    point: GeoPoint
) = postalLookup(postal, sp, model.returnMessagePostalHome, address, point) { fetchPostalCityForHome(model, postal) }

/** The shared view model's lookup: the same steps, through its own request and returnMessagePostalHome. */
internal suspend fun CoroutineScope.postalToCityWork(
    postal: String,
    sp: SharedPreference?,
    model: SharedViewModel,
    address: String,
    point: GeoPoint
) = postalLookup(postal, sp!!, model.returnMessagePostalHome, address, point) { model.fetchPostalCityResponse(postal) }

/**
 * Posts false on HTTP failure or on a false body status, and true only after the city fields are
 * saved.
 */
internal suspend fun CoroutineScope.postalLookup(
    postal: String,
    sp: SharedPreference,
    returnMessagePostalHome: MutableLiveData<Boolean>,
    address: String,
    point: GeoPoint,
    fetchPostalCity: suspend () -> Response<ConfigurationPostalData>
) {
    // Start time for the elapsed milliseconds logged at the end.
    val timeStrt = System.currentTimeMillis()
    testPostalCode = config + "Getcitydetailfromzipcode?Zipcode=$postal"
    myLog("zipCodeOnSuggested", "call 2")
    //Getcitydetailfromzipcode
    val asyncPostalLookup = this.async {
        fetchPostalCity()
    }

    val postalAsync = asyncPostalLookup.await()
    myLog("mango003","postal success :$postalAsync")
    // A non-2xx HTTP code takes this branch and leaves the saved preferences unchanged.
    if (!asyncPostalLookup.await().isSuccessful) {
        myLog("mango003","2")
        returnMessagePostalHome.value = false

        myLog("mango003","postal failed : ${asyncPostalLookup.await()} :  ${asyncPostalLookup.await().code()} :: ${asyncPostalLookup.await().message()}")
    } else {
        myLog("mango003","postal success :$postalAsync")

        // A false status falls back to the address and point the caller passed, not server data.
        if (asyncPostalLookup.await().body()!!.status == false) {
            myLog("mango002","fail 2121")
            try {
                // For a point at latitude 12.5 and longitude -76.9, the strings "12.5" and "-76.9"
                // are stored, while the city code is stored as 0.
                sp.save("default_city_name",address.toString())
                sp.save("default_city_lat",point.latitude.toString())
                sp.save("default_city_lng",point.longitude.toString())
                sp.save("default_city_url","")
                sp.save("default_city_code",0)
                sp.save("default_city_base_fare","")
                sp.save("default_city_base_buy_ticket_url","")
            }catch (e:Exception){
                myLog("mango003","postal catch 11:${e.message}")
            }

            // LiveData's value setter must run on the main thread, so callers need a
            // main-dispatcher scope.
            returnMessagePostalHome.value = false
        } else {
            try {
                // Both payment flags are set inside swallowed try blocks, so a failure here never
                // stops the city fields below from being saved.
                asyncPostalLookup.await().body().let {
                    liveOrSandboxBoolean = it!!.paymentstatus
                    try {
                        asyncPostalLookup.await().body().let {
                            liveOrSandboxBooleanTemp = it!!.paymentstatus
                        }
                    } catch (e:Exception){}

                }
            }catch (e:Exception){}
            // These are the same keys the fallback branch writes, so readers find one layout
            // either way.
            asyncPostalLookup.await().body()!!.let {
                sp.save("default_city_name", it.cityname)
                sp.save("default_city_lat", it.commonlat)
                sp.save("default_city_lng", it.commonlng)
                sp.save("default_city_url", it.apipath)
                sp.save("default_city_code", it.citycode)
                sp.save("default_city_base_fare", it.baseticketfare)
                sp.save("default_city_base_buy_ticket_url", it.buyticketurl)

                myLog("mango002","success "+sp.getValueString("default_city_name"))
                myLog("mango002","success "+sp.getValueString("default_city_url"))
                myLog("mango002","success "+sp.getValueString("default_city_base_fare"))
                myLog("mango002","success "+sp.getValueString("default_city_base_buy_ticket_url"))

                returnMessagePostalHome.value = true
            }
            myLog("mango003","postal true")
        }
    }
    // Elapsed time covers the request and every preference write.
    val counted = System.currentTimeMillis() - timeStrt
    myLog("miles15","postal time :$counted")
    myLog("mango003","postal time :$counted")

}
