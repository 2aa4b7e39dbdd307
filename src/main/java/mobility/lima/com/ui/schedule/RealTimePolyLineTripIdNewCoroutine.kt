/*
 * Requests a route's trips once and turns the answer into two outputs on the view model: a list of
 * head-sign, trip and colour entries, and the map points of the trips' shapes. loadPolyLines
 * starts the request in the caller's scope, suspends until it returns, then walks the same body
 * twice, first for the entry list, then for the shapes. Each pass clears its backing list on the
 * view model before filling it and publishing it. The shared checkShape flag is lowered once any
 * trip has shape points. A failed response or an exception is logged and leaves the entry list
 * empty.
 */
package mobility.lima.com.ui.schedule

import android.text.TextUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.utils.myLog

/** Loads the trip shapes of a route once, fills the line PDF list and the polyline model of
 *  [RealTimeNearBySuggestedViewModel] and logs how long the whole request took. */
class RealTimePolyLineTripIdNewCoroutine(
    private val viewModel: RealTimeNearBySuggestedViewModel,
    private val baseUrl: String,
    private val routeId: String,
    private val checkShape: Ref.BooleanRef,
) {
    suspend fun loadPolyLines(scope: CoroutineScope) {
        try {
            val startTime = System.currentTimeMillis()
            // The request is awaited right after it is started, so this function suspends until
            // the response is in, and the timing started above includes the network call.
            val realTimePolylineDeferred = scope.async { viewModel.loadRealTimeResponse(baseUrl, routeId) }

            val realTimePolylineResponseListResponse = realTimePolylineDeferred.await()
            myLog("zig200",
                "polyline & head-sign list success : " + realTimePolylineResponseListResponse)

            // A Deferred keeps its result, so each further await returns the same response without
            // sending the request again.
            if (realTimePolylineDeferred.await().isSuccessful) {
                // Cleared first so each call rebuilds the list rather than adding to the entries
                // of an earlier call.
                viewModel.linePDFListArray.clear()
                val headSignList = realTimePolylineDeferred.await().body()!!
                if (headSignList.isEmpty()) {
                    viewModel.linePDFListArray.clear()
                    viewModel.linePDFListLive.setValue(viewModel.linePDFListArray)
                } else {
                    val headSignBody = realTimePolylineDeferred.await().body()!!
                    for (headSign in headSignBody) {
                        // A null or empty trip id becomes "" here and is skipped below. Because of
                        // the trim, an id of spaces only is skipped as well.
                        val tripId: String = if (headSign.tripDetails.tripId == null
                                || headSign.tripDetails.tripId!!.length == 0
                        ) "" else headSign.tripDetails.tripId!!

                        if (tripId.trim() == "") {
                            myLog("zig200", "line pdf list - #1 trip id is empty or null")
                            continue
                        }
                        // The fallback "000000" has no '#' prefix and is stored as given, unlike
                        // the polyline colours, which get the prefix from polylineRouteColor.
                        val routeColor: String = if (headSign.tripDetails.routeColor == null
                                || headSign.tripDetails.routeColor!!.length == 0
                        ) "000000" else headSign.tripDetails.routeColor!!

                        val linePDF = RealTimeNearBySuggestedViewModel.LinePDFListData(
                            headSign.tripHeadsign, tripId, routeColor
                        )
                        viewModel.linePDFListArray.add(linePDF)
                    }
                    viewModel.linePDFListLive.setValue(viewModel.linePDFListArray)
                }
            } else {
                myLog("zig200", "polyline & head-sign list failed #1: "
                        + realTimePolylineDeferred.await() + " : "
                        + realTimePolylineDeferred.await().code() + " :: "
                        + realTimePolylineDeferred.await().message())

                viewModel.linePDFListArray.clear()
                viewModel.linePDFListLive.setValue(viewModel.linePDFListArray)
            }

            // A second pass over the same response body, this time reading each trip's shapes
            // instead of its head-sign.
            if (realTimePolylineDeferred.await().isSuccessful) {
                viewModel.polylineModel.clear()
                val polylineBody = realTimePolylineDeferred.await().body()!!
                for ((index, polyline) in polylineBody.withIndex()) {
                    // If reading the colour throws, "" is used, and the trip's points are still
                    // added, with that empty colour.
                    val colorLive: String = try {
                        polylineRouteColor(polyline.tripDetails.routeColor)
                    } catch (ex: Exception) {
                        myLog("zig200", "polyline & head-sign list :#2  catch w1 " + ex.message)
                        ""
                    }

                    // Cleared for every trip that has shapes, so each setValue below carries only
                    // that trip's points. After the loop the list holds the last trip that had shapes.
                    try {
                        if (polyline.tripDetails.shapes == null || polyline.tripDetails.shapes!!.size == 0) {
                            myLog("zig200", "polyline & head-sign list : #2 no data " + index)
                        } else {
                            viewModel.polylineModel.clear()
                            // This class only ever sets the flag to false, so its starting value
                            // must come from whoever creates the shared Ref.
                            checkShape.element = false
                            myLog("zig200", "polyline route id #2 yes data " + index)
                            for (shape in polyline.tripDetails.shapes!!) {
                                val polylineRealTime = RealTimeNearBySuggestedViewModel.PolyLineRealTime(
                                    shape.lat, shape.`long`, colorLive, 0.0
                                )
                                viewModel.polylineModel.add(polylineRealTime)
                            }
                            viewModel.polylineLive.setValue(viewModel.polylineModel)
                        }
                    } catch (ex2: Exception) {
                        myLog("zig200", "polyline & head-sign list : #2 catch : " + ex2.message + " ")
                    }
                }
            } else {
                myLog("zig200", "polyline & head-sign list failed #2: "
                        + realTimePolylineDeferred.await() + " : "
                        + realTimePolylineDeferred.await().code() + " :: "
                        + realTimePolylineDeferred.await().message())
            }

            // The logged time covers the request and both passes. No time is logged when an
            // exception ends the method early.
            val endTime = System.currentTimeMillis()
            myLog("zig200", "polyline & head-sign list : time response :" + (endTime - startTime))
        } catch (ex3: Exception) {
            // Cancellation is rethrown so that cancelling the coroutine ends it normally, instead
            // of being logged as a failure and clearing the list.
            if (ex3 is CancellationException) throw ex3
            myLog("zig200", "polyline & head-sign list : catch 22 :" + ex3.message)
            // Only the entry list is reset here. The polyline list keeps whatever the shape pass
            // had already put into it.
            viewModel.linePDFListArray.clear()
            viewModel.linePDFListLive.setValue(viewModel.linePDFListArray)
        }
    }

    /** Turns a route colour into a "#RRGGBB" string; black when it is missing or not six characters long. */
    private fun polylineRouteColor(getRouteColor: String?): String {
        val colorLive: String
        // For example, "FF0000" becomes "#FF0000", while a null, an empty string or "abc" becomes
        // "#000000".
        if (getRouteColor == null || getRouteColor.length == 0) {
            colorLive = "#000000"
        } else {
            colorLive = if (getRouteColor.toCharArray().size != 6 || TextUtils.equals(getRouteColor, "")) {
                "#000000"
            } else {
                if (getRouteColor != "null") "#$getRouteColor" else ""
            }
        }
        return colorLive
    }
}
