/*
 * Adds an optional leftTitle, null when omitted, to the AIChatBotDataClass fields.
 */
package mobility.lima.com.smartAI.api.model

data class ChatBotLeft(
    override val headline: String,
    override var animvalue: Boolean,
    override var currentTime: String?,
    val leftTitle: String? = null
) : AIChatBotDataClass
