package mobility.lima.com.api.modelAI

/**
 * A chat-completion answer: the model's reply is choices[0].message.content.
 */
data class InformationData(
    val id: String?,
    val choices: List<Choice>,
    val usage: Usage?
) {
    data class Choice(
        val index: Int,
        val message: Message,
        val finish_reason: String?
    )

    data class Message(
        val role: String,
        val content: String?
    )
}
