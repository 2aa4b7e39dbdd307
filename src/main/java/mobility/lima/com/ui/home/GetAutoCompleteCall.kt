package mobility.lima.com.ui.home

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.utils.myLog

/**
 * Call Google Autocomplete api
 * @param query Query key
 * @param homeFragmentViewModel Home screen viewmodel
 * @param editTextStaus edittext status
 */
suspend fun getAutoCompleteCall(
    query: String,
    homeFragmentViewModel: FragmentSearchViewModel,
    editTextStaus: String
) {

    try {
        // Queries shorter than three characters make no request at all.
        if (query.length >= 3) {
            withContext(Dispatchers.Main) {
                getAutoCompleteCallBlock(homeFragmentViewModel, query, editTextStaus)
            }
        }
    } catch (e: Exception) {
        myLog("auto04", "auto complete catch 1 $query:${e.message}")
        myLog("tag001", "111")
        // Any failure whose message does not contain "cancelled" triggers one direct retry. A null
        // message becomes "null", so it is retried too.
        if (!e.message.toString().contains("cancelled"))
            homeFragmentViewModel.getAutoCompleteGoogleCall(query, editTextStaus)
    }
}
