/*
 * Buffers the response to a request and records in preferences that the request has finished.
 * Every successful response, whatever its body, sets refAPIstatus to true and clears refData, then
 * logs both values as read back. onFailed also sets refAPIstatus to true but keeps refData. The
 * read loop matches the other Cronet callbacks: one 100 KiB direct buffer that is flipped, drained
 * into bytesReceived, cleared and reused.
 */
package mobility.lima.com.Seat

import android.content.Context

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.Channels
import java.nio.channels.WritableByteChannel

import mobility.lima.com.utils.SharedPreference

import org.chromium.net.CronetException
import org.chromium.net.UrlRequest
import org.chromium.net.UrlResponseInfo

class MyUrlRequestCallbackRef(applicationContext: Context) : UrlRequest.Callback() {
    /**
     * Nullable, but dereferenced with !!, so a null value throws inside the callbacks.
     */
    var context: Context? = applicationContext
    private val bytesReceived: ByteArrayOutputStream = ByteArrayOutputStream()
    private val receiveChannel: WritableByteChannel = Channels.newChannel(bytesReceived)

    override fun onRedirectReceived(
        request: UrlRequest?,
        info: UrlResponseInfo?,
        newLocationUrl: String?
    ) {
        request!!.followRedirect()
    }

    override fun onResponseStarted(request: UrlRequest?, info: UrlResponseInfo?) {
        val httpStatusCode = info!!.httpStatusCode
        request!!.read(ByteBuffer.allocateDirect(100 * 1024))
    }

    override fun onReadCompleted(
        request: UrlRequest?,
        info: UrlResponseInfo?,
        byteBuffer: ByteBuffer?
    ) {
        byteBuffer!!.flip()
        try {
            receiveChannel.write(byteBuffer)
        } catch (e: IOException) {
        }
        byteBuffer.clear()
        request!!.read(byteBuffer)
    }

    override fun onSucceeded(request: UrlRequest?, info: UrlResponseInfo?) {
        val bodyBytes = bytesReceived.toByteArray()
        val body = String(bodyBytes)
        logMessage("* api ref  onSucceeded:$body")
        try {
            // The body is only logged and never inspected before the keys change.
            SharedPreference(context!!).apply {
                save("refAPIstatus", true)
                save("refData", "")
                logMessage("* api ref  test_only : " + getValueBoolean("refAPIstatus", false))
                logMessage("* api ref  test_only : " + getValueString("refData"))
            }
        }catch (e:Exception){
            logMessage("* api ref catch02::: "+e.message)
        }
    }

    override fun onFailed(request: UrlRequest?, info: UrlResponseInfo?, error: CronetException?) {
        logMessage("* api ref onFailed:$error")
        // Unlike onSucceeded, this preference access is not inside a try block.
        SharedPreference(context!!).apply {
            save("refAPIstatus", true)
            logMessage("* api ref test_only: " + getValueBoolean("refAPIstatus", false))
        }
    }

    override fun equals(other: Any?): Boolean {
        // Identity equality, as inherited from Any.
        return super.equals(other)
    }

}
