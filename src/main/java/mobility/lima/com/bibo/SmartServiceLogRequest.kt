/*
 * Sends a Volley POST of form fields that carry the string forms of apiLog and sbLog under two
 * fixed entry keys.
 */
package mobility.lima.com.bibo

import com.android.volley.Response
import com.android.volley.toolbox.StringRequest

import java.util.HashMap

class SmartServiceLogRequest (url:String, listener:Response.Listener<String>, errorListener:Response.ErrorListener?): StringRequest(Method.POST, url, listener, errorListener){
    /**
     * Volley calls this when it builds the POST body.
     */
    override fun getParams(): MutableMap<String, String> {
        val paramMap: MutableMap<String, String> = HashMap()
        paramMap["entry.1496847096"] = apiLog.toString()
        paramMap["entry.678169171"] = sbLog.toString()
        return paramMap
    }
}
