/*
 * Holds a single message string as an immutable value with generated equality and copy.
 */
package mobility.lima.com.ui.ecolane.storeData

data class StoreDataModel(
    val message: String
)
