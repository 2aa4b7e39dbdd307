/*
 * Holds a fare response that Gson parses, mapping each JSON key to the property of the same name
 * and carrying the fare entries in list.
 */
package mobility.lima.com.api.data.fare

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these non-null properties by reflection, so a JSON key that is missing can still
 * leave one null at runtime.
 */
data class NewFareResponse(
    @SerializedName("clientdesc")
    val clientdesc: String,
    @SerializedName("clientid")
    val clientid: Int,
    @SerializedName("clientname")
    val clientname: String,
    @SerializedName("clientprimarycolorcode")
    val clientprimarycolorcode: String,
    @SerializedName("clientsecondaryarycolorcode")
    val clientsecondaryarycolorcode: String,
    @SerializedName("clientsubdesc")
    val clientsubdesc: String,
    @SerializedName("faremessage")
    val faremessage: String,
    @SerializedName("farepagetitle")
    val farepagetitle: String,
    @SerializedName("list")
    val list: List<NewFare>,
    @SerializedName("message")
    val message: String,
    @SerializedName("miscfee")
    val miscfee: String
)
