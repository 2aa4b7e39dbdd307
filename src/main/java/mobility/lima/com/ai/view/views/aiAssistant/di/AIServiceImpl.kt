/*
 * Implements AIService by handing spoken output to the app's text-to-speech helpers and keeps no
 * state of its own.
 */
package mobility.lima.com.ai.view.views.aiAssistant.di

import android.app.Activity
import javax.inject.Inject
import mobility.lima.com.ai.view.views.aiAssistant.AIService
import mobility.lima.com.smartAI.utils.AIStopTextToSpeech
import mobility.lima.com.smartAI.utils.AITextToSpeech

/**
 * Speaks the assistant's replies through the app's text-to-speech.
 */
class AIServiceImpl @Inject constructor() : AIService {
    override fun startTextToSpeech(activity: Activity, message: String) {
        // The created object is not kept, so stopping goes through stopTextToSpeech.
        AITextToSpeech(activity, message)
    }

    override fun stopTextToSpeech() {
        AIStopTextToSpeech()
    }
}
