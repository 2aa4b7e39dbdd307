/*
 * Sends NFC ticket JSON to server endpoints over Cronet and routes the reply back to NfcValidation
 * on the UI thread. CronetCallPost picks an endpoint from the apiType string, builds a fresh
 * CronetEngine and starts a POST. The POST's callbacks run on one executor thread shared by all
 * instances. MyUrlRequestCallback collects the body chunk by chunk, then on completion or failure
 * dispatches on the same apiType to the NfcValidation success or failure handlers. For
 * "nfcautoticket" it also passes along the caller's param1.
 */
package mobility.lima.com.Common

import android.app.Activity
import android.content.Context
import android.util.Log

import java.io.ByteArrayOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.channels.Channels
import java.util.concurrent.Executors

import mobility.lima.com.Seat.NfcValidation
import mobility.lima.com.api.getRootUrl
import mobility.lima.com.utils.SharedPreference

import org.chromium.net.CronetEngine
import org.chromium.net.CronetException
import org.chromium.net.UploadDataProviders
import org.chromium.net.UrlRequest
import org.chromium.net.UrlResponseInfo

class CommonConfig {

    /**
     * Full endpoint URLs are fixed when the instance is constructed, from whatever getRootUrl()
     * returns at that moment.
     */
    val NFC_AUTO_TICKET = getRootUrl() + "api/Tickets/Addnew"
    val TICKET_STATUS_CHANGE = getRootUrl() + "api/Firmware/Firmwareticketstatus"
    val TICKET_ADD_IN_DATA = getRootUrl() + "api/Inspector/Addvalidatormobilenfc"

    companion object {
        /**
         * A single thread serves every request from every instance, so response callbacks and body
         * uploads run one at a time in the order they were submitted.
         */
        private val sharedExecutor = Executors.newSingleThreadExecutor()
    }

    //Posts the JSON body to the endpoint of the given api type

    fun CronetCallPost(activity: Activity,
                       apiType: String,
                       context: Context?,
                       JSONObjectString: String,
                       method: String,
                       param1: String,
                       param2: String) {




        var apiUrl: String = ""
        // Any apiType other than the three below leaves both apiUrl and params1 empty.
        var params1: String = ""
        when (apiType) {
            "nfcautoticket" -> {
                val token: String = SharedPreference(context!!).getValueString("user_token").toString()
               // For this type, context must be non-null. The rider's id is the one sign-in saves.
               val userId: Long = SharedPreference(context).getValueInt("user_id").toLong()

                //applying server url
                apiUrl = NFC_AUTO_TICKET
                // Only this type forwards param1, which the callback hands to NfcValidation as
                // paramref1.
                params1 = param1

            }
            "nfcTicketValidate" -> {

                //empty param if needed
                params1  = ""

                apiUrl = TICKET_STATUS_CHANGE

                Log.d("nfctag ticket object",JSONObjectString)
            }
            "nfcDataAdd" -> {

                //empty param if needed
                params1  = ""

                apiUrl = TICKET_ADD_IN_DATA

                Log.d("nfctag ticket object",JSONObjectString)
            }
        }
        Log.d("jj", apiUrl)
        try {
            // A new engine is built on every call, each with its own 100 KiB in-memory HTTP cache
            // and with HTTP/2 and QUIC allowed.
            val cronetEngineBuilder = CronetEngine.Builder(context)
            cronetEngineBuilder.enableHttpCache(
                CronetEngine.Builder.HTTP_CACHE_IN_MEMORY,
                100 * 1024
            )
            cronetEngineBuilder.enableHttp2(true)
            cronetEngineBuilder.enableQuic(true)
            val cronetEngine = cronetEngineBuilder.build()

            // Use the shared thread executor
            val executor =
                sharedExecutor // Define a callback for handling the response
            // A new callback per request keeps each response buffer separate. paramref2 is always
            // empty here.
            val callback: UrlRequest.Callback =
                MyUrlRequestCallback(
                    apiType,
                    context,
                    activity,
                    params1,
                    ""
                )
            // Create a UrlRequest.Builder
            val requestBuilder = cronetEngine.newUrlRequestBuilder(
                apiUrl, callback, executor
            )
            requestBuilder.setPriority(UrlRequest.Builder.REQUEST_PRIORITY_HIGHEST)

            // Set the request method, headers, and body (if any)
            requestBuilder.setHttpMethod("POST")
            // Kotlin's toByteArray encodes as UTF-8, matching the charset in the Content-Type
            // header.
            val requestBody = JSONObjectString.toByteArray()
            val requestBodyProvider =
                UploadDataProviders.create(requestBody)
            requestBuilder.setUploadDataProvider(
                requestBodyProvider,
                executor
            )
            requestBuilder.addHeader("Content-Type", "application/json; charset=utf-8")


            // Build the request
            val urlRequest = requestBuilder.build()

            // Start the request
            urlRequest.start()
        } catch (e: Exception) {
            // An exception while building or starting the request is only logged. No callback
            // runs, so NfcValidation is not told.
            Log.d("catch",e.message.toString())

        }
    }

