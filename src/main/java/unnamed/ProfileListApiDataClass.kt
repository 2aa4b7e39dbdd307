/*
 * Gson model of a profile-list response: a top-level message plus a list of Result records, each
 * holding agency and user details with a list of ProfileModel entries. SerializedName maps the
 * JSON keys, including the lowercase "isactive", onto camel-case properties. Fields typed Any take
 * whatever Gson builds for that key, such as a string, number, map or null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ProfileListApiDataClass(
    @SerializedName("Message")
    val message: String,
    @SerializedName("Result")
    val result: List<Result>
) {
    /**
     * One result record pairing an agency and user with a status flag and that user's profiles.
     */
    data class Result(
        @SerializedName("Agency")
        val agency: String,
        @SerializedName("AgencyId")
        val agencyId: Int,
        @SerializedName("Message")
        val message: Any,
        @SerializedName("ProfileModels")
        val profileModels: List<ProfileModel>,
        @SerializedName("Status")
        val status: Boolean,
        @SerializedName("UserId")
        val userId: Int,
        @SerializedName("Username")
        val username: String
    ) {
        /**
         * One profile entry. Gson fills fields by reflection, so a key absent from the JSON can
         * leave null in a field declared non-null.
         */
        data class ProfileModel(
            @SerializedName("Category")
            val category: String,
            @SerializedName("CategoryId")
            val categoryId: Int,
            @SerializedName("Default")
            val default: Boolean,
            @SerializedName("DocId")
            val docId: Int,
            @SerializedName("DocLink")
            val docLink: String,
            @SerializedName("DocumentName")
            val documentName: String,
            @SerializedName("EmailId")
            val emailId: String,
            @SerializedName("isactive")
            val isactive: Boolean,
            @SerializedName("Name")
            val name: String,
            @SerializedName("PhoneNumber")
            val phoneNumber: String,
            @SerializedName("Photolink")
            val photolink: Any,
            @SerializedName("ProfileId")
            val profileId: Int,
            @SerializedName("Referalcode")
            val referalcode: Any,
            @SerializedName("Referredcode")
            val referredcode: Any
        )
    }
}
