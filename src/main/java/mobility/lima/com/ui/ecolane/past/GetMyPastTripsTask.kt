/*
 * Loads the rider's past trips in two sequential history requests, first with fromArchive=false
 * and then with fromArchive=true, and publishes one list to the view model. Each response item is
 * turned into display strings: local times, a day heading, an address line, dollar amounts and
 * counts. Only items whose status is COMPLETE or NOSHOW are kept. The kept trips collect in
 * model.myTripsPast, are regrouped by day into model.myTripsPastOrder, and are deduplicated by
 * trip id before being posted to liveMyTripsPastEcolaneData. A failed request clears both lists,
 * posts an empty list and sets the model's error fields.
 */
package mobility.lima.com.ui.ecolane.past

import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.ui.ecolane.EcolaneBooking
import mobility.lima.com.ui.home.getNowInISO8601
import mobility.lima.com.utils.convertCentsToDollar
import mobility.lima.com.utils.convertDateFormat
import mobility.lima.com.utils.getFormattedTimeInLocal
import mobility.lima.com.utils.getFormattedTimeInLocalFull
import mobility.lima.com.utils.myLog

/**
 * Runs the past-trips load against the given view model. baseUrl and valueString are passed
 * unchanged to model.getMyPastTripsResponse for both requests, and all results are written into
 * the model's lists and observable fields.
 */
