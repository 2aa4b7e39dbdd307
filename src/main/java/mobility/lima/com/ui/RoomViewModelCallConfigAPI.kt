/*
 * Fetches the configuration on a child coroutine, waits for it, and on an HTTP success whose
 * message is "ok" rebuilds the shared cityInfo list and copies messages, the server time format
 * and two flags into globals and SharedPreference. Each optional field is read in its own try
 * block, so a missing value falls back or is skipped without stopping the rest. When returnStatus
 * is true, configReturn is set to "success" or "failed" for observers.
 */
package mobility.lima.com.ui

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.room.Configuration
import mobility.lima.com.ui.intro.commonMsg
import mobility.lima.com.ui.intro.introDescription1
import mobility.lima.com.ui.intro.introTitle1
import mobility.lima.com.ui.intro.serverTimeFormat
import mobility.lima.com.ui.tickets.my_tickets.booleanApiCallReduceAnalytical
import mobility.lima.com.ui.tickets.my_tickets.booleanApiCallReduceBeverage
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog

suspend fun CoroutineScope.callConfigAPI(
    baseUrl: String,
    sp: SharedPreference, returnStatus: Boolean, viewModel:RoomViewModel
) {
    val startTime = System.currentTimeMillis();
    // Later await calls return the same finished response and do not fetch again.
    val runAsync = async { fetchAllConfig(viewModel, baseUrl) }
    myLog("zig200", "config api success : " + runAsync.await())

    if (runAsync.await().isSuccessful) {

        // Cleared on any HTTP success, so a reply whose message is not "ok" leaves cityInfo empty.
        cityInfo.clear()
        if (runAsync.await().body()?.message == "ok") {
            val configuration = ArrayList<Configuration>()
            configuration.clear()

            // The !! throws if cities is absent; no try block here catches it, so it leaves this
            // function before any result is posted.
            for (city in runAsync.await().body()?.cities!!) {
                configuration.add(
                    Configuration(
                        city.cityname,
                        city.status,
                        city.lat.toDouble(),
                        city.lng.toDouble(),
                        city.citylogo,
                        city.apipath,
                        city.citycode, "", city.bikes,
                        city.baseticketfare,
                        city.buyticketurl,
                        city.agencyname
                    )
                )
            }
            // Cities are collected in a local list first and then added to cityInfo in one step.
            cityInfo.addAll(configuration)

            try {
                commonMsg = runAsync.await().body()?.commonmsg!!
            } catch (e: Exception) {
            }
            try {
                serverTimeFormat = runAsync.await().body()?.serverTimeFormat!!
            } catch (e: Exception) {
            }
            try {
                // One try covers all four saves: if the title is null, a status already saved as
                // true is overwritten with false, while saved earlier values stay.
                sp.save("referral_status", runAsync.await().body()?.refermsgstatus!!)
                sp.save("referral_title", "" + runAsync.await().body()?.refermsgtitle!!)
                sp.save("referral_description", "" + runAsync.await().body()?.refermsgdesc!!)
                sp.save("referral_share_message", "" + runAsync.await().body()?.msgtofriend!!)
            } catch (e: Exception) {
                sp.save("referral_status", false)
                myLog("test004", "session: ${e.message}")
            }
            try {
                // An empty or missing msg list throws here, and the catch supplies the default
                // intro texts.
                introTitle1 = runAsync.await().body()?.msg?.get(0)!!.msgtitle
                introDescription1 = runAsync.await().body()?.msg?.get(0)!!.msgdesc
            } catch (e: Exception) {
                introTitle1 = "Rate Venue"
                introDescription1 = "Rate venues you visit on crowding, queue-less operation and contact-less payments."
            }
            try {
                // The elvis operator gives true when config or the flag is null, and the catch
                // gives the same default.
                booleanApiCallReduceAnalytical = runAsync.await().body()?.config?.anayticalFlag ?: true
            } catch (e: Exception) {
                booleanApiCallReduceAnalytical =  true
            }

            myLog("analytical03", "status : $booleanApiCallReduceAnalytical")

            try {
                booleanApiCallReduceBeverage = runAsync.await().body()?.config?.beverageStatus ?: true
            } catch (e: Exception) {
                booleanApiCallReduceBeverage =  true
            }
            myLog("analytical03", "status : $booleanApiCallReduceBeverage")


            try {
                Log.d(
                    "mango00011",
                    "${configTxPower} ${configDistance} ${configBle4a} ${configImmediateFeet} ${configNear} ${configBle5c} ${configAverageRSSIValue}"
                )
            } catch (e: Exception) {
                Log.d("configtest", e.message.toString())
            }
            // With returnStatus false the outcome is only logged, and observers of configReturn
            // are not notified.
            if (returnStatus)
                viewModel.configReturn.value = "success"

        } else {
            if (returnStatus)
                viewModel.configReturn.value = "failed"

            myLog("zig200", "config api success : but not ok ")
        }
    } else {
        if (returnStatus)
            viewModel.configReturn.value = "failed"

        myLog("zig200", "config api failed : " + runAsync.await() + " : " + runAsync.await().code() + " :: " + runAsync.await().message())
    }

    // The elapsed time runs from before the request, so it includes the network wait.
    myLog("zig2021","config1 api time : " + (System.currentTimeMillis()-startTime) + " :" + baseUrl + "Getallconfig?Pin=YOUR_PIN")

}
