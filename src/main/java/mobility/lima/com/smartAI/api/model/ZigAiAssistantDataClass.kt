/*
 * Describes one assistant entry; nullable image and icon default to "empty" and 0.
 */
package mobility.lima.com.smartAI.api.model

data class ZigAiAssistantDataClass(
    val imageAiAssistant:String? ="empty",
    val iconAiAssistant:Int? =0,
    val titleAiAssistant: String,
    val descriptionAiAssistant: String
) {
}
