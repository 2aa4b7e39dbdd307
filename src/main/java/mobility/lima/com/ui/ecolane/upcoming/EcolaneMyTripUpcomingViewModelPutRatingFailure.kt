/*
 * Handles a rating request that threw instead of returning a response. It logs the exception
 * message, sets returnRatingMessage to "Error", and writes the message, request text and rating
 * URL to ecolaneReportLog.
 */
package mobility.lima.com.ui.ecolane.upcoming

import mobility.lima.com.utils.myLog

internal class EcolaneMyTripUpcomingViewModelPutRatingFailure(
    private val e: Exception,
    private val model: EcolaneMyTripUpcomingViewModel,
    private val requestString: String,
    private val baseUrl: String,
    private val tripID: String,
) {
    suspend operator fun invoke() {
        myLog("ratingcheck", "fail " + e.message)
        model.returnRatingMessage.value = "Error"
        model
            .ecolaneReportLog.value =
            "Rating api catch \n\n Response -> " + e.message + " \n\n Request -> " + requestString + " \n\n Url -> " + baseUrl + "trips/" + tripID + "/rate"
    }
}
