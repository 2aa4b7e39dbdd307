/*
 * Chat-bot entry holding a list of city names and a nullable flowType.
 */
package mobility.lima.com.smartAI.api.model

data class ChatBotCityData(
    override val headline: String,
    override var animvalue: Boolean,
    override var currentTime: String?,
    val cities: List<String>,
    val flowType: String?
) : AIChatBotDataClass
