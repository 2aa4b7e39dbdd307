/*
 * Forwards every argument unchanged to getGoogleSecondCallTransitResponse and returns its Retrofit
 * response as is.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.data.GoogleTransitDirectionDataClass
import retrofit2.Response

suspend fun SuggestedRouteViewModel.googleSecondCallTransitRes(
    fromLat: String,
    fromLng: String,
    toLat: String,
    toLng: String,
    status: String,
    time: String
): Response<GoogleTransitDirectionDataClass> =
    getGoogleSecondCallTransitResponse(fromLat, fromLng, toLat, toLng, status, time)
