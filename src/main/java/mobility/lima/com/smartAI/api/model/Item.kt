package mobility.lima.com.smartAI.api.model

/**
 * One reverse-geocoding result.
 */
data class Item(
    val title: String,
    val address: Address
)
