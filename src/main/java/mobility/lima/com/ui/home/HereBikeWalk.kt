/*
 * Requests a bicycle or pedestrian route through the model and publishes its routes to one of the
 * model's LiveData fields, picked by type and tripType. A full bicycle trip whose bicycle sections
 * total more than 3000 goes to the model's driving detail request instead of being published. An
 * unsuccessful response, or a type or tripType not matched below, publishes nothing. A thrown
 * exception is logged, and only a full bicycle trip then posts an empty list.
 */
package mobility.lima.com.ui.home

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import mobility.lima.com.utils.myLog

suspend fun hereBikeWalk(
    model: SuggestedRouteViewModel,
    type: String,
    tripType: String?,
    fromLat: String,
    fromLng: String,
    toLat: String,
    toLng: String,
    status: String,
    time: String
) {
    try {
        coroutineScope {
            val bikeWalk = async {
                model.getHereBikeWalkResponse(
                    fromLat, fromLng, toLat, toLng, status, time, type
                )
            }
            // The Deferred completes once, so this and every later await return the same Response
            // without repeating the request.
            myLog("intent03 bike", bikeWalk.await().toString())
            if (bikeWalk.await().isSuccessful) {
                if (type == "bicycle") {
                    when (tripType) {
                        "fulltrip" -> {
                            // total length of the bicycle sections of the first route
                            var distance = 0

                            // A null body or an empty route list throws here; the catch below logs it
                            // and posts an empty bike result.
                            for ((index, r) in bikeWalk.await().body()?.routes!![0].sections.withIndex()) {
                                // Only sections whose mode is exactly "bicycle" add their length;
                                // e.g. bicycle 1800, pedestrian 400, bicycle 1500 gives 3300.
                                when (r.transport.mode) {
                                    "bicycle" -> distance += bikeWalk.await().body()?.routes!![0]
                                        .sections[index].travelSummary.length
                                }
                            }
                            // The test is strictly greater: 3300 takes the driving branch, while
                            // exactly 3000 publishes the bike routes.
                            if (distance > 3000) {
                                myLog("APIcallcheckgoogle11", "1")
                                // No bike result is posted on this branch, so liveBikeDataGet
                                // observers get nothing from this call.
                                model.getDrivingDetail(
                                    fromLat,
                                    fromLng,
                                    toLat,
                                    toLng,
                                    "",
                                    "",
                                    "fulltrip"
                                )
                            } else {
                                model.liveBikeDataGet.value = bikeWalk.await().body()?.routes
                                // A fresh instance once the result is delivered, so a later observer
                                // is not handed this one; observers of a request still pending keep it.
                                model.liveBikeDataGet = MutableLiveData()
                            }
                        }

                        "firstmile" -> {
                            // Unlike the full trip, this field is not renewed after posting, and a
                            // null body posts null.
                            model.liveFirstMileBikeListGet.value =
                                bikeWalk.await().body()?.routes
                        }

                        "firstmile2" -> {
                            model.liveFirstMileBikeListGetAdapter.value =
                                bikeWalk.await().body()?.routes
                        }
                    }
                } else if (type == "pedestrian") {
                    when (tripType) {
                        "fulltrip" -> {
                            // Walking full trips publish with no length check.
                            model.liveWalkGet.value = bikeWalk.await().body()?.routes
                        }

                        "firstmile" -> {
                            model.liveFirstMileWalkGet.value =
                                bikeWalk.await().body()?.routes
                        }

                        "firstmile2" -> {
                            model.liveFirstMileWalkGetAdapter.value =
                                bikeWalk.await().body()?.routes
                        }
                    }
                }
            }
        }
    }catch (e2:Exception){
        myLog("test01","e2:${e2.message}")
        // Firstmile and pedestrian requests leave their fields untouched on failure.
        if (type == "bicycle" && tripType == "fulltrip") {
            model.liveBikeDataGet.value = emptyList()
            // Renewed as after a result above, so a later plan's observer is not handed this one.
            model.liveBikeDataGet = MutableLiveData()
        }
    }
}
