package mobility.lima.com.Seat

import android.content.Context
import android.util.Log
import com.android.volley.DefaultRetryPolicy
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import kotlinx.coroutines.launch
import mobility.lima.com.MySingleton
import mobility.lima.com.api.ZigAPI

/**
 * Sends the token to URL_USER_CHECK with a POST. The response, with quotes removed, is parsed as
 * an integer and saved as user_id through fare.sp, which userIdRequest assigns before launching. A
 * response that is not numeric is ignored, and errors are discarded.
 */
internal fun userIdRequestCoroutine(
    tokenValue: String,
    context: Context,
    fare: TarcTicketsFare,
) {
    fare.ioScope.launch {
        val url = ZigAPI.URL_USER_CHECK + tokenValue
        val stringRequest = StringRequest(Request.Method.POST, url,
            Response.Listener<String> { response ->
                try {
                    Log.d("userid1", response)
                } catch (e: Exception) {
                    e.printStackTrace()
                    return@Listener
                }
                try {
                    fare.sp!!.save("user_id", Integer.parseInt(response.replace("\"", "")))
                } catch (e: Exception) {
                }
            },
            Response.ErrorListener { error ->
            })
// Add the request to the RequestQueue using a singleton
        stringRequest.retryPolicy = DefaultRetryPolicy(
            120000, 1, 1.0f
        )
        MySingleton.getInstance(context).addToRequestQueue(stringRequest)
    }
}
