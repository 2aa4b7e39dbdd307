/*
 * Holds top-level mutable state shared across the app: fares, coordinates with defaults, and
 * address parts.
 */
package mobility.lima.com.smartAI.view.viewmodels

import mobility.lima.com.smartAI.api.model.FareNew

var fromAddressTicketMaster = ""
val availableTickets = ArrayList<FareNew>()

var currentLatNew = 32.779167
var currentLngNew = -96.808891

var autoLat = ""
var autoLng = ""

var addressCurrentLocation = ""
var cityCurrentLocation = ""
var countryCurrentLocation = ""
