/*
 * Posts a block of analytics data through commonAnalyticalNewCall and, when the server answers
 * with a success status, empties the in-memory collection that matches the type key. Non-success
 * responses and thrown exceptions are only logged, so callers never see an error, and the
 * collected entries stay in place for a later send.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import mobility.lima.com.analyticalMenu
import mobility.lima.com.ui.schedule.analyticalBusStopActivity
import mobility.lima.com.ui.schedule.analyticalLineActivity
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Sends the analytical data of the given type and, on a successful response,
 * clears the matching locally collected entries.
 */
internal suspend fun commonAnalyticalNewBlock(
    type: String, model: SharedViewModel,
    basUrl: String, url: String, requestBody: RequestBody
) {

        try {
            // coroutineScope suspends until the async child finishes, and an exception from the
            // child is rethrown at await, where the outer catch logs it.
            coroutineScope {
                // Async coroutine
                val job: Deferred<Response<ResponseBody>> = async {
                    commonAnalyticalNewCall(
                            model,
                            basUrl,
                            url,
                            requestBody
                    )
                }

                // Await the result of the job
                val result: Response<ResponseBody> = job.await()

                // Handle the result
                myLog("analytical03", "analytical save success $type :$result")

                //---Check Api Response---
                try {
                    // Awaiting an already completed Deferred returns the same response again
                    // without making a second request.
                    val result: Response<ResponseBody> = job.await()
                    // A null body makes !! throw; the inner catch logs that so the success check
                    // below still runs.
                    myLog("analytical03", "analytical save success $type :${ result.body()!!.string() }")

                } catch (e: Exception) {
                    myLog("analytical03", "analytical $type catch:${e.message}")
                }


                if(job.await().isSuccessful){
                    // "log" and any unlisted type clear nothing; for example, type "bus" with a
                    // 200 response empties analyticalBusStopActivity.
                    when(type){
                        "log" -> {}
                        "save" -> googleSaveAPI.clear()
                        "saveTo" -> googleSaveAPITo.clear()
                        "bus" -> analyticalBusStopActivity.clear()
                        "line"-> analyticalLineActivity.clear()
                        "menu"->analyticalMenu.clear()
                    }

                }else{
                        myLog("analytical03", "analytical failed $type: ${job.await()} :  ${job.await().code()} :: ${job.await().message()}")




                }

            }
        } catch (e: Exception) {


            myLog("analytical03", "analytical $type catch :${e.message}")
        }

}
