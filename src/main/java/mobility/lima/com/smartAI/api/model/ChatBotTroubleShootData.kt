/*
 * Carries a chatbot reply made of a headline and a list of troubleshooting items.
 */
package mobility.lima.com.smartAI.api.model

data class ChatBotTroubleShootData(
    override val headline: String,
    override var animvalue: Boolean,
    override var currentTime: String?,
    val troubleShootItems: List<TroubleShootItem>
) :AIChatBotDataClass
