package mobility.lima.com.smartAI.api.model

/**
 * A venue image of an events answer.
 */
data class ImageX(
    val url: String,
    val ratio: String?,
    val width: Int,
    val height: Int
)
