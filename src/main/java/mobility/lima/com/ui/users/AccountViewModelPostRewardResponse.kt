/*
 * Builds a ZIG API client for the given base URL and submits the reward body to the urlZig path.
 */
package mobility.lima.com.ui.users

import mobility.lima.com.APIServiceZIG
import mobility.lima.com.data.RewardData
import okhttp3.RequestBody
import retrofit2.Response

internal suspend fun postRewardResponseCall(
    baseUrl : String,
    urlZig : String,
    requestBody: RequestBody
): Response<RewardData> {
   return APIServiceZIG(baseUrl).submitReward(urlZig,requestBody)
}
