/*
 * Records a trip between two places in the local database, either as a favorite or as a visited
 * trip. A favorite is always inserted. A non-favorite trip is first checked by its source and
 * destination pair, and a match is updated instead of inserted a second time.
 */
package mobility.lima.com.Seat

import android.content.Context
import android.util.Log

import kotlin.Unit

internal suspend fun saveMyFavCoroutine(
    context: Context,
    thisCurrentDateAndTime: String,
    sourceSave: String,
    destinationSave: String,
    sourceLatSave: String,
    sourceLngSave: String,
    destinationLatSave: String,
    destinationLngSave: String,
    thisVisited: Boolean,
    fav: Boolean
) {
    val db: SeatDatabase = SeatDatabase.getDatabase(context)
    val favArrayList = ArrayList<FavTrip>()
    favArrayList.clear()

    // The same date-time string fills two fields of the trip: the first and the eighth constructor
    // arguments.
    val favTrip = FavTrip(
        thisCurrentDateAndTime,
        sourceSave,
        destinationSave,
        sourceLatSave,
        sourceLngSave,
        destinationLatSave,
        destinationLngSave,
        thisCurrentDateAndTime,
        thisVisited,
        fav
    )

    favArrayList.add(favTrip)

    // Favorites skip the duplicate check, so this code inserts a new row every time one is saved.
    if (fav) {
        db.favTripDao().insertMultipleListFav(favArrayList)
        Log.d("trip01", "new item $fav :: :${favArrayList}${Unit}")
    } else {
        // Existing trips are only marked visited again; new ones are inserted
        val x = db.favTripDao().checkSameTripAlreadyExist(sourceSave, destinationSave)
        // Example: one stored trip for the pair gives a count of 1, so that row is updated with
        // visited set to true and the new time, whatever thisVisited holds, and no insert happens.
        if (x >= 1) {
            db.favTripDao().updateTrip(sourceSave, destinationSave, true, thisCurrentDateAndTime)
            Log.d("trip01", "already exist ${Unit}")
        } else {

            db.favTripDao().insertMultipleListFav(favArrayList)
            Log.d("trip01", "new item :${favArrayList}${Unit}")
        }
    }
}
