package mobility.lima.com.ui.home

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject

/**
 * Sends the request and logs the outcome; never throws, since all failures end in the catch below.
 */
suspend fun SuggestedRouteViewModel.commonAnalytical(
    responseStatus: Boolean,
    apiName: String,
    basUrl: String,
    url: String,
    requestBody: RequestBody
) {

    try {

               coroutineScope {

          // Every later await reads this one Deferred, so the request runs only once.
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
                    // Non-2xx responses stop here, leaving analyticalRes and activityId unchanged.
                    return@coroutineScope
                }
                if (responseStatus) analyticalRes.value = deferredValue.await().body()!!.string()
                // Exact names only; any other apiName does nothing further.
                when (apiName) {
                    "runningstatus" -> setRunningStatusString("")
                    "panel" -> setDirectionPanelString("")
                    "activity" ->
                        try {
                            // Expects a body shaped like {"Data":{"activityid":<int>}}.
                            activityId =
                                JSONObject(deferredValue.await().body()!!.string()).getJSONObject(
                                    "Data"
                                ).getInt("activityid")
                            myLog("activity", activityId.toString())
                            activityIdPanel.value = activityId

                        } catch (e: JSONException) {
                            // Bad or missing JSON resets activityId to 0 but leaves
                            // activityIdPanel as it was.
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
