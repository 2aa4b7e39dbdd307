package mobility.lima.com.smartAI.api.model

/**
 * An entry of a chat-bot card or ticket list, headed by its inner headline.
 */
interface InnerAIChatBotDataClass {
    val innerHeadline: String
}
