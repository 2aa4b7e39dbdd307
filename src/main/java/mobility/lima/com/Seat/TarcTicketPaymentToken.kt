package mobility.lima.com.Seat

// Global: Refernce numbers for payment gateway
var referenceNum =""


/**
 * Global and mutable, so entries persist until some code clears the list.
 */
var guestsList = ArrayList<GuestsEmails>()

var keyForCardKnox = "YOUR_CARDKNOX_LIVE_KEY"
var keyForCardKnoxWalletSandbox = "YOUR_CARDKNOX_SANDBOX_KEY"
var keyForCardKnoxWalletLive = "YOUR_CARDKNOX_LIVE_KEY"


var referenceCardKnox = "x"
var referenceCardKnoxTicket = "y"
var referenceCardKnoxWalletSandbox = "x"
var referenceCardKnoxWalletLive = "x"
var referenceCardKnoxSuggested = "y"
var cameFromWallet =false

//for venue new payment types
var  paymentStatusTypeVenue=1

var currencyStatus = "USD"
