/*
 * Wraps runSessionAnalytical so that a failure in its async child surfaces here as an exception.
 * The exception is caught and logged with the type instead of reaching the caller.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.coroutineScope
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody

internal suspend fun runSessionAnalyticalScope(type: String, sp: SharedPreference, model: SharedViewModel, baseUrl: String,
                             url: String, requestBody: RequestBody
) {

    try {
        // Supplies the CoroutineScope receiver and waits for all children, rethrowing the first
        // failure.
        coroutineScope {
            runSessionAnalytical(type,sp,model,baseUrl,url,requestBody)


        }
    } catch (ex: Exception) {
        try {
            myLog("analytical03", "analytical catch $type:" + ex.message)
        } catch (ex: Exception) {
        }

        if (type ==  "session") {

            try {

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

}
