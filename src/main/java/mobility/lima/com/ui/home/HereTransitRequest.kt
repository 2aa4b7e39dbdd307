/*
 * Starts hereTransitRes in an async child and waits for it. If the response is unsuccessful or has
 * no routes, it falls back to model.getGoogleTransit; otherwise it publishes the routes to
 * model.liveTransitDataGet. It then logs how long everything took. It must run inside a
 * CoroutineScope.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.utils.myLog

internal suspend fun CoroutineScope.requestHereTransit(
    model: SuggestedRouteViewModel, fromLat: String, fromLng: String, toLat: String, toLng: String,
    status: String?, time: String
) {
    val startTime = System.currentTimeMillis()
    myLog("visibleLoader", "getHereTransit api call")

    myLog("visibleLoader", "app is zig call here api")
    // The result is awaited right away, so nothing runs alongside it, and an exception thrown
    // inside propagates to the enclosing scope.
    val hereTransitResult =
        async {
            hereTransitRes(
                model,
                fromLat,
                fromLng,
                toLat,
                toLng,
                status,
                time
            )
        }
    myLog("checktimeof", time)
    myLog(
        "APIcallcheckhere",
        "response" + hereTransitResult.await()
    )
    // Repeated await calls return the same finished result without sending a second request.
    if (hereTransitResult.await().isSuccessful.not()) {
        myLog("suggestedAPINet", "fsiled here")
        myLog("checkreloadFail", "going to google cause its fail")
        model.getGoogleTransit(
            fromLat,
            fromLng,
            toLat,
            toLng,
            status,
            time
        )
        myLog("APIcallcheckhere", "google2 here failed went to google")
    } else {
        myLog("suggestedAPINet", "success")
        // The !! throws if the body or its routes are null; under requestHereTransitWithFallback
        // that exception also leads to the Google call.
        if (hereTransitResult.await().body()?.routes!!.isEmpty()) {
            myLog("APIcallcheckhere", "google1 went to google")
            myLog("suggestedAPINet", "going to google cause its empty")
            model.getGoogleTransit(
                fromLat,
                fromLng,
                toLat,
                toLng,
                status,
                time
            )
        } else {
            // Only a non-empty route list reaches this assignment.
            model.liveTransitDataGet.value = hereTransitResult.await().body()?.routes
            myLog("APIcallcheckhere", "here success")
        }
    }


    // The measured time includes the request and any Google fallback call that ran.
    val endTime = System.currentTimeMillis()
    val responseTime = endTime - startTime
    myLog("APIcallcheckhere", "time response :$responseTime")
}
