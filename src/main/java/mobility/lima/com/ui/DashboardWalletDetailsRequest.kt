/*
 * Volley GET request with no body whose response is parsed as a JSON object; the error listener
 * may be null.
 */
package mobility.lima.com.ui

import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest

import org.json.JSONObject

class DashboardWalletDetailsRequest(url: String, listener: Response.Listener<JSONObject>,errorListener: Response.ErrorListener?) : JsonObjectRequest(Request.Method.GET, url,null,listener,errorListener)
