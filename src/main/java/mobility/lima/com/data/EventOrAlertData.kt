/*
 * Models line alerts that Gson parses from a top-level JSON array.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

/**
 * Subclassing ArrayList gives Gson a concrete list type, so each array element becomes one item of
 * five strings.
 */
class EventOrAlertData : ArrayList<EventOrAlertData.EventOrAlertDataItem>(){
    data class EventOrAlertDataItem(
        @SerializedName("LineAlert"   ) val lineAlert   : String,
        @SerializedName("LineHeader"  ) val lineHeader  : String,
        @SerializedName("Lineno"      ) val lineno      : String,
        @SerializedName("RouteLong"   ) val routeLong   : String,
        @SerializedName("RouteShort"  ) val routeShort  : String
    )
}
