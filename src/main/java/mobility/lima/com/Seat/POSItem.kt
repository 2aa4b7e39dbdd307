/*
 * One POS record whose fields Gson maps from the id, validate_status and validate_type JSON keys.
 */
package mobility.lima.com.Seat

import com.google.gson.annotations.SerializedName

data class POSItem(
    @SerializedName("id")
    val id: Int,
    @SerializedName("validate_status")
    val validateStatus: Int,
    @SerializedName("validate_type")
    val validateType: Int
)
