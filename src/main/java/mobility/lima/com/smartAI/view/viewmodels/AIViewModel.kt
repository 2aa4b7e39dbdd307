/*
 * Builds a JSON extraction request from user text and runs it, along with a places search, as
 * cancellable background jobs; it also speaks text aloud. extractFromTo puts instructions and
 * input into one system message and passes the body to extractInfo, which replaces any running job
 * with a new one on the IO dispatcher. placesSearchAiPostApiCall follows the same
 * cancel-then-launch pattern with its own job field, so neither method cancels the other's job.
 * Observers get results through the LiveData fields: place search states, and a completion flag
 * that text-to-speech posts when speech ends or cannot start.
 */
package mobility.lima.com.smartAI.view.viewmodels

import android.app.Application
import android.content.Context
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener

import androidx.core.os.bundleOf
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mobility.lima.com.ai.api.repository.SmartAIRepository
import mobility.lima.com.ai.api.utils.SmartAIConfig
import mobility.lima.com.ai.view.views.aiAssistant.SearchState
import mobility.lima.com.smartAI.api.model.AIResponseData
import mobility.lima.com.smartAI.utils.AIStopTextToSpeech
import mobility.lima.com.smartAI.utils.tts
import mobility.lima.com.ui.zigAiAssistantInternalVar
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Response

class AIViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Holds the latest extraction job so that the next call or onCleared can cancel it.
     */
    private var apiJobAI: Job? = null
    val sp = SharedPreference(application)
    internal val repository = SmartAIRepository()
    private var apiPlacesSearch: Job? = null
    /**
     * The error updaters set this with value, so they must run on the main thread.
     */
    val livePlacesSearchAi: MutableLiveData<SearchState> = MutableLiveData()
    val livedataCallCV: MutableLiveData<String> = MutableLiveData()
    /**
     * Every post in this class is true, meaning speech finished or never started; postValue lets
     * engine callback threads post it.
     */
    val ttsCompletionLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * A new formatter is built on each call, so no formatter is shared across threads. The zone is
     * fixed to America/New_York regardless of the device zone, and the pattern gives two-digit
     * month and day, a four-digit year and 24-hour time.
     */
    fun getCurrentDateTimeNewAI(): String {
        val dateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss", Locale.getDefault())
        val newYorkTimeZone = TimeZone.getTimeZone("America/New_York")
        dateFormat.timeZone = newYorkTimeZone
        val currentDate = Date()
        return dateFormat.format(currentDate)
    }

    fun extractFromTo(input: String, aiSharedViewModel: AISharedViewModel) {

        // Resets shared state for this request: the source becomes this input and any earlier
        // model response is cleared.
        AISource = input
        modelResponse = ""

        val json = JSONObject()
        json.put("model", "gpt-3.5-turbo")

        val messagesArray = JSONArray()

        // First message with role "system"
        val systemMessage = JSONObject()
        systemMessage.put("role", "system")
        // The user input is appended after the output template in this same message. The current
        // New York time is fixed into the text when the request is built.
        systemMessage.put(
            "content",
            "Please provide a sample input JSON object with fields for 'from,' 'to,' and 'mode' details to be extracted. Consider the following guidelines:\n\n" + "Specify the 'from' address if available; leave the field empty if no specific starting point is provided. " + "Remove keywords like 'pickup point,' 'current location,' and 'my location' from both 'from' and 'to' fields. " + "Ensure that if no address or mode is found, the corresponding field should be empty.\n\n" + "Please provide the destination address from user input. If you don't have a 'to' address, you can suggest relevant " + "addresses like nearest places. If the product involves suggesting stores, please provide store suggestions and at the same time " + "don't give irrelavant suggestion, give only if you have a confidence of 8 out of 10 \n\n" + "Leave all fields empty if the input is random, don't give suggestion also for random inputs\n" + "The 'time' field should default to the provided format (MM/dd/yyyy hh:mm:ss) if no date is specified; otherwise, use the default provided time (" + getCurrentDateTimeNewAI() + "). " + "Select one 'emotion' (Surprised, Angry, Sad, Fearful, Happy, Love, Nervous, Mischievous, Silly, Dizzy, Confused, Injured, Dreamy, Neutral, Hungry, Speechless, Embarrassed, Scared, Uncomfortable, Relieved, Respectful, Quiet, Robotic, Pleading, Sleepy, Sly, Sick, Excited, Exhausted, Thoughtful, Flirty, Worried, None) from user input.\n\n" + "Extract the 'miles' field from input; convert to miles by default. The default value is \"1\" (string).\n\n" + "Extract the 'rating' field from input. The default value is empty. Leave the 'rating' field empty if no rating values are provided.\n\n" + "Output structure:\n" + "{\n" + "\"from\": \"\",\n" + "\"to\": \"\",\n" + "\"mode\": \"\",\n" + "\"time\": \"\",\n" + "\"emotion\": \"\",\n" + "\"miles\": \"\",\n" + "\"rating\": \"\"\n" + "}" +
                    "Input is: $input"
        )
        messagesArray.put(systemMessage)

        // Assemble the final JSON object
        json.put("messages", messagesArray)

        val requestBodyAIObject = json.toString()
        myLog("CheckZigAIFlow", "OPEN AI API -->  request open ai object: $json")
        // The media type string is a valid constant, so toMediaTypeOrNull returns a non-null JSON
        // type.
        val requestBody1 = requestBodyAIObject.toRequestBody("application/json".toMediaTypeOrNull())
        // The key is read with !!, so if zigAiAssistantInternalVar is null this throws before any
        // job is launched.
        extractInfo(
            SmartAIConfig.AI_BASE_URL, SmartAIConfig.AI_END_URL, requestBody1,
            "Bearer " + zigAiAssistantInternalVar!!.openAiKey, aiSharedViewModel
        )
    }

    private fun extractInfo(baseUrl: String, path: String, requestBody: RequestBody, authorization: String, aiSharedViewModel: AISharedViewModel) {
        // Cancelling the previous job leaves only the newest extraction running. Cancellation is
        // cooperative and takes effect at the old job's next suspension point.
        if (apiJobAI != null) {
            apiJobAI!!.cancel()
        }
        // Runs in its own scope on the IO dispatcher. It is cancelled by the cancel above, on the
        // next call, or when the view model is cleared.
        apiJobAI = CoroutineScope(Dispatchers.IO).launch {
            // This resolves to the six-argument extractInfo, not to this member, because the
            // argument list differs.
            extractInfo(baseUrl, path, aiSharedViewModel, this@AIViewModel, requestBody, authorization)
        }
    }

    /**
     * Its own job field means a new places search cancels only an earlier search, never a running
     * extraction.
     */
    internal fun placesSearchAiPostApiCall(baseUrl: String, endUrl: String, requestBody: RequestBody, placeSearchAiJsonObj: JSONObject, aiSharedViewModel: AISharedViewModel) {
        if (apiPlacesSearch != null) {
            apiPlacesSearch!!.cancel()
        }
        apiPlacesSearch = CoroutineScope(Dispatchers.IO).launch {
            placesSearchAiPostApiCall(baseUrl, endUrl, placeSearchAiJsonObj, this@AIViewModel, requestBody, aiSharedViewModel)
        }
    }

    /**
     * Both jobs run in standalone scopes, not viewModelScope, so they must be cancelled here or
     * they would outlive the view model.
     */
    override fun onCleared() {
        apiJobAI?.cancel()
        apiPlacesSearch?.cancel()
        super.onCleared()
    }

    internal suspend fun placesSearchAiResponse(basePath: String, url: String, body: RequestBody): Response<AIResponseData> {
        return withContext(Dispatchers.IO) {
            // The fully qualified name selects the package-level function; an unqualified call
            // would resolve to this member and recurse.
            mobility.lima.com.smartAI.view.viewmodels.placesSearchAiResponse(basePath, url, body)
        }
    }

    /**
     * Replaces the shared tts engine on every call. Speech starts only once the engine's
     * asynchronous init succeeds. True is posted on done, on error, on init failure, on an
     * unsupported language or on a constructor exception.
     */
    fun ConvertTextToSpeechNew(context: Context, text: String) {
        try {
            var engine: TextToSpeech? = null
            // engine is declared before construction so that the init lambda can reach the new
            // instance through it, which is why it uses safe calls.
            engine = TextToSpeech(context) { status ->
                if (status == TextToSpeech.SUCCESS) {
                    val result = engine?.setLanguage(Locale.getDefault())
                    if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                        ttsCompletionLiveData.postValue(true)
                    } else {
                        val myHashAlarm = HashMap<String, String>()
                        myHashAlarm[TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID] = "textToSpeech"
                        engine?.setOnUtteranceProgressListener(object : UtteranceProgressListener() {
                            override fun onStart(utteranceId: String?) {}
                            override fun onDone(utteranceId: String?) {
                                AIStopTextToSpeech()
                                ttsCompletionLiveData.postValue(true)
                            }

                            override fun onError(utteranceId: String?) {
                                AIStopTextToSpeech()
                                ttsCompletionLiveData.postValue(true)
                            }
                        })
                        val bundle = bundleOf(
                            TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID to "textToSpeech"
                        )
                        // QUEUE_ADD queues this behind any speech already on this engine; the
                        // listener receives the utterance id given here.
                        engine?.speak(text, TextToSpeech.QUEUE_ADD, bundle, "textToSpeech")
                    }
                } else {
                    ttsCompletionLiveData.postValue(true)
                }
            }
            // The engine is published to the shared tts slot right after construction, before its
            // init callback has run.
            tts = engine
        } catch (e: Exception) {
            ttsCompletionLiveData.postValue(true)
        }
    }
}
