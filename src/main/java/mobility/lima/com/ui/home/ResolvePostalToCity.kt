package mobility.lima.com.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.ui.Enable_Payment
import mobility.lima.com.ui.bird
import mobility.lima.com.ui.lime
import mobility.lima.com.ui.louvelo_Status
import mobility.lima.com.ui.lyft_Status
import mobility.lima.com.ui.microtransitBufferTime
import mobility.lima.com.ui.microtransitBufferUI
import mobility.lima.com.ui.microtransit_First_Mile
import mobility.lima.com.ui.microtransit_Full_Trip
import mobility.lima.com.ui.spin
import mobility.lima.com.ui.uber_Status
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog

/**
 * Looks the postal code up on the config service. The city settings go to postalLive, the
 * paratransit credentials to postalLiveData and to the top-level token/version/baseUrl/system_id
 * that getEcolaneAuth reads, the ride-share, bike-share, payment and microtransit flags to the ui
 * globals the route planner and the home read. A failed lookup publishes the placeholders of
 * updatePostalLiveData.
 */
internal suspend fun CoroutineScope.resolvePostalToCity(
    postal: String?,
    model: FragmentSearchViewModel,
    sp: SharedPreference,
    status: Boolean
) {
    try {
        val response = async { fetchPostalCity(model, postal.toString()) }.await()
        myLog("postal03", "postal success :$response")
        val it = response.body()!!
        token = it.token
        version = it.version.toString()
        baseUrl = it.baseUrl
        system_id = it.system_id
        Agencyname = it.Agencyname
        Live_vehicle_buffer = it.Live_vehicle_buffer
        uber_Status = it.Uber_Status
        lyft_Status = it.Lyft_Status
        louvelo_Status = it.Louvelo_Status
        bird = it.Bird
        lime = it.Lime
        spin = it.Spin
        Enable_Payment = it.Enable_Payment
        microtransit_Full_Trip = it.Microtransit_Full_Trip
        microtransit_First_Mile = it.Microtransit_First_Mile
        microtransitBufferTime = it.Microtransit_buffer_time
        microtransitBufferUI = it.Microtransit_buffer_UI
        model.postalLiveData.value = PostalData(it.token, it.version.toString(), it.system_id, it.baseUrl)
        model.postalLive.value = ConfigurationPostal(
            it.apipath, it.baseticketfare, it.buyticketurl, it.citycode, it.cityname,
            it.commonlat, it.commonlng, it.status, it.microtransit, it.paymentstatus,
            it.Agencyname, it.Uber_Status, it.Lyft_Status, it.Louvelo_Status, it.Enable_Payment,
            it.Microtransit_Full_Trip, it.Microtransit_First_Mile, it.Microtransit_buffer_time,
            it.Microtransit_buffer_UI, it.Live_vehicle_buffer, it.Bird, it.Lime, it.Spin
        )
        model.returnMessagePostal.value = it.status
    } catch (e: Exception) {
        updatePostalLiveDataSafely(status, model, e)
    }
}
