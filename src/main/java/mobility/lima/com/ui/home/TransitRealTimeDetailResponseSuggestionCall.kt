/*
 * Builds the query values for a real-time trip detail request and calls
 * getRealTimeDetailSuggestion on an APIServiceZIG created for baseUrl. The raw Retrofit Response
 * is returned so callers can check its status.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.APIServiceZIG
import mobility.lima.com.data.RealTimeDataClass
import retrofit2.Response

class TransitRealTimeDetailResponseSuggestionCall(
        private val baseUrl: String,
        private val path: String,
        private val tripid: String,
        private val arrivalTime: String,
        private val depTime: String,
        private val startStop: String,
        private val endStop: String,
) {

        /**
         * All five values go through the same two replace calls. The "&" step turns "A&B" into
         * "A%26B", so it reaches the service as one value.
         */
        suspend operator fun invoke(): Response<RealTimeDataClass> =
                APIServiceZIG(baseUrl)
                        .getRealTimeDetailSuggestion(
                                path,
                                tripid.replace("\\s+","%20").replace("&","%26"),
                                arrivalTime.replace("\\s+","%20").replace("&","%26"),
                                depTime.replace("\\s+","%20").replace("&","%26"),
                                startStop.replace("\\s+","%20").replace("&","%26"),
                                endStop.replace("\\s+","%20").replace("&","%26")
                        )



}
