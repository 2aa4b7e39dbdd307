/*
 * Top-level helper that sends a Google geocode path through APIServiceGoogle.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.APIServiceGoogle

@ExperimentalStdlibApi
internal suspend fun findAddressFromLatLngGoogleResponse(path: String) =
    APIServiceGoogle().getAddressFromLatLng(path)
