/*
 * Posts one API timing record through Volley as form fields: the user name from shared
 * preferences, the API name, the elapsed time and a message, each under its own form entry key.
 */
package mobility.lima.com.bibo

import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import mobility.lima.com.utils.SharedPreference

class ApiLogNewStringRequest(
        url: String?,
        private val utilSharedPref: SharedPreference,
        private val apiName: String?,
        private val ms: Long,
        private val message: String?,
        listener: Response.Listener<String?>?,
        errorListener: Response.ErrorListener?
) : StringRequest(Request.Method.POST, url, listener, errorListener) {
    @Throws(AuthFailureError::class)
    override fun getParams(): Map<String, String?> {
        val params: MutableMap<String, String?> = HashMap()
        params["entry.2108782174"] = utilSharedPref.getValueString("user_name").toString()
        params["entry.1312383943"] = apiName
        // Elapsed time is reported in whole seconds
        params["entry.38119459"] = "${ms / 1000} sec"
        params["entry.1009884229"] = message
        return params
    }
}
