/*
 * Chatbot reply for a video, where videoId may be null but videoLink never is.
 */
package mobility.lima.com.smartAI.api.model

data class ChatBotYoutubeData(
    override val headline: String,
    override var animvalue: Boolean,
    override var currentTime: String?,
    val videoId: String?,
    val videoLink: String
) : AIChatBotDataClass
