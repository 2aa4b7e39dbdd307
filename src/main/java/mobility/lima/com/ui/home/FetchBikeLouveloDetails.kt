/*
 * Requests Louvelo GBFS details from the bike service built for searchParam and returns the raw
 * Retrofit response.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.APIServiceBike
import mobility.lima.com.data.LouveloGBFS
import retrofit2.Response

suspend fun fetchBikeLouveloDetails(searchParam: String, bikeLouveloDetailsUrl: String): Response<LouveloGBFS> =
    APIServiceBike.invoke(searchParam).getBikeLouveloDetails(bikeLouveloDetailsUrl)
