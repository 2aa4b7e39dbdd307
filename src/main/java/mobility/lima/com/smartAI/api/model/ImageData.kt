package mobility.lima.com.smartAI.api.model

/**
 * An identity image as the backend returns it.
 */
data class ImageData(
    val url: String?
)
