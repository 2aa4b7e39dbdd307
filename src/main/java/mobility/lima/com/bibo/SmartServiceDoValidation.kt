/*
 * Runs the ticket's IN validation on one shared background thread. The database writes, the Cronet
 * upload and the request callbacks all use that single executor, so a later validation waits for
 * an earlier one to finish. A fresh SharedPreference is not built here; the service's own fields
 * supply the token, coordinates and beacon address.
 */
package mobility.lima.com.bibo

import com.google.gson.Gson
import mobility.lima.com.Seat.INdataRequestCallback
import mobility.lima.com.Seat.SeatDatabase
import mobility.lima.com.Seat.TicketPush
import mobility.lima.com.Seat.currentDateTimeValidated
import mobility.lima.com.api.rootNewValidation
import org.chromium.net.CronetEngine
import org.chromium.net.UploadDataProviders
import org.chromium.net.UrlRequest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors

/**
 * A single thread, so validations run one at a time and in order.
 */
private val validationExecutor = Executors.newSingleThreadExecutor()

/**
 * Built lazily on the first validation and reused. It is touched only from validationExecutor, so
 * no two threads build it.
 */
private var validationCronetEngine: CronetEngine? = null

/**
 * Validates the ticket sent to the validator: the ticket is marked validated, its IN record is
 * stored and posted, and the success screen opens.
 */
internal fun SmartService.doValidation() {
    val executor = validationExecutor
    executor.execute {
        // From "12#5#IN#345#..." this gives 345. A null line, fewer than four fields or a
        // non-numeric id ends the task with nothing written.
        val ticketId = tempBleData?.split("#")?.getOrNull(3)?.toIntOrNull() ?: return@execute
        val db = SeatDatabase.getDatabase(applicationContextNew)
        currentDateTimeValidated = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
        // Sets status code 3 with the validation time formatted just above.
        db.TicketDao().updateTicketStatusAndValidationDate(currentDateTimeValidated!!, 3, ticketId)
        val push = TicketPush(
            id = "$ticketId-IN", longitude = gpsLongitute, latitude = gpsLatitude,
            date = currentDateTimeValidated!!, accesstoken = token, ticketid = "$ticketId", message = "IN",
            beaconid = mBluetoothDeviceAddress ?: "", IsBibo = true, isDriver = false,
            clientid = utilSharedPref!!.getValueIntCOSI("zigClientID"),
            userID = utilSharedPref!!.getValueInt("user_id").toLong()
        )
        // Stored before the upload, so the local record exists whatever the network outcome.
        db.TicketPushDao().insertTicketPush(push)

        val url = rootNewValidation + "api/Beacon/Add"
        val cronetEngine = validationCronetEngine
            ?: CronetEngine.Builder(applicationContextNew).build().also { validationCronetEngine = it }
        // The callbacks and the upload use this same single-thread executor, so they run only
        // after this task, including doValidationIntent, has finished.
        cronetEngine.newUrlRequestBuilder(
            url, INdataRequestCallback(applicationContextNew, "$gpsLatitude,$gpsLongitute", System.currentTimeMillis()), executor
        ).setPriority(UrlRequest.Builder.REQUEST_PRIORITY_HIGHEST)
            .setHttpMethod("POST")
            .setUploadDataProvider(
                UploadDataProviders.create("{\"list\":${Gson().toJson(listOf(push))}}".toByteArray(Charsets.UTF_8)),
                executor
            )
            .addHeader("Content-Type", "application/json; charset=utf-8")
            .build().start()

        val ticket = db.TicketDao().selectTicketForReplace(ticketId.toLong()).firstOrNull()
        // If the ticket is no longer found, the remaining time is 0 and the expiry is null.
        doValidationIntent(ticket?.remainingTime ?: 0L, ticket?.expirydate, "$ticketId", arrayListOf("$ticketId"))
    }
}
