/*
 * Speaks text either through a remote speech request or the platform TextToSpeech engine, chosen
 * by the stored voice preference. On the remote path, convertToLiveAudioWhisper asks the view
 * model for audio bytes, playAudioWhisper writes them to a file in the app's music directory, and
 * playAudioFileWhisper plays that file through one shared MediaPlayer. Results reach observers
 * through two LiveData values: ttsCompletionLiveDataNew gets a TTSCompletionData carrying the
 * caller's voiceStatus when output ends or fails, and ttsCompletionLiveDataSugguested flags when
 * audio starts. The shared tts engine and the private mediaPlayer are the state both paths touch,
 * and starting on-device speech stops any file playback.
 */
package mobility.lima.com.smartAI.utils

import android.content.Context
import android.media.MediaPlayer
import android.os.Environment
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mobility.lima.com.ai.api.utils.SmartAIConfig
import mobility.lima.com.ai.silero.isRecordingGlobal
import mobility.lima.com.ai.view.viewmodels.SmartAIViewModel
import mobility.lima.com.ui.zigAiAssistantInternalVar
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Posted with the request's voiceStatus when spoken output finishes or fails; postValue lets
 * callbacks on background threads publish it.
 */
val ttsCompletionLiveDataNew = MutableLiveData<TTSCompletionData>()
/**
 * Set true when audible output begins (engine onStart or remote audio arriving), and false when
 * the remote request reports an error.
 */
val ttsCompletionLiveDataSugguested = MutableLiveData<Boolean>()

/**
 * contextActivity is typed Any and must be both a Context and a ViewModelStoreOwner, such as an
 * Activity, for anything to play; otherwise the call logs and returns without posting a
 * completion. voiceStatus is passed back unchanged in every completion this call produces.
 */
