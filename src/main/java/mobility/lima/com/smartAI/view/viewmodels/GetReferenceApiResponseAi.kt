/*
 * Sends requestBody to path on the service built from basePath, switching to the IO dispatcher so
 * callers on Main can await it. The untyped ResponseBody is returned without checking success.
 */
package mobility.lima.com.smartAI.view.viewmodels

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.APIServiceZIG
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

suspend fun getReferenceApiResponseAI(
    basePath: String,
    path: String,
    requestBody: RequestBody
): Response<ResponseBody> {
    return withContext(Dispatchers.IO) {
        APIServiceZIG(basePath).getReferenceApiResponse(path, requestBody)
    }
}
