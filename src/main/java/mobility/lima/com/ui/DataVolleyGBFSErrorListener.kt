/*
 * Singleton Volley error callback for GBFS requests that only logs the failure.
 */
package mobility.lima.com.ui

import com.android.volley.Response
import com.android.volley.VolleyError

import mobility.lima.com.utils.myLog

object DataVolleyGBFSErrorListener : Response.ErrorListener {
    override fun onErrorResponse(error: VolleyError?) {
        myLog("zig51", "failure")
    }
}
