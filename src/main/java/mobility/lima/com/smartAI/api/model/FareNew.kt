package mobility.lima.com.smartAI.api.model

/**
 * FareAmount is the only var, so it can change after construction and changes equals and hashCode
 * with it. BannerImage is the only nullable field. Dates and times are kept as plain strings.
 */
data class FareNew (

	val FareId : Int,
	var FareAmount : Double,
	val CategoryId : Int,
	val RouteName : String,
	val isActive : Boolean,
	val ValidTill : String,
	val CreatedDate : String,
	val createdby : String,
	val LastUpdatedDate : String,
	val LastUpdatedBy : String,
	val AgencyId : Int,
	val serverdate : String,
	val Type : String,
	val ExpiryTime : String,
	val ZoneId : Int,
	val Farename : String,
	val MaxCount : Int,
	val ProductDescription : String,
	val ProductMiscDescription : String,
	val VerificationStatus : Int,
	val PaymentMode : Int,
	val ProductName : String,
	val ProductCost : Double,
	val ProductVegCategory : Int,
	val ProductImageURL : String,
	val Category : String,
	val CategoryImage : String,
	val BannerImage : String?
)
