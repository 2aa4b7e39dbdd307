package mobility.lima.com.smartAI.api.model

/**
 * An event image of an events answer.
 */
data class ImageXX(
    val url: String,
    val ratio: String?,
    val width: Int,
    val height: Int
)
