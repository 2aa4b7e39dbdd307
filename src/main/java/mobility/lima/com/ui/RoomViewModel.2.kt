package mobility.lima.com.ui

import mobility.lima.com.room.Configuration

/**
 * Top-level mutable values shared by the whole process; any file may reassign them, and readers
 * see the last write.
 */
var bikeInfo = ArrayList<RoomViewModel.DataBikeInfo>()
var cityInfo = ArrayList<Configuration>()
var microtransit="Microtransit"

/**
 * Four comma-separated values held in one string.
 */
var configRSSIValue="-75,-75,-75,-75"
var configAverageRSSIValue=10
var configMeasure=-65
var configTxPower=10
var configDistance=3.2808

var configBle4a="-75"
var configNear="3"
var configIbeaconAndroidStatus="2"
var configBle5c="-75"
var configImmediateFeet="1"
var configServiceEnable="1"
