package mobility.lima.com.ui.feature.modelTransaction

/**
 * Amount and date are kept as unparsed strings, and nothing here validates them.
 */
data class TransactionDataItem(
    val Amount: String,
    val Transaction_Date: String,
    val Transaction_Reference: String,
    val Transaction_Type: Int
)
