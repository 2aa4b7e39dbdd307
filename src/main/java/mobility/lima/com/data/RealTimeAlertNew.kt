/*
 * Gson wrapper for the alert texts listed under the Getalert key.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

data class RealTimeAlertNew (
@SerializedName("Getalert")
val getalert: List<String>
)
