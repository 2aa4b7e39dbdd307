/*
 * Builds a new APIServiceZIG client for basePath on each call and returns its raw config Response
 * for path.
 */
package mobility.lima.com.ui

import mobility.lima.com.APIServiceZIG
import mobility.lima.com.data.ConfigDataNew3

import retrofit2.Response

suspend fun callConfigApiResponse(
        basePath: String,
        path: String,
): Response<ConfigDataNew3> {

    val retrofitConfig = APIServiceZIG(basePath)
    return retrofitConfig.getConfigList(
            path
    )

}
