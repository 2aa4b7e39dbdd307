/*
 * Records a failed first-mile trip validation. It writes the request JSON, the exception message
 * and the validate endpoint into the view model's report and error log values, then logs the
 * message.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.coroutineScope
import mobility.lima.com.api.ecolaneAuth
import mobility.lima.com.utils.myLog
import org.json.JSONException
import org.json.JSONObject
import kotlin.jvm.internal.Ref

internal suspend fun ecolaneFirstmileValidateFailure(
    model: SharedViewModel,
    objFirstmile: Ref.ObjectRef<JSONObject>,
    exception: JSONException
) {
    coroutineScope {
        try {
            // Any exception while building or setting these values, such as a missing "url" entry
            // in ecolaneAuth, is swallowed so the log calls below still run.
            model.ecolaneReportLog.value = "validate api catch first mile "+"\n\n Request -> ${objFirstmile.element}"+" \n\n Response -> ${exception.message}"+" \n\n url -> ${ecolaneAuth["url"]!!}trips/validate"
            model.tempErrorLog.value = ("validate api failed first mile : " + exception.message).toString()
        } catch (ignored: Exception) {
        }
        myLog("miles14", "\n------------validate api failed to hit--------------\n")
        myLog("miles14", exception.message.toString())
    }
}
