/*
 * Contract for speaking a message for an activity and stopping speech.
 */
package mobility.lima.com.ai.view.views.aiAssistant

import android.app.Activity

interface AIService {
    fun startTextToSpeech(activity: Activity, message: String)

    fun stopTextToSpeech()
}
