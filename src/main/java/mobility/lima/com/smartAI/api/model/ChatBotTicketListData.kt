/*
 * Holds one chatbot reply made of a headline and a list of fare cards.
 */
package mobility.lima.com.smartAI.api.model

data class ChatBotTicketListData(
    override val headline: String,
    override var animvalue: Boolean,
    override var currentTime: String?,
    val cards: List<FareNew>
) :AIChatBotDataClass
