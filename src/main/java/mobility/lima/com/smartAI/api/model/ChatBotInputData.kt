/*
 * Adds an input title, hint and minLines to the AIChatBotDataClass headline, animvalue and
 * currentTime.
 */
package mobility.lima.com.smartAI.api.model

data class ChatBotInputData(
    override val headline: String,
    override var animvalue: Boolean,
    override var currentTime: String?,
    val inputTitle: String, val hint: String, val minLines: Int
) : AIChatBotDataClass
