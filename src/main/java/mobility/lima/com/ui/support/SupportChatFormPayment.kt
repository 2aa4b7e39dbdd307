package mobility.lima.com.ui.support

/**
 * Top-level, so one value is shared across the process; starts false.
 */
var chatFormStatusPayment = false
