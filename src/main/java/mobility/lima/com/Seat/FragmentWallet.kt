package mobility.lima.com.Seat

/**
 * Top-level var, so any code in the module can reassign this base URL at runtime.
 */
var sandbox = "https://testapi.cashtie.com/"
