/*
 * Handles the text returned by the speech transcription step. It times the transcription call from
 * shared top-level timestamps, records results into AISharedViewModel fields and sends analytics
 * through AnalyticsManager. It then either hands the text on or winds the session down. Control
 * depends on shared globals: userClosedAI short-circuits to a reset, and continuousInteract
 * chooses between the one-shot dataProcessing path and the continuous path that restarts
 * listening. whisperRunning and input are written here for other code to read, while the
 * constructor lambdas leave the UI and recording state with the caller.
 */
package mobility.lima.com.ai.view.views.guideAssistant

import android.content.Context
import android.util.Log
import android.widget.Toast

import mobility.lima.com.R
import mobility.lima.com.ai.silero.AudioRecordingManager
import mobility.lima.com.ai.view.views.aiSuggestions.AnalyticsLogger
import mobility.lima.com.ai.view.views.aiSuggestions.AnalyticsManager
import mobility.lima.com.smartAI.utils.AIStopTextToSpeech
import mobility.lima.com.smartAI.utils.AITextToSpeech
import mobility.lima.com.smartAI.view.fragments.continuousInteract
import mobility.lima.com.smartAI.view.fragments.userClosedAI
import mobility.lima.com.smartAI.view.fragments.whiperAPIEndTime
import mobility.lima.com.smartAI.view.fragments.whiperAPIStartTime
import mobility.lima.com.smartAI.view.fragments.whisperRunning
import mobility.lima.com.smartAI.view.viewmodels.AISharedViewModel
import mobility.lima.com.smartAI.view.viewmodels.input
import mobility.lima.com.utils.isNetworkConnected
import mobility.lima.com.utils.myLog

