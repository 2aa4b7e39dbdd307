/*
 * Buffers the response to an offline mail request and updates two preference keys from the result.
 * Cronet drives the same read loop as the ticket callback, collecting chunks in bytesReceived. A
 * body containing "message" with "Email sent", or "Message" with "Ok", sets offlineAPIstatus to
 * true and clears mailOfflineData; any other body changes neither key. onFailed sets
 * offlineAPIstatus to true but leaves mailOfflineData as stored.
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

class MyUrlRequestCallbackOfflineMail(applicationContext: Context) : UrlRequest.Callback() {
    /**
     * Nullable, but every preference access dereferences it with !!.
     */
    var context: Context? = applicationContext
    private val bytesReceived: ByteArrayOutputStream = ByteArrayOutputStream()
    private val receiveChannel: WritableByteChannel = Channels.newChannel(bytesReceived)

    override fun onRedirectReceived(
        request: UrlRequest?,
        info: UrlResponseInfo?,
        newLocationUrl: String?
    ) {
        // Follows every redirect, since Cronet waits for this call before it continues.
        request!!.followRedirect()
    }

    override fun onResponseStarted(request: UrlRequest?, info: UrlResponseInfo?) {
        val httpStatusCode = info!!.httpStatusCode
        // Starts the read loop with a 100 KiB direct buffer that is reused for each chunk.
        request!!.read(ByteBuffer.allocateDirect(100 * 1024))
    }

    override fun onReadCompleted(
        request: UrlRequest?,
        info: UrlResponseInfo?,
        byteBuffer: ByteBuffer?
    ) {
        // The buffer is flipped before writing so only the received bytes are copied, then cleared
        // before the next read.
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
        logMessage("* api mail onSucceeded:$body")
        try {
            // Two response formats are accepted, lowercase "message" with "Email sent" or
            // capitalised "Message" with "Ok", and both checks are case-sensitive substring
            // searches.
            if (body.contains("message") && body.contains("Email sent")) {
                SharedPreference(context!!).apply {
                    save("offlineAPIstatus", true)
                    save("mailOfflineData", "")
                }
                logMessage("* api mail onSucceeded: if1 : data cleared")
            }else if (body.contains("Message") && body.contains("Ok")) {
                SharedPreference(context!!).apply {
                    save("offlineAPIstatus", true)
                    save("mailOfflineData", "")
                }
                logMessage("* api mail onSucceeded: if2 : data cleared")
            }
            else{
                logMessage("* api mail onSucceeded: else")
            }
        }catch (e:Exception){
            logMessage("* api mail catch02: "+e.message)
        }
    }

    override fun onFailed(request: UrlRequest?, info: UrlResponseInfo?, error: CronetException?) {
        logMessage("* api mail onFailed:$error")
        try {
            // mailOfflineData is not cleared here, so the stored data stays in place.
            SharedPreference(context!!).save("offlineAPIstatus", true)
        }catch (e:Exception){
            logMessage("* api mail catch03: "+e.message)
        }
    }

    override fun equals(other: Any?): Boolean {
        // Delegates to Any.equals, which gives identity equality.
        return super.equals(other)
    }

}
