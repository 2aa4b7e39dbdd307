package mobility.lima.com.ui.home

import java.util.ArrayList

/**
 * Top-level var: one process-wide list that every caller reads and changes.
 */
var tempArray = ArrayList<Line>()
