/*
 * Builds OUT beacon records for valid tickets and uploads them as one JSON POST through Cronet.
 * The caller passes Ref holders and the list, so the last BeaconData, JSON string and JSONObject
 * stay visible after the call. A record is appended for each ticket with status 3, or with status
 * 2 and reactivatecountOld above zero. After each append, the whole list is re-serialized with
 * Gson and parsed into a JSONObject. The final JSONObject is posted to api/Beacon/Add. A shared
 * engine and a single-thread executor run the request and its callbacks.
 */
package mobility.lima.com.bibo

import android.util.Log

import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.Executor
import java.util.concurrent.Executors

import kotlin.jvm.internal.Ref
import kotlin.text.Charsets

import mobility.lima.com.Seat.BeaconData
import mobility.lima.com.Seat.BeaconList
import mobility.lima.com.Seat.OUTdataRequestCallback
import mobility.lima.com.Seat.SeatDatabase
import mobility.lima.com.api.rootNewValidation

import org.chromium.net.CronetEngine
import org.chromium.net.UploadDataProviders
import org.chromium.net.UrlRequest
import org.json.JSONException
import org.json.JSONObject

/**
 * One thread runs both the upload provider and the request callbacks, so they run one at a time.
 */
private val pushExecutor = Executors.newSingleThreadExecutor()

/**
 * Holds the engine after the first build so later pushes reuse it.
 */
private var pushCronetEngine: CronetEngine? = null

private fun SmartService.pushDataToServer(
    seatDatabase: SeatDatabase,
    beaconData: Ref.ObjectRef<BeaconData?>,
    beaconDataList: List<BeaconData>,
    beaconList: BeaconList,
    json: Ref.ObjectRef<String>,
    gson: Gson,
    jsonList: Ref.ObjectRef<JSONObject?>
) {
    // If there are no valid tickets, nothing is built and no request is sent.
    val validTicket = seatDatabase.TicketDao().selectValidTicket2()
    if (validTicket.isNotEmpty()) {
        for (i in validTicket.indices) {
            // Status 3 always gets an OUT entry, status 2 only after an earlier reactivation
            if ((3 == validTicket[i].status) || (2 == validTicket[i].status && validTicket[i].reactivatecountOld!! > 0)) {
                try {
                    // A new formatter is made per ticket, so each record is stamped with its own
                    // time.
                    val curDate =
                        SimpleDateFormat(
                            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                            Locale.getDefault()
                        )
                    curDate.timeZone = TimeZone.getTimeZone("America/New_York")
                    val formatDate = curDate.format(Date())
                    try {
                        // A fresh BeaconData per ticket keeps records from sharing one object,
                        // since each one is added to the list.
                        beaconData.element = BeaconData()
                        beaconData.element!!.accesstoken = token
                        beaconData.element!!.routeid = "4"
                        beaconData.element!!.message = "OUT"
                        beaconData.element!!.beaconid = globalDeviceAddressOnew
                        beaconData.element!!.ticketid = validTicket[i].ticketId.toLong()
                        beaconData.element!!.latitude = (gpsLatitude)
                        beaconData.element!!.longitude = (gpsLongitute)
                        beaconData.element!!.date = formatDate
                        beaconData.element!!.setBibo(true)
                        beaconData.element!!.setDriver(false)
                        beaconData.element!!.tripid = "4"
                        beaconData.element!!.clientId =
                            utilSharedPref!!.getValueIntCOSI("zigClientID")
                        // beaconDataList must be an ArrayList at runtime for the cast and add on
                        // the next line to work.
                        beaconData.element!!.userID = utilSharedPref!!.getValueInt("user_id")
                        (beaconDataList as ArrayList<BeaconData>).add(beaconData.element!!)
                        // beaconList.list is the same growing list, so each serialization covers
                        // every entry appended so far, including any the caller put in before the
                        // call.
                        beaconList.list = (beaconDataList)
                        json.element = gson.toJson(beaconList)
                        // For example, after two matching tickets, this holds a JSONObject with
                        // both records, and that is the object sent below.
                        jsonList.element = JSONObject(json.element.toString())
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                } catch (e: JSONException) {
                    smartLog("zed0071", "beacon out data catch 3 :: " + e.message)
                }
            }
        }

        // Logs "null" if no ticket matched and the caller passed a null holder.
        Log.d("zed0071", "beacon out data requests :: " + jsonList.element.toString())

        // Set the Url
        if (jsonList.element != null) {
            try {
                // The upload goes to the Beacon/Add endpoint under rootNewValidation.
                val url = rootNewValidation + "api/Beacon/Add"
                val startTime = System.currentTimeMillis()
                // The Cronet engine is built on the first call and reused, with a 100 * 1024 =
                // 102400 byte in-memory HTTP cache.
                val myBuilder =
                    CronetEngine.Builder(applicationContextNew)
                myBuilder.enableHttpCache(
                    CronetEngine.Builder.HTTP_CACHE_IN_MEMORY,
                    100 * 1024L
                )
                myBuilder.enableHttp2(true)
                myBuilder.enableQuic(true)
                // Only the first call's builder is built; later calls take the stored engine.
                val cronetEngine = pushCronetEngine ?: myBuilder.build().also { pushCronetEngine = it }
                val executor: Executor = pushExecutor
                val requestBuilder = cronetEngine.newUrlRequestBuilder(
                    url,
                    OUTdataRequestCallback(applicationContextNew, startTime, url),
                    executor
                )
                // The JSON text is sent as a UTF-8 body with a matching Content-Type, at the
                // highest priority.
                requestBuilder.setPriority(UrlRequest.Builder.REQUEST_PRIORITY_HIGHEST)
                    .setHttpMethod("POST")
                    .setUploadDataProvider(
                        UploadDataProviders.create(
                            jsonList.element.toString()
                                .toByteArray(Charsets.UTF_8)
                        ),
                        executor
                    )
                    .addHeader("Content-Type", "application/json; charset=utf-8")
                // start returns at once; OUTdataRequestCallback gets the response on the executor
                // with the start time and URL.
                val request = requestBuilder.build()
                request.start()
            } catch (e: Exception) {
                smartLog("zed0071", "beacon data catch 2 :: " + e.message)
            }
        }
    }
}
