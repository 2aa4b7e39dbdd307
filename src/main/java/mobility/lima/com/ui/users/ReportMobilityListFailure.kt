/*
 * Turns a failed mobility-list fetch into a readable report in ecolaneReportLog, holding the
 * exception message and the system/config URL built from ecolaneAuth, then sets
 * liveMyGetMobilityConfig to true on the main dispatcher.
 */
package mobility.lima.com.ui.users

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.api.ecolaneAuth

suspend fun AccountViewModel. reportMobilityListFailure(t: Exception) {
    try {
        withContext(Dispatchers.Main) {
            ecolaneReportLog.value = "getMobility List Response fail" +
                    " \n\n Response -> " + t.message +
                    " \n\n Request -> " + "GET API" +
                    " \n\n Url -> " + ecolaneAuth["url"]!! + "system/config"
            liveMyGetMobilityConfig.value = true
        }
    } catch (e: Exception) {
    }
}
