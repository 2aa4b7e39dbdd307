package mobility.lima.com.ui.home

import mobility.lima.com.APIServiceZIG
import mobility.lima.com.data.ConfigurationPostalData
import retrofit2.Response

/**
 * call find city api
 * @param basePath Base url
 * @param path Url
 */
suspend fun findPostalToCityResponse(basePath: String, path: String): Response<ConfigurationPostalData> {
    // A new service is built for each call, so every request may use a different base URL.
    val apiServiceZIG = APIServiceZIG(basePath)
    return apiServiceZIG.getPostalToCity(path)
}
