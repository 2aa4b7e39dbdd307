/*
 * Fetches a walk route through getHereWalkResponse and, for pedestrian requests, puts its routes
 * into one of three live values chosen by tripType. Any exception is logged and swallowed, so
 * callers see no error and every live value keeps its previous content.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import mobility.lima.com.utils.myLog

internal suspend fun SuggestedRouteViewModel.hereWalkRoutes(
    TYPE: String,
    tripType: String?,
    fromLatitude: String,
    fromLongitude: String,
    toLatitude: String,
    toLongitude: String,
    condition: String,
    stringDateYYYY: String
) {
    try {
        coroutineScope {
            val walkData = async {
                // Awaiting this Deferred several times below returns the same finished response
                // and does not send the request again.
                getHereWalkResponse(
                    fromLatitude,
                    fromLongitude,
                    toLatitude,
                    toLongitude,
                    condition,
                    stringDateYYYY,
                    TYPE
                )
            }
            myLog("intent03 bike", walkData.await().toString())
            // A failed HTTP status, a TYPE other than "pedestrian" or an unlisted tripType leaves
            // all live values untouched.
            if (walkData.await().isSuccessful) {
                when (TYPE) {
                    "pedestrian" -> {
                        when (tripType) {
                            "fulltrip" -> {
                                // A successful response with no body posts null routes.
                                liveWalkGet.value = walkData.await().body()?.routes
                            }

                            "firstmile" -> {
                                liveFirstMileWalkGet.value = walkData.await().body()?.routes
                            }

                            "firstmile2" -> {
                                liveFirstMileWalkGetAdapter.value =
                                    walkData.await().body()?.routes
                            }

                            else -> {

                            }
                        }
                    }
                }
            }
        }
    } catch (e: Exception) {
        myLog("test01", "e2:${e.message}")
    }

}
