/*
 * Fetches a bus's live position with fetchBusLocationLive and publishes it on the view model. A
 * successful response becomes a BusLocationWithNo tagged with busNo. A failed one writes
 * diagnostic text to linesReportLog and a placeholder location.
 */
package mobility.lima.com.ui.schedule.newdesign

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.utils.myLog

suspend fun CoroutineScope.loadBusLiveLocation(
  model: NearByDetailViewModel,
  busNo: String,
  baseUrl: String,
  remainingPath: String,
) {
  val result = async { fetchBusLocationLive(model, baseUrl, remainingPath) }

  if (result.await().isSuccessful) {
    myLog("checkLiveLat *", "${result.await().body()}")
    // A missing lat or lon falls back to "0.0" and a missing crowd to 0; each await returns the
    // same completed response.
    model.getBusLocationLive.value = (BusLocationWithNo(result.await().body()?.lat ?: "0.0", result.await().body()?.lon ?: "0.0", busNo , result.await().body()?.crowd ?: 0 ))
  } else {
    val errorText = result.await().errorBody()!!.string()
    myLog("checkLiveLat", "fail " + errorText)
    model.linesReportLog.value =
      "current location API fail \n\n ${errorText} \n\n\n ${errorText} \n\n ${result.await().code()} \n\n ${result.await().errorBody()} \n\n ${result.await().body()} \n ${result.await()} \n ${result.await().message()} \n\nUrl -> ${baseUrl + remainingPath}"
    // The placeholder replaces any earlier location value.
    model.getBusLocationLive.value = BusLocationWithNo("Something went wrong", "Something went wrong", "Something went wrong", 0)
  }
}
