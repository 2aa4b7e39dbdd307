/*
 * Reverse-geocodes a saved trip's source point and spreads the result over shared ecolane and
 * phone fields before passing the postal code on to findPostalToCity. The invoke entry point runs
 * findAddressFromLatLngGoogle under supervisorScope. The request is started with async while the
 * create-trip points are being set. A successful response is scanned component by component. An
 * unsuccessful one sets timeOutFail and linesFailLog right away, and any exception is handed to
 * FindAddressGoogleFailLauncher, which reports it on the main thread.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.launch
import mobility.lima.com.room.SavedTrip
import mobility.lima.com.utils.SharedPreference
import kotlinx.coroutines.async
import mobility.lima.com.api.ZigAPI
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint

internal class FindAddressFromLatLngGoogle(
    private val item: SavedTrip,
    private val model: SharedViewModel,
    private val sp: SharedPreference,
    private val newStatus: String,
) {
    suspend operator fun invoke() {
        try {
            // supervisorScope waits for all child work. A failed child does not fail this scope, so
            // a lookup failure is reported once, by the lookup's own catch.
            supervisorScope { findAddressFromLatLngGoogle(item, model, sp, newStatus) }
        } catch (e: Exception) {
            // The report runs in a new scope that is not awaited, so invoke returns before the
            // failure is shown.
            CoroutineScope(Dispatchers.IO).launch {
                FindAddressGoogleFailLauncher(model, e, item).invoke()
            }
        }
    }
}

/**
 * Reverse-geocodes the trip's source point, stores the address parts in the ecolane and phone
 * fields, then hands the postal code to findPostalToCity. A failed response is reported through
 * timeOutFail and linesFailLog; an exception is reported the same way by FindAddressGoogleFailLauncher.
 */
