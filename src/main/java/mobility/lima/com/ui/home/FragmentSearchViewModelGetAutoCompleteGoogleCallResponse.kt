/*
 * Sends the given request path to APIServiceGoogle's autocomplete call and returns the Retrofit
 * Response unchanged.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.APIServiceGoogle
import mobility.lima.com.data.AutoCompleteGoogle
import retrofit2.Response

suspend fun autoCompleteGoogleCallResponse(api: String): Response<AutoCompleteGoogle> =
    APIServiceGoogle().getAutoComplete(api)
