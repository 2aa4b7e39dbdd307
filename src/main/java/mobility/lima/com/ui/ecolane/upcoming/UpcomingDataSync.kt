/*
 * Bundles a nullable JSON array with two boolean flags into one immutable value.
 */
package mobility.lima.com.ui.ecolane.upcoming

import org.json.JSONArray

data class UpcomingDataSync(val upcomingObject: JSONArray?, val returnMsg: Boolean, val isCancellCall: Boolean)