class GetMyPastTripsTask(private val model:EcolaneMyTripPastViewModel, private val baseUrl:String, private val valueString:String) {
     /**
      * Each async block is awaited right away, so the non-archive request finishes before the
      * archive request starts. The archive pass relies on this order because it appends to the
      * lists the first pass filled.
      */
     suspend fun execute(scope: CoroutineScope) {
        // The same timestamp is used as onlyBefore in both queries, so both requests share one
        // cutoff instant.
        val nowIso = getNowInISO8601()
        // The start time in milliseconds, used to log the total elapsed time at the end.
        val current = System.currentTimeMillis()

        // Asks for one page with offset 0 and limit 300. No further pages are requested.
        val pastAsyncFirst = scope.async { model.getMyPastTripsResponse(baseUrl, "history?fromArchive=false&offset=0&onlyBefore=$nowIso&limit=300", valueString) }
        val initialResponse = pastAsyncFirst.await()

        // On an unsuccessful response, the lists are emptied and the empty list is published, so
        // no earlier trips remain on screen.
        if (!initialResponse.isSuccessful) {
            try {
                model.myTripsPast.clear()
                model.myTripsPastOrder.clear()
                model.liveMyTripsPastEcolaneData.setValue(model.myTripsPastOrder)
                // errorBody()!! throws when there is no error body. Control then jumps to the
                // catch below, so apiFailError and tempErrorLog are not set on that path, while
                // the empty list is still published.
                model.ecolaneReportLog.setValue("Past api fail \n\n Response -> ${initialResponse.errorBody()!!.string()} \n\n\n ${initialResponse.errorBody()?.string()} \n\n ${initialResponse.code()} \n\n ${initialResponse.errorBody()} \n\n ${initialResponse.body()} \n\n Request -> GET API \n\n Url -> $baseUrl history?fromArchive=false&offset=0&onlyBefore=$nowIso&limit=300\",valueString")
                model.apiFailError.setValue("Something went wrong. Please try again later")
                model.tempErrorLog.setValue("past api fail : $initialResponse :  ${initialResponse.code()} :: ${initialResponse.message()}")
            } catch (e: Exception) {
                // Runs when building the error messages throws. It still leaves both lists empty
                // and publishes them, so the screen never keeps stale trips after a failure.
                model.myTripsPast.clear()
                model.myTripsPastOrder.clear()
                model.liveMyTripsPastEcolaneData.setValue(model.myTripsPastOrder)
            }
            // These logs run whether or not the error fields were set above.
            myLog("mytrip001", "Past : $initialResponse :  ${initialResponse.code()} :: ${initialResponse.message()}")
            myLog("TripsApiCall", "Past failed $initialResponse :  ${initialResponse.code()} :: ${initialResponse.message()}")
        }
        else {
            // body()!! assumes a successful response always carries a list.
            myLog("mytrip001", initialResponse.body()!!.size.toString())
            myLog("TripsApiCall", "Past response " + initialResponse.body()!!)
            // An empty first response publishes an empty list now. The archive pass can still fill
            // it later.
            if (initialResponse.body()!!.size <= 0) {
                model.myTripsPast.clear()
                model.myTripsPastOrder.clear()
                model.liveMyTripsPastEcolaneData.setValue(model.myTripsPastOrder)
            } else {
                // Only myTripsPast is reset here. The order list is reset after the loop, just
                // before it is rebuilt.
                model.myTripsPast.clear()
                for (item in initialResponse.body()!!) {
                    // A null or empty time becomes "". The try blocks below then turn any parse
                    // failure into an empty local time.
                    val pickupTime = if (item.pickupTime.isNullOrEmpty()) "" else item.pickupTime
                    val dropoffTime = if (item.dropoffTime.isNullOrEmpty()) "" else item.dropoffTime
                    // Any exception from parsing or converting the pickup time yields "" instead
                    // of failing the whole load.
                    val pickupTimeLocal = try {
                        getFormattedTimeInLocal(convertDateFormat(pickupTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
                    } catch (e: Exception) {
                        ""
                    }
                    val dropoffTimeLocal = try {
                        getFormattedTimeInLocal(convertDateFormat(dropoffTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
                    } catch (e: Exception) {
                        ""
                    }
                    // Builds the card's time range. With clocks of 09:15 AM and 10:05 AM,
                    // totalTime reads "Pick-up 09:15 AM - 10:05 AM".
                    val pickupClock = convertDateFormat(pickupTime, "yyyy-MM-dd'T'HH:mm:ss.SSS", "hh:mm a")
                    val dropoffClock = convertDateFormat(dropoffTime, "yyyy-MM-dd'T'HH:mm:ss.SSS", "hh:mm a")
                    val totalTime = "Pick-up $pickupClock - $dropoffClock"
                    // Each address part falls back to "" when null or empty. The parts are then
                    // joined with single spaces.
                    val pickupName = if (item.pickupLocation.name.isNullOrEmpty()) "" else item.pickupLocation.name
                    val pickupNumber = if (item.pickupLocation.number.isNullOrEmpty()) "" else item.pickupLocation.number
                    val pickupStreet = if (item.pickupLocation.street.isNullOrEmpty()) "" else item.pickupLocation.street
                    val pickupCity = if (item.pickupLocation.city.isNullOrEmpty()) "" else item.pickupLocation.city
                    val pickupLat = if (item.pickupLocation.latitude.toString().isNullOrEmpty()) "0.0" else item.pickupLocation.latitude.toString()
                    val pickupLng = if (item.pickupLocation.longitude.toString().isNullOrEmpty()) "0.0" else item.pickupLocation.longitude.toString()
                    val dropoffName = if (item.dropoffLocation.name.isNullOrEmpty()) "" else item.dropoffLocation.name
                    val dropoffNumber = if (item.dropoffLocation.number.isNullOrEmpty()) "" else item.dropoffLocation.number
                    val dropoffStreet = if (item.dropoffLocation.street.isNullOrEmpty()) "" else item.dropoffLocation.street
                    val dropoffCity = if (item.dropoffLocation.city.isNullOrEmpty()) "" else item.dropoffLocation.city
                    val dropoffLat = if (item.dropoffLocation.latitude.toString().isNullOrEmpty()) "0.0" else item.dropoffLocation.latitude.toString()
                    val dropoffLng = if (item.dropoffLocation.longitude.toString().isNullOrEmpty()) "0.0" else item.dropoffLocation.longitude.toString()
                    val pickupPostalCode = if (item.pickupLocation.postalCode.isNullOrEmpty()) "" else item.pickupLocation.postalCode
                    val dropoffPostalCode = if (item.dropoffLocation.postalCode.isNullOrEmpty()) "" else item.dropoffLocation.postalCode
                    // Empty parts still leave their separating spaces. For example, name "",
                    // number "12", street "Oak St" and city "Town" give " 12 Oak St Town".
                    val pickupAddress = "$pickupName $pickupNumber $pickupStreet $pickupCity"
                    val dropoffAddress = "$dropoffName $dropoffNumber $dropoffStreet $dropoffCity"
                    val earliestPickup = if (item.earliestPickupTime.isNullOrEmpty()) "" else item.earliestPickupTime
                    val latestPickup = if (item.latestPickupTime.isNullOrEmpty()) "" else item.latestPickupTime
                    val earliestDropoff = if (item.earliestDropoffTime.isNullOrEmpty()) "" else item.earliestDropoffTime
                    val latestDropoff = if (item.latestDropoffTime.isNullOrEmpty()) "" else item.latestDropoffTime
                    // The four window times go through the same conversion with identical input
                    // and output patterns before being shown in local time.
                    val earliestPickupUtc = convertDateFormat(earliestPickup, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    val latestPickupUtc = convertDateFormat(latestPickup, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    val earliestDropoffUtc = convertDateFormat(earliestDropoff, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    val latestDropoffUtc = convertDateFormat(latestDropoff, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    // trips of the first response are grouped by the local day of their earliest pickup
                    val dayWithDate = convertDateFormat(getFormattedTimeInLocalFull(earliestPickupUtc), "yyyy-MM-dd'T'HH:mm:ss.SSS", "EEEE - MMM dd, yyyy").toString()
                    val earliestPickupLocal = getFormattedTimeInLocal(earliestPickupUtc)
                    val latestPickupLocal = getFormattedTimeInLocal(latestPickupUtc)
                    val earliestDropoffLocal = getFormattedTimeInLocal(earliestDropoffUtc)
                    val latestDropoffLocal = getFormattedTimeInLocal(latestDropoffUtc)
                    val pickupNote = if (item.pickupNote.isNullOrEmpty()) "" else item.pickupNote
                    val dropoffNote = if (item.dropoffNote.isNullOrEmpty()) "" else item.dropoffNote
                    val tripId = if (item.tripId.isNullOrEmpty()) "" else item.tripId
                    // A missing mobility device, or one whose access throws, gives an empty label.
                    val mobilityDevice = try {
                        if (item.mobilityDevice.label.isNullOrEmpty()) "" else item.mobilityDevice.label
                    } catch (e: Exception) {
                        ""
                    }
                    // The rating falls back to "0" when reading item.rating throws.
                    val rating = try {
                        if (item.rating.rating.toString().isNullOrEmpty()) "0" else item.rating.rating.toString()
                    } catch (e: Exception) {
                        "0"
                    }
                    // A null or non-String value makes the cast throw, so the driver name becomes
                    // "". The vehicle, provider and purpose casts below follow the same rule.
                    val driverName = try {
                        item.driverName as String
                    } catch (e: Exception) {
                        ""
                    }
                    val vehicleNumber = try {
                        item.vehiclePublicId as String
                    } catch (e: Exception) {
                        ""
                    }
                    val provider = try {
                        item.transportationProvider as String
                    } catch (e: Exception) {
                        ""
                    }
                    val purpose = try {
                        item.funding.purpose.value as String
                    } catch (e: Exception) {
                        ""
                    }
                    // If reading the flag throws, the trip is treated as not cancellable.
                    val cancellable = try {
                        item.cancellable
                    } catch (e: Exception) {
                        false
                    }
                    // Cents are converted to dollars and then passed through
                    // EcolaneBooking.formatInput. Any exception along the way gives "0.00", and
                    // the same rule applies to the total and copay amounts.
                    val additionalPassengerAmount = try {
                        EcolaneBooking().formatInput(convertCentsToDollar(item.costAmount.additionalPassengerAmount.toDouble()).toString()).toString()
                    } catch (e: Exception) {
                        "0.00"
                    }
                    val totalCost = try {
                        EcolaneBooking().formatInput(convertCentsToDollar(item.costAmount.totalAmount.toDouble()).toString()).toString()
                    } catch (e: Exception) {
                        "0.00"
                    }
                    val copayAmount = try {
                        EcolaneBooking().formatInput(convertCentsToDollar(item.costAmount.copayAmount.toDouble()).toString()).toString()
                    } catch (e: Exception) {
                        "0.00"
                    }
                    // If reading the flag throws, personalAssistant falls back to false.
                    val personalAssistant = try {
                        item.personalAssistant
                    } catch (e: Exception) {
                        false
                    }
                    // The passenger counts are converted to strings when the trip record is built
                    // below.
                    val childCount = if (item.children.toString().isNullOrEmpty()) 0 else item.children
                    val adultCount = if (item.otherPassengers.toString().isNullOrEmpty()) 0 else item.otherPassengers
                    val companionCount = if (item.companions.toString().isNullOrEmpty()) 0 else item.companions
                    // A null status becomes "", which fails the check below, so that trip is
                    // dropped.
                    val status = if (item.status.isNullOrEmpty()) "" else item.status
                    // Only completed and no-show trips are shown. Items with any other status are
                    // skipped, and none of their computed values are kept.
                    if (status == "COMPLETE" || status == "NOSHOW") {
                        // The arguments are positional and must follow the MyTripsPastEcolane
                        // constructor order. The regrouping below copies fields back in that same
                        // order.
                        model.myTripsPast.add(MyTripsPastEcolane(totalTime, dayWithDate, pickupAddress, dropoffAddress,
                            pickupPostalCode, dropoffPostalCode, earliestPickupLocal, latestPickupLocal,
                            earliestDropoffLocal, latestDropoffLocal, driverName, vehicleNumber, provider,
                            cancellable, pickupNote, dropoffNote, tripId, additionalPassengerAmount, totalCost,
                            copayAmount.toString(), personalAssistant, childCount.toString(), adultCount.toString(),
                            companionCount.toString(), purpose, mobilityDevice, status, pickupLat, pickupLng,
                            dropoffLat, dropoffLng, rating, pickupTimeLocal, dropoffTimeLocal))
                    }
                }
                // Logs the order list's size from before the clear below, which is whatever it
                // held when execute was entered.
                myLog("pastCountCheck", "1st " + model.myTripsPastOrder.size)
                // Clearing before the rebuild keeps trips from an earlier call out of the first
                // pass's ordering.
                model.myTripsPastOrder.clear()
                // groupBy keeps keys in order of first appearance and keeps the original order
                // within each key. Trips on days A, B, A therefore come out as A, A, B, which
                // makes each day's trips contiguous.
                val groupedData = model.myTripsPast.groupBy { it.dayWithDate }
                groupedData.forEach { (_, trips) ->
                    trips.forEach {
                        Log.d("test003",it.dayWithDate + ":"+it.pickupAddress)
                        // Each trip is copied into a new MyTripsPastEcolane. The grouped list is
                        // not published here: that happens in the archive pass or its
                        // empty-response branch.
                        model.myTripsPastOrder.add(MyTripsPastEcolane(it.TotalTime, it.dayWithDate, it.pickupAddress,
                            it.dropoffAddress, it.pickupPostalCode, it.dropOffPostalCode, it.earliestPickupTime,
                            it.latestPickupTime, it.earliestDropoffTime, it.latestDropoffTime, it.driverName,
                            it.vehicleNumberDetails, it.providerDetails, it.cancellableDetails, it.pickUpNotesDetails,
                            it.dropOffNotesDetails, it.tripIdNumber, it.additionalPassengerAmountDetails,
                            it.totalCostDetails, it.purposeAmountDetails, it.personalAssistantCountDetails,
                            it.childCountDetails, it.adultCountDetails, it.companionCountDetails, it.purposeDetails,
                            it.mobilityDevice, it.splitStatus, it.pickUpLat, it.pickUpLng, it.dropOffLat, it.dropOffLng,
                            it.ratingValue, it.pickupTime, it.dropoffTime))
                    }
                }
                // Logs the grouped first-pass list before the archive request.
                myLog("checkPastTripFix", model.myTripsPastOrder.toString())
            }
        }
        // second api response
        val pastAsync = scope.async { model.getMyPastTripsResponse(baseUrl, "history?fromArchive=true&offset=0&onlyBefore=$nowIso&limit=300", valueString) }
        // This starts only after the first pass has fully updated the model's lists.
        val mainResponse = pastAsync.await()
        // An archive failure clears both lists, so trips gathered from the first response are
        // dropped too and an empty list is published.
        if (!mainResponse.isSuccessful) {
            try {
                model.myTripsPast.clear()
                model.myTripsPastOrder.clear()
                model.liveMyTripsPastEcolaneData.setValue(model.myTripsPastOrder)
                // In this branch tempErrorLog and apiFailError are set before the report log. If
                // errorBody()!! throws, both are still set before the catch runs.
                model.tempErrorLog.setValue("past api fail : $mainResponse :  ${mainResponse.code()} :: ${mainResponse.message()}")
                model.apiFailError.setValue("Something went wrong. Please try again later")
                model.ecolaneReportLog.setValue("Past api fail \n\n Response -> ${mainResponse.errorBody()!!.string()} \n\n\n ${mainResponse.errorBody()?.string()} \n\n ${mainResponse.code()} \n\n ${mainResponse.errorBody()} \n\n ${mainResponse.body()} \n\n Request -> GET API \n\n Url -> ${baseUrl}history?fromArchive=true&offset=0&onlyBefore=$nowIso&limit=300\",valueString")
            } catch (e: Exception) {
                // This fallback only repeats the clearing and publishing when building the report
                // log throws.
                model.myTripsPast.clear()
                model.myTripsPastOrder.clear()
                model.liveMyTripsPastEcolaneData.setValue(model.myTripsPastOrder)
            }
            // These logs run whether or not the report log was set above.
            myLog("mytrip001", "Past : $mainResponse :  ${mainResponse.code()} :: ${mainResponse.message()}")
            myLog("TripsApiCall", "Past failed $mainResponse :  ${mainResponse.code()} :: ${mainResponse.message()}")
        } else {
            // As in the first pass, a successful response is assumed to carry a list.
            myLog("mytrip001", mainResponse.body()!!.size.toString())
            myLog("TripsApiCall", "Past response " + mainResponse.body()!!)
            // With an empty archive response, the first pass's grouped list is published as it is,
            // without the trip-id dedup applied further down.
            if (mainResponse.body()!!.size <= 0) {
                // An empty order list here means the first pass produced no shown trips, so the
                // lists are reset and an empty list is published.
                if (model.myTripsPastOrder.isEmpty()) {
                    model.myTripsPast.clear()
                    model.myTripsPastOrder.clear()
                    model.liveMyTripsPastEcolaneData.setValue(model.myTripsPastOrder)
                } else {
                    model.liveMyTripsPastEcolaneData.setValue(model.myTripsPastOrder)
                }
            } else {
                // myTripsPast is not cleared, so archive trips are appended after the first
                // response's kept trips and regrouped together with them.
                for (item in mainResponse.body()!!) {
                    val pickupTime = if (item.pickupTime.isNullOrEmpty()) "" else item.pickupTime
                    val dropoffTime = if (item.dropoffTime.isNullOrEmpty()) "" else item.dropoffTime
                    val pickupTimeLocal = try {
                        getFormattedTimeInLocal(convertDateFormat(pickupTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
                    } catch (e: Exception) {
                        ""
                    }
                    val dropoffTimeLocal = try {
                        getFormattedTimeInLocal(convertDateFormat(dropoffTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
                    } catch (e: Exception) {
                        ""
                    }
                    val pickupClock = convertDateFormat(pickupTime, "yyyy-MM-dd'T'HH:mm:ss.SSS", "hh:mm a")
                    val dropoffClock = convertDateFormat(dropoffTime, "yyyy-MM-dd'T'HH:mm:ss.SSS", "hh:mm a")
                    val totalTime = "Pick-up $pickupClock - $dropoffClock"
                    // trips of the second response are grouped by the local day of their earliest pickup, as in the first
                    val dayWithDate = convertDateFormat(getFormattedTimeInLocalFull(convertDateFormat(item.earliestPickupTime.orEmpty(), "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")), "yyyy-MM-dd'T'HH:mm:ss.SSS", "EEEE - MMM dd, yyyy").toString()
                    // Logs each day heading as it is built.
                    myLog("check daywith date", dayWithDate)
                    val pickupName = if (item.pickupLocation.name.isNullOrEmpty()) "" else item.pickupLocation.name
                    val pickupNumber = if (item.pickupLocation.number.isNullOrEmpty()) "" else item.pickupLocation.number
                    val pickupStreet = if (item.pickupLocation.street.isNullOrEmpty()) "" else item.pickupLocation.street
                    val pickupCity = if (item.pickupLocation.city.isNullOrEmpty()) "" else item.pickupLocation.city
                    // Coordinates are passed on as strings. The "0.0" fallback applies only when
                    // the string form is empty.
                    val pickupLat = if (item.pickupLocation.latitude.toString().isNullOrEmpty()) "0.0" else item.pickupLocation.latitude.toString()
                    val pickupLng = if (item.pickupLocation.longitude.toString().isNullOrEmpty()) "0.0" else item.pickupLocation.longitude.toString()
                    val dropoffName = if (item.dropoffLocation.name.isNullOrEmpty()) "" else item.dropoffLocation.name
                    val dropoffNumber = if (item.dropoffLocation.number.isNullOrEmpty()) "" else item.dropoffLocation.number
                    val dropoffStreet = if (item.dropoffLocation.street.isNullOrEmpty()) "" else item.dropoffLocation.street
                    val dropoffCity = if (item.dropoffLocation.city.isNullOrEmpty()) "" else item.dropoffLocation.city
                    val dropoffLat = if (item.dropoffLocation.latitude.toString().isNullOrEmpty()) "0.0" else item.dropoffLocation.latitude.toString()
                    val dropoffLng = if (item.dropoffLocation.longitude.toString().isNullOrEmpty()) "0.0" else item.dropoffLocation.longitude.toString()
                    val pickupPostalCode = if (item.pickupLocation.postalCode.isNullOrEmpty()) "" else item.pickupLocation.postalCode
                    val dropoffPostalCode = if (item.dropoffLocation.postalCode.isNullOrEmpty()) "" else item.dropoffLocation.postalCode
                    // Addresses are joined exactly as in the first pass, including the extra
                    // spaces left by empty parts.
                    val pickupAddress = "$pickupName $pickupNumber $pickupStreet $pickupCity"
                    val dropoffAddress = "$dropoffName $dropoffNumber $dropoffStreet $dropoffCity"
                    val earliestPickup = if (item.earliestPickupTime.isNullOrEmpty()) "" else item.earliestPickupTime
                    val latestPickup = if (item.latestPickupTime.isNullOrEmpty()) "" else item.latestPickupTime
                    val earliestDropoff = if (item.earliestDropoffTime.isNullOrEmpty()) "" else item.earliestDropoffTime
                    val latestDropoff = if (item.latestDropoffTime.isNullOrEmpty()) "" else item.latestDropoffTime
                    // The window times are converted the same way as in the first loop, so trips
                    // from both responses show times in one format.
                    val earliestPickupUtc = convertDateFormat(earliestPickup, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    val latestPickupUtc = convertDateFormat(latestPickup, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    val earliestDropoffUtc = convertDateFormat(earliestDropoff, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    val latestDropoffUtc = convertDateFormat(latestDropoff, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    val earliestPickupLocal = getFormattedTimeInLocal(earliestPickupUtc)
                    val latestPickupLocal = getFormattedTimeInLocal(latestPickupUtc)
                    val earliestDropoffLocal = getFormattedTimeInLocal(earliestDropoffUtc)
                    val latestDropoffLocal = getFormattedTimeInLocal(latestDropoffUtc)
                    val pickupNote = if (item.pickupNote.isNullOrEmpty()) "" else item.pickupNote
                    val dropoffNote = if (item.dropoffNote.isNullOrEmpty()) "" else item.dropoffNote
                    val tripId = if (item.tripId.isNullOrEmpty()) "" else item.tripId
                    // The device label, rating and cast fallbacks match the first loop, so a trip
                    // looks the same whichever response it came from.
                    val mobilityDevice = try {
                        if (item.mobilityDevice.label.isNullOrEmpty()) "" else item.mobilityDevice.label
                    } catch (e: Exception) {
                        ""
                    }
                    val rating = try {
                        if (item.rating.rating.toString().isNullOrEmpty()) "0" else item.rating.rating.toString()
                    } catch (e: Exception) {
                        "0"
                    }
                    val driverName = try {
                        item.driverName as String
                    } catch (e: Exception) {
                        ""
                    }
                    val vehicleNumber = try {
                        item.vehiclePublicId as String
                    } catch (e: Exception) {
                        ""
                    }
                    val provider = try {
                        item.transportationProvider as String
                    } catch (e: Exception) {
                        ""
                    }
                    val purpose = try {
                        item.funding.purpose.value as String
                    } catch (e: Exception) {
                        ""
                    }
                    val cancellable = try {
                        item.cancellable
                    } catch (e: Exception) {
                        false
                    }
                    // Amounts fall back to "0.00" on any exception, as in the first loop.
                    val additionalPassengerAmount = try {
                        EcolaneBooking().formatInput(convertCentsToDollar(item.costAmount.additionalPassengerAmount.toDouble()).toString()).toString()
                    } catch (e: Exception) {
                        "0.00"
                    }
                    val totalCost = try {
                        EcolaneBooking().formatInput(convertCentsToDollar(item.costAmount.totalAmount.toDouble()).toString()).toString()
                    } catch (e: Exception) {
                        "0.00"
                    }
                    val copayAmount = try {
                        EcolaneBooking().formatInput(convertCentsToDollar(item.costAmount.copayAmount.toDouble()).toString()).toString()
                    } catch (e: Exception) {
                        "0.00"
                    }
                    val personalAssistant = try {
                        item.personalAssistant
                    } catch (e: Exception) {
                        false
                    }
                    val childCount = if (item.children.toString().isNullOrEmpty()) 0 else item.children
                    val adultCount = if (item.otherPassengers.toString().isNullOrEmpty()) 0 else item.otherPassengers
                    val companionCount = if (item.companions.toString().isNullOrEmpty()) 0 else item.companions
                    // The same status filter applies: archive items other than COMPLETE or NOSHOW
                    // are dropped.
                    val status = if (item.status.isNullOrEmpty()) "" else item.status
                    if (status == "COMPLETE" || status == "NOSHOW") {
                        // Archive trips share the same constructor argument order as the first
                        // loop.
                        model.myTripsPast.add(MyTripsPastEcolane(totalTime, dayWithDate, pickupAddress, dropoffAddress,
                            pickupPostalCode, dropoffPostalCode, earliestPickupLocal, latestPickupLocal,
                            earliestDropoffLocal, latestDropoffLocal, driverName, vehicleNumber, provider,
                            cancellable, pickupNote, dropoffNote, tripId, additionalPassengerAmount, totalCost,
                            copayAmount.toString(), personalAssistant, childCount.toString(), adultCount.toString(),
                            companionCount.toString(), purpose, mobilityDevice, status, pickupLat, pickupLng,
                            dropoffLat, dropoffLng, rating, pickupTimeLocal, dropoffTimeLocal))
                    }
                }
                // This count covers kept trips from both responses combined.
                myLog("pastCountCheck", "1st + 2nd " + model.myTripsPast.size)
                // myTripsPastOrder is not cleared before this loop. It ends up holding the first
                // pass's grouped trips followed by every combined trip again. For example,
                // first-pass trips t1, t2 and archive trip t3 give t1, t2, t1, t2, t3.
                val groupedData = model.myTripsPast.groupBy { it.dayWithDate }
                groupedData.forEach { (_, trips) ->
                    trips.forEach {
                        // Logs each trip's day heading and pickup address as it is copied.
                        Log.d("test003",it.dayWithDate + ":"+it.pickupAddress)
                        model.myTripsPastOrder.add(MyTripsPastEcolane(it.TotalTime, it.dayWithDate, it.pickupAddress,
                            it.dropoffAddress, it.pickupPostalCode, it.dropOffPostalCode, it.earliestPickupTime,
                            it.latestPickupTime, it.earliestDropoffTime, it.latestDropoffTime, it.driverName,
                            it.vehicleNumberDetails, it.providerDetails, it.cancellableDetails, it.pickUpNotesDetails,
                            it.dropOffNotesDetails, it.tripIdNumber, it.additionalPassengerAmountDetails,
                            it.totalCostDetails, it.purposeAmountDetails, it.personalAssistantCountDetails,
                            it.childCountDetails, it.adultCountDetails, it.companionCountDetails, it.purposeDetails,
                            it.mobilityDevice, it.splitStatus, it.pickUpLat, it.pickUpLng, it.dropOffLat, it.dropOffLng,
                            it.ratingValue, it.pickupTime, it.dropoffTime))
                    }
                }
                // Logs the order list, duplicates included, before deduplication.
                myLog("checkPastTripFix", model.myTripsPastOrder.toString())
                // A failure while building these log strings is swallowed so it cannot stop the
                // publish below.
                try {
                    myLog("pastTripsFinalArr", "SIZE: " + model.myTripsPastOrder.size + " \n" + model.myTripsPastOrder.toString())
                    // On success, tempErrorLog receives the raw bodies of both responses.
                    model.tempErrorLog.setValue("past api success - from false - " + initialResponse.body() + " from true - " + mainResponse.body())
                } catch (e: Exception) {
                    // logging failures do not stop the list update below
                }
                // distinctBy keeps the first entry for each tripIdNumber. From t1, t2, t1, t2, t3
                // it keeps t1, t2, t3. Trips whose id fell back to "" collapse into one entry.
                // myTripsPastOrder itself keeps the duplicates, and only the published copy is
                // deduplicated.
                val uniquetrips = model.myTripsPastOrder.distinctBy { it.tripIdNumber }
                // Logs the size before deduplication, which can be larger than the published list.
                myLog("pastCountCheck", "final " + model.myTripsPastOrder.size)

                // A new ArrayList of the deduplicated trips is published, separate from
                // myTripsPastOrder.
                model.liveMyTripsPastEcolaneData.setValue(ArrayList(uniquetrips))
            }
        }


        // Elapsed milliseconds covering both requests and all processing in between.
        val difference = (System.currentTimeMillis() - current)
        // Logs the elapsed time for every path, including failures.
        myLog("mytrip001","ecolane MyTrips Past time response :" + difference)
    }

}
