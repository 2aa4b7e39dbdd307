/*
 * Gson model for one record: permission flags, currency and an integer balance, contact details,
 * favorite and home locations, funding, mobility device, payment lists, points of interest and
 * purposes.
 */
package mobility.lima.com.ui.ecolane.model

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any or List<Any> receive Gson's generic values (maps, lists, strings, doubles,
 * booleans), so readers must cast them; masabi_account is renamed to masabiAccount by its
 * SerializedName, while every other key keeps its JSON name.
 */
data class PurposeListModel(
    @SerializedName("addressesAllowed")
    val addressesAllowed: Boolean,
    @SerializedName("bookingsAllowed")
    val bookingsAllowed: Boolean,
    @SerializedName("cancelsAllowed")
    val cancelsAllowed: Boolean,
    @SerializedName("currency")
    val currency: String,
    @SerializedName("currentBalance")
    val currentBalance: Int,
    @SerializedName("eTicketsAllowed")
    val eTicketsAllowed: Boolean,
    @SerializedName("email")
    val email: String,
    @SerializedName("favoriteLocations")
    val favoriteLocations: List<FavoriteLocation>,
    @SerializedName("funding")
    val funding: List<FundingXX>,
    @SerializedName("homeLocation")
    val homeLocation: Any,
    @SerializedName("id")
    val id: Int,
    @SerializedName("masabi_account")
    val masabiAccount: Boolean,
    @SerializedName("mobilityDevice")
    val mobilityDevice: MobilityDeviceXX,
    @SerializedName("name")
    val name: String,
    @SerializedName("paymentMethods")
    val paymentMethods: List<Any>,
    @SerializedName("paymentTransactions")
    val paymentTransactions: List<Any>,
    @SerializedName("phoneNumber")
    val phoneNumber: String,
    @SerializedName("pois")
    val pois: List<Poi>,
    @SerializedName("purposes")
    val purposes: List<PurposeXX>
)
