/*
 * Chatbot reply with a headline and a list of Emoji entries to show.
 */
package mobility.lima.com.smartAI.api.model

data class ChatBotUserReviewData(
    override val headline: String,
    override var animvalue: Boolean,
    override var currentTime: String?,
    val emojis: List<Emoji>
) : AIChatBotDataClass
