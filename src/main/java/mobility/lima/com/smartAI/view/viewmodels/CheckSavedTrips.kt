/*
 * Fetches the saved trips and publishes the outcome through the view model's LiveData. The
 * coroutine is launched on IO, moves to Main, and awaits getMyTripResponse, which runs the request
 * on IO itself. It then clears savedTripData and does one of two things: it fills savedTripData
 * and posts a SavedTripStatus to liveFetchSavedTripData, or it posts a SavedTripErrorMessage to
 * errorMessageSavedTrips. The status argument is passed unchanged into whichever object is posted.
 */
package mobility.lima.com.smartAI.view.viewmodels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobility.lima.com.smartAI.api.model.SavedTripAI
import mobility.lima.com.smartAI.view.viewmodels.TicketMasterViewModel.SavedTripErrorMessage
import mobility.lima.com.smartAI.view.viewmodels.TicketMasterViewModel.SavedTripStatus
import mobility.lima.com.utils.myLog

fun TicketMasterViewModel.getMyTrip(status: String, baseUrl: String, url: String) {


    viewModelScope.launch(Dispatchers.IO) {
        // LiveData values are set below, so the work runs on the main dispatcher
        withContext(Dispatchers.Main) {
            try {
                val initTime = System.currentTimeMillis()
                async {
                    getMyTripResponse(baseUrl, url)
                }.await().let { response ->
                    myLog("zig200", "saved trip get success :${response}")
                    // Clearing happens before the branches, so a failed or empty fetch leaves
                    // savedTripData empty rather than holding the previous trips.
                    savedTripData.clear()
                    if (response.isSuccessful.not()) {
                        myLog("checkSavedTrips", "favorite trips failure")
                        errorMessageSavedTrips.value = SavedTripErrorMessage("Failed", status)
                        myLog("zig200", "saved trip get failed : ${response} :  ${response.code()} :: ${response.message()}")
                    } else if (response.isSuccessful) {
                        myLog("checkSavedTrips", "favorite trips success")


                        try {
                            // A null body makes !! throw, which the catch below reports as "No
                            // Data".
                            response.body()!!.also {
                                // An empty trips list also posts "No Data", so observers get the
                                // same message for a null body, an empty list or a failure while
                                // copying trips.
                                if (it.trips.isEmpty().not()) {
                                    try {
                                        // If a trip throws partway through copying, the trips
                                        // already added stay in savedTripData, but "No Data" is
                                        // posted instead of the list.
                                        response.body()!!.trips.forEach { trip ->
                                            savedTripData.add(
                                                SavedTripAI(
                                                    trip.savedTripID, trip.destinationAddress, trip.destinationLat,
                                                    trip.destinationLong, trip.sourceAddress, trip.sourceLat, trip.sourceLong
                                                )
                                            )
                                        }
                                        liveFetchSavedTripData.value = SavedTripStatus(savedTripData, status)
                                    } catch (e: Exception) {
                                        errorMessageSavedTrips.value = SavedTripErrorMessage("No Data", status)
                                    }
                                } else {
                                    errorMessageSavedTrips.value = SavedTripErrorMessage("No Data", status)
                                }

                            }
                        } catch (e: Exception) {
                            errorMessageSavedTrips.value = SavedTripErrorMessage("No Data", status)
                        }
                    }


                    // The elapsed time covers the awaited request plus the list building; for
                    // example, initTime 1000 and endTime 1350 logs 350.
                    val endTime = System.currentTimeMillis()
                    myLog("zig200", "saved trip get : time response :${endTime - initTime}")

                }
            } catch (e: Exception) {
                // Exceptions whose message contains "cancelled" post nothing. Any other exception,
                // including one with a null message, posts "NoNetwork".
                if (e.message?.contains("cancelled") != true) {
                    errorMessageSavedTrips.value = SavedTripErrorMessage("NoNetwork", status)
                }
                myLog(
                    "checkSavedTrips",
                    "favorite trips catch ${e.message}"
                )
            }
        }
    }
}
