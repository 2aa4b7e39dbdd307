/*
 * Loads, adds and deletes a user's saved trips through APIServiceZIG and copies them into the Room
 * tables that the screen observes. getMyTrip fills the process-wide trip list once and sends the
 * same rows to Room through insertAll. addMyTrip inserts one local row after the server returns
 * its id. deleteMyTrip only reports the server result, and deleteSelectedTrip removes the local
 * row. Results reach the UI as short status strings on errorMessage and addMessage, not as return
 * values. Every LiveData write happens on the main thread, while database writes and HTTP calls
 * run on Dispatchers.IO.
 */
package mobility.lima.com.ui.my_trips

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobility.lima.com.APIServiceZIG
import mobility.lima.com.data.MyTrip
import mobility.lima.com.data.SavedTripResponse
import mobility.lima.com.room.RecentItem
import mobility.lima.com.room.RoomSingleton
import mobility.lima.com.room.SavedTrip
import mobility.lima.com.utils.myLog
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Top-level list shared across the whole process; it starts empty and is mutable.
 * Saved trips already loaded from the server; while not empty, getMyTrip skips the request.
 */
var trip: ArrayList<Trip> = ArrayList()

class MyTripViewModel(application: Application): AndroidViewModel(application) {
    // Every DAO call in this class goes through this one db reference.
    private val db = RoomSingleton.getInstance(application)

    // These are Room LiveData queries, so observers see changes after insertAll, insertTrip or
    // deleteSelectedTrip change the tables, without any further call from this class.
    internal val fetchSavedTripList: LiveData<List<SavedTrip>> = db.savedTriDao().selectAll()
    internal val fetchRecentTripList: LiveData<List<RecentItem>> = db.recentItemDao().selectAll()

    // Status channel for the screen: getMyTrip posts Failed, No Data, Success, Already or
    // NoNetwork, and deleteMyTrip posts Delete.
    val errorMessage = MutableLiveData<String>()
    val addMessage = MutableLiveData<String>()
    // Holds the running getMyTrip job so that a newer call can cancel it first and only the latest
    // request writes results.
    private var apiJobTrip: Job? = null

    val liveMyTripDataGet = MutableLiveData<ArrayList<Trip>>()

