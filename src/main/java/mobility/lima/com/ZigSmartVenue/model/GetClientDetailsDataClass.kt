/*
 * Holds one client's details, including text, color code strings, fare messages and a list, as
 * parsed by Gson from JSON whose keys are bound to properties through @SerializedName.
 */
package mobility.lima.com.ZigSmartVenue.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches each JSON key exactly as annotated, so the Kotlin property names can differ from
 * it. Gson builds the object without calling this constructor, so a missing key leaves its field
 * null or zero despite the non-null types.
 */
data class GetClientDetailsDataClass(
    @SerializedName("ClientDesc")
    val clientDesc: String,
    @SerializedName("ClientID")
    val clientID: Int,
    @SerializedName("ClientName")
    val clientName: String,
    @SerializedName("ClientPrimaryColorcode")
    val clientPrimaryColorcode: String,
    @SerializedName("ClientSecondaryaryColorcode")
    val clientSecondaryaryColorcode: String,
    @SerializedName("ClientSubDesc")
    val clientSubDesc: String,
    @SerializedName("Faremessage")
    val faremessage: String,
    @SerializedName("FarepageTitle")
    val farepageTitle: String,
    @SerializedName("list")
    val list: ArrayList<List>,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Miscfee")
    val miscfee: String)
