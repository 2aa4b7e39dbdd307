/*
 * Fetches trip history in two requests, current records first and archived ones second, keeps only
 * entries whose status is CANCEL, and turns each into a display-ready MyTripsCancelEcolane with
 * local times, joined addresses and formatted amounts. All state lives on the
 * EcolaneMyTripCancelViewModel passed in: myTripsCancel collects built trips in response order,
 * myTripsCancelOrder holds them regrouped by day label, and liveMyTripsCancelEcolaneData receives
 * the list the screen shows. The first request fills both lists and clears them if it fails. The
 * second request only appends to them. Only the archive request's non-empty success path removes
 * repeated trip ids before publishing; its other outcomes publish the held list as it is.
 */
package mobility.lima.com.ui.ecolane.cancel

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.ui.ecolane.EcolaneBooking
import mobility.lima.com.ui.ecolane.model.MyTripsUpcoming
import mobility.lima.com.ui.ecolane.model.MyTripsUpcomingItem
import mobility.lima.com.ui.home.getNowInISO8601
import mobility.lima.com.utils.convertCentsToDollar
import mobility.lima.com.utils.convertDateFormat
import mobility.lima.com.utils.getFormattedTimeInLocal
import mobility.lima.com.utils.getFormattedTimeInLocalFull
import mobility.lima.com.utils.myLog
import retrofit2.Response

/**
 * Loads the cancelled trips from the current and the archived trip history,
 * groups them by day and publishes them without duplicate trip ids.
 */
