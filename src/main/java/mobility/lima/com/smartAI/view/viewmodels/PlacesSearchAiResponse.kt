/*
 * Builds APIServiceZIG from basePath on each call, passes url and body to its placesSearchAi, and
 * returns the Response without checking its status.
 */
package mobility.lima.com.smartAI.view.viewmodels

import mobility.lima.com.APIServiceZIG
import mobility.lima.com.smartAI.api.model.AIResponseData
import okhttp3.RequestBody
import retrofit2.Response

internal suspend fun placesSearchAiResponse(
    basePath: String,
    url: String,
    body: RequestBody
): Response<AIResponseData> = APIServiceZIG(basePath).placesSearchAi(
    url,
    body
)
