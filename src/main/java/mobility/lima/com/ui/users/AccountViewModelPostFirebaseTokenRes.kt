/*
 * Forwards a Firebase token post to the view model and returns its Retrofit response unchanged.
 */
package mobility.lima.com.ui.users

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

internal suspend fun postFirebaseTokenResCall(model : AccountViewModel,
                             head:String,
                             auth: RequestBody): Response<ResponseBody> {
    return model.postFirebaseTokenResponse(head, auth)
}
