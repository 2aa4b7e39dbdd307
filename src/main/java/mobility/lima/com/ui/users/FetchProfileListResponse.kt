/*
 * Builds a ZIG client for the given base URL and requests the profile list at the relative path.
 */
package mobility.lima.com.ui.users

import mobility.lima.com.APIServiceZIG
import retrofit2.Response
import unnamed.ProfileListApiDataClass

suspend fun fetchProfileListResponse(
    basUrl: String,
    url: String
): Response<ProfileListApiDataClass> {
    val retrofit = APIServiceZIG.invoke(basUrl)
    return retrofit.getProfileListResponseRequest(url)
}
