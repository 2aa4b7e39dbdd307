/*
 * Retrofit calls to Google Maps web services in which the caller builds each full request URL.
 * They cover autocomplete, place-id lookup, places search, reverse geocoding and geocoding, and
 * Gson parses each reply into its own data class. The companion builds one logging OkHttp client
 * with a one-minute call limit, shorter than the two minutes the sibling services use. invoke()
 * returns a new Retrofit proxy on every call.
 */
package mobility.lima.com

import android.os.Build

import java.util.concurrent.TimeUnit

import mobility.lima.com.data.AutoCompleteGoogle
import mobility.lima.com.data.GeoCodeGoogle
import mobility.lima.com.data.GooglePlacesToLatLng
import mobility.lima.com.data.PlacesGoogle
import mobility.lima.com.data.ReverseGeoCodeGoogle

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Url

interface APIServiceGoogle {

    @GET
    suspend fun getAutoComplete(
        @Url url:String): Response<AutoCompleteGoogle>
    @GET
    suspend fun getAutoCompletePlaceIdToLatLong(
        @Url url: String): Response<GooglePlacesToLatLng>

    @GET
    suspend fun getPlaces(@Url url: String): Response<PlacesGoogle>

    @GET
    suspend  fun getAddressFromLatLng(@Url url: String): Response<ReverseGeoCodeGoogle>

    @GET
    suspend fun getLatLngFromAddress(@Url url: String): Response<GeoCodeGoogle>

    companion object {
        private var okHttpClient: OkHttpClient
        private var httpClient: OkHttpClient.Builder
        private val interceptor = HttpLoggingInterceptor()
            .apply { level = HttpLoggingInterceptor.Level.BODY }

        init {
            httpClient = OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .callTimeout(1, TimeUnit.MINUTES)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
            okHttpClient = httpClient.build()
        }
        // API 31 and up shares the client from init; older versions build a new client from the
        // same builder on each call.
        operator fun invoke(): APIServiceGoogle {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient)
                    .baseUrl("https://maps.googleapis.com/maps/api/")
                    .build()
                    .create(APIServiceGoogle::class.java)
            } else {
                Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient.build())
                    .baseUrl("https://maps.googleapis.com/maps/api/")
                    .build()
                    .create(APIServiceGoogle::class.java)
            }
        }
    }


}
