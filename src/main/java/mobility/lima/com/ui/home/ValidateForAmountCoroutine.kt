/*
 * Runs one trip-validation request in the given scope and turns its response into state on the
 * shared view model. The request starts in async, and the same Deferred is then awaited many
 * times; once it completes, each later await returns the stored response without sending another
 * request. On a non-success response it fills apiFailError, ecolaneReportLog and tempErrorLog. On
 * success it reads valid, copayAmount, errorMessage and additionalPassengerAmount, updates the
 * global additionalPassengersSummaryAmount, and posts the built result to
 * liveGetValidateForAmount.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import okhttp3.RequestBody
import mobility.lima.com.api.ecolaneAuth
import mobility.lima.com.ui.ecolane.additionalPassengersSummaryAmount
import mobility.lima.com.utils.convertCentsToDollar
import mobility.lima.com.utils.myLog

suspend fun validateForAmountCoroutine(
    scope: CoroutineScope,
    model: SharedViewModel,
    requestString: String,
    baseUrl: String,
    requestBody: RequestBody,
    auth: String
) {
    // Start mark for the elapsed time logged after both branches.
    val fullTripStartTime = System.currentTimeMillis()
    // The request starts in the caller's scope, so it can already be running when the log line
    // below is written.
    val performValidateRequest = scope.async {
        model.requestValidateForAmount(baseUrl, requestBody, auth)
    }

    myLog("miles99","\n------------Valid Api started--------------\n")

    // A null body throws at body()!! and is ignored here; a failure inside requestValidateForAmount is
    // thrown again by the next await, outside any catch.
    try {
        val validApiDataStart1 =
            performValidateRequest
                .await()
        myLog("full trip valid status",
            validApiDataStart1.body()!!.valid.toString())
    }
    catch (e: Exception){
    }

    val response = performValidateRequest
        .await()
    // Only this branch sets apiFailError; liveGetValidateForAmount is left untouched, so observers
    // keep any earlier value.
    if (!response.isSuccessful) {
        myLog("miles99","\n------------Valid Api fail--------------\n")
        myLog("AdditionalPass2121",
            "failed to load API " + response
                .errorBody()
                .toString()
        )
        myLog("checkreloadFail",
            "failed to load API " + performValidateRequest
                .await().errorBody()
                .toString())

        myLog("miles99", "alert/events failed : " + performValidateRequest
            .await().toString() + " :  " + performValidateRequest
            .await().code()
            .toString() + " :: " + performValidateRequest
            .await().message().toString())

        // apiFailError is assigned first so it still stands if errorBody()!! throws on a null
        // error body; in that case ecolaneReportLog and tempErrorLog keep their previous values.
        try {
            model.apiFailError.value = "Something went wrong please try again"
            model.ecolaneReportLog.value = "Validate For Amount fail \n\n Request -> $requestString" +
                    " \n\n Response -> ${performValidateRequest
                        .await().errorBody()!!.string()} \n\n" +
                    " url -> $baseUrl/api/trips/validate "

            model.tempErrorLog.value = "object : $requestBody" +
                    " \n ${performValidateRequest.await()} :  " + performValidateRequest
                .await().code()
                .toString() + " :: " + performValidateRequest
                .await().message().toString()

        }
        catch (e: Exception){
        }
    } else {
        myLog("checkAddpassengers", "success")
        myLog("checkAddpassengers", "success "+performValidateRequest
            .await().body())

       // The report log is written only when the server sent a non-empty errorMessage; a valid
       // response with no message leaves ecolaneReportLog unchanged.
       try {
           if (!performValidateRequest
                   .await().body()!!.errorMessage.isNullOrEmpty()) {
               myLog("checkNullOrEmpty amount",performValidateRequest
                   .await().body()!!.errorMessage.toString())
               // This URL comes from the ecolaneAuth map, while the failure branch builds it from
               // baseUrl.
               model.ecolaneReportLog.value = "Validate For Amount \n\n Request -> $requestString" +
                       " \n\n Response -> ${performValidateRequest
                           .await().body()} \n\n" +
                       " url -> ${ecolaneAuth["url"]!!}trips/validate"
           }
       }
        catch (e: Exception){
        }

        myLog("Ecolane API success", performValidateRequest
            .await().body().toString())

        myLog("miles99","\n------------Valid Api success Amount--------------\n")

        myLog("miles99", performValidateRequest
            .await().body().toString())

     myLog("miles99", "Amount validate status -> " + performValidateRequest
        .await().body()!!.valid)

        val amountStatus = performValidateRequest
            .await().body()!!.valid
        val amount = performValidateRequest
            .await().body()!!.copayAmount

        // A null errorMessage becomes "", so getValidateForAmountData always receives a non-null
        // string.
        val errorMsg: String = try {
            performValidateRequest
                .await().body()!!.errorMessage ?: ""
        }
        catch (e: Exception){
            ""
        }

         val additionalPassengerAmount =performValidateRequest
            .await().body()!!.additionalPassengerAmount
        //converting additional passenger amount from cents to $
        additionalPassengersSummaryAmount = 0.0
        // The shared summary amount is overwritten on every successful validation, so it reflects
        // only the latest response.
        additionalPassengersSummaryAmount =
            convertCentsToDollar(additionalPassengerAmount)


        myLog("miles99","additional amount = "+additionalPassengerAmount)

        myLog("miles99","additional amount $ = "+additionalPassengersSummaryAmount)

        // Combines the status, copay, message and the additional-passenger amount (still in cents,
        // not the converted value) into one object.
        val validateForAmount = getValidateForAmountData(amountStatus,amount,errorMsg,additionalPassengerAmount)

        // Assigning value directly requires that this code runs on the main thread.
        model.liveGetValidateForAmount.value = validateForAmount
    }

    // The elapsed time covers the request and all handling, whichever branch ran.
    val fullTripEndTime = System.currentTimeMillis()
    myLog("miles99 Ecolane MyTrips upcoming", "ecolane MyTrips Upcoming time response :" + (fullTripEndTime - fullTripStartTime).toString())
}
