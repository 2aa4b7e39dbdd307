/*
 * A headline is required, while currentTime and animvalue may be null.
 */
package mobility.lima.com.smartAI.api.model

interface AIChatBotDataClass {
    val headline: String
    val currentTime: String?
    val animvalue: Boolean?
}
