/*
 * Fetches the user-id lookup at path through APIServiceZIG(basePath) and returns the raw
 * GetUserIdModel response.
 */
package mobility.lima.com.ui.users

import mobility.lima.com.APIServiceZIG
import mobility.lima.com.ui.users.model.GetUserIdModel
import retrofit2.Response

suspend fun userIdResponseFetch(basePath: String, path: String):
	Response<GetUserIdModel> = APIServiceZIG(basePath).getUserIdResponse(path)
