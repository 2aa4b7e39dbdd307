/*
 * Volley JSON request that sends a GET with no body to the given URL and passes the reply or error
 * to the listeners.
 */
package mobility.lima.com.Seat

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

class OccupancyEmailRequest(
    url: String,
    listener: Response.Listener<JSONObject>,
    errorListener: Response.ErrorListener
) : JsonObjectRequest(
    Method.GET,
    url,
    null,
    listener,
    errorListener
)
