/*
 * Retrofit calls to the HERE Routing v8 routes endpoint, each sending origin, destination and a
 * transportMode chosen by the caller; the SuggestedBike calls also have variants that add a
 * departure time. The methods differ mainly in which fields they ask the service to return and
 * which data class Gson fills from the JSON. The companion builds one logging OkHttp client at
 * class load, and invoke() wraps it in a new Retrofit bound to the v8 base URL. Errors come back
 * as unsuccessful Response objects, not as exceptions.
 */
package mobility.lima.com

import android.os.Build

import java.util.concurrent.TimeUnit

import mobility.lima.com.api.data.DefaultDrivingData
import mobility.lima.com.data.LineDirection
import mobility.lima.com.data.SuggestedBike

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

interface APIServiceBikeshare {

    /**
     * The two string pieces join into one constant annotation value; this variant also requests
     * typicalDuration and tolls, which the SuggestedBike calls leave out.
     */
    @GET("routes?apiKey=YOUR_HERE_API_KEY" +
            "&return=travelSummary,actions,polyline,turnByTurnActions,instructions,summary,typicalDuration,tolls")
    suspend fun getDrivingDirectionApi(
        @Query("origin") source: String,
        @Query("destination") destination: String,
        @Query("transportMode") status: String
    ): Response<DefaultDrivingData>
    /**
     * Requests only the polyline and no alternative routes, so the LineDirection body describes a
     * single route shape.
     */
    @GET("routes?apiKey=YOUR_HERE_API_KEY&return=polyline&alternatives=0")
    suspend fun getHereDirectionWalkApi(
        @Query("origin") source: String,
        @Query("destination") destination: String,
        @Query("transportMode") status: String
    ): Response<LineDirection>
    @GET("routes?apiKey=YOUR_HERE_API_KEY" +
            "&return=travelSummary,actions,polyline,turnByTurnActions,instructions,summary")
    /**
     * Sends the same query as getHereBikeWalkApiCall; the two differ only in name, so the
     * transportMode the caller passes decides the route type.
     */
    suspend fun getHereWalkApiCall(
        @Query("origin") source: String,
        @Query("destination") destination: String,
        @Query("transportMode") type: String
    ): Response<SuggestedBike>

    @GET("routes?apiKey=YOUR_HERE_API_KEY" +
            "&return=travelSummary,actions,polyline,turnByTurnActions,instructions,summary")
    /**
     * departAt is sent as departureTime unchanged; nothing here formats it, so the caller must
     * pass a string form the service accepts.
     */
    suspend fun getHereWalkApiCallDepart(
        @Query("origin") source: String,
        @Query("destination") destination: String,
        @Query("departureTime") departAt: String,
        @Query("transportMode") type: String
    ): Response<SuggestedBike>

    @GET("routes?apiKey=YOUR_HERE_API_KEY" +
            "&return=travelSummary,actions,polyline,turnByTurnActions,instructions,summary")
    suspend fun getHereBikeWalkApiCall(
        @Query("origin") source: String,
        @Query("destination") destination: String,
        @Query("transportMode") type: String
    ): Response<SuggestedBike>

    @GET("routes?apiKey=YOUR_HERE_API_KEY" +
            "&return=travelSummary,actions,polyline,turnByTurnActions,instructions,summary")
    suspend fun getHereBikeWalkApiCallDepart(
        @Query("origin") source: String,
        @Query("destination") destination: String,
        @Query("departureTime") departAt: String,
        @Query("transportMode") type:String
    ): Response<SuggestedBike>



    companion object {
        private var okHttpClient: OkHttpClient
        private var httpClient: OkHttpClient.Builder
        private val interceptor = HttpLoggingInterceptor()
            .apply { level = HttpLoggingInterceptor.Level.BODY }

        init {
            httpClient = OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .callTimeout(2, TimeUnit.MINUTES)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
            okHttpClient = httpClient.build()
        }
        operator fun invoke(): APIServiceBikeshare {
            // Same split as the other factories: API 31 and up reuses the client from init, while
            // older versions build a new client from the shared builder on each call.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient)
                    .baseUrl("https://router.hereapi.com/v8/")
                    .build()
                    .create(APIServiceBikeshare::class.java)
            } else {
                Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient.build())
                    .baseUrl("https://router.hereapi.com/v8/")
                    .build()
                    .create(APIServiceBikeshare::class.java)
            }
        }
    }

}
