/*
 * Records a validate-for-amount exception in two places: a generic retry message in apiFailError,
 * and in ecolaneReportLog the request text, exception message and trips/validate URL built from
 * basePath.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.utils.myLog

internal fun SharedViewModel.reportValidateForAmountFailure(
    e: Exception,
    formatRequest: String,
    basePath: String
) {
    myLog("AdditionalPass2121", "failed to load API catch " + e.message)
    apiFailError.value = "Something went wrong please try again"
    ecolaneReportLog.value =
        "Validate For Amount catch \n\n Request -> $formatRequest \n\n Response -> " + e.message + " \n\n url -> $basePath/api/trips/validate "
    myLog("miles99 Ecolane MyTrips upcoming", "failed to load API " + e.message)
}