    // Fire-and-forget insert on Dispatchers.IO; the caller gets no result and sees the row only
    // through fetchSavedTripList.
    fun insertTrip(list: SavedTrip){
        viewModelScope.launch(Dispatchers.IO) {
            db.savedTriDao().insertTrip(list)
        }
    }
    fun insertAll(list: List<SavedTrip>){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Any insert failure is swallowed here, so a failed batch posts nothing to
                // errorMessage.
                db.savedTriDao().insertMultipleListTrip(list)
            }catch (e: Exception){
            }
        }
    }

    // Removes only the local row with this saved-trip id; the server copy is removed separately by
    // deleteMyTrip.
    fun deleteSelectedTrip(id: Int){
        viewModelScope.launch(Dispatchers.IO) {
            db.savedTriDao().clearSelectedTrip(id)
        }
    }
    // Unlike insertAll, this coroutine does not catch insert exceptions.
    fun insertAllRecentItem(list: List<RecentItem>){
        viewModelScope.launch(Dispatchers.IO) {
            db.recentItemDao().insertMultipleListTrip(list)
        }
    }

    @SuppressLint("LongLogTag")
    fun getMyTrip(baseUrl: String,url: String){
        myLog("checkDeleteSaved","started")
        apiJobTrip?.cancel()
        // The outer job runs on IO, but its body switches straight to Main because
        // MutableLiveData.value may only be set on the main thread; the HTTP call itself moves
        // back to IO inside getMyTripResponse.
        apiJobTrip = CoroutineScope(Dispatchers.IO).launch {
            try{
                withContext(Dispatchers.Main){
                    try {
                        val list: ArrayList<SavedTrip> = ArrayList()
                        // The process-wide trip list acts as a cache: while it holds rows, no
                        // request is sent and Already is posted. A failed request or a reply with
                        // zero trips leaves it empty, so the next call fetches again.
                        if(trip.isEmpty()) {
                            val start = System.currentTimeMillis()
                            val response = async {
                                getMyTripResponse(baseUrl,url)
                            }
                            // Each await call returns the same finished Response; none of them
                            // sends the request again.
                            myLog("zig200","saved trip get success :"+response.await())
                            // A non-2xx reply posts Failed and leaves the trip list untouched.
                            if(!response.await().isSuccessful){
                                myLog("checkSavedTrips","saved trips failure")
                                errorMessage.value = "Failed"
                                myLog("zig200","saved trip get failed : "+response.await()+" :  "+response.await().code()+" :: "+response.await().message())
                            }else {
                                myLog("checkSavedTrips","saved trips success")
                                // Both lists are rebuilt from scratch, so the cache and the Room
                                // batch hold only this reply's rows.
                                trip.clear()
                                list.clear()
                                try {
                                    // A null body makes !! throw. The catch below turns that into
                                    // No Data, and the empty list still goes to insertAll.
                                    with(response.await().body()!!) {
                                        val trips: List<MyTrip.Trip> = this.trips
                                        for (item in trips) {
                                            // Each server row is copied twice with the same
                                            // fields; Trip takes the destination first and
                                            // SavedTrip takes the id first, to match their
                                            // constructors.
                                            val tri = Trip(
                                                item.destinationAddress,
                                                item.destinationLat,
                                                item.destinationLong,
                                                item.savedTripID,
                                                item.sourceAddress,
                                                item.sourceLat,
                                                item.sourceLong
                                            )
                                            trip.add(tri)
                                            list.add(
                                                SavedTrip(
                                                    item.savedTripID,
                                                    item.destinationAddress,
                                                    item.destinationLat,
                                                    item.destinationLong,
                                                    item.sourceAddress,
                                                    item.sourceLat,
                                                    item.sourceLong,
                                                )
                                            )
                                        }
                                    }
                                }catch (e: Exception){
                                    // If an item throws after earlier ones were added, the check
                                    // below still sees a non-empty list and replaces this with
                                    // Success. For example, two good rows followed by a failing
                                    // third end as Success with two rows cached.
                                    errorMessage.value = "No Data"
                                }
                                savedList = true
                                // insertAll runs in its own IO coroutine, so the status below is
                                // posted before the rows are stored.
                                insertAll(list)
                                if(trip.isEmpty()) {
                                    errorMessage.value = "No Data"
                                }
                                else {

                                    errorMessage.value = "Success"
                                }
                            }
                            myLog("zig200","saved trip get : time response :"+(System.currentTimeMillis() - start))
                        }else{
                            myLog("checkSavedTrips","saved trips already")
                            errorMessage.value = "Already"
                            myLog("zig200","saved trip get success : already called")
                        }
                    }catch (e: Exception){
                        // Cancellation by a newer getMyTrip call surfaces here as an exception
                        // whose message contains cancelled; it is logged but not reported as
                        // NoNetwork.
                        if(e.message?.contains("cancelled") != true) {
                            errorMessage.value = "NoNetwork"
                        }
                        myLog("checkSavedTrips","saved trips catch "+e.message)
                    }
                }
            }catch (e1: Exception){
                myLog("zig200","saved trip get: e1:"+e1.message)
            }
        }
    }
    // Builds an APIServiceZIG for basePath on each call and runs the request on Dispatchers.IO, so
    // the caller's main thread is not blocked.
    private suspend fun getMyTripResponse(basePath: String,url: String): Response<MyTrip> = withContext(Dispatchers.IO) {
        APIServiceZIG(basePath).getMyTrip(url)
    }

    @SuppressLint("LongLogTag")
    fun deleteMyTrip(baseUrl: String,url: String){
        // viewModelScope ties the request to this ViewModel's lifetime, and coroutineScope makes a
        // failure inside async rethrow into the catch below, which only logs it.
        viewModelScope.launch {
                try{
                    coroutineScope {
                        val start = System.currentTimeMillis()
                        val response = async {
                            deleteMyTripResponse(baseUrl,url)
                        }
                        myLog("zig200","saved trip delete success :"+response.await().body())
                        // "Delete" is set only for a successful response. A non-2xx response or a
                        // thrown exception skips it.
                        if(response.await().isSuccessful) {
                            errorMessage.value = "Delete"
                        }
                        myLog("zig200","saved trip delete :  time response :"+(System.currentTimeMillis() - start))
                    }
                }catch (e1: Exception){
                    myLog("zig200","saved trip delete : e1:"+e1.message)
                }

        }
    }
    private suspend fun deleteMyTripResponse(basePath: String,url: String): Response<ResponseBody> = withContext(Dispatchers.IO) {
        APIServiceZIG(basePath).deleteMyTrip(url)
    }




    @SuppressLint("LongLogTag")
    fun addMyTrip(baseUrl: String,url: String,SourceAddress: String,DestinationAddress: String,SourceLat: String,SourceLong: String,DestinationLat: String,DestinationLong: String,token: String){
        // Same structure as deleteMyTrip. A null body or an empty trips list throws on the id
        // lookup, so neither addMessage nor the local insert happens.
        viewModelScope.launch {
                try{
                    coroutineScope {
                        val start = System.currentTimeMillis()
                        val response = async {
                            addMyTripResponse(baseUrl,url,SourceAddress,DestinationAddress,SourceLat,SourceLong,DestinationLat,DestinationLong,token)
                        }
                        myLog("zig200","saved trip add success :"+response.await())
                        myLog("zig200","saved trip add success :"+response.await().body())
                        val id = response.await().body()!!.trips[0].savedTripID
                        // "Added" is posted once the id is read, so it stays set even if the
                        // local insert below fails.
                        addMessage.value = "Added"
                        insertTrip(SavedTrip(id,DestinationAddress,DestinationLat.toDouble(),DestinationLong.toDouble(),SourceAddress,SourceLat.toDouble(),SourceLong.toDouble()))
                        myLog("zig200","saved trip add :  time response :"+(System.currentTimeMillis() - start))
                    }
                }catch (e1: Exception){
                    myLog("zig200","saved trip add : e1:"+e1.message)
                }

        }
    }
    private suspend fun addMyTripResponse(basePath: String,url: String,SourceAddress: String,DestinationAddress: String,SourceLat: String,SourceLong: String,DestinationLat: String,DestinationLong: String,token: String): Response<SavedTripResponse> = withContext(Dispatchers.IO) {
        APIServiceZIG(basePath).saveMyTrip(url,SourceAddress,DestinationAddress,SourceLat,SourceLong,DestinationLat,DestinationLong,token)
    }

}
