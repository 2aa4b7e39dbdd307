package mobility.lima.com.ZigSmartVenue

import com.android.volley.Response
import kotlin.jvm.internal.Ref
import mobility.lima.com.utils.SharedPreference
import org.json.JSONObject

// Volley listener that hands the JSON response and the captured request state to the venue page handler.
class ZigVenueSelectedResponseListener(
    private val timeRef: Ref.LongRef,
    private val time: Long,
    private val resultRef: Ref.ObjectRef<*>,
    private val selectedVenue: ZigVenueSelected,
    private val prefs: SharedPreference,
    private val clientName: String?,
    private val clientId: Int?,
) : Response.Listener<JSONObject> {

    /**
     * Forwards the captured timing refs, venue page and client details unchanged, so the handler
     * sees the state from when the request was built.
     */
    override fun onResponse(response: JSONObject) = handleClientResponse(timeRef, time, resultRef, selectedVenue, prefs, clientName, clientId, response)
}
