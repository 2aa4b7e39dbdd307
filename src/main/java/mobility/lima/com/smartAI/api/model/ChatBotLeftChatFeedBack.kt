/*
 * Has the same fields as ChatBotLeft but is a separate type, so type checks can tell the two
 * apart.
 */
package mobility.lima.com.smartAI.api.model

data class ChatBotLeftChatFeedBack(
    override val headline: String,
    override var animvalue: Boolean,
    override var currentTime: String?,
    val leftTitle: String? = null
) : AIChatBotDataClass
