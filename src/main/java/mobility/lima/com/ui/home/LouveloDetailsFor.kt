/*
 * Passes searchParam and the details URL straight to the shared view model and returns its Louvelo
 * GBFS response.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.data.LouveloGBFS
import retrofit2.Response

suspend fun louveloDetailsFor(
    sharedViewModel: SharedViewModel,
    searchParam: String,
    bikeLouveloDetailsUrl: String
): Response<LouveloGBFS> =
    sharedViewModel.getBikeLouveloDetailsResponse(searchParam, bikeLouveloDetailsUrl)