internal suspend fun CoroutineScope.findAddressFromLatLngGoogle(
    item: SavedTrip,
    viewModel: SharedViewModel,
    sp: SharedPreference,
    newStatus: String
) {
    try {
        // This is the start time for the elapsed-time log below; if an exception occurs, that log
        // is skipped.
        val timespent = System.currentTimeMillis()
        // The request is already in flight while the two create-trip points below are assigned.
        val addressname = async {
            FindAddressGoogleRequest(viewModel, item)()
        }
        createTripsLatLngSource = GeoPoint(item.sourceLat, item.sourceLong)
        createTripsLatLngDestination =
            GeoPoint(
                item.destinationLat,
                item.destinationLong
            )
        if (addressname.await().isSuccessful){
            myLog(
                "addressfix",
                "from  ${ZigAPI.GOOGLE_APIS_MAP}" + "maps/api/geocode/json?" + "latlng=" + item.sourceLat
                        + "," + item.sourceLong + "&lang=en-US&key=YOUR_GOOGLE_MAPS_API_KEY"
            )

            myLog("addressfix", "from ${addressname.await().body()}")

            // An empty string means that the component has not been found yet, and each one is
            // filled by its first match only.
            var finalname = ""
            var findnum = ""
            var findstreet = ""
            var addresaname = ""
            var postalcode = ""
            var county = ""
            var state = ""
            var country = ""

            // the first match of each component type wins
            for (result in addressname.await().body()!!.results) {
                // If a successful response has a null body, body()!! throws, and the outer catch
                // reports it as an exception.
                for (component in result.addressComponents) {
                    if (component.types.contains("street_number") && findnum == "") {
                        findnum = component.longName
                        myLog("test001", "street_number" + component.longName)
                    }
                    if (component.types.contains("route") && findstreet == "") {
                        findstreet = component.longName
                        myLog("test001", "address:" + component.longName)
                    }
                    // phoneCity is set as soon as a locality is found, ahead of the trimmed phone
                    // fields below.
                    if (component.types.contains("locality") && addresaname == "") {
                        addresaname = component.shortName
                        phoneCity = addresaname
                        myLog("test001", "locality city:$addresaname")
                    }
                    if (component.types.contains("administrative_area_level_2") && county == "") {
                        county = component.shortName
                        myLog("test001", "county l2:$county")
                    }
                    if (component.types.contains("administrative_area_level_1") && state == "") {
                        state = component.shortName
                        myLog("test001", "l1 state:$state")
                    }
                    if (component.types.contains("country") && country == "") {
                        country = component.shortName
                        myLog("test001", "country:$country")
                    }
                    if (component.types.contains("postal_code") && postalcode == "") {
                        // Only the part before the first hyphen is kept: "12345-6789" becomes
                        // "12345".
                        postalcode = if (component.longName.contains("-", true)) {
                            component.longName.split("-")[0]
                        } else {
                            component.longName
                        }
                        myLog("test001", "postal_code : $postalcode")
                    }
                    // The name is rebuilt for each component once both parts exist, and because
                    // neither part changes after its first match, the result is the same every
                    // time; it stays empty if either part is missing.
                    if (findnum != "" && findstreet != "") {
                        finalname = "$findnum $findstreet"
                    }
                }
                myLog("test001", "............")
            }

            // save to follow ecolane
            ecolaneName = finalname.trim()
            ecolaneNumber = findnum.trim()
            ecolaneStreet = findstreet.trim()
            ecolaneCity = addresaname.trim()
            ecolanePostalCode = postalcode.trim()
            ecolaneCounty = county.trim()
            ecolaneState = state.trim()
            ecolaneCountry = country.trim()

            // Every phone field comes from the postal code or the locality; the districts and
            // places fields also get the city name.
            phonePostalCode = postalcode.trim()
            phonePostalCity = addresaname.trim()
            phonePostalCityForPlaces = addresaname.trim()
            phonePostalDistricts = addresaname.trim()

            myLog(
                "miles14 miles15",
                "----------From Address full trip-------\n" +
                        "Name        : $ecolaneName\n" +
                        "Number      : $ecolaneNumber\n" +
                        "Street      : $ecolaneStreet\n" +
                        "City        : $ecolaneCity\n" +
                        "Postal code : $ecolanePostalCode\n" +
                        "County      : $ecolaneCounty\n" +
                        "State       : $ecolaneState\n" +
                        "Country     : $ecolaneCountry"
            )

            myLog("miles15", "0014")
            myLog("checkreloadFail", "it comes 2")

            // This call is made only on success, and it may receive an empty postal code when none
            // was found.
            viewModel.findPostalToCity(
                phonePostalCode,
                true,
                sp,
                GeoPoint(
                    item.sourceLat,
                    item.sourceLong
                ), item.sourceAddress, newStatus
            )

        }else{
            myLog("unwantedFail", "1")
            // Any unsuccessful status sets this message, not only a real timeout.
            timeOutFail.value = "Request timeout"
            try {
                // If building the message throws, for example on a null errorBody, linesFailLog is
                // left unchanged; the logged URL contains no key.
                viewModel.linesFailLog.value = ("find address from lat long ${"Google API"} fail \n\n " + addressname.await().errorBody()!!
                    .string() + " \n\n\n " + addressname.await().errorBody()
                    ?.string() + " \n\n " + addressname.await().code() + " \n\n " + addressname.await()
                    .errorBody() + " \n\n " + addressname.await().body() + " \n " + addressname.await() + " \n " + addressname.await()
                    .message() + " \n\nUrl -> v1/revgeocode?at=geocode/json?" + "latlng=" + item.sourceLat
                        + "," + item.sourceLong + "&lang=en-US&key=")
            } catch (e: Exception) {
                // the failure details are best effort only
            }
            myLog("checkreloadFail", "0010")
        }

        // The time is in milliseconds: a start of 1000 and an end of 1450 log 450.
        myLog(
            "miles15",
            "Google time response :" + (System.currentTimeMillis() - timespent)
        )
    } catch (e: Exception) {
        // This is the same reporter that invoke uses, so exceptions from either level show the
        // same message.
        CoroutineScope(Dispatchers.IO).launch {
            FindAddressGoogleFailLauncher(viewModel, e, item).invoke()
        }
    }
}
