/*
 * Loads bike locations for one provider into the trip planner view model and copies the newly
 * added entries into the shared bikeModelNew list. A "Cycle" bike type is fetched as stations
 * through getLouvelo, and any other type as bikes through getBike, with both requests run on the
 * IO dispatcher. Each station or bike becomes a SuggestedBikesModel tagged with the lowercased
 * provider name. The request duration is appended to totalTime.
 */
package mobility.lima.com.ui.home.suggestedRoute

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import mobility.lima.com.data.BikeGBFS
import mobility.lima.com.ui.RoomViewModel
import mobility.lima.com.ui.home.SuggestedBikesModel
import mobility.lima.com.ui.home.bikeModelNew
import mobility.lima.com.ui.home.suggestedRoute.model.LouveloModel
import mobility.lima.com.utils.myLog
import retrofit2.Response

suspend fun makeApiRequestAndAddData(bikeList: RoomViewModel.DataBikeInfo, tripPlanVM: TripPlannerSuggestedRouteViewModel) {
    // Any exception, such as a null bikeName or a failed request, ends the call without logging
    // and keeps whatever was already added to bikeModel.
    try {
                if (bikeList.bikeType == "Cycle") {
                    val timeTaken = System.currentTimeMillis()

                    val response: Response<LouveloModel> = withContext(Dispatchers.IO) {
                        tripPlanVM.getLouvelo(bikeList.bikeGBFSurl.toString())
                    }
                    // The size before appending marks where this call's entries start. For
                    // example, with 10 existing entries and 4 stations, subList(10, 14) selects
                    // exactly the new ones.
                    val firstNew = tripPlanVM.bikeModel.size
                    response.body()?.data?.stations?.forEach {
                        tripPlanVM.bikeModel.add(
                            SuggestedBikesModel(
                                bikeList.bikeName!!.lowercase(),
                                it.lat.toString(),
                                it.lon.toString()
                            )
                        )
                    }
                    // Appends only the entries this call added to tripPlanVM.bikeModel.
                    bikeModelNew.addAll(tripPlanVM.bikeModel.subList(firstNew, tripPlanVM.bikeModel.size))
                    bikeModelNew.forEach {
                    }

                    // Milliseconds spent on the request and on both list updates.
                    val hitTime = System.currentTimeMillis() - timeTaken
                    tripPlanVM.totalTime.add(hitTime)
                    // The logged count is the full bikeModelNew size, so it includes entries added
                    // by earlier providers.
                    myLog("suggested001", bikeList.bikeName+ " count::::" + bikeModelNew.size + " : hit time :" + hitTime)

                } else {
                    val timeTaken = System.currentTimeMillis()

                    val response: Response<BikeGBFS> = withContext(Dispatchers.IO) {
                        tripPlanVM.getBike(bikeList.bikeGBFSurl.toString())
                    }
                    val firstNew = tripPlanVM.bikeModel.size
                    response.body()?.data?.bikes?.forEach {
                        tripPlanVM.bikeModel.add(
                            SuggestedBikesModel(
                                bikeList.bikeName!!.lowercase(),
                                it.lat.toString(),
                                it.lon.toString()
                            )
                        )
                    }
                    bikeModelNew.addAll(tripPlanVM.bikeModel.subList(firstNew, tripPlanVM.bikeModel.size))

                    val hitTime = System.currentTimeMillis() - timeTaken
                    tripPlanVM.totalTime.add(hitTime)
                    myLog("suggested001", bikeList.bikeName+ " count::::" + bikeModelNew.size + " : hit time :" + hitTime)
                }
    }catch (e:Exception){
    }
}
