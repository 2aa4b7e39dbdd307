/*
 * Top-level Gson wrapper whose "error" key holds one Error object.
 */
package mobility.lima.com.ui.ecolane.model

import com.google.gson.annotations.SerializedName

data class PaymentFailureResponse(
    @SerializedName("error")
    val error: Error
)
