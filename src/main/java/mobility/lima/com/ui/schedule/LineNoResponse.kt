/*
 * Fetches line data from the service built for basePath on the IO dispatcher, returning the
 * unchecked Retrofit response.
 */
package mobility.lima.com.ui.schedule

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.APIServiceZIG
import mobility.lima.com.data.LineNo
import retrofit2.Response

suspend fun requestLineNo(basePath: String, path: String): Response<LineNo> = withContext(Dispatchers.IO) {
    val data=APIServiceZIG.invoke(basePath).getLineNoAPI(path)
    data
}
