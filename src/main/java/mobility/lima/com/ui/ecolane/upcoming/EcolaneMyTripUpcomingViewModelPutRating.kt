/*
 * Sends a trip rating and reports how it went through the view model's observable fields. The
 * request itself is made by EcolaneMyTripUpcomingViewModelPutRatingResponse. On success,
 * returnRatingMessage is set to "Success". On failure, it is set to "Error" and ecolaneReportLog
 * gets a diagnostic text built from the error body, status code, request text and rating URL.
 */
package mobility.lima.com.ui.ecolane.upcoming

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody

internal class EcolaneMyTripUpcomingViewModelPutRating(
    private val model: EcolaneMyTripUpcomingViewModel,
    private val requestString: String,
    private val baseUrl: String,
    private val tripID: String,
    private val valueString: String,
    private val requestBody: RequestBody,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        var timer = System.currentTimeMillis()
        // The async block is awaited at once, so invoke suspends until the request finishes, and
        // any exception the call throws reaches the caller.
        val res = scope.async {
            EcolaneMyTripUpcomingViewModelPutRatingResponse(
                model = model,
                baseUrl = baseUrl,
                tripID = tripID,
                valueString = valueString,
                requestBody = requestBody,
            ).invoke()
        }.await()
        if (res.isSuccessful) {
            myLog("ratingcheck", res.body().toString())
            model.returnRatingMessage.value = "Success"
            timer = System.currentTimeMillis()
        } else {
            myLog("ratingcheck", "fail " + res.errorBody())
            myLog("ratingcheck", "fail " + res.code())
            // The error body is read into errorText once and then reused, because an OkHttp
            // ResponseBody stream can be consumed only one time.
            val errorText = res.errorBody()!!.string()
            model.ecolaneReportLog.value =
                "Rating api fail \n\n Response -> " + errorText + " \n\n\n " + errorText +
                    " \n\n " + res.code() + " \n\n " + res.errorBody() + " \n\n " + res.body() + " \n\n Request -> " + requestString + " \n\n Url -> " + baseUrl + "trips/" + tripID + "/rate"
            model.returnRatingMessage.value = "Error"
            timer = System.currentTimeMillis()
        }
    }
}
