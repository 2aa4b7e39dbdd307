/*
 * Holds one beverage's id, name, status, price and description.
 */
package mobility.lima.com.ui

data class BeverageDetailDataClass(
        val id: Int,
        val name: String,
        val status: Int,
        val price: Double,
        val beverageDescription: String
)