fun AITextToSpeech(
    contextActivity: Any,
    text: String,
    voiceStatus: String = "default"
) {
    myLog("ConvertTextToSpeech", "text  $text contextActivity $contextActivity voiceStatus $voiceStatus")
    myLog("zigai", "text  $text contextActivity $contextActivity voiceStatus $voiceStatus")
    // A non-Context argument gives null here, which ends the call before any output.
    val context: Context? = try {
        contextActivity as? Context
    } catch (_: Exception) {
        null
    }
    if (context == null) {
        myLog("ConvertTextToSpeech", "Invalid context")
        return
    }

    val sharedPreference = SharedPreference(context)
    val voiceName = sharedPreference.getValueString("ai_selected_voice")

    // Maps the stored display name to the voice identifier sent to the remote service; names not
    // listed pass through unchanged, and the result "Default" selects the on-device engine below.
    // Example: a stored "Stella" sends "nova".
    val novaVoice = when (voiceName) {
        "Hunter" -> "alloy"
        "Sage" -> "echo"
        "Harper" -> "fable"
        "Jade" -> "onyx"
        "Stella" -> "nova"
        "Luna" -> "shimmer"
        "" -> "Default"
        else -> voiceName
    }
    myLog("testNova", "novaVoice $voiceName")
    myLog("testNova", "originalVoiceName $novaVoice")
    val viewModelStoreOwner: ViewModelStoreOwner? = try {
        contextActivity as? ViewModelStoreOwner
    } catch (_: Exception) {
        null
    }

    if (viewModelStoreOwner != null) {
        // The view model is scoped to the owner, so repeated calls from one Activity reuse the
        // same instance.
        val viewModel = ViewModelProvider(viewModelStoreOwner).get(SmartAIViewModel::class.java)
        // Any value other than "Default", including an unlisted name passed through, goes to the
        // remote request.
        if (novaVoice != "Default") {
            myLog("audioLog", "Convert Text to speech called")
            myLog("testNova", "originalVoiceName inside $novaVoice")
            convertToLiveAudioWhisper(
                context,
                text,
                viewModel,
                novaVoice,
                voiceStatus
            )
        } else {
            try {
                // While the shared engine is still speaking, the new text is dropped and no
                // completion is posted for it.
                if (tts != null && tts!!.isSpeaking)
                    return

                // A fresh engine is built on every call, and the init callback runs later. The
                // previous engine is shut down, and the callback reads its own engine rather
                // than the shared tts.
                tts?.shutdown()
                // engine is filled by also right after construction; the init callback reads it,
                // so it acts on the engine it belongs to even if a later call has already replaced
                // tts.
                var engine: TextToSpeech? = null
                tts = TextToSpeech(context) { status ->
                    if (status == TextToSpeech.SUCCESS) {
                        val result = engine?.setLanguage(Locale.getDefault())
                        // On missing or unsupported language data, nothing is spoken and the
                        // completion is posted at once.
                        if (result != TextToSpeech.LANG_MISSING_DATA && result != TextToSpeech.LANG_NOT_SUPPORTED) {
                            val map = HashMap<String, String>()
                            map[TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID] = "textToSpeech"

                            engine?.setOnUtteranceProgressListener(object :
                                UtteranceProgressListener() {
                                // Starting on-device speech also halts any remote audio still
                                // playing.
                                override fun onStart(utteranceId: String?) {
                                    ttsCompletionLiveDataSugguested.postValue(true)
                                    stopAudioFileWhisper()
                                }

                                override fun onDone(utteranceId: String?) {
                                    // Ending speech tears down the shared engine, so the next call
                                    // builds a fresh one; success and error post the same
                                    // completion.
                                    AIStopTextToSpeech()
                                    stopAudioFileWhisper()
                                    val valuee = TTSCompletionData(true, message = voiceStatus)
                                    ttsCompletionLiveDataNew.postValue(valuee)
                                }

                                override fun onError(utteranceId: String?) {
                                    AIStopTextToSpeech()
                                    stopAudioFileWhisper()
                                    val valuee = TTSCompletionData(true, message = voiceStatus)
                                    ttsCompletionLiveDataNew.postValue(valuee)
                                }
                            })

                            // QUEUE_ADD appends to anything already queued on this engine, and the
                            // utterance ID is what the listener callbacks receive.
                            val bundle = bundleOf(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID to "textToSpeech")
                            engine?.speak(text, TextToSpeech.QUEUE_ADD, bundle, "textToSpeech")
                        } else {
                            val valuee = TTSCompletionData(true, message = voiceStatus)
                            ttsCompletionLiveDataNew.postValue(valuee)
                            engine?.shutdown()
                            // The shared reference is cleared only if no newer call has replaced
                            // it, so a later engine is not dropped.
                            if (tts === engine) tts = null
                        }
                    } else {
                        val valuee = TTSCompletionData(true, message = voiceStatus)
                        ttsCompletionLiveDataNew.postValue(valuee)
                        engine?.shutdown()
                        if (tts === engine) tts = null
                    }
                }.also { engine = it }
            } catch (ex: Exception) {
                // A failure while constructing the engine still posts a completion for this
                // request.
                val valuee = TTSCompletionData(true, message = voiceStatus)
                ttsCompletionLiveDataNew.postValue(valuee)
                myLog("tag222", "sound ${ex.message}")
            }
        }
    } else {
        myLog("ConvertTextToSpeech", "Invalid context or ViewModelStoreOwner")
    }
}

/**
 * Stops the current utterance and releases the shared engine; with tts already null each step does
 * nothing.
 */
fun AIStopTextToSpeech() {
    tts?.stop()
    tts?.shutdown()
    tts = null
}

/**
 * Launches on the main dispatcher in a new scope; the view model call takes a success callback
 * receiving audio bytes and an error callback receiving a message string.
 */
