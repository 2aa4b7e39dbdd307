/*
 * Handles the reply to one Cronet request. A 2xx response is read in chunks into an in-memory
 * stream and logged as UTF-8 text once Cronet reports success. A non-2xx status or a transport
 * failure is logged and reported through SmartService.zigReport, together with
 * ZigAPI.URL_BEVERAGE_VALIDATION and jsonObject. Cronet drives the order: onResponseStarted, then
 * repeated onReadCompleted calls, then onSucceeded or onFailed.
 */
package mobility.lima.com.Seat

import android.content.Context

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.Channels

import mobility.lima.com.api.ZigAPI
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.utils.myLog

import org.chromium.net.CronetException
import org.chromium.net.UrlRequest
import org.chromium.net.UrlResponseInfo
import org.json.JSONObject

class BeverageOUTdataRequestCallback(var applicationContext: Context,var jsonObject: JSONObject) :UrlRequest.Callback() {
    var bytesReceived: ByteArrayOutputStream = ByteArrayOutputStream()
    /**
     * Wraps bytesReceived so each filled buffer can be written straight into the stream that
     * onSucceeded later decodes.
     */
    var receiveChannel = Channels.newChannel(bytesReceived)
    override fun onRedirectReceived(
        request: UrlRequest,
        info: UrlResponseInfo,
        newLocationUrl: String
    ) {
        // Redirects are followed to any new location without checks.
        request.followRedirect()
    }

    override fun onResponseStarted(request: UrlRequest, info: UrlResponseInfo) {
        // You should call the request.read() method here to kick things off.
        val status = info.httpStatusCode
        // A status such as 404 or 500 is reported and the request is cancelled here, so no body is
        // read and onSucceeded is never reached.
        if (status !in 200..299) {
            myLog("ble00921", "out failed: HTTP " + status)
            try {
                SmartService().smartLog("ble00921", "beverage out failed: HTTP " + status)
                SmartService().zigReport(
                    applicationContext,
                    "beverage failed : " + ZigAPI.URL_BEVERAGE_VALIDATION + " :: => " + jsonObject + " :: HTTP " + status
                )
            } catch (e: Exception) {
            }
            request.cancel()
            return
        }
        // One 100 KiB direct buffer is allocated and then reused for every chunk of the body.
        request.read(ByteBuffer.allocateDirect(100 * 1024))
    }

    override fun onReadCompleted(
        request: UrlRequest,
        info: UrlResponseInfo,
        byteBuffer: ByteBuffer
    ) {
        // Flip switches the buffer from being filled by Cronet to being drained, so write copies
        // exactly the bytes just received.
        byteBuffer.flip()
        try {
            receiveChannel.write(byteBuffer)
        } catch (e: IOException) {
        }
        // Clearing resets the buffer for the next fill, and reading continues until Cronet calls
        // onSucceeded.
        byteBuffer.clear()
        request.read(byteBuffer)
    }

    override fun onSucceeded(request: UrlRequest, info: UrlResponseInfo) {
        // Decoding the whole body at once keeps multibyte characters intact even when they were
        // split across chunks.
        var strResponse = bytesReceived.toByteArray().toString(Charsets.UTF_8)
        myLog("ble00921", "out success: " + strResponse)
        SmartService().smartLog("ble00921", "beverage out success: " + strResponse)
    }

    override fun onFailed(
        request: UrlRequest?,
        info: UrlResponseInfo?,
        error: CronetException
    ) {
        myLog("ble00921", "out success: " + error.message)
        // Exceptions are swallowed so the callback never throws back into Cronet. If smartLog
        // throws, the report is skipped.
        try {
            SmartService().smartLog("ble00921", "beverage out failed: " + error.message)
            try {
                SmartService().zigReport(
                    applicationContext,
                    "beverage failed : " + ZigAPI.URL_BEVERAGE_VALIDATION + " :: => " + jsonObject + " :: " + error.message
                )
            } catch (e: Exception) {
            }
        } catch (e: Exception) {
        }
    }
}
