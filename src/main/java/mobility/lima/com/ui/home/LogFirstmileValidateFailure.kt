package mobility.lima.com.ui.home

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope
import mobility.lima.com.api.ecolaneAuth
import mobility.lima.com.utils.myLog
import org.json.JSONObject

/**
 * Reports a failed first-mile validate call to the report log and writes it to the debug log.
 */
suspend fun logFirstmileValidateFailure(
    model: SharedViewModel,
    objFirstmile: Ref.ObjectRef<JSONObject>,
    e: java.lang.Exception
) = coroutineScope {
    // The `!!` throws if ecolaneAuth has no "url" entry, so this report then fails too; the logged
    // url joins "trips/validate" directly onto it.
    model.ecolaneReportLog.value =
        "validate api catch first mile \n\n Request -> ${objFirstmile.element} \n\n Response -> ${e.message} " +
                "\n\n url -> ${ecolaneAuth["url"]!!}trips/validate"
    myLog("miles14", "\n------------object creation fail--------------\n")
    myLog("miles14", "11 ::   " + e.message)
}
