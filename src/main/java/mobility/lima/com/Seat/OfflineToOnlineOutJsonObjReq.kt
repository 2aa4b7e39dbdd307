/*
 * A Volley POST request with a JSON object body. Its getHeaders returns a new map holding only a
 * JSON UTF-8 Content-Type header. Both offline ticket-log uploaders in this package send their
 * batches through it.
 */
package mobility.lima.com.Seat

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

class OfflineToOnlineOutJsonObjReq(
    insertServerUrl: String,
    jsonObjMain: JSONObject,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener,
) : JsonObjectRequest(Method.POST, insertServerUrl, jsonObjMain, listener, errorListener) {
    override fun getHeaders(): MutableMap<String, String> {
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json; charset=utf-8"
        return headers
    }
}
