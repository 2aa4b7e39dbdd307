package mobility.lima.com.ZigSmartVenue

val TAGVenue = "venue"

/**
 * Hex colour strings without a leading '#', copied into filtered products.
 */
var secondaryColor = "ebeeef"

var primaryColor = "0791b4"

var totalFreeItemAmount = 0.0

var totalPaidItemAmount = 0.0

var venueArrayList: ArrayList<VenueDetails> = ArrayList()

var tempVenueArrayList: ArrayList<VenueDetails> = ArrayList()

var selectedBeverage = false //global var

var quantityBeverageIsReal = false //global var
