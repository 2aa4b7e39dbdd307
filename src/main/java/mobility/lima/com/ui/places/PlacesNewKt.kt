/*
 * Keeps mutable top-level state shared by the places screen and its listeners: the navigation
 * mode, the chosen point with its address parts, and venue fields stored as strings.
 */
@file:JvmName("PlacesNewKt")

package mobility.lima.com.ui.places

import org.osmdroid.util.GeoPoint

var newPlaceStatus = "main"

val placesItemTemp = ArrayList<ReviewData>()

/**
 * A latitude of 0.0 means no point has been chosen, and the category search then uses the phone
 * position.
 */
var placesFromLatLngPoint = GeoPoint(0.0, 0.0)

var placesName = ""
var placesCity = ""
var placesDistrict = ""
var placesPinCode = ""

var venueName = ""
var venueAddress = ""
var venueLat = ""
var venueLng = ""
var venuePostcode = ""
var venueCity = ""
var venueDistrict = ""

var loaderBooleanPlaces = true
var lastPlacesLocation = GeoPoint(0.0, 0.0)
