/*
 * Volley request that POSTs a JSON body and hands the parsed JSON reply or the error to the given
 * listeners. It sends only the Content-Type header built in getHeaders.
 */
package mobility.lima.com.Seat

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

class TicketActivationRequest(
    url: String,
    body: JSONObject,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) : JsonObjectRequest(
    Method.POST,
    url,
    body,
    listener,
    errorListener
) {

    // Declares the request body as UTF-8 JSON
    override fun getHeaders(): Map<String, String> {
        val headers = HashMap<String, String>()
        headers["Content-Type"] = "application/json; charset=utf-8"
        return headers
    }
}
