/*
 * Sends a reward request through postRewardResCall and waits for the response. On a successful
 * response whose message is "Ok", it copies each reward field of the payload into shared top-level
 * variables, then sets accountViewModel.rewardMessage to "success". A non-2xx response, any other
 * message, or a JSONException instead sets rewardMessage to "", and on those paths none of the
 * shared variables are written. The variables are always written before "success" is posted.
 */
package mobility.lima.com.ui.users

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.ui.actualTripPlanPoints
import mobility.lima.com.ui.bikeCalories
import mobility.lima.com.ui.bikePoints
import mobility.lima.com.ui.currentLevel
import mobility.lima.com.ui.pointstoreachNextlevel
import mobility.lima.com.ui.referafriendPoints
import mobility.lima.com.ui.reviewPoints
import mobility.lima.com.ui.rideSharePoints
import mobility.lima.com.ui.searchPlacesPoints
import mobility.lima.com.ui.totalPoints
import mobility.lima.com.ui.totaltimelinePoints
import mobility.lima.com.ui.transitCo2
import mobility.lima.com.ui.transitPoints
import mobility.lima.com.ui.tripPlanPoints
import mobility.lima.com.ui.walkingCalories
import mobility.lima.com.ui.walkingPoints
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody
import org.json.JSONException

/**
 * Being an extension on CoroutineScope lets it start a child coroutine with async; it returns
 * nothing and reports only through rewardMessage and the shared variables.
 */
internal suspend fun CoroutineScope.postReward(
    accountViewModel: AccountViewModel,
    baseUrl: String,
    apiEndpoint: String,
    requestBody: RequestBody,
) {
    // The child coroutine is awaited straight away, so the code below runs only after the response
    // arrives, and an exception thrown inside postRewardResCall is rethrown by await.
    val responseDeferred = async {
        postRewardResCall(
            model = accountViewModel,
            baseUrl = baseUrl,
            urlZig = apiEndpoint,
            requestBody = requestBody,
        )
    }

    val response = responseDeferred.await()
    myLog("zig200", "reward submit :" + response)
    // A non-2xx status only logs the code and message and clears rewardMessage.
    if (!response.isSuccessful) {
        myLog("zig200", "reward submit failed : " + response + " :  " + response.code().toString()  +" :: " + response.message())

        accountViewModel.rewardMessage.value = ""
        return
    }
    myLog("checkReward", "${response.body()}")
    try {
        // A null body throws NullPointerException, which the JSONException handler below does not
        // catch, so it reaches the caller.
        val data = response.body()!!

        // The comparison is exact and case-sensitive: a message of "OK" takes the else branch.
        if (data.message == "Ok"){

            // This shadows the response body with its inner payload for the rest of the block.
            val data = data.data
            walkingPoints = if (data.walkingpoints.isNullOrEmpty()) {
                0
            } else {
                // Null or "" gives 0 and "42" gives 42, while text such as "12.5" throws
                // NumberFormatException, which is not caught here. The same holds for every
                // Integer.parseInt below.
                Integer.parseInt(data.walkingpoints)
            }
            walkingCalories = if (data.walkingCalories.isNullOrEmpty()) {
                ""
            } else {
                data.walkingCalories
            }
            bikePoints = if (data.bikepoints.isNullOrEmpty()) {
                0
            } else {
                Integer.parseInt(data.bikepoints)
            }
            bikeCalories = if (data.bikeCalories.isNullOrEmpty()) {
                ""
            } else {
                data.bikeCalories
            }
            transitPoints = if (data.transitPoints.isNullOrEmpty()) {
                0
            } else {
                Integer.parseInt(data.transitPoints)
            }
            transitCo2 = if (data.transitCo2.isNullOrEmpty()) {
                ""
            } else {
                data.transitCo2
            }
            rideSharePoints = if (data.rideSharePoints.isNullOrEmpty()) {
                0
            } else {
                Integer.parseInt(data.rideSharePoints)
            }
            tripPlanPoints = if (data.tripPlanPoints.isNullOrEmpty()) {
                0
            } else {
                Integer.parseInt(data.tripPlanPoints)
            }
            reviewPoints = if (data.reviewPoints.isNullOrEmpty()) {
                0
            } else {
                Integer.parseInt(data.reviewPoints)
            }
            actualTripPlanPoints = if (data.actualTripPlanPoints.isNullOrEmpty()) {
                0
            } else {
                Integer.parseInt(data.actualTripPlanPoints)
            }
            referafriendPoints = if (data.referafriendPoints.isNullOrEmpty()) {
                0
            } else {
                Integer.parseInt(data.referafriendPoints)
            }
            searchPlacesPoints = if (data.searchPlacesPoints.isNullOrEmpty()) {
                0
            } else {
                Integer.parseInt(data.searchPlacesPoints)
            }
            totaltimelinePoints = if (data.totaltimelinePoints.isNullOrEmpty()) {
                ""
            } else {
                data.totaltimelinePoints
            }
            // The level falls back to "1" rather than "", unlike the other text fields.
            currentLevel = if (data.currentLevel.isNullOrEmpty()) {
                "1"
            } else {
                data.currentLevel
            }
            // Totals stay as strings and default to "" instead of 0.
            totalPoints = if (data.totalPoints.isNullOrEmpty()) {
                ""
            } else {
                data.totalPoints
            }
            pointstoreachNextlevel = if (data.pointstoreachNextlevel.isNullOrEmpty()) {
                ""
            } else {
                data.pointstoreachNextlevel
            }
            // Posted last, so an observer reacting to "success" finds every shared variable above
            // already assigned.
            accountViewModel.rewardMessage.value = "success"

        }else{
            // A body with any other message is treated the same as a failed request.
            accountViewModel.rewardMessage.value = ""

        }

    } catch (e : JSONException) {
        e.printStackTrace()
        myLog("zig200", "reward submit catch 3:" + e.message)
        accountViewModel.rewardMessage.value = ""

    }


}
