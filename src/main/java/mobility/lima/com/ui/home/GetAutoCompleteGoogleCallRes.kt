/*
 * Percent-escapes a search query into a place-autocomplete request path and fetches it through the
 * home view model.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.data.AutoCompleteGoogle
import retrofit2.Response

/**
 * Request Google place autocomplete results, escaping whitespace and '&' in the query
 */
suspend fun getAutoCompleteGoogleCallRes(
    homeFragmentViewModel: FragmentSearchViewModel,
    query: String
): Response<AutoCompleteGoogle> {
    // '%' is escaped first so later escapes aren't doubled, and whitespace runs collapse, so "a
    // b" becomes "a%20b".
    var querykey = query.replace("%", "%25").replace("\\s+".toRegex(), "%20")
    querykey = querykey.replace("&".toRegex(), "%26").replace("#", "%23").replace("+", "%2B")
    val path =
        ("place/autocomplete/json?key=YOUR_GOOGLE_API_KEY" + "&input=" + querykey)
    return homeFragmentViewModel.getAutoCompleteGoogleCallResponse(path)
}
