/*
 * Gson model of a support-list reply: a wrapper around Getsupportlist entries, each one report
 * with its id, title, description, date, status, count and user.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

data class SupportData(
    @SerializedName("Getsupportlist")
    val getsupportlist: List<Getsupportlist>
) {
    /**
     * Capitalized JSON keys map to camel-case fields; createddate stays a raw string.
     */
    data class Getsupportlist(
        @SerializedName("Createddate")
        val createddate: String,
        @SerializedName("Description")
        val description: String,
        @SerializedName("Reportcount")
        val reportcount: Int,
        @SerializedName("Reportid")
        val reportid: Int,
        @SerializedName("Status")
        val status: Boolean,
        @SerializedName("Title")
        val title: String,
        @SerializedName("Userid")
        val userid: Int
    )
}
