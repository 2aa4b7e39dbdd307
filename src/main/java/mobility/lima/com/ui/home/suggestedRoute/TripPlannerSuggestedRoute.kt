package mobility.lima.com.ui.home.suggestedRoute

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import mobility.lima.com.ui.home.suggestedRoute.model.GoogleTransitData
import mobility.lima.com.ui.home.suggestedRoute.model.TollDetails
import mobility.lima.com.ui.my_trips.MyTripViewModel

/**
 * Top-level state: one shared copy per process, kept across screens until reassigned.
 */
private var viewModelSavedTrip: MyTripViewModel? = null
var settingBikeShareFlag: Boolean = true
var settingBikeShareDistance: Int = 1850

var tripPlantime: String = "time"
var tripPlannerStatusSuggestedRoute: String = "Depart now"
var userChangedPreference: Boolean = false
var userSelectedTime: String = "";
var selectedMenu: String = "Depart now"
var showTime = "time";
private var fromLat = "";
private var fromlong = "";
private var fromAddress = "";
private var tolat = "";
private var tolong = "";
private var toAddress = "";
private var mapBooleanCheckTripPlanner = false;
/**
 * Fixed reference to a mutable list; empty it with clear().
 */
val myToll = ArrayList<TollDetails>();
/**
 * Work launched here runs on the main thread.
 */
private val uiScope = CoroutineScope(Dispatchers.Main)
var showLinesFirst = false;
var response: List<GoogleTransitData> = emptyList()
var polylinecheck = false
var booleanCheckPolyine = true;
