/*
 * Reacts to a failed transcription by working on the UI thread through activity.runOnUiThread,
 * which the Toast and the UI callbacks need. In continuous mode it clears whisperRunning, restarts
 * recording and the listening UI, and shows a toast without recording analytics. Otherwise it
 * marks whisperApiStatus and status as Fail with the given message, sends analytics and resets the
 * session.
 */
package mobility.lima.com.ai.view.views.guideAssistant

import android.content.Context
import android.widget.Toast

import mobility.lima.com.MainActivity
import mobility.lima.com.ai.view.views.aiSuggestions.AnalyticsLogger
import mobility.lima.com.ai.view.views.aiSuggestions.AnalyticsManager
import mobility.lima.com.smartAI.view.fragments.continuousInteract
import mobility.lima.com.smartAI.view.fragments.whisperRunning
import mobility.lima.com.smartAI.view.viewmodels.AISharedViewModel
import mobility.lima.com.utils.myLog

class GuideAssistantTranscriptionExceptionCallback(
    private val context: Context,
    private val aiSharedViewModel: AISharedViewModel,
    private val analyticsManager: AnalyticsManager,
    private val activity: MainActivity,

    private val showCviStart: () -> Unit,

    private val sileroRecording: () -> Unit,

    private val hideCviLoader: () -> Unit,

    private val showCviRipple: () -> Unit,


    private val resetGlobalAIProcess: () -> Unit,

    ) {

    fun transcriptionExceptionCallback(message: String) {
        // When this is called on the UI thread, runOnUiThread runs the block at once and the empty
        // catch absorbs its exceptions; from another thread the block is posted and runs outside
        // this try.
        try {
            activity.runOnUiThread {
                if (continuousInteract) {
                    whisperRunning = false
                    myLog("zigcont", "flag changed - $whisperRunning")
                    if (continuousInteract) {
                        sileroRecording()
                        showCviStart()
                        showCviRipple()
                        hideCviLoader()
                    }

                    Toast.makeText(context, "Exception occured", Toast.LENGTH_SHORT)
                        .show()
                } else {
                    aiSharedViewModel.updateField("whisperApiStatus", "Fail")
                    aiSharedViewModel.updateField("status", "Fail")
                    aiSharedViewModel.updateField("failureMessage", "Whispher API Fail - $message")
                    analyticsManager.sendAnalytical(context as AnalyticsLogger)
                    resetGlobalAIProcess()
                }


            }
        } catch (e: Exception) {
        }
    }

}
