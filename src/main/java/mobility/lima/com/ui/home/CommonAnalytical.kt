/*
 * Sends an analytics request through a view model and, when the response is successful, clears a
 * shared status string picked by a caller tag. The top-level variant takes a SharedViewModel and
 * handles only "panel" and "runningstatus". The SuggestedRouteViewModel extension can also publish
 * the raw body to analyticalRes and, for "activity", parse an id into activityId and
 * activityIdPanel. Both catch every Exception and log it, so callers get no thrown failure.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject

suspend fun commonAnalytical(
    from: String,
    model: SharedViewModel,
    baseUrl: String,
    url: String,
    requestBody: RequestBody
) {
    try {
        coroutineScope {
            val commonAnalytical = async {model.commonAnalyticalResponse(baseUrl, url, requestBody)  }
            myLog("analytical03" , "analytical success :${commonAnalytical.await()}")
            // Awaiting a completed Deferred returns the same Response each time, so the repeated
            // awaits reuse one result.
            if (commonAnalytical.await().isSuccessful){
                if(from =="panel") {
                    directionPanelString = ""
                }
                else{
                    if(from =="runningstatus"){
                        runningStatusString = ""
                    }
                }
            }else{
                myLog("analytical03" , "analytical failed1 : ${commonAnalytical.await()} :  ${commonAnalytical.await().code()} :: ${commonAnalytical.await().message()}")
            }
        }

    }catch (e:Exception){
        myLog("analytical03","analytical catch 42:${e.message.toString()}")
    }

}

suspend fun SuggestedRouteViewModel.commonAnalytical(
    responseStatus: Boolean,
    apiName: String,
    basUrl: String,
    url: String,
    requestBody: RequestBody
) {

    try {

               coroutineScope {

          val deferredValue = async {

              commonAnalyticalResponse(basUrl, url, requestBody)
          }
                myLog("zig200", "analytical success :" + deferredValue.await())
                myLog("microtransit001", "analytical success :" + deferredValue.await())
                if (!deferredValue.await().isSuccessful) {
                    myLog(
                        "zig200", "analytical failed1 : " + deferredValue.await()
                            .toString() + " :  " + deferredValue.await().code() + " :: " + deferredValue.await().message()
                    )
                    // Leaves only the coroutineScope block, so on a non-2xx response nothing is
                    // cleared, published or parsed.
                    return@coroutineScope
                }
                // Reads the body only when it is needed, because string() consumes the stream;
                // bodyString is then shared by the publish step and the activity parse.
                val bodyString = if (responseStatus || apiName == "activity") deferredValue.await().body()!!.string() else null
                if (responseStatus) analyticalRes.value = bodyString!!
                when (apiName) {
                    "runningstatus" -> runningStatusString = ""
                    "panel" -> directionPanelString = ""
                    "activity" ->
                        try {
                            activityId =
                                JSONObject(bodyString!!).getJSONObject(
                                    "Data"
                                ).getInt("activityid")
                            myLog("activity", activityId.toString())
                            activityIdPanel.value = activityId

                        } catch (e: JSONException) {
                            // A missing Data object or activityid key resets activityId to 0,
                            // while activityIdPanel keeps its old value.
                            activityId = 0
                        }
                }
            }
    }
    catch ( e:Exception)
    {

        myLog("zig200", "analytical catch 22:" + e.message.toString())

    }

}
