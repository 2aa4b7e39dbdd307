/*
 * Builds the Ecolane API service from the "url" entry in ecolaneAuth and sends the change-password
 * request, returning the raw Retrofit response.
 */
package mobility.lima.com.ui.ecolane.upcoming

import mobility.lima.com.api.APIserviceEcolane
import mobility.lima.com.api.data.ChangePassword
import mobility.lima.com.api.ecolaneAuth
import okhttp3.RequestBody
import retrofit2.Response

internal suspend fun changePasswordResponseCall(
    path:String,
    auth:String,
    request:RequestBody
):Response<ChangePassword>{
    return APIserviceEcolane.invoke(ecolaneAuth["url"]!!.toString()).changePassword(path, auth,request)
}
