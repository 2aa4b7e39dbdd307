package mobility.lima.com.ui.ecolane.model

import com.google.gson.annotations.SerializedName

/**
 * The answer to an account deletion request.
 */
data class DeleteEcolaneResponse(
    @SerializedName("success")
    val success: Boolean,
    @SerializedName("message")
    val message: String
)
