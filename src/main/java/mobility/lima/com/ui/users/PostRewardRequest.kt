package mobility.lima.com.ui.users

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.ui.setActualTripPlanPoints
import mobility.lima.com.ui.setBikeCalories
import mobility.lima.com.ui.setBikePoints
import mobility.lima.com.ui.setCurrentLevel
import mobility.lima.com.ui.setPointstoreachNextlevel
import mobility.lima.com.ui.setReferafriendPoints
import mobility.lima.com.ui.setReviewPoints
import mobility.lima.com.ui.setRideSharePoints
import mobility.lima.com.ui.setSearchPlacesPoints
import mobility.lima.com.ui.setTotalPoints
import mobility.lima.com.ui.setTotaltimelinePoints
import mobility.lima.com.ui.setTransitCo2
import mobility.lima.com.ui.setTransitPoints
import mobility.lima.com.ui.setTripPlanPoints
import mobility.lima.com.ui.setWalkingCalories
import mobility.lima.com.ui.setWalkingPoints
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody
import org.json.JSONException

/**
 * Posts a reward request and, on an "Ok" reply, copies each reward field into the shared setters.
 * rewardMessage becomes "success" only after every setter has run, and "" on every other handled
 * outcome.
 */
internal suspend fun CoroutineScope.postReward(
    accountViewModel: AccountViewModel,
    baseUrl: String,
    apiEndpoint: String,
    requestBody: RequestBody,
) {
    val responseDeferred = async {
        postRewardResult(
            viewModel = accountViewModel,
            baseUrl = baseUrl,
            apiEndpoint = apiEndpoint,
            requestBody = requestBody,
        )
    }

    // Awaited at once, so the request finishes before anything below runs. An exception from
    // postRewardResult goes to the caller, not to the catch further down.
    val response = responseDeferred.await()
    myLog("zig200", "reward submit :" + response)
    // A non-2xx status returns without reading the body, so the stored reward values keep their
    // previous state.
    if (!response.isSuccessful) {
        myLog("zig200", "reward submit failed : " + response + " :  " + response.code().toString()  +" :: " + response.message())

        accountViewModel.rewardMessage.value = ""
        return
    }
    myLog("checkReward", "${response.body()}")
    try {
        val data = response.body()!!

        // The match is exact and case-sensitive, so any other message, such as "OK", counts as a
        // failure.
        if (data.message == "Ok"){

            // Shadows the response body; the fields below are read from its data payload.
            val data = data.data
            // Numeric fields map null or "" to 0. Any other value goes through Integer.parseInt,
            // so "25" becomes 25.
            setWalkingPoints(
                if (data.walkingpoints.isNullOrEmpty()) {
                    0
                } else {
                    Integer.parseInt(data.walkingpoints)
                }
            )
            // Text fields pass through unchanged, with "" standing in for null.
            setWalkingCalories(
                if (data.walkingCalories.isNullOrEmpty()) {
                    ""
                } else {
                    data.walkingCalories
                }
            )
            setBikePoints(
                if (data.bikepoints.isNullOrEmpty()) {
                    0
                } else {
                    Integer.parseInt(data.bikepoints)
                }
            )
            setBikeCalories(
                if (data.bikeCalories.isNullOrEmpty()) {
                    ""
                } else {
                    data.bikeCalories
                }
            )
            setTransitPoints(
                if (data.transitPoints.isNullOrEmpty()) {
                    0
                } else {
                    Integer.parseInt(data.transitPoints)
                }
            )
            setTransitCo2(
                if (data.transitCo2.isNullOrEmpty()) {
                    ""
                } else {
                    data.transitCo2
                }
            )
            setRideSharePoints(
                if (data.rideSharePoints.isNullOrEmpty()) {
                    0
                } else {
                    Integer.parseInt(data.rideSharePoints)
                }
            )
            setTripPlanPoints(
                if (data.tripPlanPoints.isNullOrEmpty()) {
                    0
                } else {
                    Integer.parseInt(data.tripPlanPoints)
                }
            )
            setReviewPoints(
                if (data.reviewPoints.isNullOrEmpty()) {
                    0
                } else {
                    Integer.parseInt(data.reviewPoints)
                }
            )
            setActualTripPlanPoints(
                if (data.actualTripPlanPoints.isNullOrEmpty()) {
                    0
                } else {
                    Integer.parseInt(data.actualTripPlanPoints)
                }
            )
            setReferafriendPoints(
                if (data.referafriendPoints.isNullOrEmpty()) {
                    0
                } else {
                    Integer.parseInt(data.referafriendPoints)
                }
            )
            setSearchPlacesPoints(
                if (data.searchPlacesPoints.isNullOrEmpty()) {
                    0
                } else {
                    Integer.parseInt(data.searchPlacesPoints)
                }
            )
            setTotaltimelinePoints(
                if (data.totaltimelinePoints.isNullOrEmpty()) {
                    ""
                } else {
                    data.totaltimelinePoints
                }
            )
            // A missing level falls back to "1" rather than "", so the level is never left blank.
            setCurrentLevel(
                if (data.currentLevel.isNullOrEmpty()) {
                    "1"
                } else {
                    data.currentLevel
                }
            )
            setTotalPoints(
                if (data.totalPoints.isNullOrEmpty()) {
                    ""
                } else {
                    data.totalPoints
                }
            )
            setPointstoreachNextlevel(
                if (data.pointstoreachNextlevel.isNullOrEmpty()) {
                    ""
                } else {
                    data.pointstoreachNextlevel
                }
            )
            // Set last, so anything observing it sees the values above already stored.
            accountViewModel.rewardMessage.value = "success"

        }else{
            accountViewModel.rewardMessage.value = ""

        }

    } catch (e : JSONException) {
        e.printStackTrace()
        myLog("zig200", "reward submit catch 3:" + e.message)
        accountViewModel.rewardMessage.value = ""

    }


}
