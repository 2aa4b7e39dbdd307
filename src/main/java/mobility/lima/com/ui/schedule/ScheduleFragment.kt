package mobility.lima.com.ui.schedule

import java.util.ArrayList

import mobility.lima.com.data.AnalyticalLineActivityItem

/**
 * These are file-level values, so they keep their last value across fragment instances until
 * something overwrites them.
 */
var lineName = ""
var lineNo = ""
var lineNoNew = ""
var statusNew = true
var analyticalLineActivity = ArrayList<AnalyticalLineActivityItem>()
var analyticalBusStopActivity = ArrayList<AnalyticalBusStopActivityItem>()
