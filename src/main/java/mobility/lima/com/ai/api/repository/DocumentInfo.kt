/*
 * Pairs a document path with a message string as one value.
 */
package mobility.lima.com.ai.api.repository

data class DocumentInfo(
    val DocPath: String,
    val Message: String
)
