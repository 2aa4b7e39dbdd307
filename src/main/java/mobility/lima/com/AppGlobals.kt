package mobility.lima.com

/**
 * Process-wide mutable state shared across packages and lost when the process ends.
 */
var sessionStatus: Boolean = true
var permissionCheck: Boolean = true
var analyticalMenu = ArrayList<AnalyticalMenuItem>()
var alertStopSoS: String = ""

/**
 * Location request interval in milliseconds; the fastest interval is half of it.
 */
var locationSetInterval: Long = 10000L

/**
 * Minimum displacement between location updates, in metres.
 */
var locationSmallestDisplacement: Float = 20f
