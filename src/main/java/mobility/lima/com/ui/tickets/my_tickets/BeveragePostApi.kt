/*
 * Builds a service for the given base URL and posts the body to the path, returning a string
 * response.
 */
package mobility.lima.com.ui.tickets.my_tickets

import mobility.lima.com.APIServiceZIG
import okhttp3.RequestBody
import retrofit2.Response

suspend fun postBeverageApi(baseUrl :String, url :String, requestBody: RequestBody) : Response<String>
{
    val apiServiceZig = APIServiceZIG.invoke(baseUrl)
    return apiServiceZig.postBeverageAPI(url, requestBody)
}
