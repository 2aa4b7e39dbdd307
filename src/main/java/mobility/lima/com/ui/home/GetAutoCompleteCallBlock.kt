package mobility.lima.com.ui.home

import mobility.lima.com.utils.myLog

/**
 * Call Google Autocomplete api
 * @param homeFragmentViewModel Home screen viewmodel
 * @param query Query key
 * @param editTextStaus edittext status
 */
fun getAutoCompleteCallBlock(
    homeFragmentViewModel: FragmentSearchViewModel,
    query: String,
    editTextStaus: String
) {
    try {
        // This times only how long the view model call takes to return, not the whole request.
        val time = System.currentTimeMillis()
        homeFragmentViewModel.getAutoCompleteGoogleCall(query, editTextStaus)
        myLog("zig200", "auto complete time response :" + (System.currentTimeMillis() - time))
        myLog("tag001", "111")
    } catch (e: Exception) {
        // Failures are dropped without logging.
        return
    }
}
