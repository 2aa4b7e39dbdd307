/*
 * Immutable holder for three assistant on/off flags and the selected voice name.
 */
package mobility.lima.com.ai.view.views.aiAssistant

data class AISettings(
    val tripOptions: Boolean,
    val aiAssistant: Boolean,
    val aiADACompatibility: Boolean,
    val selectedVoice: String
)
