/*
 * Sends a Volley GET with no body to the URL and passes the parsed JSON object or the error to the
 * listeners.
 */
package mobility.lima.com.ui.home

import com.android.volley.Response
import com.android.volley.toolbox.JsonObjectRequest
import org.json.JSONObject

class WalletConfigRequest(url: String, listener: Response.Listener<JSONObject>, errorListener: Response.ErrorListener):
    JsonObjectRequest(Method.GET,url,null,listener,errorListener) {
}
