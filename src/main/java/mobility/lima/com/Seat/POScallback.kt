/*
 * Receives the Cronet response to a POS request, gathering the body through a channel into an
 * in-memory stream and only logging the outcome. Reads start in onResponseStarted and repeat from
 * onReadCompleted until Cronet reports the end, and onSucceeded decodes the collected bytes as
 * UTF-8. No status check or shared state change happens.
 */
package mobility.lima.com.Seat

import android.content.Context
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.Channels
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.utils.myLog
import org.chromium.net.CronetException
import org.chromium.net.UrlRequest
import org.chromium.net.UrlResponseInfo
import org.json.JSONObject

class POScallback(
    var applicationContext: Context,
    var jsonObject: JSONObject
) : UrlRequest.Callback() {
    var bytesReceived: ByteArrayOutputStream = ByteArrayOutputStream()
    var receiveChannel = Channels.newChannel(bytesReceived)
    override fun onRedirectReceived(request: UrlRequest, info: UrlResponseInfo, newLocationUrl: String) {
        request.followRedirect()
    }

    override fun onResponseStarted(request: UrlRequest, info: UrlResponseInfo) {
        val statusCode = info.httpStatusCode
        // A single 100 KiB direct buffer serves every read of this response.
        request.read(ByteBuffer.allocateDirect(100 * 1024))
    }

    override fun onReadCompleted(request: UrlRequest, info: UrlResponseInfo, byteBuffer: ByteBuffer) {
        byteBuffer.flip()
        try {
            receiveChannel.write(byteBuffer)
        } catch (e: IOException) {
        }
        // Clearing before the next read lets Cronet refill the buffer from its start.
        byteBuffer.clear()
        request.read(byteBuffer)
    }

    override fun onSucceeded(request: UrlRequest, info: UrlResponseInfo) {
        val receivedData = (bytesReceived.toByteArray()).toString(Charsets.UTF_8)
        myLog("pos21","out success: $receivedData")
        SmartService().smartLog("ble00921", "beverage out success: $receivedData")
    }

    override fun onFailed(request: UrlRequest?, info: UrlResponseInfo?, error: CronetException) {
        myLog("pos21","out success: ${error.message}")
    }

}
