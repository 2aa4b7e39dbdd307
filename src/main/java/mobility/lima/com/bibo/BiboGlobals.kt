package mobility.lima.com.bibo

import org.osmdroid.util.GeoPoint

/**
 * Process-wide mutable state for the smart service, shared across packages and lost when the
 * process ends.
 */
var booleanCheckValidateOnce: Boolean = true
var booleanCheckValidateIllegalOnce: Boolean = true
var booleanCheckValidateGattWrite: Boolean = true
var booleanCheckBeverageValidateOnce: Boolean = true
var readyBooleanCheck: Boolean = false
var x4maasServiceEnable: Boolean = false
var serviceEnableNew: Boolean = false
var runnable: Runnable? = null

/**
 * "IN" or "OUT".
 */
var inOutData: String = "IN"
var globalDeviceAddress: String = ""
var globalDeviceAddressOnew: String = ""
var globalDeviceAddressBnew: String = ""

var globalClientName: String = ""
var globalClientType: Int = 0
var globalBanner: String = ""
var globalMaxTicket: Int = 0
var globalQuantityres: Boolean = false

var oregonAutoStartService: Boolean = false
var oregonBeaconStatus: Boolean = false
var oregonInRangeStatus: Boolean = false
var oregonDialogOnce: Boolean = true
var oregonLoginValidation: Boolean = false
var globalRealtimeMacAddress: String = ""

/**
 * -1 when the occupancy is unknown.
 */
var oregonShuttleOccupancies: Int = -1
var oregonShuttleOccupanciesLatLngPoint: GeoPoint = GeoPoint(0.0, 0.0)

/**
 * The Kalman filters' last noise settings, as text.
 */
var globalProcessNoise: String = ""
var globalMeasurementNoise: String = ""

/**
 * Start of the current validation send, in epoch milliseconds.
 */
var globalStartTime: Long = 0L

/**
 * The values of the validation benchmark record that MyMqttCallback publishes: API timing in
 * epoch milliseconds, the validation distances in feet as text, the screen mode and the phone's
 * wifi MAC address (the record's topic).
 */
var timeTakenStart: Long = 0L
var timeTakenEnd: Long = 0L
var sendValidationTime: Long = 0L
var globalDis: String = ""
var globalDisToll: String = ""
var tollValidationFeet: String = ""
var globalScreenStatus: String = ""
var globalWifiMacAddress: String = ""
