/*
 * Runs a voice pipeline's network calls: speech-to-text upload, text-to-speech audio fetches,
 * audio-file upload for a URL, and posting an analytics log. Each public request launches an IO
 * coroutine whose Job sits in a field, so a new request cancels the one before it that shares the
 * field; results reach the caller through callbacks run on the main thread. The multipart builders
 * turn a local file path into an upload body. The analytics path writes timing, device, app and
 * location fields into an AISharedViewModel, serializes the aiLog values to a JSON body, then
 * resets them; that body is what zigAIDataLog posts.
 */
package mobility.lima.com.ai.view.viewmodels

import android.content.Context
import android.media.MediaPlayer
import android.os.Build

import androidx.lifecycle.ViewModel

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mobility.lima.com.R
import mobility.lima.com.ai.api.repository.SmartAIRepository
import mobility.lima.com.ai.view.viewmodels.getUrlFromAudio as uploadAudioForUrl
import mobility.lima.com.ai.view.viewmodels.zigAIDataLog as postZigAIDataLog
import mobility.lima.com.smartAI.view.fragments.*
import mobility.lima.com.smartAI.view.viewmodels.AISharedViewModel
import mobility.lima.com.smartAI.view.viewmodels.cityCurrentLocation
import mobility.lima.com.smartAI.view.viewmodels.countryCurrentLocation
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * The Job fields are the only per-request state; everything else is either a per-call input or a
 * top-level value in the package.
 */
class SmartAIViewModel : ViewModel() {

    /**
     * Internal rather than private, so code elsewhere in the module that is handed this ViewModel
     * can use the same repository instance.
     */
    internal val repository = SmartAIRepository()
    private val TAG = "CheckZigAIFlow"

    private var mediaPlayer: MediaPlayer? = null

    // ============================================
    // Start: Audio to Text
    // Extraction with Whisper
    private var apiJobAI: Job? = null
    /**
     * Uploads the recorded file at filename to the transcription endpoint and hands the returned
     * text to callback; a missing file, a missing text field or any thrown error ends in
     * exceptionCallback instead, with a fixed message.
     */
    fun extractTextFromAudio(
        baseUrl: String,
        path: String,
        filename: String,
        mediaType: String,
        authorization: String,
        callback: (String) -> Unit,
        exceptionCallback: (String) -> Unit) {
        // Drops any transcription still in flight, so only the latest call can deliver a result.
        apiJobAI?.cancel()
        // The job runs in its own scope rather than one bound to the ViewModel, so it is stopped by
        // the cancel on the next call or when the ViewModel is cleared.
        apiJobAI = CoroutineScope(Dispatchers.IO).launch {
            try {
                myLog(TAG, "Whisper API --> Starting Whisper API call")

                val requestStartTime = System.currentTimeMillis()

                // Throws IOException when the file is absent, which lands in the IOException
                // branch below rather than the generic one.
                val requestBody = multiPart(filename, mediaType)
                // The async runs on the launching IO dispatcher; body() is null for a non-2xx
                // response, so a server error also yields null text here.
                val response = async { repository.getTranscribedAudio(baseUrl, path, requestBody, authorization).body()?.text }

                // Awaiting inside the Main context lets both callbacks run on the main thread.
                withContext(Dispatchers.Main) {
                    val text = response.await()
                    if (text != null) {
                        callback(text)
                    } else {
                        exceptionCallback("Whisper API --> Empty response")
                    }
                }
                val requestEndTime = System.currentTimeMillis()
            } catch (e: IOException) {
                // Reached for network failures and for a missing recording file from multiPart.
                myLog(
                    TAG,
                    "Whisper API --> IOException occurred: ${e.message}"
                )
                withContext(Dispatchers.Main) {
                    exceptionCallback("Whisper API --> IOException occurred")
                }
            } catch (e: Exception) {
                myLog(
                    TAG,
                    "Whisper API --> Exception occurred: ${e.message}. Stacktrace: ${e.stackTraceToString()}"
                )
                withContext(Dispatchers.Main) {
                    exceptionCallback("Whisper API --> Exception occurred")
                }
            }
        }
    }

