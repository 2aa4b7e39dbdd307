/*
 * Loads bike share locations into bikeModel and appends them to bikeModelNew, using the louvelo
 * station endpoint or the generic bike endpoint depending on bikeName. The work runs in
 * viewModelScope on the IO dispatcher, so the caller returns before the lists change. Each
 * successful call replaces bikeModel's contents, while bikeModelNew keeps growing across calls.
 */
package mobility.lima.com.ui.home

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobility.lima.com.utils.myLog

fun SharedViewModel.bikeShareDetailWork(
    bikeName: String,
    baseUrl: String,
    path: String
) {
    viewModelScope.launch {
        withContext(Dispatchers.IO) {
            if (bikeName == "louvelo") {
                val lstBikesLouVelo = async { getBikeLouveloDetailsResponse(baseUrl, path) }
                // A failed response empties bikeModel and adds nothing to bikeModelNew; calling
                // await again on the finished Deferred returns the same response.
                if (!lstBikesLouVelo.await().isSuccessful) {
                    bikeModel.clear()
                    myLog("zig3", "bike share error: code:${lstBikesLouVelo.await().code()} : ${lstBikesLouVelo.await().errorBody()}")
                    return@withContext
                }

                bikeModel.clear()
                val responseBikes = lstBikesLouVelo.await()
                val bike = responseBikes.body()
                // A successful response with no body makes !! throw inside the coroutine.
                myLog("zig3", "${bike!!.data.stations.size} :: $bikeName response :${lstBikesLouVelo.await()}")
                // Station lat and lon are turned into strings for SuggestedBikesModel.
                for (stat in bike.data.stations) {
                    bikeModel.add(
                        SuggestedBikesModel(bikeName, stat.lat.toString(), stat.lon.toString())
                    )
                }


                bikeModelNew.addAll(bikeModel)

            } else {
                val lstBikes = async { getBikeShareDetailsResponse(baseUrl, path) }
                if (!lstBikes.await().isSuccessful) {
                    bikeModel.clear()
                    myLog("zig3", "bike share error: code:${lstBikes.await().code()} : ${lstBikes.await().errorBody()}")
                    return@withContext
                }

                bikeModel.clear()
                val responseBikes = lstBikes.await()
                val bike = responseBikes.body()
                myLog("zig3", "${bike!!.data.bikes.size} :: $bikeName response :${lstBikes.await()}")
                for (stat in bike.data.bikes) {
                    bikeModel.add(
                        SuggestedBikesModel(bikeName, stat.lat, stat.lon)
                    )
                }

                bikeModelNew.addAll(bikeModel)
            }
        }
    }
}
