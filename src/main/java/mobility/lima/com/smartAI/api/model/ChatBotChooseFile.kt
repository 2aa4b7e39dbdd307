/*
 * Chat-bot entry implementing AIChatBotDataClass, with a choosetitle that is optional and defaults
 * to null.
 */
package mobility.lima.com.smartAI.api.model

data class ChatBotChooseFile(
    override val headline: String,
    override var animvalue: Boolean,
    override var currentTime: String?,
    val choosetitle: String? = null
) : AIChatBotDataClass
