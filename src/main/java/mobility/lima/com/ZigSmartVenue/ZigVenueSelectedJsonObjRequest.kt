package mobility.lima.com.ZigSmartVenue

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

// Plain GET JSON request without a body.
class ZigVenueSelectedJsonObjRequest(
    url: String?,
    listener: Response.Listener<JSONObject>?,
    errorListener: Response.ErrorListener?,
) : JsonObjectRequest(Request.Method.GET, url, null, listener, errorListener)
