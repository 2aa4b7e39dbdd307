/*
 * Callback contract for reporting an audio file path together with a status.
 */
package mobility.lima.com.ai.view.views.aiAssistant

interface AudioLogger {
    fun callAudioLog(audioFilePath: String, status: String)
}
