/*
 * Adds a list of Action entries as issueTitles to the AIChatBotDataClass fields.
 */
package mobility.lima.com.smartAI.api.model

data class ChatBotIssueDataNew(
    override val headline: String,
    override var animvalue: Boolean,
    override var currentTime: String?,
    val issueTitles: List<Action>
) : AIChatBotDataClass
