/*
 * Fetches transit directions between two coordinates and routes the outcome into the view model's
 * live data. The request runs in an async child of a coroutine scope, and the single awaited
 * response decides the branch. Non-empty routes are published to liveTransitGoogleDataGet. An
 * empty route list falls back to model.getDrivingDetail with the "fulltrip" mode. An unsuccessful
 * HTTP response sets liveNoRoutesFound. Any exception, including one thrown while building the
 * request or reading the body, ends in the catch block, which sets the internetFail message and
 * then liveNoRoutesFound.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import mobility.lima.com.utils.myLog

suspend fun checkGoogleTransit(
    fromLat: String,
    fromLng: String,
    toLat: String,
    toLng: String,
    model: SuggestedRouteViewModel,
    status:String,
    time:String?,
) {

    try {
        coroutineScope {
            val startTime = System.currentTimeMillis()
            myLog("checkDepArrTime","ready to go fn call with status $status and time $time")
            // getGoogleTransitResponse picks the endpoint from status and time; an exception
            // inside it surfaces at await and propagates out of coroutineScope to the outer catch.
            val call = async{getGoogleTransitResponse(status,time,fromLat,fromLng,toLat,toLng)}
            myLog("suggestedAPINet","apicall google")
            // A Deferred keeps its completed result, so every later await here returns this same
            // response without sending another request.
            myLog("APIcallcheckgoogle", "response${call.await()}")
            if (call.await().isSuccessful) {
                myLog("checkDepArrTime","google success")
                myLog("suggestedAPINet","google success")
                myLog("checkreloadFail", "google success")
                myLog(
                    "APIcallcheckgoogle",
                    "success ${call.await().body()}"
                )
                // A null body or a null routes list throws here and is handled by the outer catch,
                // not by the empty-list fallback.
                if (call.await().body()?.routes!!.isEmpty()) {
                    myLog(
                        "APIcallcheckgoogle",
                        "response google is empty ${call.await().body()}"
                    )
                    myLog("checkreloadFail", "google is empty")
                    myLog("checkreloadFail", "success - trying to get cabs - uber/lyft")
                    model.getDrivingDetail(
                        fromLat,
                        fromLng,
                        toLat,
                        toLng, "", "", "fulltrip"
                    )
                } else {
                    myLog("visibleLoader", "google hit")
                    myLog("checkreloadFail", "google is not empty")
                    model.liveTransitGoogleDataGet.value = call.await().body()
                    myLog(
                        "APIcallcheckgoogle",
                        "response google has results ${call.await().body()}"
                    )
                }
            } else {
                myLog("checkreloadFail", "google fail")
                myLog("APIcallcheckgoogle", "fail")
                model.liveNoRoutesFound.value = true
            }
            // Elapsed time is logged only when no exception escaped the branches above.
            val endTime = System.currentTimeMillis()
            myLog(
                "APIcallcheckgoogle",
                "time response :${endTime - startTime}"
            )
        }

    } catch (Ex: Exception) {
        myLog("checkreloadFail", "google catch")
        internetFail.value = "No internet connection"
        // Guarded separately so that a failure while setting liveNoRoutesFound is logged instead
        // of leaving the function.
        try {
            myLog("checkreloadFail", "e1:${Ex.message.toString()}")
            myLog("APIcallcheckgoogle url",
                "$fromLat $fromLng,$toLat,$toLng")
            model.liveNoRoutesFound.value = true
        } catch (e: Exception) {
            myLog("checkreloadFail", "e2:${e.message.toString()}")
        }
    }

}
