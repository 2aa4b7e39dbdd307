/*
 * SerializedName ties each capitalised JSON key to a Kotlin property, so renaming a property
 * leaves the JSON format unchanged. Every field is a read-only val.
 */
package mobility.lima.com.ui.tickets.my_tickets.model

import com.google.gson.annotations.SerializedName

data class Beverage(
    @SerializedName("Beveragecount") val beveragecount: Int,
    @SerializedName("Beverageid") val beverageid: Int,
    @SerializedName("Beveragename") val beveragename: String,
    @SerializedName("Clientid") val clientid: Int,
    @SerializedName("Emailaddress") val emailaddress: String,
    @SerializedName("Name") val name: String,
    @SerializedName("Phone") val phone: String,
    @SerializedName("Status") val status: Int,
    @SerializedName("Userid") val userid: Int
)
