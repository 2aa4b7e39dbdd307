/*
 * Sends an activation POST through activatePostAPIResponse, publishes "success" or "fail" to
 * liveActivatedata based on the HTTP status, and logs the elapsed time through SmartService. The
 * caller passes Ref holders, so it can still read the measured milliseconds and the failure text
 * after the call returns.
 */
package mobility.lima.com.ui.tickets.my_tickets

import android.content.Context
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlin.jvm.internal.Ref
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody

internal suspend fun MyTicketViewModel.activatePostAPI(
    logMs: Ref.LongRef,
    logData: Ref.ObjectRef<String>,
    context: Context,
    logUrl : String,
    basePath: String,
    path: String,
    requestBody: RequestBody,
) {
    try {
        coroutineScope {
            val fetchTimeMs = System.currentTimeMillis()
            // async runs the request inside this coroutineScope, and each later await returns the
            // same completed Response without sending the request again.
            val activateZigPostAPIResponse = async { activatePostAPIResponse(basePath,path,requestBody) }
            myLog("tag123","google sso sign up submit :"+activateZigPostAPIResponse.await())
            myLog("tag123","google sso sign up submit body :"+activateZigPostAPIResponse.await().body())
            // Only a non-2xx status counts as failure, and only then is logData overwritten with
            // the URL, response, code and message; on success it keeps the caller's value.
            if(!activateZigPostAPIResponse.await().isSuccessful) {
                logData.element = logUrl+" : "+activateZigPostAPIResponse.await()+" :  "+activateZigPostAPIResponse.await().code()+" :: "+activateZigPostAPIResponse.await().message()
                myLog("tag123"," fail "+logData.element)
                SmartService().smartLog("mangologz001","activated ticket :: failed.\$"+activateZigPostAPIResponse.await()+" :  "+activateZigPostAPIResponse.await().code()+" :: "+activateZigPostAPIResponse.await().message()+"\"")
                liveActivatedata.value = "fail"
            } else {
                myLog("tag123postapi","success "+activateZigPostAPIResponse.await().body())
                liveActivatedata.value = "success"
            }
            // The elapsed time covers the request and the logging above it; for example, 1500 ms
            // is reported as 1 in the Time log because Long division by 1000 truncates.
            logMs.element = System.currentTimeMillis() - fetchTimeMs
            SmartService().apiLogNew(logMs.element,"Activate API", logData.element,context)
            SmartService().apiLog("mangologz", "Activate API Time: ${logMs.element/1000}")
        }
    } catch (exception: Exception) {
        // If the request throws, logMs keeps its earlier value and liveActivatedata receives
        // "fail".
        SmartService().apiLogNew(logMs.element,"Activate API", logData.element+": Catch "+exception.message,context)
        liveActivatedata.value = "fail"
        myLog("tag123postapi", "catch  "+exception.message)
    }
}
