/*
 * Pairs an inner headline with a list of FareNew tickets.
 */
package mobility.lima.com.smartAI.api.model

data class ChatBotInnerTicketListData(
    override val innerHeadline: String,
    val tickets: List<FareNew>
) : InnerAIChatBotDataClass
