/*
 * Loads bike-share locations from several GBFS feeds into the shared bikeModelNew list and reports
 * the outcome through returnMessage. Each feed's text comes from getDataVolleyGBFS, and Gson then
 * parses it as a station feed for "Cycle" entries or as a bike feed for any other type.
 * model.bikeModel is a per-feed scratch list that is cleared, filled and then appended to
 * bikeModelNew.
 */
package mobility.lima.com.ui

import android.content.Context

import com.google.gson.Gson

import mobility.lima.com.data.BikeGBFS
import mobility.lima.com.data.LouveloGBFS
import mobility.lima.com.ui.home.SuggestedBikesModel
import mobility.lima.com.ui.home.bikeModelNew
import mobility.lima.com.utils.myLog

/**
 * Fetches each GBFS feed in bikeList in turn and merges their entries into bikeModelNew.
 */
suspend fun getAllBikeShareDetailsCoroutine(bikeList: ArrayList<RoomViewModel.DataBikeInfo>,
                                            isAllBikeDefault: Boolean,
                                            model: RoomViewModel,
                                            context: Context) {
    // Cleared first so locations from an earlier run don't mix with this one.
    bikeModelNew.clear();

    for (data in bikeList) {
        val bikeReturnData = model.getDataVolleyGBFS(data.bikeGBFSurl.toString(), context);

        // Station coordinates are converted with toString, while bike-feed lat and lon are passed
        // on as they are.
        if (data.bikeType == "Cycle") {
            try {
                val obj = Gson().fromJson<LouveloGBFS>(bikeReturnData, LouveloGBFS::class.java)

                model.bikeModel.clear();

                for (pr in obj.data.stations) {
                    model.bikeModel.add(SuggestedBikesModel(
                            data.bikeName!!.lowercase(),
                            pr.lat.toString(),
                            pr.lon.toString()))
                }

                myLog("zig51", "${data.bikeName!!} :${obj.data.stations.size}");
                bikeModelNew.addAll(model.bikeModel)
            } catch (e: Exception) {
                // A feed that fails to parse is skipped, and the loop moves on to the next entry.
                myLog("zig51", "e1:${e.message}");
            }
        } else {
            try {
                val obj = Gson().fromJson<BikeGBFS>(bikeReturnData, BikeGBFS::class.java)

                model.bikeModel.clear();

                for (pr in obj.data.bikes) {
                    model.bikeModel.add(SuggestedBikesModel(data.bikeName!!.lowercase(),
                            pr.lat,
                            pr.lon))
                }

                myLog("zig51", "${data.bikeName!!} :${obj.data.bikes.size}");
                bikeModelNew.addAll(model.bikeModel)
            } catch (e: Exception) {
                myLog("zig51", "e2:${e.message}");
            }
        }
    }
    myLog("zig51", "final total : ${bikeModelNew.size}");

    // Nothing is posted when isAllBikeDefault is true; otherwise a single merged entry is enough
    // for success, even if other feeds failed.
    if (!isAllBikeDefault) {
        if (!bikeModelNew.isEmpty()) {
            model.returnMessage.value = "success";
        } else {
            model.returnMessage.value = "failed";
        }
    }
}
