/*
 * Records a failed Ecolane registration in the view model: the exception message goes to the
 * report log, and a generic error becomes the registration response.
 */
package mobility.lima.com.ui.users

import mobility.lima.com.utils.myLog

internal suspend fun logEcolaneRegisterException(model: AccountViewModel, e:Exception)
{
    // Plain assignment replaces any earlier report text instead of appending to it.
    model.ecolaneReportLog.value= ("postEcolaneRegister catch ${e.message} \n\n")
    model.ecolaneRegResponse.value = "Something went wrong"
    myLog("checkRegg","reg in catch " + "13s *:" + e.message)
}
