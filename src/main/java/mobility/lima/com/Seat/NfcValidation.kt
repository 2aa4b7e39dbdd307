package mobility.lima.com.Seat

/**
 * Both start at 0L and any code in the module can overwrite them.
 */
var startTimeMqtt = 0L
var endTimeMqtt = 0L
