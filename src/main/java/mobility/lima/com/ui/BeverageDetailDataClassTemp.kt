/*
 * Pairs a beverage id, name and price with a quantity.
 */
package mobility.lima.com.ui

data class BeverageDetailDataClassTemp(
        val id: Int,
        val qty: Int,
        val name: String,
        val price: Double
)
