/*
 * Volley error callback that logs the error and resumes the waiting coroutine with its status
 * label, so the caller gets the same value as on success.
 */
package mobility.lima.com.ui

import com.android.volley.Response
import com.android.volley.VolleyError

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mobility.lima.com.utils.myLog

class PdfStringRequestErrorListener(
        private val status: String,
        private val cont: Continuation<String>
) : Response.ErrorListener {

    override fun onErrorResponse(error: VolleyError) {
        myLog("test0006", "failure : " + status + ": " + error.message);
        cont.resume(status)
    }
}
