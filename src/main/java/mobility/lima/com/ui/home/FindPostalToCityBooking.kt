/*
 * Loads the Ecolane booking setup and then starts a postal-to-city trip search. It fetches the
 * system configuration and then the purpose list, and copies their fields into shared top-level
 * variables that other screens read. If the purpose list call succeeds, the profile is stored, the
 * user may be registered with the Zig backend, and a trip JSON is built from the shared pickup and
 * dropoff values. That JSON is placed in full_trip_object and sent to the validate call before
 * findPostalToCityReal runs. If the purpose list call fails, only findPostalToCityReal runs, and
 * the SSO flag is set to false.
 */
package mobility.lima.com.ui.home

import android.os.Build

import kotlinx.coroutines.async
import kotlinx.coroutines.CoroutineScope

import mobility.lima.com.api.ecolaneAuth
import mobility.lima.com.api.rootUrl
import mobility.lima.com.ui.ecolane.purposeCodeId
import mobility.lima.com.ui.ecolane.purposeValue
import mobility.lima.com.ui.ecolane.model.systemConfig.MobilityDevice
import mobility.lima.com.ui.users.AccountViewModel
import mobility.lima.com.ui.users.ecolaneBookingMobilityList
import mobility.lima.com.ui.users.ecolaneBookingPhone
import mobility.lima.com.ui.users.ecolaneMyProfileEmail
import mobility.lima.com.ui.users.ecolaneMyProfileName
import mobility.lima.com.ui.users.ecolaneMyProfilePhone
import mobility.lima.com.ui.users.ecolanePurposeList
import mobility.lima.com.ui.users.ecolaneSponsorFundingList
import mobility.lima.com.ui.users.ecolaneTempPasswordName
import mobility.lima.com.ui.users.ecolaneTempUserName
import mobility.lima.com.ui.users.maxAdultEcolane
import mobility.lima.com.ui.users.maxChildrenEcolane
import mobility.lima.com.ui.users.maxCompanionEcolane
import mobility.lima.com.ui.users.maxPersonalAssistantEcolane
import mobility.lima.com.ui.users.vehicleStatusCutoffMinutes
import mobility.lima.com.utils.myLog
import mobility.lima.com.utils.SharedPreference

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONException
import org.json.JSONObject
import org.osmdroid.util.GeoPoint

import kotlin.jvm.internal.Ref