fun convertToLiveAudioWhisper(
    context: Context,
    input: String,
    smartAiViewModel: SmartAIViewModel,
    novaVoice: String?,
    voiceStatus: String
) {
    try {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val inputJson = "The answer to the universe is 42"
                val jsonObject = JSONObject()
                jsonObject.put("inputs", inputJson)
                val jsonString = jsonObject.toString()
                myLog("audioLog", "startTranscriptionNew: $input")
                val requestBody = jsonString.toRequestBody("application/json".toMediaTypeOrNull())
                myLog("testNova", "novaVoice inside $novaVoice")
                // Model "tts-1" and the chosen voice go in the request; a null voice falls back to
                // "nova".
                val requestTwo = SmartAIViewModel.TextToSpeechRequest(
                    model = "tts-1",
                    input = input,
                    voice = novaVoice ?: "nova"
                )

                // zigAiAssistantInternalVar must be set; if it is null the !! throws inside the
                // coroutine and the inner catch posts a completion.
                smartAiViewModel.textToAudioWhisper(
                    SmartAIConfig.AI_WHISPER_BASE_URL_SPEECH,
                    SmartAIConfig.AI_WHISPER_END_URL_SPEECH,
                    requestTwo,
                    "Bearer " + zigAiAssistantInternalVar!!.openAiKey,
                    { audioData ->
                        myLog("zigai", "isRecordingGlobal ${isRecordingGlobal()}")
                        // While recording is under way the audio is discarded and no completion is
                        // posted for this request.
                        if (!isRecordingGlobal()) {
                            ttsCompletionLiveDataSugguested.postValue(true)

                            playAudioWhisper(context = context, audioData, voiceStatus)
                        }
                    },
                    { exception ->
                        playAudioExceptionCallbackWhisper(exception, voiceStatus)
                    })
            } catch (e: Exception) {
                val valuee = TTSCompletionData(true, message = voiceStatus)
                ttsCompletionLiveDataNew.postValue(valuee)
                myLog("audioLog", "startTranscriptionNew: ${e.message}")
                e.printStackTrace()
                myLog("audioLog", "startTranscriptionNew: ${Unit}")
            }
        }
    } catch (e: Exception) {
        // This outer catch only sees failures in creating or launching the coroutine; failures
        // inside it go to the inner catch.
        val valuee = TTSCompletionData(true, message = voiceStatus)
        ttsCompletionLiveDataNew.postValue(valuee)
        myLog("audioLog", "startTranscriptionNew: ${e.message}")
        e.printStackTrace()
        myLog("audioLog", "startTranscriptionNew: ${Unit}")
    }
}

/**
 * Remote failure path: clears the suggested flag and posts a completion, logging the message.
 */
private fun playAudioExceptionCallbackWhisper(exception: String?, voiceStatus: String) {
    try {
        ttsCompletionLiveDataSugguested.postValue(false)
        val valuee = TTSCompletionData(true, voiceStatus)
        ttsCompletionLiveDataNew.postValue(valuee)
        myLog("zigai", "Exception: $exception")
    } catch (_: Exception) {
        myLog("zigai", "playAudioExceptionCallback - catch new")
    }
}

/**
 * One player serves all remote playback; playAudioFileWhisper resets and reuses it, and
 * stopAudioFileWhisper creates it when absent.
 */
private var mediaPlayer: MediaPlayer? = null

/**
 * A null payload, a missing music directory or a failed write each post a completion instead of
 * playing.
 */
private fun playAudioWhisper(context: Context, audioByteArray: ByteArray?, voiceStatus: String) {
    myLog("audioLog", "playAudio - reached")

    if (audioByteArray == null) {
        myLog("audioLog", "playAudio - audioData is null")
        val valuee = TTSCompletionData(true, message = voiceStatus)
        ttsCompletionLiveDataNew.postValue(valuee)
        return
    }

    try {
        myLog("audioLog", "Received audio bytes, preparing to write to file.")

        val musicDir =
            context.getExternalFilesDir(Environment.DIRECTORY_MUSIC) // Getting Music directory
        if (musicDir != null && musicDir.exists()) {
            try {
                // The name is fixed, so each response overwrites the previous file, and the player
                // is reset before the new file is opened.
                val outputFile = File(musicDir, "output.flac") // Write to music directory

                FileOutputStream(outputFile).use { fileOutputStream ->
                    fileOutputStream.write(audioByteArray)
                    fileOutputStream.flush()
                }

                myLog("audioLog", "Audio file written successfully: ${outputFile.absolutePath}")

                playAudioFileWhisper(outputFile, voiceStatus = voiceStatus)

            } catch (e: Exception) {
                val valuee = TTSCompletionData(true, message = voiceStatus)
                ttsCompletionLiveDataNew.postValue(valuee)
            }
        } else {
            val valuee = TTSCompletionData(true, message = voiceStatus)
            ttsCompletionLiveDataNew.postValue(valuee)
            myLog("audioLog", "Audio directory does not exist or is null.")
        }
    } catch (e: IOException) {
        val valuee = TTSCompletionData(true, message = voiceStatus)
        ttsCompletionLiveDataNew.postValue(valuee)
        myLog("audioLog", "IOException occurred: ${e.message}")
    } catch (e: IllegalArgumentException) {
        val valuee = TTSCompletionData(true, message = voiceStatus)
        ttsCompletionLiveDataNew.postValue(valuee)
        myLog("audioLog", "IllegalArgumentException occurred: ${e.message}")
    } catch (e: IllegalStateException) {
        val valuee = TTSCompletionData(true, message = voiceStatus)
        ttsCompletionLiveDataNew.postValue(valuee)
        myLog("audioLog", "IllegalStateException occurred: ${e.message}")
    } catch (e: Exception) { // Generic exception handling
        val valuee = TTSCompletionData(true, message = voiceStatus)
        ttsCompletionLiveDataNew.postValue(valuee)
        myLog("audioLog", "An unexpected error occurred: ${e.message}")
        e.printStackTrace()
    }
}