    /**
     * Receives the Cronet events for one request on the shared executor. bytesReceived grows with
     * each chunk until onSucceeded reads it out.
     */
    class MyUrlRequestCallback(
        var apiType: String,
        var context: Context?,
        var activity: Activity,
        var paramref1: String,
        var paramref2: String

    ) :
        UrlRequest.Callback() {
        var bytesReceived = ByteArrayOutputStream()
        var receiveChannel = Channels.newChannel(bytesReceived)

        override fun onRedirectReceived(
            request: UrlRequest,
            info: UrlResponseInfo?, newUrl: String?
        ) {
            request.followRedirect()
        }

        override fun onResponseStarted(request: UrlRequest, info: UrlResponseInfo) {
            val httpStatusCode = info.httpStatusCode
            // Starts the read loop with a 100 KiB direct buffer, which Cronet fills before calling
            // onReadCompleted.
            request.read(ByteBuffer.allocateDirect(100 * 1024))
        }

        override fun onReadCompleted(
            request: UrlRequest,
            info: UrlResponseInfo?,
            byteBuffer: ByteBuffer
        ) {
            // flip makes the filled bytes readable for the channel write. clear then resets the
            // buffer so the same one is reused for the next read, and the loop continues until the
            // body ends and onSucceeded fires.
            byteBuffer.flip()
            try {
                receiveChannel.write(byteBuffer)
            } catch (e: IOException) {
            }
            byteBuffer.clear()
            request.read(byteBuffer)
        }

        override fun onSucceeded(request: UrlRequest?, info: UrlResponseInfo) {
            val bytes = bytesReceived.toByteArray()
            val data = String(bytes, Charsets.UTF_8)
            Log.d("jjon success", data)

            // Cronet calls this on the executor thread, so handling moves to the UI thread. Only
            // HTTP 200 and 201 count as success, and any other status goes to the failure handler
            // tagged "server". Responses for "nfcDataAdd" are only logged.
            activity.runOnUiThread {
                if(apiType=="nfcautoticket") {
                    if (info.httpStatusCode == 201 || info.httpStatusCode == 200) {
                        NfcValidation().NfcApiSuccess(data, context, activity, paramref1)
                    } else {
                        NfcValidation().NfcApiFailure(data, "server", context, activity, paramref1)
                    }
                }
                else if (apiType=="nfcTicketValidate") {

                    if (info.httpStatusCode == 201 || info.httpStatusCode == 200) {
                        Log.d("nfctag status sucess", data)

                        NfcValidation().NfcTicketStatusSuceess(data,  context, activity, paramref1)
                    } else {
                        Log.d("nfctag status failure", data)

                        NfcValidation().NfcTicketStatusFailure(data, "server",  context, activity, paramref1)
                    }
                }
            }
        }

        /**
         * Runs on network or protocol errors when there is no complete response, and the error
         * message takes the place of the body. It is tagged "device" for "nfcautoticket" and
         * "server" for "nfcTicketValidate", while "nfcDataAdd" is only logged.
         */
        override fun onFailed(
            request: UrlRequest?,
            info: UrlResponseInfo?, error: CronetException
        ) {
            Log.d("jjon error", error.message.toString())

            val err = error.message.toString()

            activity.runOnUiThread {
                if(apiType=="nfcautoticket") {
                    NfcValidation().NfcApiFailure(err,"device", context, activity, paramref1)

                } else if (apiType == "nfcTicketValidate"){
                    Log.d("nfctag status failure", err)
                    NfcValidation().NfcTicketStatusFailure(err, "server",  context, activity, paramref1)

                }
            }
        }
    }


}
