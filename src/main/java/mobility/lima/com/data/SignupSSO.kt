/*
 * Gson model of a sign-up response: the outer class holds the agency, token and user identity, and
 * carries a list of nested Profile records. Each @SerializedName sets the exact JSON key for its
 * property, so Kotlin names can differ from the wire names. Gson fills the properties by
 * reflection and does not check Kotlin nullability, so a key missing from the JSON leaves that
 * property null even when its type is non-null.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

data class SignupSSO(
    @SerializedName("AgencyId")
    val agencyId: Int,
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
    val username: String,
    @SerializedName("Password")
    val password: String
) {
    /**
     * Describes one profile entry from the Profiles array. Key matching is case-sensitive, so the
     * differently cased keys "createdby", "isVerified" and "Isactive" must stay exactly as
     * written. Properties typed Any, and the elements of SubsetTransactions, take whatever shape
     * the JSON has: an object becomes a map, and a number becomes a Double.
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
        val lastUpdatedBy: Any,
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
        val referalcode: Int,
        @SerializedName("Referredcode")
        val referredcode: Int,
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
