/*
 * Holds one venue product record: category, price, images, colors and a quantity that can be
 * changed.
 */
package mobility.lima.com.ZigSmartVenue

/**
 * Equality and copy() of this data class cover every field, so changing a var field also changes
 * equals and hashCode.
 */
data class VenueDetails(
    val productId: Int,
    val productCategory: String,
    val productName: String,
    val productTitleStatus: Boolean,
    val productPrice: Double,
    var quantity: Int,
    var imagePath: String,
    var ticketStatus: Boolean,
    var productDescription: String,
    var productMiscDescription: String,
    var categoryId: Int,
    var primaryColor: String,
    var secondaryColor: String,
    var paymentMode: Int,
    var bannerImage: String,
    var categoryImage: String,
    var maxCount: Int,
)
