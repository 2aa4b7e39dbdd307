/*
 * Package-level mutable state shared across the app: a temporary error message, token, version,
 * system id and base URL, booking phone, lists of mobility devices, sponsors and purposes, profile
 * fields, temporary credentials, passenger limits and login flags. Nothing here is synchronized,
 * and values last until the process ends.
 */
@file:JvmName("AccountViewModelKt")

package mobility.lima.com.ui.users

import mobility.lima.com.ui.ecolane.model.PurposeXX
import mobility.lima.com.ui.ecolane.model.Sponsor
import mobility.lima.com.ui.ecolane.model.systemConfig.MobilityDevice
import mobility.lima.com.utils.SharedPreference

var tempErrorMessage: String = ""
var ecolaneTokenTemp: String = ""

var ecolaneVersionTemp: Int = 0

var ecolaneSystemIdTemp: String = ""

var ecolaneBaseUrlTemp: String = ""

var ecolaneBookingPhone = ""
var vehicleStatusCutoffMinutes = 0

var ecolaneBookingMobilityList = ArrayList<MobilityDevice>()

var ecolaneSponsorFundingList: ArrayList<Sponsor> = ArrayList()

var ecolanePurposeList: ArrayList<PurposeXX> = ArrayList()

var ecolaneMyProfileName = ""

var ecolaneMyProfileEmail = ""

var ecolaneMyProfilePhone = ""

var ecolaneTempUserName = ""

var ecolaneTempPasswordName = ""

/**
 * Starts null, so readers must null-check it before use.
 */
var sp: SharedPreference? = null
/**
 * The passenger limits start at 0 until something assigns them.
 */
var maxChildrenEcolane = 0
var maxAdultEcolane = 0
var maxCompanionEcolane = 0
var maxPersonalAssistantEcolane = 0
var isEcolaneLoggedIn = false
var isX4MaaSLoggedIn = false
