/*
 * Bridges a Volley string response into a suspended coroutine by resuming the given continuation
 * with the response body.
 */
package mobility.lima.com.ui

import com.android.volley.Response

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

class DataVolleyGBFSListener<T>(
        private val cont: Continuation<String>
) : Response.Listener<String> {

    override fun onResponse(response: String) {
        cont.resume(response.toString())
    }
}
