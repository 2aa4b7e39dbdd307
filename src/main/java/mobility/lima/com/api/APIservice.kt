/*
 * Declares transit routing requests and builds their Retrofit client. All three calls send origin
 * and destination as query parameters. These are appended to a fixed query string that carries the
 * key, the requested return sections and two alternatives. The Arrive and Depart variants add an
 * arrivalTime or a departureTime parameter. invoke() uses a non-logging client from Android 12 up
 * and, below that, a body-logging client built from a shared builder; both have the same timeouts.
 */
package mobility.lima.com.api

import android.os.Build

import java.util.concurrent.TimeUnit

import mobility.lima.com.data.SuggestedTransit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

interface APIservice {

    @GET("routes?apiKey=YOUR_HERE_API_KEY&return=travelSummary,intermediate,actions,polyline,fares&alternatives=2")
    suspend fun getHereTransitApicall(@Query("origin") source: String, @Query("destination") destination: String):Response<SuggestedTransit>

    /**
     * Same request as getHereTransitApicall plus an arrivalTime parameter. The string is sent
     * exactly as given, with no formatting or checking here.
     */
    @GET("routes?apiKey=YOUR_HERE_API_KEY&return=travelSummary,intermediate,actions,polyline,fares&alternatives=2")
    suspend fun getHereTransitApicallArrive(@Query("origin") source: String, @Query("destination") destination: String,
                                            @Query("arrivalTime") arriveAt: String):Response<SuggestedTransit>

    /**
     * Same request as getHereTransitApicall plus a departureTime parameter, sent exactly as given.
     */
    @GET("routes?apiKey=YOUR_HERE_API_KEY&return=travelSummary,intermediate,actions,polyline,fares&alternatives=2")
    suspend fun getHereTransitApicallDepart(@Query("origin") source: String, @Query("destination") destination: String,
                                            @Query("departureTime") departAt: String):Response<SuggestedTransit>


    companion object {
        // callTimeout caps the whole call at two minutes, while each connect, read and write step
        // may wait up to 60 seconds. So a single stalled read fails at 60 s, even though the call
        // limit is 120 s.
        private var okHttpClient: OkHttpClient = OkHttpClient.Builder()
            .callTimeout(2, TimeUnit.MINUTES)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()

        private val interceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }

        // Shared builder used below Android 12
        private var httpClient = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .callTimeout(2, TimeUnit.MINUTES)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)

        operator fun invoke(): APIservice {

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                return Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient)
                    .baseUrl("https://transit.router.hereapi.com/v8/")
                    .build()
                    .create(APIservice::class.java)
            }
            else {
                return Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient.build())
                    .baseUrl("https://transit.router.hereapi.com/v8/")
                    .build()
                    .create(APIservice::class.java)
            }


    }

    }
}
