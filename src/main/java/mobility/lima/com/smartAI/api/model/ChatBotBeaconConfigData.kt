/*
 * Chat-bot entry that carries a title, a subtitle and a BeaconConfigItem list alongside the shared
 * AIChatBotDataClass fields.
 */
package mobility.lima.com.smartAI.api.model

data class ChatBotBeaconConfigData(
    override val headline: String,
    override var animvalue: Boolean,
    override var currentTime: String?,
    val title: String,
    val subTitle: String,
    val beaconConfigItems: List<BeaconConfigItem>
) : AIChatBotDataClass
