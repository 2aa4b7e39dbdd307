/*
 * Maps a JSON payload onto nested, immutable Gson data classes: one account record plus a
 * quantity. Each property is tied to its JSON key by @SerializedName, so the Kotlin names can
 * change without changing the wire format. Parsed JSON fills the tree from the top down through
 * the account's settings, payment amount and metadata.
 */
package mobility.lima.com.api.data.incomm

import com.google.gson.annotations.SerializedName

/**
 * Root of the payload, where quantity must be a JSON number that fits an Int.
 */
data class AccountOpen(
    @SerializedName("account")
    val account: Account,
    @SerializedName("quantity")
    val quantity: Int
) {
    /**
     * Properties typed Any or List<Any> hold whatever Gson builds for the JSON value: a String, a
     * Double, a Boolean, a map or a list. Callers must check the type before they use one of them.
     */
    data class Account(
        @SerializedName("account_number")
        val accountNumber: String,
        @SerializedName("balance")
        val balance: String,
        @SerializedName("biller_id")
        val billerId: String,
        @SerializedName("biller_name")
        val billerName: String,
        @SerializedName("customer_lat")
        val customerLat: Double,
        @SerializedName("customer_lng")
        val customerLng: Double,
        @SerializedName("daily_limit")
        val dailyLimit: Any,
        @SerializedName("external_account_id")
        val externalAccountId: Any,
        @SerializedName("external_customer_id")
        val externalCustomerId: String,
        @SerializedName("id")
        val id: String,
        @SerializedName("metadata")
        val metadata: Metadata,
        @SerializedName("monthly_limit")
        val monthlyLimit: Any,
        @SerializedName("payments")
        val payments: List<Any>,
        @SerializedName("settings")
        val settings: Settings,
        @SerializedName("status")
        val status: String,
        @SerializedName("total_limit")
        val totalLimit: Any,
        @SerializedName("transactions")
        val transactions: List<Any>
    ) {
        /**
         * Per-account options, where multiuse is a JSON boolean and currency_code and upc are kept
         * as strings.
         */
        data class Settings(
            @SerializedName("account_number_format")
            val accountNumberFormat: String,
            @SerializedName("currency_code")
            val currencyCode: String,
            @SerializedName("expiration_date")
            val expirationDate: Any,
            @SerializedName("multiuse")
            val multiuse: Boolean,
            @SerializedName("payments")
            val payments: Payments,
            @SerializedName("phone_number")
            val phoneNumber: Any,
            @SerializedName("upc")
            val upc: String
        ) {
            /**
             * Payment rules for the account, with restrictions left untyped.
             */
            data class Payments(
                @SerializedName("amount")
                val amount: Amount,
                @SerializedName("restrictions")
                val restrictions: Any
            ) {
                /**
                 * The fixed amount is kept as a string, so arithmetic needs an explicit parse.
                 */
                data class Amount(
                    @SerializedName("fixed")
                    val fixed: String
                )
            }
        }

        /**
         * Holds amount and userid, both read as strings.
         */
        data class Metadata(
            @SerializedName("amount")
            val amount: String,
            @SerializedName("userid")
            val userid: String
        )
    }
}
