/*
 * Holds an address as a single String, line1, rather than separate fields.
 */
package mobility.lima.com.smartAI.api.model

data class Addressnew(
    val line1: String
)
