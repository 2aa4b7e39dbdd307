/*
 * Volley success callback for schedule PDF requests that resumes the waiting coroutine with its
 * status label.
 */
package mobility.lima.com.ui

import com.android.volley.Response

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

import mobility.lima.com.ui.schedule.pdfSaturday
import mobility.lima.com.ui.schedule.pdfSunday
import mobility.lima.com.ui.schedule.pdfWeekend
import mobility.lima.com.utils.myLog

class PdfStringRequestListener<T>(
        private val status: String,
        private val cont: Continuation<String>
) : Response.Listener<String> {

    override fun onResponse(response: String) {
        myLog("test0006", "success : " + status);
        // A body containing "Sorry" means no schedule is available, so the matching schedule flag
        // is set false; for example, status "pdfSunday" clears pdfSunday, and any other status
        // changes no flag.
        if (response.contains("Sorry") || response.contains("Sorry! There is no schedule available for this route.")) {
            when (status) {
                "pdfWeekend" -> pdfWeekend = false
                "pdfSunday" -> pdfSunday = false
                "pdfSaturday" -> pdfSaturday = false
            }
        }
        cont.resume(status)
    }
}
