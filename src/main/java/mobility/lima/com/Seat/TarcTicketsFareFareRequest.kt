/*
 * Wraps a Volley GET request with no body, passing the parsed JSON reply to the callback and any
 * failure to the error listener.
 */
package mobility.lima.com.Seat

import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest

import org.json.JSONObject

internal class TarcTicketsFareFareRequest(
    url: String?,
    callback: Response.Listener<JSONObject>?,
    errorListener: Response.ErrorListener?
) : JsonObjectRequest(Request.Method.GET, url, null, callback, errorListener) {

    /**
     * Each call returns a new map that holds only the JSON content type header, even though this
     * request sends no body.
     */
    @Throws(AuthFailureError::class)
    override fun getHeaders(): MutableMap<String, String> {
        val headers: MutableMap<String, String> = HashMap()
        headers["Content-Type"] = "application/json; charset=utf-8"
        return headers
    }
}
