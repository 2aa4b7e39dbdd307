/*
 * Describes the JSON body of a sign-in reply as Gson-mapped data classes. The outer class carries
 * agency, token and user fields plus a list of nested profile objects, and each property takes its
 * value from the JSON key named in its annotation.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

/**
 * The annotation string, not the Kotlin name, decides which key is read. Properties can therefore
 * be renamed freely, but the strings must match the server's casing exactly; for example,
 * "AgencyId" fills agencyId. "token_value" and "Token" are separate keys and fill two distinct
 * fields.
 */
data class UserSignInResponseNew (
    @SerializedName("AgencyId")
    val agencyId: Int,
    @SerializedName("token_value")
    val token_value: String,
    @SerializedName("version")
    val version: Int,
    @SerializedName("baseUrl")
    val baseUrl: String,
    @SerializedName("system_id")
    val system_id: String,
    @SerializedName("AgencyName")
    val agencyName: String,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Profiles")
    val profiles: List<Profile>,
    @SerializedName("Token")
    val token: String,
    @SerializedName("UserId")
    val userId: Int,
    @SerializedName("UserType")
    val userType: Int,
    @SerializedName("Username")
    val username: String
){

    /**
     * Fields typed Any or List<Any> receive Gson's generic values: a JSON object becomes a map, an
     * array becomes a list, and a number becomes a Double. So a Category of 3 arrives as 3.0,
     * unlike the Int-typed CategoryId, which stays 3.
     */
    data class Profile(
        @SerializedName("Category")
        val category: Any,
        @SerializedName("CategoryId")
        val categoryId: Int,
        @SerializedName("CreatedDate")
        val createdDate: String,
        @SerializedName("createdby")
        val createdby: String,
        @SerializedName("Default")
        val default: Boolean,
        @SerializedName("DefaultReminderTime")
        val defaultReminderTime: Int,
        @SerializedName("DiscountId")
        val discountId: Int,
        @SerializedName("DocId")
        val docId: Int,
        @SerializedName("Document")
        val document: Any,
        @SerializedName("EmailId")
        val emailId: String,
        @SerializedName("ExpiryDate")
        val expiryDate: String,
        @SerializedName("isVerified")
        val isVerified: Boolean,
        @SerializedName("Isactive")
        val isactive: Boolean,
        @SerializedName("LastUpdatedBy")
        val lastUpdatedBy: String,
        @SerializedName("LastUpdatedDate")
        val lastUpdatedDate: String,
        @SerializedName("MasterId")
        val masterId: Int,
        @SerializedName("Name")
        val name: String,
        @SerializedName("Phone")
        val phone: String,
        @SerializedName("PhotoLink")
        val photoLink: String,
        @SerializedName("ProfileId")
        val profileId: Int,
        @SerializedName("Referalcode")
        val referalcode: String,
        @SerializedName("Referredcode")
        val referredcode: String,
        @SerializedName("ReminderMailSent")
        val reminderMailSent: Any,
        @SerializedName("SubsetTransactions")
        val subsetTransactions: List<Any>,
        @SerializedName("User")
        val user: Any,
        @SerializedName("UserId")
        val userId: Int,
        @SerializedName("VerifiedBy")
        val verifiedBy: String,
        @SerializedName("VerifiedDate")
        val verifiedDate: String
    )

}
