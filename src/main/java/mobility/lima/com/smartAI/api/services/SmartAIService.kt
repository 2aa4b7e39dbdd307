/*
 * Declares Retrofit suspend calls for JSON posts, multipart uploads and raw binary replies, each
 * aimed at a full URL passed through @Url. Calls that need a key take the whole Authorization
 * header value from the caller. invoke builds a fresh Retrofit instance with a lenient Gson on
 * every call. On the shared Android 12+ client nothing is logged; below Android 12 a new client
 * logs complete bodies with Authorization masked.
 */
package mobility.lima.com.smartAI.api.services

import android.os.Build
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import mobility.lima.com.ai.api.repository.DocumentInfo
import mobility.lima.com.ai.view.viewmodels.SmartAIViewModel
import mobility.lima.com.api.modelAI.InformationData
import mobility.lima.com.smartAI.api.model.TranscriptionResponse
import mobility.lima.com.smartAI.api.model.ZIGAILogResponse
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Silences that IDE inspection for the whole interface.
 */
@Suppress("BlockingMethodInNonBlockingContext")


interface SmartAIService {

    /**
     * apiKey is sent verbatim as the Authorization header, so any scheme prefix must already be
     * part of the string.
     */
    @POST
    suspend fun getMyAIInformationResponse(
        @Url url: String,
        @Body requestBody: RequestBody,
        @Header("Authorization") apiKey: String,
    ): Response<InformationData>

    /**
     * A MultipartBody carries its own multipart content type and boundary, which Retrofit sends
     * unchanged.
     */
    @POST
    suspend fun transcribeAudioNew(
        @Url url : String,
        @Header("Authorization") apiKey: String,
        @Body requestBody: MultipartBody
    ): Response<TranscriptionResponse>


    @POST
    suspend fun getAudioUrl(
        @Url url: String,
        @Body requestBody: MultipartBody
    ): Response<DocumentInfo>

    /**
     * The reply is parsed by the lenient Gson into ZIGAILogResponse; the request body is passed
     * through untouched.
     */
    @POST
    suspend fun postZIGAILOG(
        @Url url: String,
        @Body requestBody: RequestBody
    ): Response<ZIGAILogResponse>


    @POST
    suspend fun getAudioResponse(
        @Url url: String,
        @Body requestBody: RequestBody,
        @Header("Authorization") apiKey: String,
    ): Response<ResponseBody>


    /**
     * Unlike the RequestBody calls, this object is serialized to JSON by the Gson converter before
     * sending.
     */
    @POST
    suspend fun getAudioResponseWhisper(
        @Url url: String,
        @Body requestBody: SmartAIViewModel.TextToSpeechRequest,
        @Header("Authorization") apiKey: String,
    ): Response<ResponseBody>

    companion object {

        private var okHttpClient = OkHttpClient.Builder()
            .callTimeout(2, TimeUnit.MINUTES)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()

        // BODY logs headers and complete request and response bodies. redactHeader masks the
        // Authorization value only in these logs, not in the request sent.
        private val interceptor = HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
            redactHeader("Authorization")
        }

        // A builder, not a client: each invoke on older Android builds a new OkHttpClient from it.
        private var httpClient = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .callTimeout(2, TimeUnit.MINUTES)
            .connectTimeout(60, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)

        // Android 12+ uses the shared client; older versions get a logging client with timeouts
        operator fun invoke(basePath: String) : SmartAIService {

            // Lenient Gson accepts some malformed JSON, such as unquoted names or single-quoted
            // strings, that strict parsing would reject.
            val gson = GsonBuilder()
                .setLenient()
                .create()
            // The two branches differ only in the client; both use the same lenient converter.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                return Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(okHttpClient)
                    .baseUrl(basePath)
                    .build()
                    .create(SmartAIService::class.java)
            } else {
                return Retrofit.Builder()
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .client(httpClient.build())
                    .baseUrl(basePath)
                    .build()
                    .create(SmartAIService::class.java)
            }
        }
    }
}
