/*
 * Chat-bot entry implementing AIChatBotDataClass, with a title that is optional and defaults to
 * null.
 */
package mobility.lima.com.smartAI.api.model

data class ChatBotBackToMenu(
    override val headline : String,
    override var animvalue: Boolean,
    override var currentTime: String?,
    val title : String? = null)
    : AIChatBotDataClass
