/*
 * Builds a Places details request path with the query as placeid, fetches it through the view
 * model and returns the Retrofit Response.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.data.GooglePlacesToLatLng
import retrofit2.Response

suspend fun FragmentSearchViewModel.autoCompletePlaceIdGoogleCallRes(query: String): Response<GooglePlacesToLatLng> =
    this.getAutoCompletePlaceIdGoogleCallResponse("place/details/json?placeid=${query}&key=YOUR_GOOGLE_API_KEY")
