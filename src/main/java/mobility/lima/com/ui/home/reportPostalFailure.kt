/*
 * Records a failed postal lookup in the view model's state. The error text and request URL go to
 * linesFailLog. A message containing "time" sets timeOutFail, and any other failure sets
 * returnMessagePostal to false.
 */
package mobility.lima.com.ui.home

import kotlinx.coroutines.coroutineScope
import mobility.lima.com.api.getConfig
import mobility.lima.com.utils.myLog

suspend fun SharedViewModel.reportPostalFailure(e: Exception, postal: String) {
    coroutineScope {
        // Errors from setting linesFailLog are swallowed, so the branch below still runs.
        try {
            linesFailLog.value =
                "postal API fail \n\n ${e.message} \n\nUrl -> ${getConfig()}" +
                        "Getcitydetailfromzipcode?Zipcode=$postal"
        } catch (_: Exception) {

        }
        // A null message turns into the text "null" here, so it takes the else branch.
        if (e.message.toString().contains("time")) {
            myLog(
                "checkreloadFail",
                "postal api catch URL: ${getConfig()}Getcitydetailfromzipcode?Zipcode=$postal \n\n ${e.message}"
            )
            myLog("unwantedFail", "7")
            timeOutFail.value = "Request timeout"

        } else {
            myLog("hitUnwanted", "3")
            returnMessagePostal.value = false
        }
        myLog("checkreloadFail", "postal catch 1:" + e.message)
        return@coroutineScope
    }
}