/**
 * setDataSource is accepted only in the Idle state, hence the stop and reset first. Playback
 * begins in the prepared callback, so this returns before audio starts; completion and error both
 * post a completion and reset the player to Idle for the next file.
 */
fun playAudioFileWhisper(audioFile: File, voiceStatus: String) {
    try {
        // One shared player is reused. A playing one is stopped, an existing one is reset to
        // Idle, and a missing one is created.
        mediaPlayer?.apply {
            if (isPlaying) {
                myLog("audioLog", "Stopping current audio playback to start new audio.")
                stop() // Stop the current audio
            }
            reset() // Reset the MediaPlayer
        } ?: run {
            mediaPlayer = MediaPlayer()
        }

        myLog("audioLog", "Attempting to play audio file: ${audioFile.absolutePath}")

        mediaPlayer?.apply {
            setDataSource(audioFile.absolutePath)
            prepareAsync()

            setOnPreparedListener {
                myLog("audioLog", "MediaPlayer prepared, starting playback.")
                start()
            }

            setOnCompletionListener {
                val valuee = TTSCompletionData(true, message = voiceStatus)
                ttsCompletionLiveDataNew.postValue(valuee)
                myLog("audioLog", "Audio playback completed.")
                reset()
            }

            // Returning true marks the error handled, so MediaPlayer does not also call the
            // completion listener and the completion is posted once.
            setOnErrorListener { mediaPlayer, what, extra ->
                val valuee = TTSCompletionData(true, message = voiceStatus)
                ttsCompletionLiveDataNew.postValue(valuee)
                myLog("audioLog", "Error occurred during playback: what=$what, extra=$extra")
                this.reset()
                true // Indicate that we handled the error
            }
        }

    } catch (e: IOException) {
        // Each typed catch does the same: post a completion and reset the player so the next call
        // starts from Idle.
        val valuee = TTSCompletionData(true, message = voiceStatus)
        ttsCompletionLiveDataNew.postValue(valuee)
        myLog("audioLog", "IOException occurred while playing audio: ${e.message}")
        mediaPlayer?.reset()
    } catch (e: IllegalArgumentException) {
        val valuee = TTSCompletionData(true, message = voiceStatus)
        ttsCompletionLiveDataNew.postValue(valuee)
        myLog("audioLog", "IllegalArgumentException occurred while playing audio: ${e.message}")
        mediaPlayer?.reset()
    } catch (e: IllegalStateException) {
        val valuee = TTSCompletionData(true, message = voiceStatus)
        ttsCompletionLiveDataNew.postValue(valuee)
        myLog("audioLog", "IllegalStateException occurred while playing audio: ${e.message}")
        mediaPlayer?.reset()
    } catch (e: Exception) {
        val valuee = TTSCompletionData(true, message = voiceStatus)
        ttsCompletionLiveDataNew.postValue(valuee)
        myLog("audioLog", "An unexpected error occurred while playing audio: ${e.message}")
        mediaPlayer?.reset()
    }
}

/**
 * Stops and resets the player only when it is playing; a paused or idle player is left as is, and
 * a missing one is created in the Idle state.
 */
fun stopAudioFileWhisper() {
    mediaPlayer?.apply {
        if (isPlaying) {
            myLog("audioLog", "Stopping current audio playback due to recording started")
            stop() // Stop the current audio
            reset() // Reset the MediaPlayer
        }
    } ?: run {
        mediaPlayer = MediaPlayer()
    }
}
