/*
 * Wraps a list of Item values under the single field items.
 */
package mobility.lima.com.smartAI.api.model

data class AddressData(
    val items: List<Item>
)
