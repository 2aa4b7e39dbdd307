/*
 * Sends the update body through a client built from config and returns the raw response without
 * checking its status.
 */
package mobility.lima.com.ui.users

import mobility.lima.com.APIServiceZIG
import mobility.lima.com.api.config
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

suspend fun updateUserDetailsSsoResponse(requestBodyUpdate: RequestBody): Response<ResponseBody> {
    return APIServiceZIG.invoke(config).updateUserDetailsSSOResponse(requestBodyUpdate)
}
