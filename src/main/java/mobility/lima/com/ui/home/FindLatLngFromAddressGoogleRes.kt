package mobility.lima.com.ui.home

import java.net.URLEncoder
import mobility.lima.com.data.GeoCodeGoogle
import retrofit2.Response

suspend fun FragmentSearchViewModel.findLatLngFromAddressGoogleRes(location: String): Response<GeoCodeGoogle> {
    // URLEncoder uses form encoding, so "Av. Arequipa 5" becomes "Av.+Arequipa+5" and cannot break
    // the query string.
    val path = "geocode/json?address=${URLEncoder.encode(location, "UTF-8")}&lang=en-US&key=YOUR_GOOGLE_API_KEY"

    return findLatLngFromAddressGoogleResponse(path)

}
