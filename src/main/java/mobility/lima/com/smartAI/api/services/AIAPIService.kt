/*
 * Declares Retrofit suspend calls that each take a full endpoint URL through @Url, so the base
 * path given to invoke only has to be a valid base URL. The companion's invoke builds a new
 * Gson-backed Retrofit instance on every call and picks its OkHttpClient by Android version. Every
 * method returns a Response wrapper, so an HTTP error status comes back as a value instead of an
 * exception, and callers must check it before reading the body.
 */
package mobility.lima.com.smartAI.api.services

import android.os.Build
import java.util.concurrent.TimeUnit
import mobility.lima.com.data.GooglePlacesToLatLng
import mobility.lima.com.smartAI.api.model.AIAPIData
import mobility.lima.com.smartAI.api.model.AddressData
import mobility.lima.com.smartAI.api.model.EventInformation
import mobility.lima.com.smartAI.api.model.GetTicketAINewResponseModel
import mobility.lima.com.smartAI.api.model.ImageData
import mobility.lima.com.smartAI.api.model.UploadMessage
import mobility.lima.com.smartAI.api.model.UploadURL
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface AIAPIService  {

    /**
     * A suspend call returning Response does not throw for a non-2xx status: body() is then null
     * and the error is in errorBody(). Network failures still throw.
     */
    @GET
    suspend fun getIdentityImage(
        @Url url: String
    ): Response<ImageData>

    /**
     * The RequestBody is sent as given, with its own content type; Gson converts only the reply.
     */
    @PUT
    suspend fun putIdentityImage(
        @Url url: String,
        @Body requestBody: RequestBody
    ): Response<UploadMessage>


    @POST
    suspend fun postIdentityImage(
        @Url url: String,
        @Body requestBody: RequestBody
    ): Response<UploadURL>


    @POST
    suspend fun getTicketWithWalletResponse(
        @Url url: String,
        @Body requestBody: RequestBody
    ): Response<GetTicketAINewResponseModel>


    /** The assistant's settings: its what's-new pages, texts, commands and OpenAI key. */
    @GET
    suspend fun getAIConfig(
        @Url url: String
    ): Response<AIAPIData>

    @GET
    suspend fun getMyEventResponse(
        @Url url: String
    ): Response<EventInformation>


    @GET
    suspend fun getAutoCompletePlaceIdToLatLong (
        @Url url: String,
    ): Response<GooglePlacesToLatLng>


    @GET
    suspend fun getMyAddressFromLatLng(
        @Url url: String,
    )  : Response<AddressData>

    companion object {

        // Built once and reused by every instance created on Android 12 and up. The two-minute
        // call timeout caps the whole call, and each 60-second timeout caps a single phase.
        private var okHttpClient = OkHttpClient.Builder()
            .callTimeout(2, TimeUnit.MINUTES)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()

        // BASIC logs only the request and response lines, with no headers or bodies.
        private val interceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }

        // Holds a builder rather than a client, so each invoke on older Android builds a new
        // OkHttpClient from it.
        private var httpClient = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .callTimeout(2, TimeUnit.MINUTES)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)

        // Android 12+ uses the shared client; older versions get a logging client with timeouts
        operator fun invoke(basePath: String) : AIAPIService {
            // VERSION_CODES.S is API level 31.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                // Retrofit throws IllegalArgumentException if basePath is not a valid HTTP URL or
                // its path does not end in a slash, even though each method replaces it with @Url.
                return Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient)
                    .baseUrl(basePath)
                    .build()
                    .create(AIAPIService::class.java)
            } else {
                return Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(httpClient.build())
                    .baseUrl(basePath)
                    .build()
                    .create(AIAPIService::class.java)
            }
        }
    }
}
