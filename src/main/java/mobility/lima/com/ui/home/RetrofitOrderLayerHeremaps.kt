/*
 * Declares a Retrofit interface for HERE reverse geocoding, whose suspend method sends each
 * argument as a query parameter and returns the Gson-parsed ReverseGeoCodeHere wrapped in a
 * Response.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.data.ReverseGeoCodeHere
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * HERE reverse geocoding (v1/revgeocode) for the point "lat,lng", built once on first use.
 */
object RetrofitOrderLayerHeremaps {

    interface HereReverseGeocode {
        /**
         * The relative path resolves against the base URL, which ends in a slash, to the full
         * revgeocode endpoint.
         */
        @GET("v1/revgeocode")
        suspend fun getAddressFromLatLongNew(
            @Query("at") at: String,
            @Query("format") format: String,
            @Query("showMapReferences") showMapReferences: Boolean,
            @Query("limit") limit: Int,
            @Query("apiKey") apiKey: String
        ): Response<ReverseGeoCodeHere>
    }

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still build one client.
     */
    val orderRetrofit: HereReverseGeocode by lazy {
        Retrofit.Builder()
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl("https://revgeocode.search.hereapi.com/")
            .build()
            .create(HereReverseGeocode::class.java)
    }
}
