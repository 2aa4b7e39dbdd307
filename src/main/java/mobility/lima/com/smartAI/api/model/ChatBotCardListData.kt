/*
 * Chat-bot entry holding a list of Card values plus the shared AIChatBotDataClass fields.
 */
package mobility.lima.com.smartAI.api.model

data class ChatBotCardListData(
    override val headline: String,
    override var animvalue: Boolean,
    override var currentTime: String?,
    val cards: List<Card>
) : AIChatBotDataClass
