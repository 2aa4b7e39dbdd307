/*
 * Immutable record of one transaction result in which every field is a String, including date,
 * status, error, masked card and token fields; data class equality compares all seventeen values.
 */
package mobility.lima.com.ui.tickets.my_tickets.model

data class TransactionResponse(
    val xAuthCode: String,
    val xAvsResult: String,
    val xAvsResultCode: String,
    val xBatch: String,
    val xCardType: String,
    val xCvvResult: String,
    val xCvvResultCode: String,
    val xDate: String,
    val xError: String,
    val xErrorCode: String,
    val xExp: String,
    val xMaskedCardNumber: String,
    val xName: String,
    val xRefNum: String,
    val xResult: String,
    val xStatus: String,
    val xToken: String
)
