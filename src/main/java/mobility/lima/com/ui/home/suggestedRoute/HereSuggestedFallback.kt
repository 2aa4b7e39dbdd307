package mobility.lima.com.ui.home.suggestedRoute

import kotlinx.coroutines.coroutineScope

import mobility.lima.com.utils.myLog

/**
 * Called when the here request fails: logs the error and falls back to the google suggested routes.
 */
internal suspend fun hereSuggestedFallback(
    e: java.lang.Exception,
    vmDataget: TripPlannerSuggestedRouteViewModel,
    fromLat: String,
    fromLng: String,
    toLat: String,
    toLng: String,
    tripPlannerIdClick: String,
    timESTMP: String
) {
    // Errors from the Google call are caught and dropped, so this returns normally whether or not
    // the fallback succeeds.
    return try {
        coroutineScope {
            myLog("suggestedFlow", "here api catch "+e.message+" so call google")
            vmDataget.getGoogleSuggested(
                fromLat,
                fromLng,
                toLat,
                toLng,
                tripPlannerIdClick,
                timESTMP
            )
        }
    } catch (e: Exception) {

    }
}
