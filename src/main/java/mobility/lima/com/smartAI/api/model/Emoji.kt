package mobility.lima.com.smartAI.api.model

/**
 * Pairs a title with an image string, as listed in ChatBotUserReviewData.
 */
data class Emoji(
    val emojiTitle: String,
    val emojiImage: String
)
