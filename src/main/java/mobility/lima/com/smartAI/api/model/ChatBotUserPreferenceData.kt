/*
 * Chatbot reply with a headline and a list of Action entries as issue titles.
 */
package mobility.lima.com.smartAI.api.model

data class ChatBotUserPreferenceData(
    override val headline: String,
    override var animvalue: Boolean,
    override var currentTime: String?,
    val issueTitles: List<Action>
):AIChatBotDataClass
