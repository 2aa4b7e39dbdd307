/*
 * Retrofit calls for HERE reverse geocoding and geocoding, each taking a complete URL from the
 * caller and parsing the reply into ReverseGeoCodeHere or GeoCodeHere. It follows the same
 * companion pattern as the other services, but its OkHttp client has no logging interceptor, so
 * request and response bodies are not logged.
 */
package mobility.lima.com

import android.os.Build

import java.util.concurrent.TimeUnit

import mobility.lima.com.data.GeoCodeHere
import mobility.lima.com.data.ReverseGeoCodeHere

import okhttp3.OkHttpClient

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Url

interface APIServiceHere {
    @GET
    suspend  fun getAddressFromLatLng(@Url url: String): Response<ReverseGeoCodeHere>

    /**
     * A relative url resolves against the revgeocode host set in invoke(); an absolute url
     * replaces that host entirely.
     */
    @GET
    suspend fun getLatLngFromAddress(@Url url: String): Response<GeoCodeHere>

    companion object {
        private var okHttpClient: OkHttpClient
        private var httpClient: OkHttpClient.Builder


        init {
            httpClient = OkHttpClient.Builder()
                .callTimeout(2, TimeUnit.MINUTES)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
            okHttpClient = httpClient.build()
        }
        operator fun invoke(): APIServiceHere {
            // API 31 and up reuses the client from init; below that, each call builds a new client
            // from the shared builder.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient)
                    .baseUrl("https://revgeocode.search.hereapi.com/")
                    .build()
                    .create(APIServiceHere::class.java)
            } else {
                Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient.build())
                    .baseUrl("https://revgeocode.search.hereapi.com/")
                    .build()
                    .create(APIServiceHere::class.java)
            }
        }

    }
}
