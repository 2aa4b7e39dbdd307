/*
 * Reverse-geocodes a drop-off point through a Google geocoding request and stores the parsed
 * address parts in the view model's toAddressEcolane fields. A failed request or any thrown
 * exception sets timeOutFail to "Request timeout" instead. On success, it hands the location,
 * shared preferences, phonePostalCity, status and saved trip to findAddressFromLatLngGoogle, so
 * the destination fields are already filled when that call runs.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import mobility.lima.com.api.ZigAPI
import mobility.lima.com.room.SavedTrip
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint

suspend fun SharedViewModel.findAddressFromLatLngGoogleToAddress(location: GeoPoint, sp: SharedPreference, newStatus: String, item: SavedTrip?) {

    try {
        // Runs the request as a child coroutine, so an exception that escapes this scope is
        // handled by the outer catch instead of leaving the caller.
        coroutineScope {

            try {
                val timeG = System.currentTimeMillis()

                //Google
                val lati = async { fetchGoogleResponseAtLocation(location) }

                // A non-success HTTP response skips all parsing and leaves the toAddressEcolane
                // fields unchanged. Later await calls return the same finished response without a
                // new request.
                if (!lati.await().isSuccessful) {
                    myLog("unwantedFail", "4")
                    timeOutFail.value = "Request timeout"
                    myLog("checkreloadFail", "004 ${lati.await().errorBody()}")
                } else {
                    myLog(
                        "addressfix",
                        "to -  ${ZigAPI.GOOGLE_APIS_MAP}maps/api/geocode/json?latlng=${location.latitude},${location.longitude}&lang=en-US&key=YOUR_GOOGLE_API_KEY"
                    )
                    myLog("checkreloadFail", "to ${lati.await().body().toString()}")

                    myLog("checkreloadFail", "005")


                    // An empty string marks a part as not yet found. Each part keeps the first
                    // match across all results and their components, taken in response order.
                    var streetNumber = ""
                    var route = ""
                    var locality = ""
                    var administrativeAreaLevel2 = ""
                    var postalCode = ""
                    var level1State = ""

                    var streetName = ""
                    var country = ""

                    // Keep the first value of each address component type found in the results
                    lati.await().body()!!.results.forEach { result ->
                        result.addressComponents.forEach {

                            if (it.types.contains("street_number") && streetNumber == "") {
                                streetNumber = it.longName
                                myLog("miles15", "street_number" + it.longName)
                            }
                            if (it.types.contains("route") && route == "") {
                                route = it.longName
                                myLog("miles15", "address:" + it.longName)
                            }
                            if (it.types.contains("locality") && locality == "") {
                                // City, county, state and country take the short name, while
                                // street number and route take the long name.
                                locality = it.shortName
                                myLog("miles15", "locality city:" + locality)
                            }
                            if (it.types.contains("administrative_area_level_2") && administrativeAreaLevel2 == "") {
                                administrativeAreaLevel2 = it.shortName
                                myLog("miles15", "county l2:" + administrativeAreaLevel2)
                            }
                            if (it.types.contains("administrative_area_level_1") && level1State == "") {
                                level1State = it.shortName
                                myLog("miles15", "l1 state:" + level1State)
                            }
                            if (it.types.contains("country") && country == "") {
                                country = it.shortName.toString().trim()
                                myLog("miles15", "country:" + country)
                            }
                            if (it.types.contains("postal_code") && postalCode == "") {
                                // Keeps only the text before the first hyphen, so "12345-6789"
                                // becomes "12345".
                                postalCode =
                                    if (it.longName.contains("-", true)) it.longName.split("-")[0]
                                    else  it.longName
                                myLog("miles15", "postal_code : $postalCode")
                            }
                            // Recomputed after every component and only filled once both parts
                            // exist. With street number "221" and route "Main St" it gives "221
                            // Main St"; with either part missing it stays empty.
                            streetName = if (streetNumber != "" && route != "") "$streetNumber $route" else ""
                        }
                        myLog("test001", "............")
                    }




                    // Trims every part before storing it, so empty parts are stored as empty
                    // strings.
                    toAddressEcolaneName = streetName.toString().trim()
                    toAddressEcolaneNumber = streetNumber.toString().trim()
                    toAddressEcolaneStreet = route.toString().trim()
                    toAddressEcolaneCity = locality.toString().trim()
                    toAddressEcolanePostalCode = postalCode.toString().trim()
                    toAddressEcolaneCounty = administrativeAreaLevel2.toString().trim()
                    toAddressEcolaneState = level1State.toString().trim()
                    toAddressEcolaneCountry = country.toString().trim()

                    myLog("miles14 miles15", """
                    -------------To Address full trip----------
                    Name        : $toAddressEcolaneName
                    Number      : $toAddressEcolaneNumber
                    Street      : $toAddressEcolaneStreet
                    City        : $toAddressEcolaneCity
                    Postal code : $toAddressEcolanePostalCode
                    County      : $toAddressEcolaneCounty
                    State       : $toAddressEcolaneState
                    Country     : $toAddressEcolaneCountry
                    """.trimIndent() + "\n")

                    // Requires a non-null item. A null item throws here, and the catch below turns
                    // that into the same "Request timeout" message.
                    findAddressFromLatLngGoogle(location, sp, phonePostalCity, newStatus, item!!)
                }

                // Logs the elapsed time only when no exception was thrown, whether or not the
                // response was successful.
                myLog("miles15", "Google time response :" + (System.currentTimeMillis() - timeG))
            } catch (e: Exception) {
                // Rethrows cancellation so that a cancelled caller is not reported as a request
                // timeout.
                if (e is CancellationException) throw e
                myLog("unwantedFail", "5")
                timeOutFail.value = "Request timeout"
                myLog("checkreloadFail", "003 ${e.message}")
            }
        }
    }catch (e: Exception){
        // Handles exceptions that escape the inner scope, using the same timeout message and again
        // letting cancellation pass through.
        if (e is CancellationException) throw e
        coroutineScope {
            myLog("unwantedFail", "6")
            timeOutFail.value = "Request timeout"
            myLog("checkreloadFail", "004 ${e.message}")
        }
    }


}
