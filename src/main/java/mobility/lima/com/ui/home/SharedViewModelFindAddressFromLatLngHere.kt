/*
 * Sends one HERE reverse-geocode request through the shared view model and, on success, copies its
 * first item into top-level values: phoneCity, the phone and ecolane postal codes, the postal
 * city, the districts and the ecolane address fields. The dash-stripped postal code and the postal
 * city then go to findPostalToCity, so all of those values are set before that call. On a
 * non-successful response none of them is touched, and the Google fallback gets phonePostalCity as
 * it stood before this call.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.room.SavedTrip
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import org.osmdroid.util.GeoPoint

/**
 * Reverse-geocodes location with HERE. A non-successful response or any exception falls back to
 * findAddressFromLatLngGoogle with the same arguments when item is not null.
 */
internal suspend fun CoroutineScope.findAddressFromLatLngHere(
    sharedViewModel: SharedViewModel,
    location: GeoPoint,
    sp: SharedPreference,
    new_status: String,
    item: SavedTrip?
) {
    // Start time for the elapsed-time log after the branches; the figure covers the HERE request,
    // the parsing and the time the findPostalToCity or Google call takes to return.
    var startedLoadingTime = System.currentTimeMillis()
    try {

        // ************** HERE REVERSE GEO-CODE **********************//

        val networkCallHereReverse = async {
            // The async is awaited at once, so the request runs in sequence inside this scope.
            sharedViewModel.findAddressFromLatLngHereResponse(location)
        }

        // Awaiting the same completed Deferred again returns the same response, so the repeated
        // await() calls below never start another request.
        if (networkCallHereReverse.await().isSuccessful) {
            myLog("zig512", "config : here address res : " + networkCallHereReverse.await())

            // items!! and get(0) throw when the body has no items; the outer catch then hands the
            // lookup to the Google fallback.
            phoneCity =
                networkCallHereReverse.await()
                    .body()?.items!!.get(0).address.city + " " + networkCallHereReverse.await()
                    .body()?.items!!.get(0).title

            // This postal code fills both phonePostalCode and ecolanePostalCode below, and
            // phonePostalCode is the one passed to findPostalToCity.
            val postalCodeFromHere =
                networkCallHereReverse.await()
                    .body()?.items!!.get(0).address.postalCode

            // a postal code with a dash keeps only the part before it
            if (postalCodeFromHere.contains("-", ignoreCase = true)) {
                // For example, "12345-6789" gives "12345" for both the phone and ecolane postal
                // codes.
                val afterDeshSplit = postalCodeFromHere.split("-")
                // Only the first piece is kept, so a code that starts with a dash, such as
                // "-6789", leaves both values empty.
                phonePostalCode = afterDeshSplit[0]
                ecolanePostalCode = afterDeshSplit[0]
                myLog("zig2001", "postal code1:" + phonePostalCode + " <== " + postalCodeFromHere)
            } else {
                // Without a dash the code is stored unchanged in both values.
                phonePostalCode = postalCodeFromHere
                ecolanePostalCode = postalCodeFromHere
                myLog("zig2001", "postal code2:" + phonePostalCode + " <== " + postalCodeFromHere)
            }

            // Each field below sits in its own try, so a failed field becomes "" instead of
            // sending the whole lookup to the fallback.
            try {
                // Both values hold the first item's city. If this try fails, only
                // phonePostalCityForPlaces is reset to "", and phonePostalCity keeps its earlier
                // value, which is the one later sent to findPostalToCity.
                phonePostalCity =
                    networkCallHereReverse.await()
                        .body()?.items!!.get(0).address.city

                phonePostalCityForPlaces =
                    networkCallHereReverse.await()
                        .body()?.items!!.get(0).address.city
                myLog("vina03", "last from or gps  :: " + phonePostalCityForPlaces)


            } catch (e: Exception) {
                phonePostalCityForPlaces = ""
            }


            try {
                // The district falls back to "" when it cannot be read.
                phonePostalDistricts =
                    networkCallHereReverse.await()
                        .body()?.items!!.get(0).address.district

            } catch (e: Exception) {
                phonePostalDistricts = ""
                myLog("zig2001", "$phonePostalDistricts :" + e.message)
            }

            myLog("zig2001", "here address res :" + phoneCity)


            // The seven ecolane fields come from the first item's address: label, houseNumber,
            // street, city, county, state and countryName, in that order.
            try {
                ecolaneName =
                    networkCallHereReverse.await()
                        .body()?.items!!.get(0).address.label
            } catch (e: Exception) {
                ecolaneName = ""
            }

            try {
                ecolaneNumber =
                    networkCallHereReverse.await()
                        .body()?.items!!.get(0).address.houseNumber
            } catch (e: Exception) {
                ecolaneNumber = ""
            }

            try {
                ecolaneStreet =
                    networkCallHereReverse.await()
                        .body()?.items!!.get(0).address.street
            } catch (e: Exception) {
                ecolaneStreet = ""
            }

            try {
                ecolaneCity =
                    networkCallHereReverse.await()
                        .body()?.items!!.get(0).address.city
            } catch (e: Exception) {
                ecolaneCity = ""
            }

            try {
                ecolaneCounty =
                    networkCallHereReverse.await()
                        .body()?.items!!.get(0).address.county
            } catch (e: Exception) {
                ecolaneCounty = ""
            }

            try {
                ecolaneState =
                    networkCallHereReverse.await()
                        .body()?.items!!.get(0).address.state
            } catch (e: Exception) {
                ecolaneState = ""
            }

            try {
                ecolaneCountry =
                    networkCallHereReverse.await()
                        .body()?.items!!.get(0).address.countryName
            } catch (e: Exception) {
                ecolaneCountry = ""
            }

            // The logged block puts ecolanePostalCode between city and county, and it has no
            // newline after the header, so Name follows it on the same line.
            myLog(
                "zig512 miles15", "--------- full trip from-------" +
                        "Name        : " + ecolaneName + "\n" +
                        "Number      : " + ecolaneNumber + "\n" +
                        "Street      : " + ecolaneStreet + "\n" +
                        "City        : " + ecolaneCity + "\n" +
                        "Postal code : " + ecolanePostalCode + "\n" +
                        "County      : " + ecolaneCounty + "\n" +
                        "State       : " + ecolaneState + "\n" +
                        "Country     : " + ecolaneCountry
            )

            myLog("checkreloadFail", "it comes 1")
            // Only the successful branch calls findPostalToCity, passing the dash-stripped postal
            // code, false and the postal city set above; the Google lookup is not called on this
            // path.
            sharedViewModel.findPostalToCity(
                phonePostalCode,
                false,
                sp,
                location,
                phonePostalCity,
                new_status
            )

        } else {

            // With a null item a failed response does nothing further, and every address value
            // keeps its earlier contents.
            item?.let {
                sharedViewModel.findAddressFromLatLngGoogle(
                    location, sp,
                    phonePostalCity, new_status, it
                )
            }

        }
        // This is not logged when an exception reaches the catch.
        myLog("miles15", "*****HERE time response :" + (System.currentTimeMillis() - startedLoadingTime))

    } catch (e: Exception) {
        myLog("miles15", "exception :" + e.message)
        // Any exception in the try ends up here, including one from findPostalToCity. If it comes
        // after the postal city was set, the Google call already gets this response's city.
        item?.let {
            sharedViewModel.findAddressFromLatLngGoogle(
                location, sp,
                phonePostalCity, new_status, it
            )
        }
    }
}
