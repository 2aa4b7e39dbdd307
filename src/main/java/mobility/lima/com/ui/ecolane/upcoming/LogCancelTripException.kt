/*
 * Records a failed cancel-trip call on the view model as a report with the exception message,
 * request and endpoint URL, plus a fixed user-facing error.
 */
package mobility.lima.com.ui.ecolane.upcoming

import mobility.lima.com.api.ecolaneAuth
import mobility.lima.com.utils.myLog

fun logCancelTripException(
    viewModel: EcolaneMyTripUpcomingViewModel,
    e: Exception,
    requestString: String
) {
    // The !! requires ecolaneAuth to hold a "url" entry and throws otherwise.
    viewModel.ecolaneReportLog.value =
        "Cancel a trip api catch \n\n Response -> " + e.message + " \n\n Request -> " + requestString + " \n\n url -> " + ecolaneAuth["url"]!! + "trips/cancel \n\n"
    viewModel.apiFailError.value = "Something went wrong. Please try again later"
    myLog("zig20091", "reg in catch 13s *:" + e.message)
}
