/*
 * Fetches Google autocomplete predictions for a query and publishes them as AutoCompleteData
 * through the view model's shared search list and liveAutoCompleteDataGetSearch. An unsuccessful
 * response or any exception publishes the emptied list instead.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.data.AutoCompleteData
import mobility.lima.com.utils.myLog

suspend fun FragmentSearchViewModel.autoCompleteGoogle(scope: CoroutineScope, editTextStaus: String, query: String) {
    try {
        val res = scope.async { getAutoCompleteGoogleCallRes(this@autoCompleteGoogle, query) }
        // Awaiting the same Deferred again returns its stored result, so the later await calls
        // make no new request.
        if (res.await().isSuccessful) {
            myLog("auto04", "google auto complete ${res.await()}")
            this.search.clear()
            // A null body makes !! throw, and the catch below turns that into an empty list.
            for (i in 0 until res.await().body()!!.predictions.size)
                search.add(
                    AutoCompleteData(
                        res.await().body()!!.predictions[i].description,
                        "0.0",
                        "0.0",
                        res.await().body()!!.predictions[i].placeId,
                        false,
                        "",
                        editTextStaus
                    )
                )
            liveAutoCompleteDataGetSearch.value = search
            myLog("auto03", "google auto complete ${search.size}")
        } else {
            myLog("auto04", "google auto complete else")
            this.search.clear()
            liveAutoCompleteDataGetSearch.value = search
        }
    } catch (e: Exception) {
        myLog("auto04", "catch 2: auto complete : " + e.message)
        // Clearing and publishing are wrapped in a second try, so a failure here is only logged.
        try {
            myLog("auto03", "catch 1: clear")
            search.clear()
            liveAutoCompleteDataGetSearch.value = search
            myLog("tag001", "")
        } catch (e: Exception) {
            myLog("auto03", "catch 1:" + e.message)
        }
    }
}
