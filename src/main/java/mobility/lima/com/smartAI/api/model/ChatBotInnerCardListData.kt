/*
 * Pairs an inner headline with a list of Card items.
 */
package mobility.lima.com.smartAI.api.model

data class ChatBotInnerCardListData(override val innerHeadline: String, val cards: List<Card>) :
    InnerAIChatBotDataClass
