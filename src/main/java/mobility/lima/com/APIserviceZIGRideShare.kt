/*
 * Declares a single Retrofit call that asks an external ride-hailing API for a trip cost estimate
 * between two coordinates. Callers get an instance from invoke and call the suspend method from a
 * coroutine. The base URL is fixed inside invoke, and no logging interceptor is attached.
 */
package mobility.lima.com

import java.util.concurrent.TimeUnit
import mobility.lima.com.data.RideShare
import okhttp3.OkHttpClient
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

interface APIserviceZIGRideShare {

    /**
     * The four coordinates are sent as query parameters, passed as strings exactly as the caller
     * formats them. The Response wrapper leaves status checks to the caller.
     */
    @GET("cost?")
    suspend fun getRideShareDetails(
        @Query("start_lat")sourceLat:String,
        @Query("start_lng")sourceLng:String,
        @Query("end_lat")destinationLat:String,
        @Query("end_lng")destinationLng:String,
    ):Response<RideShare>

    companion object {

        private var httpClient =
            OkHttpClient.Builder()
                .callTimeout(2, TimeUnit.MINUTES)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)

        private var okHttpClient = httpClient.build()


        // The client needs no argument because the base address is hard-coded. The SDK check
        // reuses one client on API 31 and above, but builds a fresh one from the builder below
        // that.
        operator fun invoke():APIserviceZIGRideShare{

            return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
             Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient)
                    .baseUrl("https://api.lyft.com/v1/")
                    .build()
                    .create(APIserviceZIGRideShare::class.java)
            } else {
                Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient.build())
                    .baseUrl("https://api.lyft.com/v1/")
                    .build()
                    .create(APIserviceZIGRideShare::class.java)
            }

        }

    }

}
