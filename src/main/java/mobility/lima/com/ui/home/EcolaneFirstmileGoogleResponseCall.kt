/*
 * Sends a geocode path through a new APIServiceGoogle client and returns the Retrofit response
 * without checking it.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.APIServiceGoogle
import mobility.lima.com.data.ReverseGeoCodeGoogle
import retrofit2.Response

internal class EcolaneFirstmileGoogleResponseCall(private val path: String) {
    suspend operator fun invoke(): Response<ReverseGeoCodeGoogle> {
        val google = APIServiceGoogle()
        return google.getAddressFromLatLng(path)
    }
}
