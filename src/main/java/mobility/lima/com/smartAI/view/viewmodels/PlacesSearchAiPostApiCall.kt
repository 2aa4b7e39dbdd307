/*
 * Runs one places-search request and routes its outcome into the view models. The request runs in
 * async inside a child coroutineScope and is awaited there. A non-success HTTP status sets an
 * ErrorResult on searchAiViewModel. A successful response stores a combined text in the shared
 * modelResponse and is handed to placesSearchResult on the main dispatcher. Any exception thrown
 * along the way produces the same ErrorResult.
 */
package mobility.lima.com.smartAI.view.viewmodels

import com.google.gson.GsonBuilder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import mobility.lima.com.ai.view.views.aiAssistant.SearchState
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody
import org.json.JSONObject

internal suspend inline fun CoroutineScope.placesSearchAiPostApiCall(
    baseUrl: String,
    endUrl: String,
    placeSearchAiJsonObj: JSONObject,
    searchAiViewModel: AIViewModel,
    requestBody: RequestBody,
    aiSharedViewModel: AISharedViewModel,
) {
    try {
        myLog("CheckZigAIFlow", "Places API --> Places api call")
        myLog("CheckZigAIFlow", "Places API --> url " + "$baseUrl$endUrl")

        coroutineScope {

            var startTime = System.currentTimeMillis()

            // Every later await on this Deferred returns the same completed Response, so the
            // repeated awaits below do not resend the request.
            val response = async {
                placesSearchAiResponse(baseUrl, endUrl, requestBody)
            }
            myLog("CheckZigAIFlow", "Places API -->  res await :${response.await()}")

            // Cleared once a response arrives and before either branch runs, so a value left by an
            // earlier search is gone in both cases.
            locationData = null

            if (!response.await().isSuccessful) {

                withContext(Dispatchers.Main) {
                    searchAiViewModel.livePlacesSearchAi.value =
                        SearchState.ErrorResult("An error occurred while searching places")
                }

                myLog("CheckZigAIFlow", "Places API --> else ${response.await().code()}")
                myLog("CheckZigAIFlow", "Places API --> else ${response.await().errorBody()}")
            } else {

                val gson = GsonBuilder().setPrettyPrinting().create()
                val jsonString = gson.toJson(response.await().body())
                myLog(
                    "CheckZigAIFlow",
                    "Places API -->  if response :$jsonString"
                )

                // The request JSON, the pretty-printed body and the body's toString, separated by
                // newlines, overwrite the package-level modelResponse.
                modelResponse = "$placeSearchAiJsonObj \n$jsonString \n\n${response.await().body()}"

                withContext(Dispatchers.Main) {
                    placesSearchResult(response, aiSharedViewModel, searchAiViewModel)
                }
            }
            // The elapsed time covers the request and the result handling, and it is not logged
            // when an exception jumps to the catch.
            myLog(
                "CheckZigAIFlow",
                "Places API --> our places api time response : ${System.currentTimeMillis() - startTime}"
            )
        }
    } catch (e: Exception) {
        // Failures in the request, in serialisation or in placesSearchResult are all reported with
        // the same message as an HTTP error.
        withContext(Dispatchers.Main) {
            searchAiViewModel.livePlacesSearchAi.value =
                SearchState.ErrorResult("An error occurred while searching places")
        }
        if (e.message?.contains("StandaloneCoroutine") == true) {
            myLog("CheckZigAIFlow", "Places API --> skip StandaloneCoroutine")
        }
        myLog("CheckZigAIFlow", "Places API --> placesSearchAiPost api catch ${e.message}")
        myLog(
            "CheckZigAIFlow",
            "Places API --> placesSearchAiPost api catch ${e.printStackTrace()}"
        )
    }
}
