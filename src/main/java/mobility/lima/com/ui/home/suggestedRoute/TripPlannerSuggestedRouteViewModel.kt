package mobility.lima.com.ui.home.suggestedRoute

import mobility.lima.com.ui.home.IntermediateStopsDetailNew
import mobility.lima.com.ui.home.IntermediateStopsDetailNewTemp
import mobility.lima.com.ui.home.suggestedRoute.model.GetAddress

/**
 * These file-level properties hold one copy per process, shared by every caller until reassigned.
 */
var highestRow: Int = -1
var maxDistance: Int = 0
var fromGetAddress: Boolean = false
var toGetAddress: Boolean = false
var fromGetAddressFullTrip: Boolean = false
var toGetAddressFullTrip: Boolean = false
/**
 * Placeholder address with empty text fields and "0.0" coordinates, held as strings.
 */
var fromAddressData: GetAddress = GetAddress("", "", "", "", "", "", "", "", "0.0", "0.0")
var toAddressData: GetAddress = GetAddress("", "", "", "", "", "", "", "", "0.0", "0.0")
var fromAddressDataFullTrip: GetAddress = GetAddress("", "", "", "", "", "", "", "", "0.0", "0.0")
var toAddressDataFullTrip: GetAddress = GetAddress("", "", "", "", "", "", "", "", "0.0", "0.0")
var tripPlanTimeZone = "America/New_York"
var timeFullTrip: String = ""
var proceedWithMicroTransitBool: Boolean = true
var proceedWithDrivingBool: Boolean = true
var fixedRouteCost = 1.75
var intermediateStop = ArrayList<IntermediateStopsDetailNew>()
/**
 * val fixes only the reference; the list itself is still changed in place.
 */
val intermediateStopTemp = ArrayList<IntermediateStopsDetailNewTemp>()
var intermediateStopBoolean = false
var firstMileBookingData: BookingDataClass? = null
var fullTripBookingData: BookingDataClass? = null
var globalDrivingData: DrivingDataClass? = null
