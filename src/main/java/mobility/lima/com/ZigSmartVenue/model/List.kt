/*
 * Holds one record of a JSON payload as an immutable data class, with Gson filling each property
 * from the key named in its SerializedName annotation. Nothing here parses or checks values: dates
 * and times stay raw strings.
 */
package mobility.lima.com.ZigSmartVenue.model

import com.google.gson.annotations.SerializedName

/**
 * Gson matches keys exactly and by case, so lowercase keys such as createdby, isActive and
 * serverdate must stay as written. Inside this package, a plain List means this class, not
 * kotlin.collections.List. When a key is absent, Gson leaves null even in a non-null String, and
 * zero or false in numbers and flags.
 */
data class List(
    @SerializedName("AgencyId")
    val agencyId: Int,
    @SerializedName("BannerImage")
    val bannerImage: String,
    @SerializedName("Category")
    val category: String,
    @SerializedName("CategoryId")
    val categoryId: Int,
    @SerializedName("CategoryImage")
    val categoryImage: String,
    @SerializedName("CreatedDate")
    val createdDate: String,
    @SerializedName("createdby")
    val createdby: String,
    @SerializedName("ExpiryTime")
    val expiryTime: String,
    @SerializedName("FareAmount")
    val fareAmount: Double,
    @SerializedName("FareId")
    val fareId: Int,
    @SerializedName("Farename")
    val farename: String,
    @SerializedName("isActive")
    val isActive: Boolean,
    @SerializedName("LastUpdatedBy")
    val lastUpdatedBy: String,
    @SerializedName("LastUpdatedDate")
    val lastUpdatedDate: String,
    @SerializedName("MaxCount")
    val maxCount: Int,
    @SerializedName("PaymentMode")
    val paymentMode: Int,
    @SerializedName("ProductCost")
    val productCost: Double,
    @SerializedName("ProductDescription")
    val productDescription: String,
    @SerializedName("ProductImageURL")
    val productImageURL: String,
    @SerializedName("ProductMiscDescription")
    val productMiscDescription: String,
    @SerializedName("ProductName")
    val productName: String,
    @SerializedName("ProductVegCategory")
    val productVegCategory: Int,
    @SerializedName("RouteName")
    val routeName: String,
    @SerializedName("serverdate")
    val serverdate: String,
    @SerializedName("Type")
    val type: String,
    @SerializedName("ValidTill")
    val validTill: String,
    @SerializedName("VerificationStatus")
    val verificationStatus: Int,
    @SerializedName("ZoneId")
    val zoneId: Int
)
