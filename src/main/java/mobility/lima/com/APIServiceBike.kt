/*
 * Retrofit calls that fetch bike-share feeds as JSON from any URL the caller supplies, parsed into
 * either LouveloGBFS or BikeGBFS. Unlike the other services, invoke() takes the base URL as an
 * argument. The OkHttp client and its logging setup are built once in the companion and reused, as
 * in the sibling factories.
 */
package mobility.lima.com

import android.os.Build

import java.util.concurrent.TimeUnit

import mobility.lima.com.data.BikeGBFS
import mobility.lima.com.data.LouveloGBFS

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Url

interface APIServiceBike {

    @GET
    suspend fun getBikeLouveloDetails(
        @Url path: String
    ): Response<LouveloGBFS>

    @GET
    suspend fun getBikeShareDetails(
        @Url path: String
    ): Response<BikeGBFS>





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
        operator fun invoke(urlBase:String): APIServiceBike {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient)
                    .baseUrl(urlBase)
                    .build()
                    .create(APIServiceBike::class.java)
            } else {
                Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient.build())
                    .baseUrl(urlBase)
                    .build()
                    .create(APIServiceBike::class.java)
            }
        }
    }
}
