/*
 * Declares a Volley GET request with no body that passes parsed JSON to the callback; unlike the
 * other request classes here, it keeps the base request's default headers.
 */
package mobility.lima.com.Seat

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest

import org.json.JSONObject

internal class TarcTicketsFareOccupancyRequest(
    url: String?,
    callback: Response.Listener<JSONObject>?,
    errorListener: Response.ErrorListener?
) : JsonObjectRequest(Request.Method.GET, url, null, callback, errorListener)
