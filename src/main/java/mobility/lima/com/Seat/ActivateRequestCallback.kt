package mobility.lima.com.Seat

import android.app.ActivityManager
import android.content.Context

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.Channels

import kotlin.text.Charsets

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import mobility.lima.com.R
import mobility.lima.com.bibo.SmartService
import mobility.lima.com.notification.NotificationHelper
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog

import org.chromium.net.CronetException
import org.chromium.net.UrlRequest
import org.chromium.net.UrlResponseInfo

class ActivateRequestCallback (applicationContext:Context, ticket_id:String) : UrlRequest.Callback() {

    var applicationContext: Context = applicationContext;
    var ticket_id = ticket_id;

    private val ioScope = CoroutineScope (Dispatchers.IO + Job ())
    /**
     * Collects the whole body and is never reset, so an instance serves a single request.
     */
    var bytesReceived = ByteArrayOutputStream ()
    var receiveChannel = Channels.newChannel (bytesReceived)


    /**
     * Callback method called when a redirect response is received.
     * The redirection is always followed.
     *
     * @param request the associated UrlRequest object.
     * @param info response information associated with the redirection
     *            (no body yet received). This includes the redirect URL.
     * @param newLocationUrl new URL being redirected to.
     */
    override fun onRedirectReceived(request: UrlRequest, info: UrlResponseInfo, newLocationUrl: String) {

        request.followRedirect(); // automatically follow redirects.
    }
    /**
     * Callback method called when a response is received.
     * @param request the associated UrlRequest object.
     * @param info response information (no body).
     */

    override fun onResponseStarted(request: UrlRequest, info: UrlResponseInfo) {
        // The status code is not checked. The body is read for any status, and the outcome is
        // judged later from its text.
        info.getHttpStatusCode ();

        // A single 100 KiB direct buffer is reused for every chunk of the body.
        request.read(ByteBuffer.allocateDirect (102400))
    }

    /**
     * Callback method called whenever data is read into the ByteBuffer.
     * The data is put out to [receiveChannel] and the next portion of the
     * response's body is requested.
     * @param request the associated UrlRequest object.
     * @param info response information.
     * @param byteBuffer the buffer now containing the next portion of the
     * response's body.
     */

    override fun onReadCompleted(request: UrlRequest, info: UrlResponseInfo, byteBuffer: ByteBuffer) {

        // Switches the buffer from being filled by Cronet to being drained into the channel.
        byteBuffer.flip();
        try {
            receiveChannel.write(byteBuffer);

        } catch (e: IOException) {
        }



        // Empties the buffer so the same one can take the next chunk.
        byteBuffer.clear();
        request.read(byteBuffer);
    }


    /**
     * Callback method called upon successful completion of the request.
     * @param request the associated UrlRequest object.
     * @param info response information.
     */

    override fun onSucceeded(request: UrlRequest, info: UrlResponseInfo) {

        val receivedData = ByteArrayOutputStream()
        receivedData.write(bytesReceived.toByteArray())
        // Decoded only once the whole body is in, so UTF-8 characters split across chunks come out
        // whole.
        val finalResult = String(receivedData.toByteArray(), Charsets.UTF_8)
        SmartService().smartLog ("ble009", "on success activate ticket: done: "+finalResult);
        val shref = SharedPreference(applicationContext)

        val userToken = shref.getValueString("user_token").toString()

        try
        {
            // the activation is stored locally when the server answers with an error
            if(finalResult.contains("error"))
            {
                // Any occurrence of "error" anywhere in the body counts. The insert runs on the IO
                // dispatcher. The surrounding try only covers starting the coroutine, not a
                // failing insert.
                ioScope.launch {

                    val row = Activation(ticket_id, userToken)

                    val db = SeatDatabase.getDatabase(applicationContext)
                    db.ActivationDao().insertAct(row)
                }
            }
        }
        catch (ex:java.lang.Exception)
        {
            SmartService().smartLog ("ble009", "catch intent100:"+ex.message);
        }

        try
        {
            val notificationHelper =
                NotificationHelper(
                    applicationContext
                )
            // Success and failure both pass 5 as the notification number.
            notificationHelper.makeNotification(
                notificationHelper.createNotificationBuilder(
                    applicationContext.getString(R.string.app_name),
                    if (finalResult.contains("error")) "Your activation failed" else "* Your ticket : "+ticket_id+" is validated."
                ), 5
            )
        }
        catch (ex:java.lang.Exception)
        {
            SmartService().smartLog ("ble009", "catch intent101:"+ex.message);
        }



    }
    
    fun isServiceRunning(serviceClass: Class<*>, applicationContext: Context): Boolean {
        val manager = applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // MAX_VALUE asks for every running service so the list is not cut short. The match is on
        // the fully qualified class name.
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.name == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Callback method called if request fails to complete.
     * @param request the associated UrlRequest object.
     * @param info response information, if any.
     * @param error exception representing the failure.
     */
    override fun onFailed(request: UrlRequest?, info: UrlResponseInfo?, error: CronetException) {
        myLog("ble009","error"+error.message.toString())
        val notificationHelper =
            NotificationHelper(applicationContext)
        notificationHelper.makeNotification(
            notificationHelper.createNotificationBuilder(
                applicationContext.getString(R.string.app_name),
                "Your activation failed"
            ), 5
        )
        SmartService().smartLog ("tag01","activation failed "+error.message.toString());

    }

}
