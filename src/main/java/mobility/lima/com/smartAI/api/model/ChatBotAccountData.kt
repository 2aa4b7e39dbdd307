/*
 * Implements AIChatBotDataClass; headline, animvalue and currentTime come from it, and the
 * optional account fields default to null.
 */
package mobility.lima.com.smartAI.api.model

data class ChatBotAccountData(
    override val headline: String,
    override var animvalue: Boolean,
    override var currentTime: String?,
    val name: String? = null,
    val loginName: String? = null,
    val email: String? = null,
    val phoneNo: String? = null): AIChatBotDataClass
