/*
 * Holds one beverage or product record read from JSON by Gson. Annotated properties take the
 * quoted key, and the rest use their own names as keys, so case must match exactly.
 */
package mobility.lima.com.ui.tickets.my_tickets.model

import com.google.gson.annotations.SerializedName

data class BeverageDataItem(
    val BeverageCost: Int,
    @SerializedName("Beveragecount") val beveragecount: Int,
    val Beverageid: Int,
    @SerializedName("Beveragename") val beveragename: String,
    val Clientid: Int,
    val Cost: Any,
    val Createddate: String,
    val Emailaddress: String,
    @SerializedName("Id") val id: Int,
    val MacAddress: Any,
    val Name: String,
    @SerializedName("ProductCost") val productCost: Int,
    @SerializedName("ProductDescription") val productDescription: String,
    @SerializedName("ProductImageURL") val productImageURL: String,
    val ProductName: String,
    @SerializedName("ProductVegCategory") val productVegCategory: Int,
    @SerializedName("Status") val status: Int,
    val Updateddate: String,
    val Userid: Int,
    val phone: String,
    @SerializedName("ProductMiscDescription") val productMiscDescription: String
)
