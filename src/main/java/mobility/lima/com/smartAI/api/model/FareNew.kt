/*
 * Holds one fare record as a data class in which only fareAmount can change after construction.
 */
package mobility.lima.com.smartAI.api.model

/**
 * Only bannerImage may be null; reassigning fareAmount changes equals and hashCode, so do not
 * mutate instances used as hash keys.
 */
data class FareNew (

	val fareId : Int,
	var fareAmount : Double,
	val categoryId : Int,
	val routeName : String,
	val isActive : Boolean,
	val validTill : String,
	val createdDate : String,
	val createdby : String,
	val lastUpdatedDate : String,
	val lastUpdatedBy : String,
	val agencyId : Int,
	val serverdate : String,
	val type : String,
	val expiryTime : String,
	val zoneId : Int,
	val farename : String,
	val maxCount : Int,
	val productDescription : String,
	val productMiscDescription : String,
	val verificationStatus : Int,
	val paymentMode : Int,
	val productName : String,
	val productCost : Double,
	val productVegCategory : Int,
	val productImageURL : String,
	val category : String,
	val categoryImage : String,
	val bannerImage : String?
)
