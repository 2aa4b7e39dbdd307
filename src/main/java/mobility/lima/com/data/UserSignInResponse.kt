/*
 * Gson model of a sign-in reply carrying agency, token, user identity and contact fields, keyed by
 * capitalized JSON names.
 */
package mobility.lima.com.data

import com.google.gson.annotations.SerializedName

/**
 * Key ReferalCode fills userReferCode as an Int; password defaults to empty, but Gson skips Kotlin
 * defaults, so a missing key leaves null.
 */
data class UserSignInResponse(
    @SerializedName("AgencyId")
    val agencyId: Int,
    @SerializedName("AgencyName")
    val agencyName: String,
    @SerializedName("Message")
    val message: String,
    @SerializedName("Token")
    val token: String,
    @SerializedName("UserId")
    val userId: Int,
    @SerializedName("UserType")
    val userType: Int,
    @SerializedName("Username")
    val username: String,
    @SerializedName("UserEmail")
    val userEmail: String,
    @SerializedName("UserPhone")
    val userPhone: String,
    @SerializedName("ReferalCode")
    val userReferCode: Int,
    @SerializedName("ProfileId")
    val profileId: Int,
    @SerializedName("Password")
    val password: String? = "",
)
