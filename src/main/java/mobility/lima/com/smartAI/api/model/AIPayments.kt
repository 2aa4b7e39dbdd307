/*
 * Immutable payment-option record, with the equals, hashCode and copy that a data class provides.
 */
package mobility.lima.com.smartAI.api.model

data class AIPayments(
    val paymentID: Int,
    val paymentName: String,
    val paymentImage: Int,
    val paymentDescription: String,
    val enabled:Boolean,
    val bgColor: String
)
