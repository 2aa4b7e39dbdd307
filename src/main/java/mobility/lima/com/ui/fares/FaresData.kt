package mobility.lima.com.ui.fares

/**
 * Same fields as Faredata, but as read-only lists with capitalized names.
 */
data class FaresData(val AgencyName: String, val Rules: List<String>, val Types: List<String>)
