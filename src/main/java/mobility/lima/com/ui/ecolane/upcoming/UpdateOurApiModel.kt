/*
 * Holds one message string in a property named Message, with generated equality and copy.
 */
package mobility.lima.com.ui.ecolane.upcoming

data class UpdateOurApiModel(
    val Message: String
)
