/*
 * Sends a prompt request, parses the first returned choice as a JSON route, records timing and
 * status on the shared view model, then starts a places search or signals a fallback. A failed
 * request, an empty choice list and any exception in the parsing stage each trigger their own
 * update on the main dispatcher. openAPIStartTime must be set before this runs, and
 * placesAPIStartTime and modelResponse are written for later steps.
 */
package mobility.lima.com.smartAI.view.viewmodels

import com.google.gson.Gson
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext
import mobility.lima.com.api.modelAI.models.RouteRequest
import mobility.lima.com.api.rootUrlCloudReference
import mobility.lima.com.smartAI.view.fragments.currentLatitude
import mobility.lima.com.smartAI.view.fragments.currentLongitude
import mobility.lima.com.smartAI.view.fragments.openAPIEndTime
import mobility.lima.com.smartAI.view.fragments.openAPIStartTime
import mobility.lima.com.smartAI.view.fragments.placesAPIStartTime
import mobility.lima.com.smartAI.view.fragments.userClosedAI
import mobility.lima.com.utils.myLog
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

internal suspend fun CoroutineScope.searchPlacesFromAi(
    model: AIViewModel,
    baseUrl: String,
    path: String,
    aiSharedViewModel: AISharedViewModel,
    requestBody: RequestBody,
    auth: String,
) {
    myLog("CheckZigAIFlow", "OPEN AI API --> url $baseUrl$path")
    val startTime = System.currentTimeMillis()

    // The request runs as a child of this scope and is awaited at once; every later await returns
    // the same finished response rather than sending again.
    val deferred = async { InformationResponseRequest(model, baseUrl, path, requestBody, auth)() }

    if (!deferred.await().isSuccessful) {
        withContext(Dispatchers.Main) {
            PlacesSearchRequestFailedUpdate(model)()
        }
        return
    }

    myLog("CheckZigAIFlow", "OPEN AI API --> open ai success")
    val responseBody = deferred.await().body()!!
    // A successful response with no choices cannot yield a route, so it stops here instead of
    // indexing choices[0] below.
    if (responseBody.choices.isEmpty()) {
        myLog("CheckZigAIFlow", "OPEN AI API --> open ai array is empty")
        withContext(Dispatchers.Main) {
            PlacesSearchNoChoicesUpdate(model)()
        }
        return
    }

    try {
        modelResponse = deferred.await().body()!!.choices[0].message.content.toString()
        // Malformed content throws and is caught below, while a null parse result leaves from, to
        // and mode null.
        val data = Gson().fromJson(
            deferred.await().body()!!.choices[0].message.content,
            RouteRequest::class.java
        )

        aiSharedViewModel.updateField("aiResponseJson", modelResponse)
        myLog("CheckZigAIFlow", "OPEN AI API --> Model response :: $modelResponse")
        var from = data?.from
        myLog("CheckZigAIFlow", "OPEN AI API --> from - $from")
        val to = data?.to
        myLog("CheckZigAIFlow", "OPEN AI API --> to - $to")
        val mode = data?.mode
        myLog("CheckZigAIFlow", "OPEN AI API --> mode - $mode")

        // toString turns a null field into the text "null", so that is what gets stored.
        aiSharedViewModel.updateField("from", from.toString())
        aiSharedViewModel.updateField("to", to.toString())

        // Phrases naming the user's own position are blanked: "My Current Location" lowercases to
        // text containing "current location", so from becomes empty; a null from stays null.
        if (
            from.toString().lowercase(Locale.ROOT).contains("current location") ||
            from.toString().lowercase(Locale.ROOT).contains("your location") ||
            from.toString().lowercase(Locale.ROOT).contains("my location") ||
            from.toString().lowercase(Locale.ROOT).contains("my current location")
        ) {
            from = ""
        }

        openAPIEndTime = System.currentTimeMillis()
        // Elapsed seconds, for example a start of 10000 ms and an end of 12340 ms give 2.34,
        // formatted with the default locale as "2.34".
        val diff = (openAPIEndTime!! - openAPIStartTime!!) / 1000.0
        val openAIApiTime = String.format("%.2f", diff)
        aiSharedViewModel.updateField("openAiApiTime", openAIApiTime)
        myLog("CheckZigAIFlow", "OPEN AI API --> OpenAI API Duration: $openAIApiTime")
        aiSharedViewModel.updateField("openAiApiStatus", "Pass")

        placesAPIStartTime = System.currentTimeMillis()
        val placeSearchAiJsonObj = JSONObject()
        // Line breaks are stripped from both names, and a null name is sent as an empty string.
        placeSearchAiJsonObj.put(
            "from",
            (from ?: "").toString().replace("\r", "").replace("\n", "")
        )
        placeSearchAiJsonObj.put(
            "to",
            (to ?: "").toString().replace("\r", "").replace("\n", "")
        )
        placeSearchAiJsonObj.put(
            "user_current_location",
            "${currentLatitude},${currentLongitude}"
        )
        val requestBodyNew: RequestBody = placeSearchAiJsonObj.toString().toRequestBody(
            "application/json".toMediaTypeOrNull()
        )

        myLog("CheckZigAIFlow", "OPEN AI API --> Places API start")
        myLog("CheckZigAIFlow", "Places API --> requestBodyNew - $requestBodyNew")
        myLog("CheckZigAIFlow", "Places API --> placeSearchAiJsonObj - $placeSearchAiJsonObj")
        // If userClosedAI is set by now, the places call is skipped and livedataCallCV reports
        // closedProcess instead.
        if (userClosedAI) {
            model.livedataCallCV.value = "closedProcess"
            return
        }

        // Tests the raw values, not the strings sent. A null "to" is sent as an empty string and
        // does not count here.
        if (
            (!from.isNullOrEmpty() && from.length > 0) ||
            (!to.isNullOrEmpty() && to.length > 0)
        ) {
            model.livedataCallCV.value = "searchPlaces"
            // The call receives both the encoded body and the JSON object it was built from.
            model.placesSearchAiPostApiCall(
                rootUrlCloudReference, "Zigsmart/api/PlacesSearchAI", requestBodyNew,
                placeSearchAiJsonObj, aiSharedViewModel
            )
        } else {
            model.livedataCallCV.value = "searchCSV"
        }

    } catch (e: Exception) {
        // Only exceptions inside the try, such as malformed model JSON, land here, since the
        // earlier exits use their own updates.
        withContext(Dispatchers.Main) {
            PlacesSearchExceptionUpdate(model)()
        }
    } finally {
        val totalProcessingTime = System.currentTimeMillis() - startTime
    }
}
