package mobility.lima.com.Seat

/**
 * Process-wide values; they return to these defaults only on process restart.
 */
public var tempTicketID = "0"
public var tempExpireTime = 0L
var booleanCheckIn = true
var liveTicketId = 0
