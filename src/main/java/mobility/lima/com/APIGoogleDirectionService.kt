/*
 * Declares Retrofit calls to the Google Directions JSON endpoint, plus a companion factory that
 * builds them. Three transit variants differ only in whether an arrival or departure time is
 * added, and a fourth asks for walking routes; each one appends origin and destination as query
 * parameters. The companion builds a logging OkHttp client once at class load, and invoke() wraps
 * it in a new Retrofit instance on each call. Results come back as Response wrappers, so an HTTP
 * error arrives as an unsuccessful Response rather than as an exception.
 */
package mobility.lima.com

import android.os.Build

import java.util.concurrent.TimeUnit

import mobility.lima.com.data.GoogleTransitDirectionDataClass

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

interface APIGoogleDirectionService {
    @GET("maps/api/directions/json?&mode=transit&alternatives=true&key=YOUR_GOOGLE_MAPS_API_KEY")
    suspend fun getGoogleTransitApiCall(
        @Query("origin") source: String,
        @Query("destination") destination: String
    ): Response<GoogleTransitDirectionDataClass>

    @GET("maps/api/directions/json?&mode=transit&alternatives=true&key=YOUR_GOOGLE_MAPS_API_KEY")
    suspend fun getGoogleTransitApiCallArrive(
        @Query("origin") source: String,
        @Query("destination") destination: String,
        @Query("arrival_time") arrivalTime: String
    ): Response<GoogleTransitDirectionDataClass>

    @GET("maps/api/directions/json?&mode=transit&alternatives=true&key=YOUR_GOOGLE_MAPS_API_KEY")
    suspend fun getGoogleTransitApiCallDepart(
        @Query("origin") source: String,
        @Query("destination") destination: String,
        @Query("departure_time") depTime: String
    ): Response<GoogleTransitDirectionDataClass>


    // For walking options
    @GET("maps/api/directions/json?&mode=walking&alternatives=true&key=YOUR_GOOGLE_MAPS_API_KEY")
    suspend fun getGoogleWalkingApiCall(
        @Query("origin") source: String,
        @Query("destination") destination: String
    ): Response<GoogleTransitDirectionDataClass>


    companion object {
        private var okHttpClient: OkHttpClient
        private var httpClient: OkHttpClient.Builder
        // Declared above init because companion initializers and init blocks run in source order,
        // so it must already be set when the builder adds it; BODY level logs full request and
        // response bodies.
        private val interceptor = HttpLoggingInterceptor()
            .apply { level = HttpLoggingInterceptor.Level.BODY }

        // The two-minute callTimeout caps the whole call, while connect, read and write each get
        // their own 60-second limit.
        init {
            httpClient = OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .callTimeout(2, TimeUnit.MINUTES)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
            okHttpClient = httpClient.build()
        }
        operator fun invoke(): APIGoogleDirectionService {
            // On API 31 (S) and up, the client built once in init is shared; below that,
            // httpClient.build() makes a new client with the same settings from the shared builder
            // on every invoke.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient)
                    .baseUrl("https://maps.googleapis.com/")
                    .build()
                    .create(APIGoogleDirectionService::class.java)
            } else {
                Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient.build())
                    .baseUrl("https://maps.googleapis.com/")
                    .build()
                    .create(APIGoogleDirectionService::class.java)
            }
        }
    }
}
