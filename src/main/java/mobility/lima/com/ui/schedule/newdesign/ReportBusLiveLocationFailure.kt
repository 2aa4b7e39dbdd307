package mobility.lima.com.ui.schedule.newdesign

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.utils.myLog

suspend fun reportBusLiveLocationFailure(
  e: Exception,
  model: NearByDetailViewModel,
  baseUrl: String,
  remainingPath: String,
) {
  try {
    // The model values below are assigned on the main dispatcher.
    withContext(Dispatchers.Main) {
      myLog("checkLiveLat", "catch " + e.message)
      // A cancelled request is not reported as a failure
      if (e.message?.contains("cancelled") != true) {
        model.linesReportLog.value =
          "current location API catch \n\n ${e.message}\nUrl -> $baseUrl$remainingPath"
        // Same placeholder values as a failed response in loadBusLiveLocation.
        model.getBusLocationLive.value = BusLocationWithNo("Something went wrong", "Something went wrong", "Something went wrong", 0)
      }
    }
  } catch (ignored: Exception) {
    // Errors while reporting the failure are ignored
  }
}
