/*
 * Package-wide mutable state: the places search clears locationData and overwrites modelResponse.
 */
@file:JvmName("AIViewModelKt")

package mobility.lima.com.smartAI.view.viewmodels

import mobility.lima.com.smartAI.api.model.LocationData

var AISource: String = ""

var input: String = ""

var locationData: LocationData? = null

var modelApiType: String = "Open ai"

var modelResponse: String = ""
