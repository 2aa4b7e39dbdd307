/*
 * Models one fare record as Gson reads it from JSON, with each property bound by @SerializedName
 * to a lowercase key that matches the Kotlin name exactly. Fields typed Any (createdby,
 * expirytime, lastupdatedby, productname) accept whatever JSON value arrives, so callers must
 * check their runtime type before use. Dates such as createddate, validtill and serverdate stay
 * raw strings and are not parsed here.
 */
package mobility.lima.com.api.data.fare

import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class without calling its constructor, so Kotlin's non-null types are not
 * enforced, and a missing key can leave a String field null.
 */
data class NewFare(
    @SerializedName("agencyid")
    val agencyid: Int,
    @SerializedName("bannerimage")
    val bannerimage: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("categoryid")
    val categoryid: Int,
    @SerializedName("categoryimage")
    val categoryimage: String,
    @SerializedName("createdby")
    val createdby: Any,
    @SerializedName("createddate")
    val createddate: String,
    @SerializedName("expirytime")
    val expirytime: Any,
    @SerializedName("fareamount")
    val fareamount: Double,
    @SerializedName("fareid")
    val fareid: Int,
    @SerializedName("farename")
    val farename: String,
    @SerializedName("isactive")
    val isactive: Boolean,
    @SerializedName("lastupdatedby")
    val lastupdatedby: Any,
    @SerializedName("lastupdateddate")
    val lastupdateddate: String,
    @SerializedName("maxcount")
    val maxcount: Int,
    @SerializedName("paymentmode")
    val paymentmode: Int,
    @SerializedName("productcost")
    val productcost: Double,
    @SerializedName("productdescription")
    val productdescription: String,
    @SerializedName("productimageurl")
    val productimageurl: String,
    @SerializedName("productmiscdescription")
    val productmiscdescription: String,
    @SerializedName("productname")
    val productname: Any,
    @SerializedName("productvegcategory")
    val productvegcategory: Int,
    @SerializedName("routename")
    val routename: String,
    @SerializedName("serverdate")
    val serverdate: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("validtill")
    val validtill: String,
    @SerializedName("verificationstatus")
    val verificationstatus: Int,
    @SerializedName("zoneid")
    val zoneid: Int
)
