/*
 * Sends the same single-field log report as the Ecolane request, but with a different form
 * endpoint, entry key and app label.
 */
package mobility.lima.com.bibo

import com.android.volley.AuthFailureError
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import mobility.lima.com.utils.SharedPreference

internal class LinesLogReportStringRequest(
    private val sp: SharedPreference,
    private val message: String,
    private val errorNetwork: String?,
    listener: Response.Listener<String?>?,
    errorListener: Response.ErrorListener?
) : StringRequest(
    Request.Method.POST,
    "https://docs.google.com/forms/d/e/FORM_ID_PLACEHOLDER/formResponse",
    listener, errorListener
) {
    @Throws(AuthFailureError::class)
    override fun getParams(): Map<String, String> {
        val params: MutableMap<String, String> = HashMap()
        // The field holds, line by line, the app label, the user name, the message and the network
        // error text, which reads "null" when none is given.
        params["entry.1259172231"] = "App : Lima \n ${sp.getValueString("user_name")}\n$message\n${errorNetwork.toString()}"
        return params
    }
}
