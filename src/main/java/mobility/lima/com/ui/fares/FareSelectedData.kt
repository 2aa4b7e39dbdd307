/*
 * Gson model of a selected fare; capitalized JSON keys map to currency type, amount, id and
 * message.
 */
package mobility.lima.com.ui.fares

import com.google.gson.annotations.SerializedName

data class FareSelectedData(
    @SerializedName("CurrencyType") val currencyType: String,
    @SerializedName("Fare") val fare: Double,
    @SerializedName("FareId") val fareId: Int,
    @SerializedName("Message") val message: String
)
