/*
 * Sends each AI request through SmartAIService on the IO dispatcher and turns any thrown exception
 * into a synthetic Retrofit error response instead of letting it propagate. Every method builds a
 * new SmartAIService from the given base URL, makes one call and returns the Retrofit Response to
 * the caller. No state is kept between calls. The two audio methods also read the response body
 * into a byte array and return it beside the response. Callers therefore check the response code
 * rather than catching exceptions.
 */
package mobility.lima.com.ai.api.repository

import kotlin.Pair
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.ai.view.viewmodels.SmartAIViewModel
import mobility.lima.com.api.modelAI.InformationData
import mobility.lima.com.smartAI.api.model.TranscriptionResponse
import mobility.lima.com.smartAI.api.model.ZIGAILogResponse
import mobility.lima.com.smartAI.api.services.SmartAIService
import mobility.lima.com.utils.myLog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Response

/**
 * The class holds no fields, so calls share nothing and each method stands alone.
 */
class SmartAIRepository {

    /**
     * Uploads the multipart audio and returns the transcription response unchanged. Unlike
     * getAIResponse, it logs nothing on success.
     */
    suspend fun getTranscribedAudio(
        baseUrl: String,
        path: String,
        requestBody: MultipartBody,
        authorization: String
    ): Response<TranscriptionResponse> {
        // withContext moves the blocking network call off the caller's dispatcher and suspends
        // until it returns.
        return withContext(Dispatchers.IO) {
            try {
                // A new service is built on every call, so baseUrl may differ from call to call
                // and nothing is cached.
                val requestService = SmartAIService(baseUrl)
                requestService.transcribeAudioNew(path,authorization,requestBody)

            } catch (e: Exception) {
                // Log the error
                myLog("zigai", "Request failed: ${e.message}")
                // Return a custom error response
                Response.error(
                    500,
                    """{ "error": "${e.message}" }""".toResponseBody("application/json".toMediaTypeOrNull())
                )
            }
        }
    }
    /**
     * Posts the request body to path with the authorization value and hands back the typed
     * response. A local failure, such as no network, yields code 500 with the body { "error":
     * "<message>" }. That has the same shape as a server-side 500, so the two can only be told
     * apart by the body.
     */
    suspend fun getAIResponse(
        baseUrl: String,
        path: String,
        requestBody: RequestBody,
        authorization: String
    ): Response<InformationData> {
        return withContext(Dispatchers.IO) {
            try {
                val requestService = SmartAIService(baseUrl)
                val response = requestService.getMyAIInformationResponse(path, requestBody, authorization)
                // This runs for any status, including 4xx and 5xx from the server, because
                // Retrofit returns those without throwing.
                myLog("zigai", "Request successful: ${response.code()} ${response.message()}")
                response // Return the original Response object
            } catch (e: Exception) {
                // Log the error
                myLog("zigai", "Request failed: ${e.message}")
                // Return a custom error response
                Response.error(
                    500,
                    """{ "error": "${e.message}" }""".toResponseBody("application/json".toMediaTypeOrNull())
                )
            }
        }
    }

    /**
     * Fetches audio as raw bytes. The first element carries the status, and the second holds the
     * audio, or null.
     */
    suspend fun  getAudioResponse(
        baseUrl: String,
        path: String,
        requestBody: RequestBody,
        authorization: String
    ): Pair<Response<ResponseBody>, ByteArray?> {
        return withContext(Dispatchers.IO) {
            try {
                val requestService = SmartAIService(baseUrl)
                val response = requestService.getAudioResponse(path, requestBody, authorization)
                myLog("audioLog", "Request successful: ${response.code()} ${response.message()}")

                // Retrofit gives a null body for non-2xx replies. In that case audioBytes is null
                // while the real status code is still returned.
                val responseBody = response.body()
                // bytes() reads the whole stream into memory and closes it. The ResponseBody
                // inside the returned response can't be read again, so callers must use the byte
                // array.
                val audioBytes = responseBody?.bytes() // Extract raw bytes safely
                myLog("audioLog", "Response body size: ${audioBytes?.size ?: "null"} bytes")

                Pair(response, audioBytes) // Return response and raw bytes as Pair
            } catch (e: Exception) {
                // Log the error
                myLog("audioLog", "Request failed: ${e.message}")
                e.printStackTrace()

                // Return error response
                val errorResponse = Response.error<ResponseBody>(
                    500,
                    """{ "error": "${e.message}" }""".toResponseBody("application/json".toMediaTypeOrNull())
                )
                // On failure the pair is (500 response, null). For example, an exception with the
                // message "timeout" gives the body { "error": "timeout" }.
                Pair(errorResponse, null) // Null raw bytes for error case
            }
        }
    }
    /**
     * Follows the same flow as getAudioResponse, but passes a SmartAIViewModel.TextToSpeechRequest
     * object to the service instead of a prebuilt RequestBody.
     */
    suspend fun  getAudioResponseWhisper(
        baseUrl: String,
        path: String,
        requestBody: SmartAIViewModel.TextToSpeechRequest,
        authorization: String
    ): Pair<Response<ResponseBody>, ByteArray?> {
        return withContext(Dispatchers.IO) {
            try {
                val requestService = SmartAIService(baseUrl)
                val response = requestService.getAudioResponseWhisper(path, requestBody, authorization)
                myLog("audioLog", "Request successful: ${response.code()} ${response.message()}")

                val responseBody = response.body()
                val audioBytes = responseBody?.bytes() // Extract raw bytes safely
                myLog("audioLog", "Response body size: ${audioBytes?.size ?: "null"} bytes")

                Pair(response, audioBytes) // Return response and raw bytes as Pair
            } catch (e: Exception) {
                // Log the error
                myLog("audioLog", "Request failed: ${e.message}")
                e.printStackTrace()

                // Return error response
                val errorResponse = Response.error<ResponseBody>(
                    500,
                    """{ "error": "${e.message}" }""".toResponseBody("application/json".toMediaTypeOrNull())
                )
                Pair(errorResponse, null) // Null raw bytes for error case
            }
        }
    }
    /**
     * Sends multipart data without an authorization argument and returns the DocumentInfo
     * response.
     */
    suspend fun getUrlAudio(
        baseUrl: String,
        path: String,
        requestBody: MultipartBody,
    ): Response<DocumentInfo> {
        return withContext(Dispatchers.IO) {
            try {
                val requestService = SmartAIService(baseUrl)
                requestService.getAudioUrl(path,requestBody)
            } catch (e: Exception) {
                // Log the error
                myLog("zigai", "Request failed: ${e.message}")
                // Return a custom error response
                Response.error(
                    500,
                    """{ "error": "${e.message}" }""".toResponseBody("application/json".toMediaTypeOrNull())
                )
            }
        }
    }
    /**
     * Posts a log entry, also without authorization. Failures are logged under the "zigai" tag and
     * returned as 500, like the other methods.
     */
    suspend fun postZIGAILog(
        baseUrl: String,
        path: String,
        requestBody: RequestBody,
    ): Response<ZIGAILogResponse> {
        return withContext(Dispatchers.IO) {
            try {
                val requestService = SmartAIService(baseUrl)
                requestService.postZIGAILOG(path,requestBody)
            } catch (e: Exception) {
                // Log the error
                myLog("zigai", "Request failed: ${e.message}")
                // Return a custom error response
                Response.error(
                    500,
                    """{ "error": "${e.message}" }""".toResponseBody("application/json".toMediaTypeOrNull())
                )
            }
        }
    }
}
