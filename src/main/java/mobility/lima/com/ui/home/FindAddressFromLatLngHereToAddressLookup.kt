/*
 * Reverse-geocodes a map point through the view model's revgeocode lookup and copies the first
 * result's address parts into the toAddressEcolane name, number, street, city, county, state and
 * country values. After a successful response it starts the Google lookup when a saved trip is
 * given, then publishes a "name, city, country" label through sendAddressOfPin. A non-successful
 * response instead produces a failure text that is posted to linesFailLog. An exception that
 * escapes the inner handlers is passed to FindAddressMainTimeoutLauncher on a fresh IO scope, and
 * only when item is not null.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import mobility.lima.com.api.ZigAPI
import mobility.lima.com.data.ReverseGeoCodeHere
import mobility.lima.com.room.SavedTrip
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint

/**
 * This is a suspend extension on CoroutineScope, so async runs in the caller's scope and the
 * function must be called from a coroutine. It returns nothing: its results are the assignments to
 * the shared toAddressEcolane values and the LiveData posts.
 */
suspend fun CoroutineScope.findAddressFromLatLngHereToAddress(
    location: GeoPoint,
    model: SharedViewModel,
    sp: SharedPreference,
    new_status: String,
    item: SavedTrip?
) {


    try {

        //here api
        val timeResponse = System.currentTimeMillis()
        myLog(
            "checkTripAuto",
            "${ZigAPI.REVGEOCODE_SEARCH}" + "v1/revgeocode?at=" +
                    location.latitude.toString() + "%2C" + location.longitude.toString() + "&lang=en-US&apiKey="
        )
        // The request is awaited straight away, so it runs sequentially. Each later
        // asyncRes.await() returns the same completed response and does not send the request
        // again.
        val asyncRes = async { model.findAddressFromLatLngHereToAddressResponse(location) }
        var res = asyncRes.await()


        // isSuccessful is true only for a 2xx status. Any other status goes to the failure branch
        // below.
        if (res.isSuccessful) {
            myLog("checkTripPlan", asyncRes.await().body().toString())
            myLog("miles15", "config : here address res : " + asyncRes.await())
            myLog("miles15", "here address res :" + phoneCity)


            myLog(
                "checkTripAuto",
                "toAddressEcolaneName = ${asyncRes.await().body()}"
            )
            // Each field has its own try. A failure affects only that field, which is set to "".
            // For example, an empty items list makes get(0) throw, so all seven fields become ""
            // one by one. A null body fails the same way at items!!.
            try {
                toAddressEcolaneName =
                    (asyncRes.await().body() as ReverseGeoCodeHere?)?.items!!.get(0).address.label
            } catch (e: Exception) {
                myLog("checkTripAuto", "** catch ${e.message}")
                toAddressEcolaneName = ""
            }

            try {
                // The log evaluates the same expression as the assignment. If the log throws, the
                // assignment is skipped and the catch sets the field to "".
                myLog(
                    "checkTripAuto",
                    "toAddressEcolaneNumber = ${(asyncRes.await().body() as ReverseGeoCodeHere?)?.items!!.get(
                        0
                    ).address.houseNumber}"
                )
                toAddressEcolaneNumber =
                    (asyncRes.await().body() as ReverseGeoCodeHere?)?.items!!.get(0).address.houseNumber

            } catch (e: Exception) {
                myLog("checkTripAuto", "catch ${e.message}")
                toAddressEcolaneNumber = ""

            }
            try {
                myLog("checkTripAuto",
                    "toAddressEcolaneStreet = ${(asyncRes.await()
                        .body() as ReverseGeoCodeHere?)?.items!!.get(0).address.street}")

                toAddressEcolaneStreet =
                    (asyncRes.await().body() as ReverseGeoCodeHere?)?.items!!.get(0).address.street

            } catch (e: Exception) {
                myLog("checkTripAuto", "catch ${e.message}")
                toAddressEcolaneStreet = ""

            }

            try {
                myLog(
                    "checkTripAuto",
                    "toAddressEcolaneCity = ${(asyncRes.await().body() as ReverseGeoCodeHere?)?.items!!.get(
                        0
                    ).address.city}"
                )
                toAddressEcolaneCity =
                    (asyncRes.await().body() as ReverseGeoCodeHere?)?.items!!.get(0).address.city
            } catch (e: Exception) {
                myLog("checkTripAuto", "catch ${e.message}")
                toAddressEcolaneCity = ""
            }
            try {
                myLog(
                    "checkTripAuto",
                    "toAddressEcolaneCounty = ${(asyncRes.await().body() as ReverseGeoCodeHere?)?.items!!.get(
                        0
                    ).address.county}"
                )
                toAddressEcolaneCounty =
                    (asyncRes.await().body() as ReverseGeoCodeHere?)?.items!!.get(0).address.county
            } catch (e: Exception) {
                myLog("checkTripAuto", "catch ${e.message}")
                toAddressEcolaneCounty = ""
            }

            try {
                myLog(
                    "checkTripAuto",
                    "toAddressEcolaneState = ${(asyncRes.await().body() as ReverseGeoCodeHere?)?.items!!.get(
                        0
                    ).address.state}"
                )
                toAddressEcolaneState =
                    (asyncRes.await().body() as ReverseGeoCodeHere?)?.items!!.get(0).address.state

            } catch (e: Exception) {
                myLog("checkTripAuto", "catch ${e.message}")
                toAddressEcolaneState = ""

            }
            try {
                myLog(
                    "checkTripAuto",
                    "toAddressEcolaneCountry = ${(asyncRes.await().body() as ReverseGeoCodeHere?)?.items!!.get(
                        0
                    ).address.countryName}"
                )
                toAddressEcolaneCountry =
                    (asyncRes.await().body() as ReverseGeoCodeHere?)?.items!!.get(0).address.countryName

            } catch (e: Exception) {
                myLog("checkTripAuto", "catch ${e.message}")
                toAddressEcolaneCountry = ""

            }


            // The Google lookup runs only when item is not null; the pin label below is published
            // either way.
            if (item != null) model.findAddressFromLatLngGoogle(
                location,
                sp, phonePostalCity, new_status, item
            )


            // The label trims each part and joins them with ", ". For example, " Lima" and "Peru "
            // give "Name, Lima, Peru". If every lookup failed, the label is ", , ".
            myLog("checkTripAuto", "${toAddressEcolaneName} , ${toAddressEcolaneCity} , ${toAddressEcolaneCountry}")
            try {
                // Any exception from this assignment is swallowed, so the label is simply not
                // published and no error is logged.
                model.sendAddressOfPin.value =
                    (toAddressEcolaneName.trim() + ", " + toAddressEcolaneCity.trim() + ", " + toAddressEcolaneCountry.trim())
            } catch (_: Exception) {
            }

        }
        else {

            try {
                // The text combines the error body, status code, raw response, body, message and
                // the request path with the coordinates.
                val sb = StringBuilder()
                sb.append("find address from lat long API fail ")
                sb.append("\n\n ")
                // The !! throws when there is no error body. The catch below then drops the whole
                // failure text, so nothing reaches linesFailLog.
                sb.append(asyncRes.await().errorBody()!!.string())
                sb.append(" \n\n\n ")
                sb.append(asyncRes.await().errorBody()?.string())
                sb.append(" \n\n ")
                sb.append(asyncRes.await().code())
                sb.append(" \n\n ")
                sb.append(asyncRes.await().errorBody())
                sb.append(" \n\n ")
                sb.append(asyncRes.await().body())
                sb.append(" \n ")
                sb.append(asyncRes.await())
                sb.append(" \n ")
                sb.append(asyncRes.await().message())
                sb.append(" ")
                sb.append("\n\nUrl -> " + "v1/revgeocode?at=" + location.latitude.toString() + "%2C" + location.longitude.toString() + "&lang=en-US&apiKey=")

                model.linesFailLog.setValue(sb.toString())
            } catch (_: Exception) {}

        }


        myLog("miles15", "****HERE time response :" + (System.currentTimeMillis() - timeResponse))

    } catch (e: Exception) {
        // CancellationException is also an Exception, so cancelling the caller during the await
        // ends up here too. The launcher runs in its own IO scope rather than the caller's scope,
        // and only when a saved trip was passed.
        CoroutineScope(IO).launch {
            if (item != null) FindAddressMainTimeoutLauncher(model, e, item).invoke()
        }
    }



}