    /**
     * Builds the transcription form: the audio file part plus fixed model and language fields. The
     * file's content type comes from mediaType, while the part's file name only follows the
     * recording flag.
     */
    private fun multiPart(filename: String, mediaType: String): MultipartBody {
        // Check if the file exists before creating the RequestBody
        val file = File(filename)
        if (!file.exists()) {
            throw IOException("File not found: $filename")
        }
        val requestFile = file.asRequestBody(mediaType.toMediaTypeOrNull())
        val multipartBuilder = MultipartBody.Builder()
            multipartBuilder.setType(MultipartBody.FORM)

        // Only when sileroRecordingStatus is false is the part named as m4a; any other value names
        // it wav.
        if (sileroRecordingStatus == false) {
            multipartBuilder.addFormDataPart("file", "@audio.m4a", requestFile)
        } else {
            multipartBuilder.addFormDataPart("file", "@audio.wav", requestFile)
        }

        // Model and language are fixed, so every transcription is requested in English.
        val requestBody = multipartBuilder
            .addFormDataPart("model", "whisper-1")
            .addFormDataPart("language", "en")
            .build()
        return requestBody
    }

    // End: Audio to Text
    // Extraction with Whisper
    // ============================================

    private var apiJobAudio: Job? = null
    /**
     * Posts requestBody and returns the raw audio bytes; a success needs both a 2xx status and a
     * non-null body, otherwise the HTTP status message goes to exceptionCallback.
     */
    fun extractAudio(baseUrl: String, path: String, requestBody: RequestBody, authorization: String, callback: (ByteArray) -> Unit, exceptionCallback: (String?) -> Unit, ) {
        apiJobAudio?.cancel()
        apiJobAudio = CoroutineScope(Dispatchers.IO).launch {
            try {
                // Make API call in the background
                val (response, responseBody) = withContext(Dispatchers.IO) {
                    return@withContext repository.getAudioResponse(baseUrl, path, requestBody, authorization)
                }

                // Update UI on the main thread
                withContext(Dispatchers.Main) {
                    // A 2xx with no body still counts as a failure and reports response.message().
                    if (response.isSuccessful && responseBody != null) {
                        callback(responseBody)
                    } else {
                        exceptionCallback(response.message())
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    exceptionCallback("Audio request failed")
                }
                // The log runs after the callback is delivered, whatever the exception type.
                myLog(TAG, "IOException occurred ***: ${e.message}")
            }
        }
    }

    /**
     * Shares apiJobAudio with extractAudio, so starting either one cancels a pending request of
     * the other.
     */
    fun textToAudioWhisper(baseUrl: String, path: String, requestBody: TextToSpeechRequest, authorization: String, callback: (ByteArray) -> Unit, exceptionCallback: (String?) -> Unit, ) {
        apiJobAudio?.cancel()
        apiJobAudio = CoroutineScope(Dispatchers.IO).launch {
            requestTextToAudioWhisper(baseUrl, path, this@SmartAIViewModel, requestBody, authorization, callback, exceptionCallback)
        }
    }

    // Start:  audio to text URL
    private var apiJobURL: Job? = null
    fun getUrlFromAudio(
        baseUrl: String,
        path: String,
        filename: String,
        mediaType: String,
        callback: (String?) -> Unit,
        exceptionCallback: (String?) -> Unit) {

        // Cancels only a previous upload; transcription and audio jobs are untouched.
        apiJobURL?.cancel()
        apiJobURL = CoroutineScope(Dispatchers.IO).launch {
            // The import alias routes this to the package-level function of the same name; an
            // unqualified call with these named arguments would resolve to this member and call
            // itself.
            uploadAudioForUrl(
                baseUrl = baseUrl,
                path = path,
                filename = filename,
                mediaType = mediaType,
                callback =  callback,
                exceptionCallback = exceptionCallback
            )
        }
    }


    /**
     * Public builder for the upload body; it throws IOException for a missing file, so callers
     * must catch it.
     */
    fun multiPartUrl(filename: String, mediaType: String): MultipartBody {
        // Check if the file exists before creating the RequestBody
        val file = File(filename)
        if (!file.exists()) {
            throw IOException("File not found: $filename")
        }

        // Prefixing the part name with the current millisecond gives names of the form
        // <millis>_audio.wav, so two uploads made at different milliseconds get different names.
        // The extension is always wav whatever mediaType says.
        val timeStamp = System.currentTimeMillis()

        val requestFile = file.asRequestBody(mediaType.toMediaTypeOrNull())
        val requestBody = MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("file", "${timeStamp}_audio.wav", requestFile)
            .build()

        myLog(TAG, "Audio File upload --> Before successful filename: $filename")
        myLog(TAG, "Audio File upload --> Before successful mediaType: $mediaType")

        return requestBody
    }


    /**
     * Carries the text-to-speech fields: model, the text to speak, and the voice.
     */
    data class TextToSpeechRequest(
        val model: String,
        val input: String,
        val voice: String
    )

    /**
     * Fills the shared view model with this session's metrics and context, then returns the aiLog
     * values as a JSON request body. Preconditions: aiProcessStartTime must already be set and sp
     * must be non-null, or the !! operators below throw.
     */
    fun callZigAIAnalyticalBuildUP(
        aiSharedViewModel: AISharedViewModel,
        sp: SharedPreference?,
        applicationContext: Context
    ): RequestBody {

        val logData = JSONObject()
        val responseTime = System.currentTimeMillis()

        // Current time formatted as a UTC timestamp.
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
        /**
         * Pinning UTC makes the literal Z suffix in the pattern true.
         */
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        val formattedTime = sdf.format(Date(responseTime))


        // End the timer right before displaying the results
        aiProcessEndTime = System.currentTimeMillis()
        /**
         * aiProcessEndTime was just set to now, so the duration below runs from the stored start
         * time to this moment.
         */
        myLog(TAG, "AI Analytical --> Process End Time: $aiProcessEndTime")

        // Overall API duration.
        val overallApiDurationMs = aiProcessEndTime!! - aiProcessStartTime!!
        myLog(TAG, "AI Analytical --> Overall API Duration (ms): $overallApiDurationMs")
        /**
         * Example: a 12340 ms duration becomes 12.34 seconds, and 1500 ms becomes 1.5, formatted
         * below as 1.50.
         */
        val overallApiDurationSeconds = overallApiDurationMs / 1000.0
        myLog(TAG, "AI Analytical --> Overall API Duration (seconds): $overallApiDurationSeconds")
        /**
         * String.format uses the default locale, so some locales write the decimal separator as a
         * comma.
         */
        val formattedOverallApiDuration = String.format("%.2f", overallApiDurationSeconds)


        myLog(TAG, "AI Analytical --> Formatted Overall API Duration: $formattedOverallApiDuration")

        aiSharedViewModel.updateField("overallResponseTime", formattedOverallApiDuration)
        aiSharedViewModel.updateField("timestamp", formattedTime)
        /**
         * sp is dereferenced with !! here, so a null preference store throws before any field
         * below is set.
         */
        aiSharedViewModel.updateField("userName", "${sp!!.getValueString("user_name")}")
        aiSharedViewModel.updateField("userId", "${sp.getValueInt("user_id")}")
        aiSharedViewModel.updateField("mobileType", "Android")
        aiSharedViewModel.updateField("mobileModel", "${Build.BRAND} ${Build.MODEL}")
        aiSharedViewModel.updateField(
            "os",
            "Android ${Build.VERSION.RELEASE} (SDK ${Build.VERSION.SDK_INT})"
        )
        /**
         * This is read from the installed package, so it follows the build's version number.
         */
        val appVersion = applicationContext.packageManager
            .getPackageInfo(applicationContext.packageName, 0).versionName ?: ""
        /**
         * versionName falls back to an empty string when the package reports none.
         */
        aiSharedViewModel.updateField("appVersion", appVersion)
        aiSharedViewModel.updateField(
            "appName",
            applicationContext.getString(R.string.app_name)
        )
        /**
         * The stored preference defaults to true when it was never saved, so the field reads true
         * in that case.
         */
        aiSharedViewModel.updateField(
            "tripOptions",
            "${sp.getValueBoolean("zig_ai_show_options", true)}"
        )

        myLog(TAG, "AI Analytical --> Country: ${countryCurrentLocation}")
        myLog(TAG, "AI Analytical --> City: ${cityCurrentLocation}")

        aiSharedViewModel.updateField("userCountry", countryCurrentLocation)
        aiSharedViewModel.updateField("userCity", cityCurrentLocation)

        /**
         * Language and country come from the device locale, not from the location fields set
         * above.
         */
        val locale = Locale.getDefault()
        val languageCode = locale.language // e.g., "en"
        val countryCode = locale.country   // e.g., "US"

        aiSharedViewModel.updateField("displayLanguage", languageCode)
        aiSharedViewModel.updateField("displayCountry", countryCode)

        // Build and return log data
        val currentTime = Date()
        /**
         * Local time zone on a 12-hour clock with an AM/PM marker, unlike the UTC timestamp above.
         */
        val formatter = SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.getDefault())

        aiSharedViewModel.updateField("dateTime", formatter.format(currentTime))

        /**
         * The JSON is filled from the top-level aiLog values, not from the locals computed above;
         * any of them that is null leaves its key out, since put with a null value removes the
         * mapping.
         */
        logData.put("timestamp", aiLogTimestamp)
        logData.put("userName", aiLogUserName)
        logData.put("userId", aiLogUserId)
        logData.put("mobileType", aiLogMobileType)
        logData.put("mobileModel", aiLogMobileModel)
        logData.put("os", aiLogOS)
        logData.put("appVersion", aiLogAppVersion)
        logData.put("appName", aiLogAppName)
        logData.put("userQuery", aiLogUserQuery)
        logData.put("tripPlanType", aiLogTripPlanType)
        logData.put("aiResponseJson", aiLogAIResponseJson)
        logData.put("from", aiLogFrom)
        logData.put("to", aiLogTo)
        logData.put("voiceRecordTime", aiLogVoiceRecordTime)
        logData.put("responseTime", aiLogResponseTime)
        logData.put("whisperApiTime", aiLogWhisperApiTime)
        logData.put("openAiApiTime", aiLogOpenAiApiTime)
        logData.put("placesApiTime", aiLogPlacesApiTime)
        logData.put("uploadApiTime", aiLogUploadApiTime)
        logData.put("uploadApiStatus", aiLogUploadApiStatus)
        logData.put("dateTime", aiLogDateTime)
        logData.put("userCountry", aiLogUserCountry)
        logData.put("userCity", aiLogUserCity)
        logData.put("userVoiceInputUrl", aiLogUserVoiceInputUrl)
        logData.put("overallResponseTime", aiLogOverallResponseTime)
        logData.put("whisperApiStatus", aiLogWhisperApiStatus)
        logData.put("openAiApiStatus", aiLogOpenAiApiStatus)
        logData.put("placesApiStatus", aiLogPlacesApiStatus)
        logData.put("displayLanguage", aiLogDisplayLanguage)
        logData.put("displayCountry", aiLogDisplayCountry)
        logData.put("userPreferredLocation", aiLogUserPreferredLocation)
        logData.put("commandUrl", aiLogCommandUrl)
        logData.put("commandText", aiLogCommandText)
        logData.put("bottomWhisperStatus", aiLogbottomWhisperStatus)
        logData.put("bottomWhisperResponseTime", aiLogbottomWhisperResponseTime)
        logData.put("bottomUploadStatus", aiLogbottomUploadStatus)
        logData.put("bottomUploadResponseTime", aiLogbottomUploadResponseTime)
        logData.put("bottomVoiceRecordTime", aiLogbottomVoiceRecordTime)
        logData.put("bottomRecorderStatus", aiLogbottomRecorderStatus)
        logData.put("recorderStatus", aiLogrecorderStatus)
        logData.put("tripOptions", aiLogtripOptions)
        logData.put("suggestions", aiLogsuggestions)
        logData.put("predictedCategory", aiLogpredictedCategory)
        logData.put("status", aiLogStatus)
        logData.put("failureMessage", aiLogfailureMessage)

        /**
         * Serializing before resetAiLogData means the returned body keeps the values as they were
         * before the reset.
         */
        val logDataJsonString = logData.toString()

        myLog(TAG, "AI Analytical -->  request ZIG AI Log object: $logDataJsonString")

        aiSharedViewModel.resetAiLogData()

        /**
         * The body is sent with an application/json content type.
         */
        return logDataJsonString.toRequestBody("application/json".toMediaTypeOrNull())
    }

    private var apiJobAILog: Job? = null
    /**
     * Posts a body from callZigAIAnalyticalBuildUP to the log endpoint and reports through the two
     * callbacks; a new call cancels a post still in flight.
     */
    fun zigAIDataLog(
        baseUrl: String,
        path: String,
        requestBody: RequestBody,
        zigAICallback: (String?) -> Unit,
        zigAIExceptionCallback: (String?) -> Unit,
    ) {
        apiJobAILog?.cancel()
        apiJobAILog = CoroutineScope(Dispatchers.IO).launch {
            // As with the upload, the alias sends this to the package-level zigAIDataLog and not
            // back into this member.
            postZigAIDataLog(baseUrl, path, requestBody, zigAICallback, zigAIExceptionCallback)
        }
    }

    /**
     * Cancels the transcription job when the ViewModel is cleared, before the base class teardown.
     */
    override fun onCleared() {
        apiJobAI?.cancel()
        super.onCleared()
    }


}
