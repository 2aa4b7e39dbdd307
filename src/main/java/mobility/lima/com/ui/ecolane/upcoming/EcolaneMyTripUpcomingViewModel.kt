package mobility.lima.com.ui.ecolane.upcoming

/**
 * Top-level mutable state, shared by everything in this process; starts at 0.
 */
var ecolabeGeovehicleId : Int = 0
