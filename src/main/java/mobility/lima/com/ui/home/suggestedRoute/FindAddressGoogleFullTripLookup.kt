/*
 * Reverse-geocodes one coordinate through the view model, then records a full trip endpoint
 * address or resolves a postal code, depending on status. For "from" or "to", it walks every
 * address component of every result, keeping the first value seen for each type. It then stores a
 * GetAddress in the matching shared property, sets that endpoint's found flag and asks the model
 * for microtransit availability. For "bike", only the zip is extracted and passed to
 * findPostalToCity. An unsuccessful response or any exception falls back to proceedWithDriving.
 */
package mobility.lima.com.ui.home.suggestedRoute

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import mobility.lima.com.ui.home.suggestedRoute.model.GetAddress
import mobility.lima.com.utils.myLog

/**
 * Any status other than "bike", "from" or "to" still parses the components on success, but stores
 * nothing and makes no follow-up call.
 */
internal class FindAddressGoogleFullTripLookup(private val status: String,private val lat : Double,private val lng  : Double,private val model: TripPlannerSuggestedRouteViewModel,private val departTimeMicroFM: String,private val type: String,private val distance: Int) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        try {
            var time = System.currentTimeMillis()
            val res = coroutineScope.async { model.findAddressGoogleResponse(lat, lng) }
            var streetNumber = ""
            var route = ""
            var fullAddress = ""
            var city = ""
            var zip = ""
            var county = ""
            var state = ""
            var country = ""
            val addressGoogleResponse = res.await()
            if(addressGoogleResponse.isSuccessful){
              if(status != "bike") {
                  // Awaiting the completed Deferred again returns the same response without a new
                  // request; the !! throws on a null body, which lands in the catch fallback.
                  res.await().body()!!.results.map { it.addressComponents.map { components ->
                      if (components.types.contains("street_number") && streetNumber == "") {
                          // Each empty-string guard keeps only the first component of its type
                          // across all results; street fields use longName, while area fields use
                          // shortName.
                          streetNumber = components.longName
                      }
                      if (components.types.contains("route") && route == "") {
                          route = components.longName
                      }
                      if (components.types.contains("locality") && city == "") {
                          city = components.shortName
                      }
                      if (components.types.contains("administrative_area_level_2") && county == "") {
                          county = components.shortName
                      }
                      if (components.types.contains("administrative_area_level_1") && state == "") {
                          state = components.shortName
                      }
                      if (components.types.contains("country") && country == "") {
                          country = components.shortName
                      }
                      if (components.types.contains("postal_code") && zip == "") {
                          // Example: a longName of "12345-6789" splits to "12345", while "12345"
                          // is kept unchanged.
                          zip = if (components.longName.contains(
                                  "-", true
                              )
                          ) components.longName.split("-")[0] else components.longName
                      }
                      // Recomputed after every component once both parts are set, so fullAddress
                      // stays empty if either is missing; for example, "10" and "Main St" give "10
                      // Main St".
                      if (streetNumber != "" && route != "") {
                          fullAddress = "$streetNumber $route"
                      }
                  } }
                  if (status == "from") {
                      fromAddressDataFullTrip =  GetAddress(fullAddress,streetNumber,route,city,zip,county,state,country,lat.toString(),lng.toString())
                      fromGetAddressFullTrip = true
                      myLog("suggestedFlow","full trip -> from address found")
                      // Each resolved endpoint triggers its own availability check, so a trip
                      // whose two endpoints both resolve calls this once per endpoint.
                      model.findMicroTransitAvailable(departTimeMicroFM,type,distance)
                  }
                  else if(status == "to"){
                      toAddressDataFullTrip = GetAddress(fullAddress,streetNumber,route,city,zip,county,state,country,lat.toString(),lng.toString())
                      toGetAddressFullTrip = true
                      myLog("suggestedFlow","full trip -> to address found")
                      model.findMicroTransitAvailable(departTimeMicroFM,type,distance)
                  }
              }else{
                    res.await().body()!!.results.map { it.addressComponents.map { components ->
                        if (components.types.contains("postal_code") && zip == "") {
                            zip = if (components.longName.contains(
                                    "-", true
                                )
                            ) components.longName.split("-")[0] else components.longName
                        }
                    } }
                  // The bike path ignores street and area fields, and zip is passed on even when
                  // it is empty because no postal_code component was found.
                  model.findPostalToCity(zip)
              }
            } else{
                // A non-successful HTTP response skips parsing and goes straight to the driving
                // path, on whatever dispatcher invoke was called from.
                model.proceedWithDriving(tripPlantime,tripPlannerStatusSuggestedRoute)
            }
        } catch (e: Exception) {
            // The exception fallback launches in a new IO scope rather than the caller's scope,
            // then switches to Main before calling the model.
            CoroutineScope(Dispatchers.IO).launch {
                withContext(Dispatchers.Main) {
                    model.proceedWithDriving(tripPlantime, tripPlannerStatusSuggestedRoute)
                }
            }
        }
    }
}
