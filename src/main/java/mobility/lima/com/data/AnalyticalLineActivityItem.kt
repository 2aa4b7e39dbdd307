/*
 * Holds one line-activity analytics record, which Gson maps to and from JSON through the
 * @SerializedName key on each property.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

/**
 * Key casing is mixed ("stopId" next to "SessionID" and "Count_buses"). Renaming a Kotlin property
 * leaves the JSON unchanged, but editing an annotation string changes the key.
 */
data class AnalyticalLineActivityItem(@SerializedName("Application")
                              val application: Int,
                              @SerializedName("Count_buses")
                              val countBuses: Int,
                              @SerializedName("CreatedDate")
                              val createdDate: String,
                              @SerializedName("Line")
                              val line: String,
                              @SerializedName("Location")
                              val location: String,
                              @SerializedName("SessionID")
                              val sessionID: Int,
                              @SerializedName("stopId")
                              val stopId: String,
                              @SerializedName("City")
                              val city:Int,
                              @SerializedName("PageNo")
                              val pageNo:Int)