suspend fun CoroutineScope.findPostalToCityBooking(

    full_trip_object: Ref.ObjectRef<JSONObject?>,
    model: SharedViewModel, preference: SharedPreference, postal: String,
    status: Boolean, location: GeoPoint, address: String, Status: String,
) {
    // Start of the timing that is logged at the end, in milliseconds, and that covers both network
    // fetches.
    val start_time = System.currentTimeMillis()


    // The fetch runs in the caller's scope, but it is awaited right away, so the purpose-list
    // fetch below does not start until this one has finished.
    val systemConfigDeferred = async {
        model.fetchSystemConfigResponse(preference)
    }

    // A Deferred keeps its result once it completes, so the later systemConfigDeferred.await() calls
    // return this same response and do not fetch it again.
    if (systemConfigDeferred.await().isSuccessful) {

        myLog("ecoauthBook", "system config success ${systemConfigDeferred.await().body()!!}")

        try {
            // An agency phone that is missing or null is stored as an empty string instead of
            // keeping the old value.
            ecolaneBookingPhone = systemConfigDeferred.await().body()?.agencyPhoneNumber ?: ""
        } catch (t: Exception) {
            myLog("bookingConfig", "$ecolaneBookingPhone ${t.message}")
        }

        // The reset means that a failed read below leaves 0 instead of the value from an earlier
        // call.
        vehicleStatusCutoffMinutes = 0
        try {
            vehicleStatusCutoffMinutes = systemConfigDeferred.await().body()?.vehicleStatusCutoffMinutes ?: 0
        } catch (t: Exception) {
            myLog("bookingConfig", "$vehicleStatusCutoffMinutes ${t.message}")
        }

        myLog("bookingConfig", "system config API call " + ecolaneBookingPhone)

        // The "None" entry is added before the devices from the response, so it comes first among
        // the entries this call appends.
        ecolaneBookingMobilityList.add(MobilityDevice("00",  "None"))

        try {
            systemConfigDeferred.await().body()?.mobilityDevices?.let { ecolaneBookingMobilityList.addAll(it) }
        } catch (t: Exception) {
            myLog("Mobility list", ecolaneBookingMobilityList.size.toString() + " " + t.message)

        }

    } else {
        // Logs the response, the HTTP code and the message when the system config call fails; the
        // purpose-list step below still runs.
        myLog(
                "bookingConfig",
                "sys config : ${systemConfigDeferred.await()} :  ${systemConfigDeferred.await().code()} :: ${systemConfigDeferred.await().message()}"
        )

    }


    myLog("purposeFix", "profile api request  ")

    val purposeListDeferred = async {

        model.fetchPurposeListResponse(preference)
    }
    myLog("checkreloadFail", "funding API hit")



    if (purposeListDeferred.await().isSuccessful) {
        myLog("checkreloadFail", "funding API hit -> success")
        myLog("purposeFix", "profile success : ${purposeListDeferred.await().body()!!} ")



        // Clearing first makes the list hold only this response's purposes before the default is
        // chosen.
        ecolanePurposeList.clear()


        try {
            purposeListDeferred.await().body()?.purposes?.let { ecolanePurposeList.addAll(it) }

            myLog("purposeFix", "old id " + purposeCodeId)

            myLog("purposeFix", "old val " + purposeValue)


            // A purpose is chosen only when none is set yet, and the first entry is taken; with an
            // empty list, index 0 throws, the catch swallows it, and the old id and value stay.
            try {
                if (purposeValue == "") {
                    purposeCodeId = ecolanePurposeList[0].id
                    purposeValue = ecolanePurposeList[0].value
                }
            } catch (t: Exception) {
            }



            myLog("checkreloadFail", "funding API hit -> value = $purposeValue , ID = $purposeCodeId")
            myLog("purposeFix", "new id " + purposeCodeId)

            myLog("purposeFix", "new val " + purposeValue)

        } catch (t: Exception) {
            myLog("Purposes3 list", ecolanePurposeList.size.toString() + " " + t.message)

        }


        // Each field is reset, and each try below falls back to an empty string when the body is
        // null or the field read throws.
        ecolaneMyProfileName = ""
        ecolaneMyProfileEmail = ""
        ecolaneMyProfilePhone = ""

        ecolaneMyProfileName = try {

            purposeListDeferred.await().body()!!.name
        } catch (t: Exception) {

            ""

        }
        ecolaneMyProfileEmail = try {

            purposeListDeferred.await().body()!!.email
        } catch (t: Exception) {
            ""

        }
        ecolaneMyProfilePhone = try {


            // A phone that is null or empty is stored as an empty string, so the trim() in the
            // registration body below never sees null.
            if (purposeListDeferred.await().body()!!.phoneNumber.isNullOrEmpty()) {
                ""
            } else {
                purposeListDeferred.await().body()!!.phoneNumber
            }
        } catch (t: Exception) {

            ""
        }


        // Tells observers of liveMyGetMobilityConfig that the config step has finished.
        AccountViewModel().liveMyGetMobilityConfig.value=true


        // Registers the Ecolane user with the Zig backend once the profile is known
        if (ecolaneTempPasswordName!="" && ecolaneMyProfileName!="") {

            var zigVersionCodeName: String? = null


            try {

                zigVersionCodeName = "2.105"

            } catch (e: Exception) {
            }

            // Collects details from android.os.Build into a nested object that is sent as
            // DeviceInfo in the registration body.
            var device_info = JSONObject()


            try {
                device_info.put("Modelname", Build.MODEL + "")
                device_info.put("Manufacturer", Build.MANUFACTURER + "")
                device_info.put("Brand", Build.BRAND + "")
                device_info.put("Version", Build.VERSION.RELEASE + "")
                device_info.put("Board", Build.BOARD + "")
                device_info.put("Sdk", "" + Build.VERSION.SDK_INT)
                device_info.put("Misc", zigVersionCodeName)
                device_info.put("UserID", 0)
                device_info.put("AgencyId", 99)

            } catch (e: JSONException) {
                e.printStackTrace()
            }


            try {


                // The temporary credentials and the profile values just stored are trimmed of
                // surrounding whitespace before they are sent to the api/User/Register endpoint on
                // rootUrl.
                val jsonObject = JSONObject()

                jsonObject.put("Username", ecolaneTempUserName.trim())
                jsonObject.put("Password", ecolaneTempPasswordName.trim())
                jsonObject.put("Emailid", ecolaneMyProfileEmail.trim())
                jsonObject.put("Phone", ecolaneMyProfilePhone.trim())
                jsonObject.put("Name", ecolaneMyProfileName.trim())
                jsonObject.put("PhotoLink", "")

                jsonObject.put("DeviceInfo", device_info)
                jsonObject.put("Macid", "")
                jsonObject.put("Phoneid", "")
                jsonObject.put("Bluetoothmacid", "")
                jsonObject.put("Wifimacid", "")
                jsonObject.put("Referredcode", "")
                jsonObject.put("Application", 2)


                myLog("zig200", "sign up request")
                val signUp = jsonObject.toString().toRequestBody("application/json".toMediaTypeOrNull())
                AccountViewModel().postSignUpApiCallEcolaneToZig(rootUrl, "api/User/Register", signUp)




            } catch (e: JSONException) {
                e.printStackTrace()
                myLog("zig200", "sign up catch observe: " + e.message )
            }

        }

        try {


            // For each funding entry, the sponsor of each of its funding combinations is appended
            // to ecolaneSponsorFundingList; if the body or its funding is null, the outer catch
            // skips the whole step.
            purposeListDeferred.await().body()!!.funding.forEachIndexed { j, fundingXX ->


                try {
                    fundingXX.fundingCombinations.forEachIndexed { k, combination ->


                        ecolaneSponsorFundingList.addAll(
                                listOf(combination.sponsor)
                        )
                    }
                } catch (t: Exception) {
                }

                // Logs the whole sponsor list after each funding entry, so entries added earlier
                // appear again in each later log.
                try {
                    ecolaneSponsorFundingList.forEachIndexed { i, s ->
                        myLog("ecopayspons", "$i ID : ${s.id} - ${s.value}")
                    }
                } catch (t: Exception) {
                }

            }

        } catch (t: Exception) {
        }


        myLog("majorfundingcheck", purposeListDeferred.await().body()!!.funding.toString())
        myLog("majorfundingcheck", ecolaneSponsorFundingList.toString())


        try {
            // The passenger limits come from the system config response; if that call failed, its
            // body is null, the !! throws, and each catch keeps the variable's previous value.
            maxChildrenEcolane = systemConfigDeferred.await().body()!!.maxChildren
        } catch (t: Exception) {
        }
        try {
            maxCompanionEcolane = systemConfigDeferred.await().body()!!.maxCompanions
        } catch (t: Exception) {
        }
        try {
            maxAdultEcolane = systemConfigDeferred.await().body()!!.maxOtherPassengers
        } catch (t: Exception) {
        }

        try {
            maxPersonalAssistantEcolane = systemConfigDeferred.await().body()!!.maxPersonalAssistants
        } catch (t: Exception) {
        }


        // A new object replaces any earlier trip on every call, and the caller reads it through
        // the Ref after this function returns.
        full_trip_object.element = JSONObject()

        try {

            val majorFundingSource = JSONObject()
            val sponsorFundingSource = JSONObject()
            val purpose = JSONObject()
            val funding = JSONObject()
            val pickupAddress = JSONObject()
            val dropoffAddress = JSONObject()

            // The major and sponsor funding sources are sent as the literal string "nil", not
            // taken from ecolaneSponsorFundingList.
            majorFundingSource.put("id", "nil")
            majorFundingSource.put("value", "nil")


            sponsorFundingSource.put("id", "nil")
            sponsorFundingSource.put("value", "nil")


            // The purpose uses the id and value chosen or kept by the defaulting step above.
            purpose.put("id", purposeCodeId.toString())
            purpose.put("value", purposeValue.toString())

            funding.put("majorFundingSource", majorFundingSource)
            funding.put("sponsorFundingSource", sponsorFundingSource)
            funding.put("purpose", purpose)

            // Pickup fields are read from the shared ecolane* values, and dropoff fields from the
            // toAddressEcolane* values; toString() turns a null into the text "null".
            pickupAddress.put("name", ecolaneName.toString())
            pickupAddress.put("number", ecolaneNumber.toString())
            pickupAddress.put("street", ecolaneStreet)
            pickupAddress.put("city", ecolaneCity.toString())
            pickupAddress.put("postalCode", ecolanePostalCode.toString())
            pickupAddress.put("county", ecolaneCounty.toString())
            pickupAddress.put("state", ecolaneState.toString())
            pickupAddress.put("country", ecolaneCountry.toString())

            dropoffAddress.put("name", toAddressEcolaneName.toString())
            dropoffAddress.put("number", toAddressEcolaneNumber.toString())
            dropoffAddress.put("street", toAddressEcolaneStreet.toString())
            dropoffAddress.put("city", toAddressEcolaneCity.toString())
            dropoffAddress.put("postalCode", toAddressEcolanePostalCode.toString())
            dropoffAddress.put("county", toAddressEcolaneCounty.toString())
            dropoffAddress.put("state", toAddressEcolaneState.toString())
            dropoffAddress.put("country", toAddressEcolaneCountry.toString())


            // Passenger counts start at zero and personalAssistant at false, so the validated trip
            // carries only the rider.
            full_trip_object.element!!.put("pickupTime", ecolanePickupTime)
            full_trip_object.element!!.put("dropoffTime", "")
            full_trip_object.element!!.put("funding", funding)
            full_trip_object.element!!.put("personalAssistant", false)
            full_trip_object.element!!.put("companions", 0)
            full_trip_object.element!!.put("children", 0)
            full_trip_object.element!!.put("otherPassengers", 0)
            full_trip_object.element!!.put("pickupAddress", pickupAddress)
            full_trip_object.element!!.put("dropoffAddress", dropoffAddress)
            // org.json's put with a null value removes the key, so the request carries no
            // paymentMethodId field.
            full_trip_object.element!!.put("paymentMethodId", null)





            myLog("miles14", "new object full trip : " + full_trip_object.element)

            myLog("miles75", "new object full trip : " + full_trip_object.element)

            myLog("microTransitValidCheck946", "new object full trip : " + full_trip_object.element)

        } catch (e: JSONException) {
            e.printStackTrace()
            myLog("checkreloadFail", "001: " + e.message)

        }


        // This runs even if a JSONException ended the block above early, so a partly filled object
        // would then be sent.
        val full_tr_object = full_trip_object.element.toString().toRequestBody("application/json".toMediaTypeOrNull())

        myLog("checkreloadFail", "object created* ${full_trip_object.element}")

        myLog("checkAddpassengers", "object -> sugg ${full_trip_object.element}")

        // Sends the trip to the validate path of the Ecolane URL, with the stored ecolane_jwt as a
        // bearer token, and passes along the search arguments and the trip JSON text.
        model.getValidate(
                ecolaneAuth["url"]!!.toString(),
                "validate",
                full_tr_object,
                "Bearer " + preference.getValueString("ecolane_jwt"),
                postal, status, preference, location, address, Status,
                full_trip_object.element.toString()
        )

        // Marks Ecolane sign-in as successful for observers of ecolaneSSOResponse.
        AccountViewModel().ecolaneSSOResponse.value=true


        // The city search runs on the success path too, after the validate call has been issued.
        model.findPostalToCityReal(postal, status, preference, location, address, Status)


    } else {


        // If the purpose list call fails, the profile, registration and trip-validation steps are
        // skipped; only the city search runs and the flags are set.
        myLog("checkreloadFail", "funding API hit -> fail")

        myLog("visibleLoader12", "1")

        model.findPostalToCityReal(postal, status, preference, location, address, Status)



        myLog("purposeFix", "fail old id " + purposeCodeId)

        myLog("purposeFix", "fail old val " + purposeValue)




        AccountViewModel().liveMyGetMobilityConfig.value=true
        // The false value tells observers that the Ecolane session could not be set up, while the
        // mobility-config flag is still raised so that waiting screens can continue.
        AccountViewModel().ecolaneSSOResponse.value = false

        myLog(
                "bookingConfig",
                "purpose list config : ${purposeListDeferred.await()} :  ${purposeListDeferred.await().code()} :: ${purposeListDeferred.await().message()}"
        )
    }


    // Logs the time elapsed since start_time, which includes both fetches and whichever branch
    // ran.
    myLog(
            "bookingConfig", "ecolanesyst time response" + " :" + (System.currentTimeMillis() - start_time)
    )

}
