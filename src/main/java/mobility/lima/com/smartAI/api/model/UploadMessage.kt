/*
 * Holds a single read-only message string, the class's only field.
 */
package mobility.lima.com.smartAI.api.model

data class UploadMessage(val message: String)
