/*
 * Injectable pass-through that hands an audio path and its type to the given AudioLogger as the
 * status.
 */
package mobility.lima.com.ai.view.views.aiAssistant

import javax.inject.Inject

class AudioManager @Inject constructor() {
    fun callAudioLog(audioFilePath: String, type: String, logger: AudioLogger) {
        logger.callAudioLog(audioFilePath, type)
    }
}
