/*
 * Describes a Gson model of ride cost estimates, mapping each snake_case JSON key to a Kotlin
 * property; nothing here validates or converts values.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

/**
 * costEstimates is a MutableList, so callers can add, remove or reorder estimates after parsing.
 */
data class RideShare(
    @SerializedName("cost_estimates")
    val costEstimates: MutableList<CostEstimate>,
) {
    /**
     * Costs are integer cents with min and max bounds, distance is in miles and duration in
     * seconds; the two Any tokens keep whatever JSON shape arrives, and index is the only var.
     */
    data class CostEstimate(
        @SerializedName("can_request_ride")
        val canRequestRide: Boolean,
        @SerializedName("cost_token")
        val costToken: Any,
        @SerializedName("currency")
        val currency: String,
        @SerializedName("display_name")
        val displayName: String,
        @SerializedName("estimated_cost_cents_max")
        val estimatedCostCentsMax: Int,
        @SerializedName("estimated_cost_cents_min")
        val estimatedCostCentsMin: Int,
        @SerializedName("estimated_distance_miles")
        val estimatedDistanceMiles: Double,
        @SerializedName("estimated_duration_seconds")
        val estimatedDurationSeconds: Int,
        @SerializedName("is_scheduled_ride")
        val isScheduledRide: Boolean,
        @SerializedName("is_valid_estimate")
        val isValidEstimate: Boolean,
        @SerializedName("price_group_id")
        val priceGroupId: String,
        @SerializedName("price_quote_id")
        val priceQuoteId: String,
        @SerializedName("primetime_confirmation_token")
        val primetimeConfirmationToken: Any,
        @SerializedName("primetime_percentage")
        val primetimePercentage: String,
        @SerializedName("ride_type")
        val rideType: String,
        @SerializedName("index")
        var index: String
    )
}
