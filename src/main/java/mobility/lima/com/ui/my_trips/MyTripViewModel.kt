package mobility.lima.com.ui.my_trips

/**
 * Top-level list shared across the whole process; it starts empty and is mutable.
 */
var trip: ArrayList<Trip> = ArrayList()
