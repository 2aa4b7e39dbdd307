/*
 * Gson model of an error object in which every property binds to the JSON key of the same name,
 * and metadata nests a Metadata object.
 */
package mobility.lima.com.ui.ecolane.model

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("code")
    val code: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("metadata")
    val metadata: Metadata,
    @SerializedName("reason")
    val reason: String,
    @SerializedName("source")
    val source: String,
    @SerializedName("step")
    val step: String
)