class GuideAssistantTranscriptionCallback(
    private val aiSharedViewModel: AISharedViewModel,
    private val analyticsManager: AnalyticsManager,
    private val context: Context,
    private val audioRecordingManager: AudioRecordingManager,

    private val showCviStart: () -> Unit,

    private val hideCviRipple: () -> Unit,

    private val hideCviLoader: () -> Unit,

    private val hideCviStart: () -> Unit,

    private val resetGlobalAIProcess: () -> Unit,

    private val dataProcessing: (String) -> Unit,
    private val dataProcessingContinuosInteract: (String) -> Unit,
    private val sileroRecording: () -> Unit,

    private val showCviRipple: () -> Unit,

    ) {

    fun transcriptionCallback(text: String?) {
        // If the user has closed the assistant, nothing is timed or recorded; the session is only
        // reset.
        if (userClosedAI) {
            resetGlobalAIProcess()
        }else{
            whiperAPIEndTime = System.currentTimeMillis()
            // whiperAPIStartTime must be set before this runs; these !! operators sit outside
            // every try, so a null timestamp throws straight to the caller.
            val duration = whiperAPIEndTime!! - whiperAPIStartTime!!
            // Example: a start of 10000 ms and an end of 12456 ms give 2456 ms, which is 2.456 s
            // and is formatted as "2.46"; String.format uses the default locale, so the separator
            // may be a comma.
            val durationInSeconds = duration / 1000.0

            // Format to 2 decimal places
            val formattedDuration =
                String.format("%.2f", durationInSeconds)

            aiSharedViewModel.updateField("whisperApiTime", formattedDuration.toString())
            Log.d("TimeDuration", "Whisper API Duration: $formattedDuration")
            // The API status is marked Pass before the text is checked, so a blank or short result
            // still records Pass alongside an Incomplete status.
            aiSharedViewModel.updateField("whisperApiStatus", "Pass")
            Log.d("zigai", "transcriptionCallback - $text")

            try {
                // Connectivity is checked after transcription has already returned; when offline,
                // the text is discarded and the no-internet path runs instead.
                if (isNetworkConnected(context)) {

                    if (text.isNullOrBlank()) {
                        aiSharedViewModel.updateField("status", "Incomplete")
                        aiSharedViewModel.updateField("failureMessage", "Whisper Output - Text is null or Blank")
                        // Each analytics call casts context to AnalyticsLogger, so the context
                        // passed in must implement that interface or a ClassCastException follows.
                        analyticsManager.sendAnalytical(context as AnalyticsLogger)
                        resetGlobalAIProcess()
                    } else {
                        try {

                            aiSharedViewModel.updateField("userQuery", text.toString())
                            myLog("zigai", "transcriptionCallback - text is not null")

                            try {
                                // Only trimmed text longer than two characters counts: "ok " trims
                                // to length 2 and takes the insignificant branch, while "yes" is
                                // processed.
                                if (text.trim().toString().isNotEmpty() && text.trim().toString().length > 2) {
                                    // input is a shared top-level value; the continuous branch
                                    // reads it back for the toast and for processing.
                                    input = text.trim().toString()
                                    if (!continuousInteract) {
                                        // One-shot mode passes the untrimmed text, whereas the
                                        // continuous branch passes the trimmed input.
                                        dataProcessing(text.toString())
                                    } else {
                                        // whisperRunning is cleared and recording restarts before
                                        // this utterance is handed to
                                        // dataProcessingContinuosInteract, so listening resumes
                                        // first.
                                        whisperRunning = false
                                        myLog("zigcont", "flag changed - $whisperRunning")
                                        if (continuousInteract) {
                                            sileroRecording()
                                            showCviStart()
                                            showCviRipple()
                                            hideCviLoader()
                                        }

                                        // The toast echoes the recognized text back to the user.
                                        Toast.makeText(context, input.toString(), Toast.LENGTH_SHORT)
                                            .show()
                                        dataProcessingContinuosInteract(input)
                                        myLog("zigcont", "transcriptionCallback - $input")


                                    }

                                    myLog("zigai", "transcriptionCallback - extracting information")
                                } else {
                                    // In one-shot mode this path calls resetGlobalAIProcess; in
                                    // continuous mode listening restarts for the next utterance.
                                    aiSharedViewModel.updateField("status", "Incomplete")
                                    aiSharedViewModel.updateField("failureMessage", "Whisper Output - No significant text recognized.")
                                    analyticsManager.sendAnalytical(context as AnalyticsLogger)
                                    Log.d("zigai", "No significant text recognized.")
                                    if (continuousInteract) {
                                        whisperRunning = false
                                        sileroRecording()
                                        showCviStart()
                                        showCviRipple()
                                        hideCviLoader()
                                    } else {
                                        resetGlobalAIProcess()
                                    }

                                }
                            } catch (e: Exception) {
                                // The inner catches record Fail rather than Incomplete and only
                                // log; none of them calls resetGlobalAIProcess or the restart
                                // callbacks.
                                aiSharedViewModel.updateField("status", "Fail")
                                aiSharedViewModel.updateField(
                                    "failureMessage",
                                    "Whisper Output - transcriptionCallback - catch in in new ${e.message}"
                                )
                                analyticsManager.sendAnalytical(context as AnalyticsLogger)
                                myLog("zigai", "transcriptionCallback - catch in in new")

                                Log.e("zigai", "Exception in transcriptionCallback", e)
                                e.printStackTrace()
                                myLog("zigai", "transcriptionCallback - catch in in ${e.message}")

                            }
                        } catch (e: Exception) {
                            // Catches failures from storing userQuery; the message tags differ
                            // ("catch in new" versus "catch in in new"), so the nesting level
                            // shows in analytics.
                            aiSharedViewModel.updateField("status", "Fail")
                            aiSharedViewModel.updateField(
                                "failureMessage",
                                "Whisper Output - transcriptionCallback - catch in new ${e.message}"
                            )
                            analyticsManager.sendAnalytical(context as AnalyticsLogger)
                            myLog("zigai", "transcriptionCallback - catch in new")

                            myLog("zigai", "transcriptionCallback - catch in ${e.message}")

                        }
                    }
                } else {
                    aiSharedViewModel.updateField("status", "Incomplete")
                    aiSharedViewModel.updateField("failureMessage", "Whisper Output - No Internet")
                    analyticsManager.sendAnalytical(context as AnalyticsLogger)
                    // Any speech in progress is stopped before the no-internet notice is spoken.
                    AIStopTextToSpeech()
                    AITextToSpeech(context, context.getString(R.string.no_internet))

                    if (continuousInteract) {
                        hideCviStart()
                        hideCviRipple()
                        hideCviLoader()
                        // In continuous mode the loop ends here: the listening UI is hidden and
                        // audioRecordingManager.onDestroy is called instead of restarting
                        // recording.
                        audioRecordingManager.onDestroy()
                    } else {
                        resetGlobalAIProcess()
                    }
                }
            } catch (e: Exception) {
                // The outermost catch also covers the network check and the blank-text branch.
                aiSharedViewModel.updateField("status", "Fail")
                aiSharedViewModel.updateField(
                    "failureMessage",
                    "Whisper Output - transcriptionCallback - catch new ${e.message}"
                )
                analyticsManager.sendAnalytical(context as AnalyticsLogger)
                myLog("zigai", "transcriptionCallback - catch new")

                myLog("zigai", "transcriptionCallback - catch ${e.message}")

            }
        }

    }
}
