/*
 * Receives the Cronet response to an OUT request, collecting the body in memory chunk by chunk and
 * logging it with the time elapsed since startTime. onResponseStarted issues the first read,
 * onReadCompleted appends each chunk and asks for the next, and onSucceeded or onFailed ends the
 * exchange. Only a success with a 2xx status sets inOutData to OUT and blanks both global device
 * addresses, while a failure reports through sendBIBOConnectionDetails.
 */
package mobility.lima.com.Seat

import android.content.Context
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.Channels
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.bibo.globalDeviceAddressBnew
import mobility.lima.com.bibo.globalDeviceAddressOnew
import mobility.lima.com.bibo.sendBIBOConnectionDetails
import mobility.lima.com.bibo.inOutData
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import org.chromium.net.CronetException
import org.chromium.net.UrlRequest
import org.chromium.net.UrlResponseInfo

class OUTdataRequestCallback(
    var applicationContext: Context,
    val startTime: Long,
    val url:String
) : UrlRequest.Callback() {
    var logMs: Long = 0
    val utilSharedPref = SharedPreference(applicationContext)
    var bytesReceived: ByteArrayOutputStream = ByteArrayOutputStream()
    /**
     * Writes go straight into bytesReceived, so every chunk copied here accumulates there.
     */
    var receiveChannel = Channels.newChannel(bytesReceived)
    var logUrl = url
    var logData = url

    override fun onRedirectReceived(request: UrlRequest, info: UrlResponseInfo, newLocationUrl: String) {
        request.followRedirect()
    }

    override fun onResponseStarted(request: UrlRequest, info: UrlResponseInfo) {
        val statusCode = info.httpStatusCode
        // One 102400-byte direct buffer is allocated here and reused for every later read.
        request.read(ByteBuffer.allocateDirect(100 * 1024))
    }

    override fun onReadCompleted(request: UrlRequest, info: UrlResponseInfo, byteBuffer: ByteBuffer) {
        // Flip bounds the buffer to the bytes Cronet just filled, so only those are copied.
        byteBuffer.flip()
        try {
            receiveChannel.write(byteBuffer)
        } catch (e: IOException) {
        }
        byteBuffer.clear()
        request.read(byteBuffer)
    }

    override fun onSucceeded(request: UrlRequest, info: UrlResponseInfo) {
        val receivedData = (bytesReceived.toByteArray()).toString(Charsets.UTF_8)
        SmartService().smartLog("zed0071", "OUT success: $receivedData")
        // Elapsed time is logged before the status check, so non-2xx replies are recorded too; a
        // startTime of 1000 and a current time of 1350 give 350.
        logMs = System.currentTimeMillis() - startTime
        SmartService().apiLogNew(logMs,"OUT API 2",logData+" : "+receivedData, applicationContext)
        // A status such as 404 returns here, leaving inOutData and both addresses untouched.
        if (info.httpStatusCode !in 200..299) {
            SmartService().smartLog("zed0071", "OUT failed status ${info.httpStatusCode}")
            return
        }

            inOutData = "OUT"
            myLog("limadata", "biboData() api success")
            globalDeviceAddressBnew = ""
            globalDeviceAddressOnew = ""
            myLog("zed0071", "api success out data : $globalDeviceAddressOnew")
    }

    override fun onFailed(request: UrlRequest?, info: UrlResponseInfo?, error: CronetException) {
        SmartService().smartLog("zed0071","OUT failed ${error.message}")
        logMs = System.currentTimeMillis() - startTime
        SmartService().apiLogNew(logMs,"OUT API 1",logData+" : "+error.message, applicationContext)
        sendBIBOConnectionDetails(applicationContext,"","IN failed 001")
    }

}
