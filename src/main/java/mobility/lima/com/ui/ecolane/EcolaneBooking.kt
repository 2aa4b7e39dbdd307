package mobility.lima.com.ui.ecolane

/**
 * Top-level values, shared by every booking screen and kept until the process ends.
 */
var bookReturnTrip = true

var makeBookingCost = true
var purposeValue = ""

var purposeCodeId = ""
var ecolaneSponsorID = "22"
var ecolaneSponsorValue = "ETicketFS-Sponsor4"

var internalFrom = ""
var internalTo = ""

var internaFromLat = 0.0
var internaFromLong = 0.0
var internaToLat = 0.0
var internaToLong = 0.0

var internalAmt = 0.0

var internalStatus = false
