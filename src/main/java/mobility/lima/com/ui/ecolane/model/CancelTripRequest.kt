package mobility.lima.com.ui.ecolane.model

import com.google.gson.annotations.SerializedName

/**
 * The answer to a trip cancellation: the trip ids cancelled and those that could not be.
 */
data class CancelTripRequest(
    @SerializedName("cancelledTrips")
    val cancelledTrips: List<String>?,
    @SerializedName("failedTrips")
    val failedTrips: List<String>?
)
