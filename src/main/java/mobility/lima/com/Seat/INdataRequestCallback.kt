/*
 * Gathers the HTTP response body from a Cronet request into memory and then acts on it.
 * onResponseStarted starts the first read. Each onReadCompleted appends a chunk to bytesReceived
 * through receiveChannel and asks for the next chunk. onSucceeded decodes the whole body, calls
 * deleteRecordA when the body contains "Ok" or "ok", and logs the response time. onFailed logs the
 * error text instead.
 */
package mobility.lima.com.Seat

import android.content.Context
import android.util.Log

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.channels.Channels

import kotlin.text.Charsets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import mobility.lima.com.bibo.SmartService
import mobility.lima.com.bibo.sendBIBOConnectionDetails
import mobility.lima.com.utils.myLog

import org.chromium.net.CronetException
import org.chromium.net.UrlRequest
import org.chromium.net.UrlResponseInfo

class INdataRequestCallback(
    var applicationContext: Context,
    var uploadLatLng: String,
    var startTime: Long,
) : UrlRequest.Callback() {
    /**
     * Holds every chunk read so far and is never reset, so each request needs its own instance.
     */
    var bytesReceived = ByteArrayOutputStream()
    /**
     * Wraps bytesReceived so that ByteBuffer chunks can be written to it directly.
     */
    var receiveChannel = Channels.newChannel(bytesReceived)
    override fun onRedirectReceived(
        request: UrlRequest,
        info: UrlResponseInfo,
        newLocationUrl: String,
    ) {
        request.followRedirect()
    }

    override fun onResponseStarted(request: UrlRequest, info: UrlResponseInfo) {
        info.httpStatusCode
        // Starts the read loop with a 102,400-byte direct buffer, and Cronet hands that same
        // buffer back to onReadCompleted.
        request.read(ByteBuffer.allocateDirect(100 * 1024))
    }

    override fun onReadCompleted(
        request: UrlRequest,
        info: UrlResponseInfo,
        byteBuffer: ByteBuffer,
    ) {
        (byteBuffer as Buffer).flip()
        // After the flip, position is 0 and limit is the count of bytes just read, so only
        // received data is written. An IOException is caught and ignored, and reading goes on.
        try {
            receiveChannel.write(byteBuffer)
        } catch (e: IOException) {
        }
        (byteBuffer as Buffer).clear()
        // Clearing the buffer lets it be reused for the next read, and the loop runs until Cronet
        // calls onSucceeded.
        request.read(byteBuffer)
    }

    override fun onSucceeded(request: UrlRequest, info: UrlResponseInfo) {
        // Decodes the whole body at once, so multibyte characters split across chunks still decode
        // correctly.
        val data = bytesReceived.toByteArray().toString(Charsets.UTF_8)
        SmartService().smartLog("mangologz001", "IN1 success: " + data)
        var db = SeatDatabase.getDatabase(applicationContext)
        val scope = CoroutineScope(Dispatchers.IO + Job())
        // The check is case-sensitive, so "OK" does not match, while a body such as "Not ok" does.
        if (data.contains("Ok") || data.contains("ok")) {
            myLog("checkTicketData", "validated trying to send IN data success message OK")
            // The delete runs on the IO dispatcher in a new scope, and the logging below does not
            // wait for it.
            scope.launch {
                val result = db.TicketPushDao().deleteRecordA()
                Log.d("mangologz001", "tag05 IN data:: clear a beacon data in local db : " + result)

            }

            // Elapsed milliseconds since construction: a startTime of 1,000 and a current time of
            // 1,350 give 350.
            val responseTime = System.currentTimeMillis() - startTime
            SmartService().apiLogNew(responseTime, "IN Data API", uploadLatLng, applicationContext)

        } else {
            myLog("checkTicketData", "validated trying to send IN data success message not OK")
            val responseTime = System.currentTimeMillis() - startTime
            // On a non-matching reply, the body is appended to uploadLatLng in the log.
            SmartService().apiLogNew(
                responseTime,
                "IN Data API",
                uploadLatLng + " : " + data,
                applicationContext
            )
        }
        // Runs after both branches.
        sendBIBOConnectionDetails(applicationContext, "", "IN success 001")
    }


    override fun onFailed(request: UrlRequest?, info: UrlResponseInfo?, error: CronetException) {
        SmartService().smartLog("mangologz001", "IN1 failed " + error.message)
        myLog("checkTicketData", "validated trying to send IN data failed")
        sendBIBOConnectionDetails(applicationContext, "", "IN failed 001")
        // Measured after sendBIBOConnectionDetails has returned.
        val responseTime = System.currentTimeMillis() - startTime
        SmartService().apiLogNew(
            responseTime,
            "IN Data API",
            uploadLatLng + " : " + error.message,
            applicationContext
        )
    }
}