class GetMyCancelTripsCoroutine(
    private val baseUrl: String,
    private val model: EcolaneMyTripCancelViewModel,
    private val valueString: String,
) {
    /**
     * Both requests run in order, not in parallel: each async is awaited at once, so the archive
     * request starts only after the first response has been fully handled. The passed
     * coroutineScope only hosts those two calls, and all model fields are read and written from
     * this coroutine.
     */
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // One timestamp is taken and shared by both requests, so the current and archived queries
        // use the same onlyBefore cutoff.
        val currentTimeInISO8601 = getNowInISO8601()
        // This URL is only used in the failure report; the request itself is built below.
        val url = "${baseUrl}history?fromArchive=false&offset=0&" +
                "onlyBefore=$currentTimeInISO8601&limit=300"
        // Start of the elapsed-time measure logged at the end of invoke; it spans both requests
        // and all the parsing between them.
        val startTime = System.currentTimeMillis()

        val res1 =
            coroutineScope.async {
                // The relative path asks for non-archived history before the cutoff, from offset 0
                // and capped at 300 entries, so at most 300 records from this source are examined;
                // baseUrl and valueString are passed on unchanged.
                model.getMyCancelTripsResponse(baseUrl, "history?fromArchive=false&offset=0&onlyBefore=$currentTimeInISO8601&limit=300", valueString)
            }
        // Later res1.await() calls return this same completed Response rather than sending the
        // request again, because a finished Deferred keeps its result.
        val response: Response<MyTripsUpcoming> = res1.await()
        // Any response for which isSuccessful is false takes this branch; the details go to the
        // report fields and the screen gets an empty list.
        if (!response.isSuccessful) {
            try {
                val reportLog = model.ecolaneReportLog
                // The error body is forced with !!, so a missing error body throws here, skips
                // every report assignment below and lands in the catch, which still empties and
                // publishes the lists.
                val errorResponse = res1.await().errorBody()!!.string()
                // The report text repeats the error body, then adds the status code, the errorBody
                // object, the body and the URL built above.
                reportLog.value = "cancel api fail 1 \n\n Response -> $errorResponse \n\n\n " +
                        "$errorResponse \n\n ${res1.await().code()} \n\n " +
                        "${res1.await().errorBody()} \n\n ${res1.await().body()} \n\n " +
                        "Request -> GET API \n\n Url -> $url"
                // The user sees only this fixed message; the detailed text goes to
                // ecolaneReportLog and tempErrorLog.
                model.apiFailError.value = "Something went wrong. Please try again later"
                model.tempErrorLog.value =
                    "cancel api fail 422 : ${res1.await()} :  ${res1.await().code()} :: ${res1.await().message()}"
                // Both lists are cleared before publishing, so trips left from an earlier call of
                // invoke are not shown after this request fails.
                model.myTripsCancel.clear()
                model.myTripsCancelOrder.clear()
                // The published value is the myTripsCancelOrder object itself, so anything the
                // archive path later adds to that list also changes what observers already hold.
                model.liveMyTripsCancelEcolaneData.value = model.myTripsCancelOrder
            } catch (ex: Exception) {
                // Reached when reading the error details throws; the screen still ends up with an
                // empty list, but no report text is written.
                model.myTripsCancel.clear()
                model.myTripsCancelOrder.clear()
                model.liveMyTripsCancelEcolaneData.value = model.myTripsCancelOrder
            }
            myLog("mytrip001", "Cancel : ${res1.await()} :  ${res1.await().code()} :: ${res1.await().message()}")
            myLog("TripsApiCall", "Cancel failed : ${res1.await()} :  ${res1.await().code()} :: ${res1.await().message()}")
        } else {
            // On success nothing is published yet; the lists built here reach the screen only
            // through one of the archive request's branches further down.
            myLog("checkCancelledData", url)
            // body() is forced with !!, so a successful response must carry a body; without one
            // the exception leaves invoke, and the archive request is never made.
            myLog("checkCancelledData", res1.await().body()!!.size.toString())
            // An empty list goes to the else branch below, which clears and publishes right away.
            if (res1.await().body()!!.size > 0) {
                // Only myTripsCancel is cleared here; myTripsCancelOrder is cleared inside the
                // loop, once per item, just before it is rebuilt.
                model.myTripsCancel.clear()
                val tripList = res1.await().body()!!
                for (ecolaneTripsUpcoming: MyTripsUpcomingItem in tripList) {
                    // Missing times become empty strings, so every parsing call below gets text
                    // rather than null.
                    val pickupTimeValue: String = ecolaneTripsUpcoming.pickupTime.orEmpty()
                    val dropoffTimeValue: String = ecolaneTripsUpcoming.dropoffTime.orEmpty()
                    // The value is parsed and printed with the same ISO pattern, then passed to
                    // getFormattedTimeInLocal; a throw from either step gives an empty string
                    // instead of ending the loop.
                    val pickupTimeLocal =
                        try {
                            val canconverdate =
                                convertDateFormat(
                                    pickupTimeValue,
                                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                            myLog("checkDateisCorrect", canconverdate.toString())
                            getFormattedTimeInLocal(canconverdate)
                        } catch (e: Exception) {
                            ""
                        }
                    val dropoffTimeLocal =
                        try {
                            val canconverdate =
                                convertDateFormat(
                                    dropoffTimeValue,
                                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                    "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                            myLog("checkDateisCorrect", canconverdate.toString())
                            getFormattedTimeInLocal(canconverdate)
                        } catch (e: Exception) {
                            ""
                        }

                    // The header line is built from the raw pickup and dropoff strings, read with
                    // a pattern lacking the trailing Z and printed as 12-hour times with no
                    // getFormattedTimeInLocal step; a clock part of 14:05 prints as 02:05 PM under
                    // hh:mm a. Unlike the two values above, nothing here catches an exception.
                    val pickupDateTime: String =
                            "Pick-up " + convertDateFormat(
                                pickupTimeValue,
                                "yyyy-MM-dd'T'HH:mm:ss.SSS",
                                "hh:mm a"
                            ) +
                                    " - " + convertDateFormat(
                                dropoffTimeValue,
                                "yyyy-MM-dd'T'HH:mm:ss.SSS",
                                "hh:mm a"
                            )
                    val pickUpName: String = ecolaneTripsUpcoming.pickupLocation.name.orEmpty()
                    val pickUpNumber: String = ecolaneTripsUpcoming.pickupLocation.number.orEmpty()
                    val pickUpStreet: String = ecolaneTripsUpcoming.pickupLocation.street.orEmpty()
                    val pickUpCity: String = ecolaneTripsUpcoming.pickupLocation.city.orEmpty()
                    // The coordinate is turned into text, and the "0.0" fallback applies only when
                    // that text is empty.
                    val pickUpLatitude: String = ecolaneTripsUpcoming.pickupLocation.latitude.toString().ifEmpty { "0.0" }
                    val pickUpLongitude: String = ecolaneTripsUpcoming.pickupLocation.longitude.toString().ifEmpty { "0.0" }
                    val dropOffName: String = ecolaneTripsUpcoming.dropoffLocation.name.orEmpty()
                    val dropOffNumber: String = ecolaneTripsUpcoming.dropoffLocation.number.orEmpty()
                    val dropOffStreet: String = ecolaneTripsUpcoming.dropoffLocation.street.orEmpty()
                    val dropOffCity: String = ecolaneTripsUpcoming.dropoffLocation.city.orEmpty()
                    val dropOffLatitude: String = ecolaneTripsUpcoming.dropoffLocation.latitude.toString().ifEmpty { "0.0" }
                    val dropOffLongitude: String = ecolaneTripsUpcoming.dropoffLocation.longitude.toString().ifEmpty { "0.0" }
                    val pickUpPostalCode: String = ecolaneTripsUpcoming.pickupLocation.postalCode.orEmpty()
                    val dropOffPostalCode: String = ecolaneTripsUpcoming.dropoffLocation.postalCode.orEmpty()
                    // Parts are joined with single spaces, so a missing part leaves a doubled
                    // space: name "Clinic", no number, street "Main St" and city "Springfield"
                    // give "Clinic  Main St Springfield".
                    val pickUpLocationAddress: String = "$pickUpName $pickUpNumber $pickUpStreet $pickUpCity"
                    val dropOffAddress: String = "$dropOffName $dropOffNumber $dropOffStreet $dropOffCity"
                    val earliestPickupTimeval = ecolaneTripsUpcoming.earliestPickupTime.orEmpty()
                    val latestPickupTimeval = ecolaneTripsUpcoming.latestPickupTime.orEmpty()
                    val earliestDropoffTimeval = ecolaneTripsUpcoming.earliestDropoffTime.orEmpty()
                    val latestDropoffTimeval = ecolaneTripsUpcoming.latestDropoffTime.orEmpty()

                    // The four window bounds are normalised through the same ISO pattern before
                    // local conversion; unlike pickupTimeLocal, none of these conversions is
                    // wrapped in try.
                    val earliestPickupTime =
                            convertDateFormat(
                                earliestPickupTimeval,
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    val latestPickupTime =
                            convertDateFormat(
                                latestPickupTimeval,
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    val earliestDropoffTime =
                            convertDateFormat(
                                earliestDropoffTimeval,
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    val latestDropoffTime =
                            convertDateFormat(
                                latestDropoffTimeval,
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

                    // The day label is printed from the earliest pickup time, after
                    // getFormattedTimeInLocalFull, as weekday name, short month, two-digit day and
                    // year. Two trips fall into one group exactly when these strings are equal.
                    val dayWithdate =
                        convertDateFormat(
                            getFormattedTimeInLocalFull(earliestPickupTime),
                            "yyyy-MM-dd'T'HH:mm:ss.SSS",
                            "EEEE - MMM dd, yyyy"
                        ).toString()
                    // These four local values are what the trip stores as its earliest and latest
                    // pickup and dropoff times.
                    val pickupTimeEarliest = getFormattedTimeInLocal(earliestPickupTime)
                    val pickupTimeLatest = getFormattedTimeInLocal(latestPickupTime)
                    val dropoffTimeEarliest = getFormattedTimeInLocal(earliestDropoffTime)
                    val dropoffTimeLatest = getFormattedTimeInLocal(latestDropoffTime)
                    val pickUpNotes: String = ecolaneTripsUpcoming.pickupNote.orEmpty()
                    val dropOffNotes: String = ecolaneTripsUpcoming.dropoffNote.orEmpty()
                    val tripIdNumber = ecolaneTripsUpcoming.tripId.orEmpty()
                    val mobilityDevice = try {
                        ecolaneTripsUpcoming.mobilityDevice.label.orEmpty()
                    } catch (e: Exception) {
                        ""
                    }
                    // The as String cast throws for null or for a value of another type, and the
                    // catch turns either case into an empty string; vehicle, provider and purpose
                    // below follow the same rule.
                    val driverName = try {
                        ecolaneTripsUpcoming.driverName as String
                    } catch (e: Exception) {
                        ""
                    }
                    val vehicleNumberDetails = try {
                        ecolaneTripsUpcoming.vehiclePublicId as String
                    } catch (e: Exception) {
                        ""
                    }
                    val providerDetails = try {
                        ecolaneTripsUpcoming.transportationProvider as String
                    } catch (e: Exception) {
                        ""
                    }
                    val purposeDetails = try {
                        ecolaneTripsUpcoming.funding.purpose.value as String
                    } catch (e: Exception) {
                        ""
                    }
                    // The flag is passed on as read; false is used only when reading it throws.
                    val cancellableDetails =
                        try {
                            ecolaneTripsUpcoming.cancellable
                        } catch (e: Exception) {
                            false
                        }
                    // Each amount goes through convertCentsToDollar, and its text form goes
                    // through EcolaneBooking().formatInput; a missing cost object or any throw in
                    // these steps gives "0.00". A new EcolaneBooking is created for each of the
                    // three amounts of every trip.
                    val additionalPassengerAmountDetails = try {
                        convertCentsToDollar(ecolaneTripsUpcoming.costAmount.additionalPassengerAmount.toDouble())
                            .toString().let { EcolaneBooking().formatInput(it).toString() }
                    } catch (e: Exception) {
                        "0.00"
                    }
                    val totalCostDetails = try {
                        convertCentsToDollar(ecolaneTripsUpcoming.costAmount.totalAmount.toDouble())
                            .toString().let { EcolaneBooking().formatInput(it).toString() }
                    } catch (e: Exception) {
                        "0.00"
                    }
                    val purposeAmountDetails = try {
                        convertCentsToDollar(ecolaneTripsUpcoming.costAmount.copayAmount.toDouble())
                            .toString().let { EcolaneBooking().formatInput(it).toString() }
                    } catch (e: Exception) {
                        "0.00"
                    }
                    val personalAssistantCountDetails = try {
                        ecolaneTripsUpcoming.personalAssistant
                    } catch (e: Exception) {
                        false
                    }
                    // The three passenger counts are stored as their toString text in the
                    // constructor call below.
                    val childCountDetails = ecolaneTripsUpcoming.children
                    val adultCountDetails = ecolaneTripsUpcoming.otherPassengers
                    val companionCountDetails = ecolaneTripsUpcoming.companions
                    val splitStatus =
                        ecolaneTripsUpcoming.status.orEmpty()
                    myLog("checkCancelledData 2", splitStatus.toString())
                    // Only the exact, case-sensitive status CANCEL is kept; every other status,
                    // including the empty one from a missing field, is parsed above and then
                    // dropped here.
                    if (splitStatus == "CANCEL") {
                        // Arguments are positional, so their order must match the
                        // MyTripsCancelEcolane constructor; the same order appears in three more
                        // calls in this function, and a new field has to be added to all four.
                        model.myTripsCancel.add(
                            MyTripsCancelEcolane(
                                pickupDateTime,
                                dayWithdate,
                                pickUpLocationAddress,
                                dropOffAddress,
                                pickUpPostalCode,
                                dropOffPostalCode,
                                pickupTimeEarliest,
                                pickupTimeLatest,
                                dropoffTimeEarliest,
                                dropoffTimeLatest,
                                driverName,
                                vehicleNumberDetails,
                                providerDetails,
                                cancellableDetails,
                                pickUpNotes,
                                dropOffNotes,
                                tripIdNumber,
                                additionalPassengerAmountDetails,
                                totalCostDetails,
                                purposeAmountDetails.toString(),
                                personalAssistantCountDetails,
                                childCountDetails.toString(),
                                adultCountDetails.toString(),
                                companionCountDetails.toString(),
                                purposeDetails,
                                mobilityDevice,
                                splitStatus,
                                pickUpLatitude,
                                pickUpLongitude,
                                dropOffLatitude,
                                dropOffLongitude,
                                pickupTimeLocal,
                                dropoffTimeLocal
                            )
                        )
                    }
                    myLog(
                        "calcelTripsFinalArr",
                        "1nd SIZE: ${model.myTripsCancel.size}\n"
                    )
                    // Rebuild the ordered list, grouped by day
                    model.myTripsCancelOrder.clear()
                    // groupBy keeps keys in the order each day first appears and keeps list order
                    // within a day: trips 1, 2 and 3 on days Mon, Tue, Mon come out as 1, 3, 2.
                    // This runs inside the per-item loop, so the list is rebuilt after every item,
                    // and the rebuild after the last item covers all collected trips.
                    val groupedTrips = model.myTripsCancel.groupBy { it.dayWithDate }
                    for ((_, trips) in groupedTrips) {
                        for (cancelledTrip in trips) {
                            Log.d(
                                "test003", cancelledTrip.dayWithDate + ":" +
                                        cancelledTrip.pickupAddress
                            )
                            // Each trip is copied into a new object with the same field values;
                            // TotalTime carries the Pick-up header line and pickupTime and
                            // dropoffTime the guarded local times.
                            model.myTripsCancelOrder.add(
                                MyTripsCancelEcolane(
                                    cancelledTrip.TotalTime,
                                    cancelledTrip.dayWithDate,
                                    cancelledTrip.pickupAddress,
                                    cancelledTrip.dropoffAddress,
                                    cancelledTrip.pickupPostalCode,
                                    cancelledTrip.dropOffPostalCode,
                                    cancelledTrip.earliestPickupTime,
                                    cancelledTrip.latestPickupTime,
                                    cancelledTrip.earliestDropoffTime,
                                    cancelledTrip.latestDropoffTime,
                                    cancelledTrip.driverName,
                                    cancelledTrip.vehicleNumberDetails,
                                    cancelledTrip.providerDetails,
                                    cancelledTrip.cancellableDetails,
                                    cancelledTrip.pickUpNotesDetails,
                                    cancelledTrip.dropOffNotesDetails,
                                    cancelledTrip.tripIdNumber,
                                    cancelledTrip.additionalPassengerAmountDetails,
                                    cancelledTrip.totalCostDetails,
                                    cancelledTrip.purposeAmountDetails,
                                    cancelledTrip.personalAssistantCountDetails,
                                    cancelledTrip.childCountDetails,
                                    cancelledTrip.adultCountDetails,
                                    cancelledTrip.companionCountDetails,
                                    cancelledTrip.purposeDetails,
                                    cancelledTrip.mobilityDevice,
                                    cancelledTrip.splitStatus,
                                    cancelledTrip.pickUpLat,
                                    cancelledTrip.pickUpLng,
                                    cancelledTrip.dropOffLat,
                                    cancelledTrip.dropOffLng,
                                    cancelledTrip.pickupTime,
                                    cancelledTrip.dropoffTime
                                )
                            )
                        }
                    }
                }
            } else {
                // An empty success clears both lists and publishes an empty list now; the archive
                // request still runs and may add trips to the same list.
                model.myTripsCancel.clear()
                model.myTripsCancelOrder.clear()
                model.liveMyTripsCancelEcolaneData.value = model.myTripsCancelOrder
            }
        }

        // Archived trips are appended to the trips loaded above
        val res2 =
            coroutineScope.async {
                // Same query against the archive, with the same cutoff, offset and 300-entry cap.
                model.getMyCancelTripsResponse(baseUrl, "history?fromArchive=true&offset=0&onlyBefore=$currentTimeInISO8601&limit=300", valueString)
            }
        // On this path the lists keep what the first request left in them, and that list is
        // published. Errors raised while building the report are swallowed.
        if (!res2.await().isSuccessful) {
            try {
                val reportLog = model.ecolaneReportLog
                // As on the first failure, a missing error body throws at the !!; the catch here
                // is empty, so none of the report fields or the user message is set.
                val errorResponse = res2.await().errorBody()!!.string()
                reportLog.value = "cancel api fail 2 \n\n Response -> $errorResponse \n\n\n " +
                        "$errorResponse \n\n ${res2.await().code()} \n\n " +
                        "${res2.await().errorBody()} \n\n ${res2.await().body()} \n\n " +
                        "Request -> GET API \n\n Url -> ${baseUrl}history?fromArchive=true&offset=0&" +
                        "onlyBefore=$currentTimeInISO8601&limit=300"
                model.apiFailError.value = "Something went wrong. Please try again later"
                model.tempErrorLog.value =
                    "cancel api fail : ${res2.await()} :  ${res2.await().code()} :: ${res2.await().message()}"
            } catch (ex: Exception) {
            }
            // Published without the distinctBy step below, so the list stays as the first request
            // built it, or empty if that request failed.
            model.liveMyTripsCancelEcolaneData.value = model.myTripsCancelOrder
            myLog("mytrip001", "Cancel : ${res2.await()} :  ${res2.await().code()} :: ${res2.await().message()}")
            myLog("TripsApiCall", "Cancel failed : ${res2.await()} :  ${res2.await().code()} :: ${res2.await().message()}")
        } else if (res2.await().body()!!.size > 0) {
            // body() is forced again, so a successful archive response without a body throws out
            // of invoke before this branch publishes anything.
            for (ecolaneTripsUpcoming: MyTripsUpcomingItem in res2.await().body()!!) {
                val pickupTimeValue: String = ecolaneTripsUpcoming.pickupTime.orEmpty()
                val dropoffTimeValue: String = ecolaneTripsUpcoming.dropoffTime.orEmpty()
                // The parsing mirrors the first loop: the two local times are guarded by try,
                // while the header and window conversions are not.
                val pickupTimeLocal =
                    try {
                        getFormattedTimeInLocal(
                            convertDateFormat(
                                pickupTimeValue,
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
                    } catch (e: Exception) {
                        ""
                    }
                val dropoffTimeLocal =
                    try {
                        getFormattedTimeInLocal(
                            convertDateFormat(
                                dropoffTimeValue,
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
                    } catch (e: Exception) {
                        ""
                    }

                val pickupDateTime: String =
                        "Pick-up " + convertDateFormat(
                            pickupTimeValue,
                            "yyyy-MM-dd'T'HH:mm:ss.SSS",
                            "hh:mm a"
                        ) +
                                " - " + convertDateFormat(
                            dropoffTimeValue,
                            "yyyy-MM-dd'T'HH:mm:ss.SSS",
                            "hh:mm a"
                        )
                // The day label for archived trips is taken from the earliest pickup time, after
                // conversion to local time, as for the first request. It becomes the grouping key.
                val dayWithdate =
                    convertDateFormat(
                        getFormattedTimeInLocalFull(
                            convertDateFormat(
                                ecolaneTripsUpcoming.earliestPickupTime.orEmpty(),
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")),
                        "yyyy-MM-dd'T'HH:mm:ss.SSS",
                        "EEEE - MMM dd, yyyy"
                    ).toString()
                myLog("check daywith date", dayWithdate)
                val pickUpName: String = ecolaneTripsUpcoming.pickupLocation.name.orEmpty()
                val pickUpNumber: String = ecolaneTripsUpcoming.pickupLocation.number.orEmpty()
                val pickUpStreet: String = ecolaneTripsUpcoming.pickupLocation.street.orEmpty()
                val pickUpCity: String = ecolaneTripsUpcoming.pickupLocation.city.orEmpty()
                val pickUpLatitude: String = ecolaneTripsUpcoming.pickupLocation.latitude.toString().ifEmpty { "0.0" }
                val pickUpLongitude: String = ecolaneTripsUpcoming.pickupLocation.longitude.toString().ifEmpty { "0.0" }
                val dropOffName: String = ecolaneTripsUpcoming.dropoffLocation.name.orEmpty()
                val dropOffNumber: String = ecolaneTripsUpcoming.dropoffLocation.number.orEmpty()
                val dropOffStreet: String = ecolaneTripsUpcoming.dropoffLocation.street.orEmpty()
                val dropOffCity: String = ecolaneTripsUpcoming.dropoffLocation.city.orEmpty()
                val dropOffLatitude: String = ecolaneTripsUpcoming.dropoffLocation.latitude.toString().ifEmpty { "0.0" }
                val dropOffLongitude: String = ecolaneTripsUpcoming.dropoffLocation.longitude.toString().ifEmpty { "0.0" }
                val pickUpPostalCode: String = ecolaneTripsUpcoming.pickupLocation.postalCode.orEmpty()
                val dropOffPostalCode: String = ecolaneTripsUpcoming.dropoffLocation.postalCode.orEmpty()
                val pickUpLocationAddress: String = "$pickUpName $pickUpNumber $pickUpStreet $pickUpCity"
                val dropOffAddress: String = "$dropOffName $dropOffNumber $dropOffStreet $dropOffCity"
                val earliestPickupTimeval = ecolaneTripsUpcoming.earliestPickupTime.orEmpty()
                val latestPickupTimeval = ecolaneTripsUpcoming.latestPickupTime.orEmpty()
                val earliestDropoffTimeval = ecolaneTripsUpcoming.earliestDropoffTime.orEmpty()
                val latestDropoffTimeval = ecolaneTripsUpcoming.latestDropoffTime.orEmpty()

                // Same window normalisation as in the first loop; these values feed the local
                // display times below.
                val earliestPickupTime =
                        convertDateFormat(
                            earliestPickupTimeval,
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                val latestPickupTime =
                        convertDateFormat(
                            latestPickupTimeval,
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                val earliestDropoffTime =
                        convertDateFormat(
                            earliestDropoffTimeval,
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                val latestDropoffTime =
                        convertDateFormat(
                            latestDropoffTimeval,
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")

                val pickupTimeEarliest = getFormattedTimeInLocal(earliestPickupTime)
                val pickupTimeLatest = getFormattedTimeInLocal(latestPickupTime)
                val dropoffTimeEarliest = getFormattedTimeInLocal(earliestDropoffTime)
                val dropoffTimeLatest = getFormattedTimeInLocal(latestDropoffTime)
                val pickUpNotes: String = ecolaneTripsUpcoming.pickupNote.orEmpty()
                val dropOffNotes: String = ecolaneTripsUpcoming.dropoffNote.orEmpty()
                val tripIdNumber = ecolaneTripsUpcoming.tripId.orEmpty()
                val mobilityDevice = try {
                    ecolaneTripsUpcoming.mobilityDevice.label.orEmpty()
                } catch (e: Exception) {
                    ""
                }
                val driverName = try {
                    ecolaneTripsUpcoming.driverName as String
                } catch (e: Exception) {
                    ""
                }
                val vehicleNumberDetails = try {
                    ecolaneTripsUpcoming.vehiclePublicId as String
                } catch (e: Exception) {
                    ""
                }
                val providerDetails = try {
                    ecolaneTripsUpcoming.transportationProvider as String
                } catch (e: Exception) {
                    ""
                }
                val purposeDetails = try {
                    ecolaneTripsUpcoming.funding.purpose.value as String
                } catch (e: Exception) {
                    ""
                }
                val cancellableDetails =
                    try {
                        ecolaneTripsUpcoming.cancellable
                    } catch (e: Exception) {
                        false
                    }
                val additionalPassengerAmountDetails = try {
                    convertCentsToDollar(ecolaneTripsUpcoming.costAmount.additionalPassengerAmount.toDouble())
                        .toString().let { EcolaneBooking().formatInput(it).toString() }
                } catch (e: Exception) {
                    "0.00"
                }
                val totalCostDetails = try {
                    convertCentsToDollar(ecolaneTripsUpcoming.costAmount.totalAmount.toDouble())
                        .toString().let { EcolaneBooking().formatInput(it).toString() }
                } catch (e: Exception) {
                    "0.00"
                }
                val purposeAmountDetails = try {
                    convertCentsToDollar(ecolaneTripsUpcoming.costAmount.copayAmount.toDouble())
                        .toString().let { EcolaneBooking().formatInput(it).toString() }
                } catch (e: Exception) {
                    "0.00"
                }
                val personalAssistantCountDetails = try {
                    ecolaneTripsUpcoming.personalAssistant
                } catch (e: Exception) {
                    false
                }
                val childCountDetails = ecolaneTripsUpcoming.children
                val adultCountDetails = ecolaneTripsUpcoming.otherPassengers
                val companionCountDetails = ecolaneTripsUpcoming.companions
                val splitStatus =
                    ecolaneTripsUpcoming.status.orEmpty()
                myLog("checkCancelledData 1", splitStatus.toString())
                // Archived trips are appended to myTripsCancel after those of the first request,
                // since that list is not cleared on this path.
                if (splitStatus == "CANCEL") {
                    model.myTripsCancel.add(
                        MyTripsCancelEcolane(
                            pickupDateTime,
                            dayWithdate,
                            pickUpLocationAddress,
                            dropOffAddress,
                            pickUpPostalCode,
                            dropOffPostalCode,
                            pickupTimeEarliest,
                            pickupTimeLatest,
                            dropoffTimeEarliest,
                            dropoffTimeLatest,
                            driverName,
                            vehicleNumberDetails,
                            providerDetails,
                            cancellableDetails,
                            pickUpNotes,
                            dropOffNotes,
                            tripIdNumber,
                            additionalPassengerAmountDetails,
                            totalCostDetails,
                            purposeAmountDetails.toString(),
                            personalAssistantCountDetails,
                            childCountDetails.toString(),
                            adultCountDetails.toString(),
                            companionCountDetails.toString(),
                            purposeDetails,
                            mobilityDevice,
                            splitStatus,
                            pickUpLatitude,
                            pickUpLongitude,
                            dropOffLatitude,
                            dropOffLongitude,
                            pickupTimeLocal,
                            dropoffTimeLocal
                        )
                    )
                }
                myLog(
                    "calcelTripsFinalArr",
                    "1st + 2nd SIZE: ${model.myTripsCancel.size}\n"
                )
                // Grouped by day and appended; duplicates are removed below
                val groupedTrips = model.myTripsCancel.groupBy { it.dayWithDate }
                // Unlike the first loop, myTripsCancelOrder is not cleared, so each archive item
                // appends all collected trips again. With A and B from the first request and
                // archive items C (cancelled) and D (not), all on one day: after C the list is A,
                // B, A, B, C; after D it gains A, B, C again; distinctBy later reduces it to A, B,
                // C.
                for ((_, trips) in groupedTrips) {
                    for (cancelledTrip in trips) {
                        Log.d(
                            "test003", cancelledTrip.dayWithDate + ":" +
                                    cancelledTrip.pickupAddress
                        )
                        // Same field-by-field copy as in the first loop, keeping the constructor's
                        // positional order.
                        model.myTripsCancelOrder.add(
                            MyTripsCancelEcolane(
                                cancelledTrip.TotalTime,
                                cancelledTrip.dayWithDate,
                                cancelledTrip.pickupAddress,
                                cancelledTrip.dropoffAddress,
                                cancelledTrip.pickupPostalCode,
                                cancelledTrip.dropOffPostalCode,
                                cancelledTrip.earliestPickupTime,
                                cancelledTrip.latestPickupTime,
                                cancelledTrip.earliestDropoffTime,
                                cancelledTrip.latestDropoffTime,
                                cancelledTrip.driverName,
                                cancelledTrip.vehicleNumberDetails,
                                cancelledTrip.providerDetails,
                                cancelledTrip.cancellableDetails,
                                cancelledTrip.pickUpNotesDetails,
                                cancelledTrip.dropOffNotesDetails,
                                cancelledTrip.tripIdNumber,
                                cancelledTrip.additionalPassengerAmountDetails,
                                cancelledTrip.totalCostDetails,
                                cancelledTrip.purposeAmountDetails,
                                cancelledTrip.personalAssistantCountDetails,
                                cancelledTrip.childCountDetails,
                                cancelledTrip.adultCountDetails,
                                cancelledTrip.companionCountDetails,
                                cancelledTrip.purposeDetails,
                                cancelledTrip.mobilityDevice,
                                cancelledTrip.splitStatus,
                                cancelledTrip.pickUpLat,
                                cancelledTrip.pickUpLng,
                                cancelledTrip.dropOffLat,
                                cancelledTrip.dropOffLng,
                                cancelledTrip.pickupTime,
                                cancelledTrip.dropoffTime
                            )
                        )
                    }
                }
            }
            // Diagnostics only; the try keeps a failure while logging or building this text from
            // stopping the publish below. res1 still holds the first response even when it failed,
            // so its body in this text may be null.
            try {
                myLog(
                    "calcelTripsFinalArray",
                    "SIZE: ${model.myTripsCancelOrder.size} \n${model.myTripsCancelOrder}"
                )
                model.tempErrorLog.value =
                    "cancel api success - from false - \n ${res1.await().body()} from true - \n ${res2.await().body()}"
            } catch (ex: Exception) {
            }
            // distinctBy keeps the first trip met for each tripIdNumber and drops later ones in
            // list order; trips whose id was missing all share the empty id, so only the first of
            // them survives.
            val calcelTripsFinalArray = model.myTripsCancelOrder.distinctBy { it.tripIdNumber }
            // Copying into a new ArrayList makes the published list a separate object from
            // myTripsCancelOrder, so later changes to that field do not alter it.
            val finalTrips = ArrayList(calcelTripsFinalArray)
            myLog("calcelTripsFinalArray", "Removed duplicates \nSIZE: ${calcelTripsFinalArray.size} \n${calcelTripsFinalArray}")
            // This is the only path that publishes the deduplicated list.
            model.liveMyTripsCancelEcolaneData.value = finalTrips
        } else {
            // Reached when the archive request succeeds with an empty body; both branches publish
            // the same myTripsCancelOrder object, without the distinctBy step.
            if (model.myTripsCancelOrder.isEmpty()) {
                model.myTripsCancel.clear()
                model.myTripsCancelOrder.clear()
                model.liveMyTripsCancelEcolaneData.value = model.myTripsCancelOrder
            } else {
                model.liveMyTripsCancelEcolaneData.value = model.myTripsCancelOrder
            }
        }
        // Elapsed milliseconds since startTime, covering both requests; not reached when an
        // exception leaves invoke early.
        val endTime = System.currentTimeMillis() - startTime
        myLog("TripsApiCall", "Cancel ecolane MyTrips Cancel time response " + ":" + endTime)
    }
}
