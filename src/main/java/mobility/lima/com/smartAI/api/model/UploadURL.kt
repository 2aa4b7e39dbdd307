/*
 * Holds a single message string, declared var so it can be reassigned after construction.
 */
package mobility.lima.com.smartAI.api.model

data class UploadURL(var message: String)
