package mobility.lima.com.ui

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonArrayRequest

import org.json.JSONArray

/**
 * Volley GET request with no body whose response is parsed as a JSON array and passed to the given
 * listener.
 */
class DashboardValidityInfoRequest(url : String, listener: Response.Listener<JSONArray>, errorListener: Response.ErrorListener) : JsonArrayRequest(
    Request.Method.GET, url, null, listener, errorListener)
