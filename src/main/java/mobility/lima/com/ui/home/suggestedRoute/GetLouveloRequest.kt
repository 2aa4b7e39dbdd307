/*
 * Fetches a LouveloModel from the given base path through a new APIServiceZIGNew instance and
 * returns the raw Retrofit response.
 */
package mobility.lima.com.ui.home.suggestedRoute

import mobility.lima.com.api.APIServiceZIGNew
import mobility.lima.com.ui.home.suggestedRoute.model.LouveloModel
import retrofit2.Response

suspend fun getLouveloRequest(basePath: String): Response<LouveloModel> {
    return APIServiceZIGNew()
        .getLouvelo(basePath)
}
