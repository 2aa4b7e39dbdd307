/*
 * Adds a mutable liked string to ChatBotLeft's fields; leftTitle and liked both default to null.
 */
package mobility.lima.com.smartAI.api.model

data class ChatBotLeftChatFeedBackNavigation(
    override val headline: String,
    override var animvalue: Boolean,
    override var currentTime: String?,
    val leftTitle: String? = null, var liked: String? = null
) : AIChatBotDataClass
