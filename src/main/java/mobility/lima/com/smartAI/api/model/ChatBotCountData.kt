/*
 * Chat-bot entry carrying up to five optional integer counts.
 */
package mobility.lima.com.smartAI.api.model

/**
 * Every count defaults to null, so callers may set any subset of them by name.
 */
data class ChatBotCountData(
    override val headline: String,
    override var animvalue: Boolean,
    override var currentTime: String?,
    val count1 : Int? = null,
    val count2 : Int? = null,
    val count3 : Int? = null,
    val count4 : Int? = null,
    val count5 : Int? = null
) : AIChatBotDataClass
