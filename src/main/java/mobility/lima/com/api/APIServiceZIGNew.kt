/*
 * Builds a Retrofit client for two GET calls whose full URL is passed in by the caller, with Gson
 * parsing the JSON replies into bike and Louvelo models. The companion's invoke() chooses the HTTP
 * client by Android version. From Android 12 (API 31) it uses a prebuilt client without logging.
 * Below that it builds a fresh client from a shared builder that logs full request and response
 * bodies. Callers get the service with APIServiceZIGNew().
 */
package mobility.lima.com.api

import android.os.Build

import java.util.concurrent.TimeUnit

import mobility.lima.com.data.BikeGBFS
import mobility.lima.com.ui.home.suggestedRoute.model.LouveloModel

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Url

interface APIServiceZIGNew {

    @GET
    suspend fun getBike(@Url url: String): Response<BikeGBFS>


    @GET
    suspend fun getLouvelo(@Url url: String): Response<LouveloModel>


    companion object {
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


        operator fun invoke(): APIServiceZIGNew {

            // Both branches use the same converter and base URL and differ only in the client. The
            // else branch calls build() on every invoke(), so each call there creates a new
            // OkHttpClient.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                return Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient)
                    .baseUrl("https://config.mobility-service.example/ConfigAPIV2/")
                    .build()
                    .create(APIServiceZIGNew::class.java)
            }
            else {
                return Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient.build())
                    .baseUrl("https://config.mobility-service.example/ConfigAPIV2/")
                    .build()
                    .create(APIServiceZIGNew::class.java)
            }


        }
    }
}
