/*
 * Builds an APIServiceZIG for the given base path on every call and posts the body to the path,
 * returning the raw Response unchecked.
 */
package mobility.lima.com.ui.tickets.my_tickets

import mobility.lima.com.APIServiceZIG
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

suspend fun MyTicketViewModel.beverageVisitorPostAPIResponse(
    basePath: String,
    path: String,
    requestBody: RequestBody
): Response<ResponseBody> {

    val apiService: APIServiceZIG =
        APIServiceZIG.invoke(basePath)
    return apiService.postBeverageVisitorAPI(path, requestBody)

}
