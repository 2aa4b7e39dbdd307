/*
 * Delegates a reward submission to the view model, passing the base URL, ZIG path and body through
 * unchanged.
 */
package mobility.lima.com.ui.users

import mobility.lima.com.data.RewardData
import okhttp3.RequestBody
import retrofit2.Response

internal suspend fun postRewardResCall(
    model: AccountViewModel,
    baseUrl : String,
    urlZig : String,
    requestBody: RequestBody
): Response<RewardData> {
    return model.postRewardResponse(baseUrl,urlZig,requestBody)
}
