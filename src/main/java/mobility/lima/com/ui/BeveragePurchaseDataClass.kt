/*
 * Combines beverage details with quantity, extra description, category id and image path in one
 * record.
 */
package mobility.lima.com.ui

data class BeveragePurchaseDataClass(
        val id: Int,
        val name: String,
        val status: Int,
        val price: Double,
        val beverageDescription: String,
        val qty: Int,
        val miscDescription: String,
        val categoryId: Int,
        val imagePath: String
)
