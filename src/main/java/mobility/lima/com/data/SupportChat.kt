/*
 * Describes the shape of a JSON payload that holds two arrays, one of reported issues and one of
 * support chat messages, so that Gson can turn it into Kotlin objects. Each property's
 * @SerializedName gives the exact JSON key, which lets the Kotlin names differ from the server's
 * capitalised keys. The classes hold no logic, and every property is a read-only val.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

/**
 * Root object. Each list maps one JSON array, and an array with no items becomes an empty list.
 */
data class SupportChat(
    @SerializedName("ReportIssue")
    val reportIssue: List<ReportIssue>,
    @SerializedName("Supportchat")
    val supportchat: List<Supportchat>
) {
    /**
     * Gson matches keys case-sensitively, so "SupportID" here and "Supportid" in Supportchat are
     * separate spellings that must each match the server. Properties typed Any take whatever Gson
     * builds for the JSON value, such as a Double for a number or a String for text.
     */
    data class ReportIssue(
        @SerializedName("Address")
        val address: String,
        @SerializedName("AgencyId")
        val agencyId: Int,
        @SerializedName("Callback")
        val callback: Boolean,
        @SerializedName("Coach")
        val coach: String,
        @SerializedName("CreatedBy")
        val createdBy: String,
        @SerializedName("CreatedDate")
        val createdDate: String,
        @SerializedName("Description")
        val description: String,
        @SerializedName("EmailID")
        val emailID: String,
        @SerializedName("Incidenttime")
        val incidenttime: String,
        @SerializedName("IsActive")
        val isActive: Boolean,
        @SerializedName("IssueId")
        val issueId: Int,
        @SerializedName("IssueType")
        val issueType: String,
        @SerializedName("LastUpdatedBy")
        val lastUpdatedBy: String,
        @SerializedName("LastUpdatedDate")
        val lastUpdatedDate: String,
        @SerializedName("Latitude")
        val latitude: String,
        @SerializedName("Link")
        val link: String,
        @SerializedName("Longitude")
        val longitude: String,
        @SerializedName("Phone")
        val phone: String,
        @SerializedName("SupportID")
        val supportID: String,
        @SerializedName("T_Errormsgorsub")
        val tErrormsgorsub: String,
        @SerializedName("T_Expirydate")
        val tExpirydate: Any,
        @SerializedName("T_Faretype")
        val tFaretype: Any,
        @SerializedName("T_Noofticket")
        val tNoofticket: Any,
        @SerializedName("T_Purchasedate")
        val tPurchasedate: Any,
        @SerializedName("T_Referenceno")
        val tReferenceno: String,
        @SerializedName("T_Ticketid")
        val tTicketid: Any,
        @SerializedName("UserId")
        val userId: Int
    )

    /**
     * One chat entry. Its supportid is an Int while ReportIssue.supportID is a String, so
     * comparing the two needs a conversion first.
     */
    data class Supportchat(
        @SerializedName("Adminorapp")
        val adminorapp: Int,
        @SerializedName("Createddate")
        val createddate: String,
        @SerializedName("Id")
        val id: Int,
        @SerializedName("Message")
        val message: String,
        @SerializedName("Status")
        val status: Int,
        @SerializedName("Subject")
        val subject: String,
        @SerializedName("Supportid")
        val supportid: Int,
        @SerializedName("Updateddate")
        val updateddate: String,
        @SerializedName("Userid")
        val userid: Int,
        @SerializedName("Username")
        val username: String
    )
}
