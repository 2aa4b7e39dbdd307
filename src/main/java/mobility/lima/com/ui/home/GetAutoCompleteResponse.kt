/*
 * Creates an APIServiceZIG for baseUrl on each call and returns its raw autocomplete response.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.APIServiceZIG
import mobility.lima.com.data.AutoCompleteNewConfig
import retrofit2.Response

suspend fun getAutoCompleteResponse(baseUrl: String, api: String) : Response<AutoCompleteNewConfig> {
    return APIServiceZIG(baseUrl).getAutoComplete(api)
}
