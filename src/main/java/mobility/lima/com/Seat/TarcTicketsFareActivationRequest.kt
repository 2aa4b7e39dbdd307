/*
 * Builds a Volley POST request that sends the given JSON object as its body and passes the parsed
 * JSON reply to the callback; the only behaviour it adds to the base request is the header map it
 * returns.
 */
package mobility.lima.com.Seat

import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest

import org.json.JSONObject

internal class TarcTicketsFareActivationRequest(
    url: String?,
    jsonRequest: JSONObject?,
    callback: Response.Listener<JSONObject?>?,
    errorListener: Response.ErrorListener?
) : JsonObjectRequest(Request.Method.POST, url, jsonRequest, callback, errorListener) {

    /**
     * Each call builds a new map that holds only the JSON content type header.
     */
    @Throws(AuthFailureError::class)
    override fun getHeaders(): MutableMap<String, String> {
        val headers: MutableMap<String, String> = HashMap()
        headers["Content-Type"] = "application/json; charset=utf-8"
        return headers
    }
}
