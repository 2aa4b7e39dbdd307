/*
 * Holds configuration values that Gson maps from a JSON object, with each property bound to an
 * exact, case-sensitive key through @SerializedName. As a plain data class, its equality, copy and
 * toString cover every listed property, and it contains no other logic.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

/**
 * Key casing is mixed: most keys start with a capital letter, but paymentstatus, token, version,
 * baseUrl and system_id do not, so any renamed key here must match the incoming spelling exactly.
 * Coordinates and the fare arrive as strings, while the city code, version and buffer values
 * arrive as Int.
 */
data class ConfigurationPostalData(
    @SerializedName("Apipath"   ) val apipath      : String,
    @SerializedName("Baseticketfare"   ) val baseticketfare       : String,
    @SerializedName("Buyticketurl"   ) val buyticketurl      : String,
    @SerializedName("Citycode"   ) val citycode       : Int,
    @SerializedName("Cityname"   ) val cityname       : String,

    @SerializedName("Commonlat"   ) val commonlat     : String,
    @SerializedName("Commonlng"   ) val commonlng     : String,
    @SerializedName("Status"   ) val status   : Boolean,
    @SerializedName("Microtransit"   ) val microtransit   : String,
    @SerializedName("paymentstatus"   ) val paymentstatus   : Boolean,

    @SerializedName("token"   ) val token   : String,
    @SerializedName("version"   ) val version   : Int,
    @SerializedName("baseUrl"   ) val baseUrl   : String,
    @SerializedName("Agencyname") val Agencyname: String,
    @SerializedName("system_id"   ) val system_id   : String,

    @SerializedName("Uber_Status") val Uber_Status: Boolean,
    @SerializedName("Lyft_Status") val Lyft_Status: Boolean,
    @SerializedName("Louvelo_Status") val Louvelo_Status: Boolean,
    @SerializedName("Enable_Payment") val Enable_Payment: Boolean,

    @SerializedName("Microtransit_Full_Trip") val Microtransit_Full_Trip: Boolean,
    @SerializedName("Microtransit_First_Mile") val Microtransit_First_Mile: Boolean,
    @SerializedName("Microtransit_buffer_time") val Microtransit_buffer_time: Int,
    @SerializedName("Microtransit_buffer_UI") val Microtransit_buffer_UI: Int,
    @SerializedName("Live_vehicle_buffer"  ) val Live_vehicle_buffer  : Int,

    @SerializedName("Bird") val Bird: Boolean,
    @SerializedName("Lime") val Lime: Boolean,
    @SerializedName("Spin") val Spin: Boolean,


    )
