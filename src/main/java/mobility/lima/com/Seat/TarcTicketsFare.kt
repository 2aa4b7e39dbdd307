package mobility.lima.com.Seat

/**
 * Package-wide mutable state shared by every fare screen.
 */
var farePageTitle = "Event Tickets"
var fareMessage = ""
var fareMiscfee = 0.0
var beverageMiscfee = 0.0
var ageVerificationPromt = true
var beverageMiscfeeFree = 0.0
