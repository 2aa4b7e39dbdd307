/*
 * Builds a Volley POST request that carries the given JSON body; its method, constructor and
 * headers are the same as the activation request's, and only the class differs.
 */
package mobility.lima.com.Seat

import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest

import org.json.JSONObject

internal  class TarcTicketsFareInRequest(
    url: String?,
    jsonRequest: JSONObject?,
    callback: Response.Listener<JSONObject?>?,
    errorListener: Response.ErrorListener?
) : JsonObjectRequest(Request.Method.POST, url, jsonRequest, callback, errorListener) {

    /**
     * The header map is rebuilt on each call and holds only the JSON content type.
     */
    @Throws(AuthFailureError::class)
    override fun getHeaders(): MutableMap<String, String> {
        val headers: MutableMap<String, String> = HashMap()
        headers["Content-Type"] = "application/json; charset=utf-8"
        return headers
    }
}
