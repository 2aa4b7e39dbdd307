/*
 * Handles a failed password change by logging the exception message and setting a fixed retry
 * message on changedPassword.
 */
package mobility.lima.com.ui.ecolane.upcoming

import mobility.lima.com.utils.myLog

internal suspend fun EcolaneMyTripUpcomingViewModel.changePasswordCatch(e:Exception){
    myLog("checkPassword", "password change ecolane catch --> " + e.message)
    myLog("ecoauth", "password in catch 13s *:" + e.message)
    changedPassword.value ="The password has not been changed. Try again later"
}
