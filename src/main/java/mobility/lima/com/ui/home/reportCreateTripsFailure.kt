/*
 * Starts the ValidateCreateTripsFailure handler on viewModelScope, then logs the exception message
 * at once without waiting for that launched coroutine.
 */
package mobility.lima.com.ui.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mobility.lima.com.utils.myLog

fun SharedViewModel.reportCreateTripsFailure(
    e: Exception,
    jsonString1: String,
    basePath: String
) {
    viewModelScope.launch {
        ValidateCreateTripsFailure(this@reportCreateTripsFailure, e, jsonString1, basePath)()
    }
    myLog("ecopay007 MyTrips upcoming", "failed to load API11 " + e.message)
}
