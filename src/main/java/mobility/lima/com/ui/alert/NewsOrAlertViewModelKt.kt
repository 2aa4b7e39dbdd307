/*
 * Process-wide alert cache and the city it was loaded for.
 */
@file:JvmName("NewsOrAlertViewModelKt")

package mobility.lima.com.ui.alert

import mobility.lima.com.data.EventOrAlertData

var alertsLiveModel = arrayListOf<EventOrAlertData.EventOrAlertDataItem>()
var newOrEventCityName = ""
