/*
 * Models a JSON reward response for Gson. The outer object carries a Message string and a nested
 * Data object. Data holds points per activity, walking and bike calories, transit CO2 and level
 * progress. Every Data value is typed String, so callers must parse any number themselves.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

/**
 * Gson matches JSON keys through the SerializedName annotations rather than the Kotlin names, so a
 * key's exact spelling and capitals (Data, Message) must match the payload.
 */
data class RewardData(
    @SerializedName("Data")
    val `data`: Data,
    @SerializedName("Message")
    val message: String
) {
    /**
     * Keys here mix capitalization, such as Bikepoints beside BikeCalories, and each annotation
     * must keep that exact form for its value to be read.
     */
    data class Data(
        @SerializedName("ActualTripPlanPoints")
        val actualTripPlanPoints: String,
        @SerializedName("BikeCalories")
        val bikeCalories: String,
        @SerializedName("Bikepoints")
        val bikepoints: String,
        @SerializedName("CurrentLevel")
        val currentLevel: String,
        @SerializedName("PointstoreachNextlevel")
        val pointstoreachNextlevel: String,
        @SerializedName("ReferafriendPoints")
        val referafriendPoints: String,
        @SerializedName("ReviewPoints")
        val reviewPoints: String,
        @SerializedName("RideSharePoints")
        val rideSharePoints: String,
        @SerializedName("SearchPlacesPoints")
        val searchPlacesPoints: String,
        @SerializedName("TotalPoints")
        val totalPoints: String,
        @SerializedName("TotaltimelinePoints")
        val totaltimelinePoints: String,
        @SerializedName("TransitCo2")
        val transitCo2: String,
        @SerializedName("TransitPoints")
        val transitPoints: String,
        @SerializedName("TripPlanPoints")
        val tripPlanPoints: String,
        @SerializedName("WalkingCalories")
        val walkingCalories: String,
        @SerializedName("Walkingpoints")
        val walkingpoints: String
    )
}
