package mobility.lima.com.ui.users

/**
 * Top-level mutable state shared across the process; it starts empty on every launch.
 */
var AgencyNameSSO: String = ""
