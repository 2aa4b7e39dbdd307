/*
 * Keeps assistant text, an address and its latitude and longitude as nullable strings.
 */
package mobility.lima.com.smartAI.api.model

data class ZigAiDataClass(
    val textAutoAiAssistant: String? = "empty",
    val textAutoAiAddress: String? = "",
    val addressLat: String? ="",
    val addressLong: String? = ""
) {
}
