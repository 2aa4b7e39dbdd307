/*
 * Loads a user's vehicles and toll transactions from a remote API, deletes a vehicle, and
 * publishes the results through LiveData for the UI to observe. Each public method launches a
 * coroutine in viewModelScope. The matching internal suspend helper builds an APIServiceZIG for
 * the given base path and makes the call on the IO dispatcher. Results are set on the main thread.
 * Fetched rows are copied into the top-level lists vehicleList and tnxList, and that same list
 * object is then posted. getMyVehicle and getMyTNX share one job handle, so starting either one
 * cancels whichever fetch is still running.
 */
package mobility.lima.com.ui.my_vehicle

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobility.lima.com.APIServiceZIG
import mobility.lima.com.data.toll.Tolltransaction
import mobility.lima.com.data.toll.TolltransactionItem
import mobility.lima.com.utils.myLog
import okhttp3.ResponseBody
import retrofit2.Response
import kotlin.system.measureTimeMillis

/**
 * Top-level list, so it is shared by every instance of this view model. getMyVehicle clears and
 * refills this one object and posts it each time, so any reference an observer kept changes along
 * with it.
 */
val vehicleList = arrayListOf<VehicleItem>()
/**
 * Shared the same way as vehicleList, but filled only by getMyTNX.
 */
val tnxList = arrayListOf<TolltransactionItem>()

class MyVehicleViewModel (application: Application) :
    AndroidViewModel(application) {

    // Only deleteMyVehicle sets this, and only to "Delete" after a successful response.
    val errorMessage = MutableLiveData<String>()

    val addMessage = MutableLiveData<String>()
    // Holds the latest job from getMyVehicle or getMyTNX. deleteMyVehicle never touches it, so a
    // delete is never cancelled by a fetch.
    private var apiJobTrip: Job? = null
    val liveMyVehicleDataGet = MutableLiveData<ArrayList<VehicleItem>>()
    val liveMyTnxDataGet = MutableLiveData<ArrayList<TolltransactionItem>>()

    // Loads the vehicle list into liveMyVehicleDataGet. A non-2xx response publishes an empty list. A
    // thrown error publishes nothing, so observers keep their last value.
    fun getMyVehicle(baseUrl: String, url: String) {
        // Cancelling first means only the newest fetch can publish. It also stops a getMyTNX that
        // is still running.
        apiJobTrip?.cancel()
        apiJobTrip = viewModelScope.launch(Dispatchers.IO) {

            try {
                // LiveData.value may only be set on the main thread. The request itself is moved
                // to IO inside getMyVehicleResponse.
                withContext(Dispatchers.Main) {
                    try {

                        // The async is awaited straight away, so the request runs in sequence on
                        // the main context. getMyVehicleResponse moves the actual network call to
                        // IO.
                        val deferredResponse = async {
                            getMyVehicleResponse(baseUrl, url)

                        }

                        val data = deferredResponse.await()
                        myLog("zig200", "saved trip get success :$data")

                        // Awaiting a completed Deferred again returns the same Response and sends
                        // no new request.
                        if (deferredResponse.await().isSuccessful) {
                            vehicleList.clear()
                            // If a successful response has no body, the !! throws before anything
                            // is published. The empty catch below swallows that error, so
                            // observers keep their old value.
                            deferredResponse.await().body()!!.forEach {
                                try {


                                    // If the conversion throws, the id falls back to 0 and the row
                                    // is still added.
                                    val id = try {
                                        it.iD.toInt()
                                    } catch (e: Exception) {
                                        0
                                    }
                                    val licenseexpiry = try {
                                        it.licenseexpiry.toString()
                                    } catch (e: Exception) {
                                        ""
                                    }
                                    val registrationNumber = try {
                                        it.registrationNumber
                                    } catch (e: Exception) {
                                        ""
                                    }
                                    val vehicleclass = try {
                                        it.vehicleclass
                                    } catch (e: Exception) {
                                        ""
                                    }


                                    // Arguments are positional: id, expiry, registration number,
                                    // vehicle class.
                                    val details = VehicleItem(
                                        id,
                                        licenseexpiry,
                                        registrationNumber,
                                        vehicleclass
                                    )
                                    vehicleList.add(details)

                                } catch (e: Exception) {
                                    // A failure while building one row skips only that row; the
                                    // rest are still added.
                                    myLog("zig200", "saved trip get failed : ${e.message}")
                                }
                            }

                            liveMyVehicleDataGet.value = vehicleList


                            myLog("zig200", "size ${vehicleList.size}")
                        } else {
                            myLog(
                                "zig200",
                                "saved trip get failed : ${deferredResponse.await()} :  ${deferredResponse.await()
                                    .code()} :: ${deferredResponse.await().message()}"
                            )
                            vehicleList.clear()
                            // Publishing the cleared list makes the UI show no vehicles instead of
                            // stale ones.
                            liveMyVehicleDataGet.value = vehicleList
                        }
                    } catch (e: Exception) {

                    }
                }
            } catch (e: Exception) {
                // Logs any exception that escapes the main-thread block.
                myLog("zig200", "saved trip get: e1:${e.message}")

            }


        }

    }

    // Returns the raw Response, so callers check isSuccessful and the code themselves. A new
    // APIServiceZIG is built for basePath on every call.
    internal suspend fun getMyVehicleResponse(basePath: String, url: String): Response<Vehicle> {

        return withContext(Dispatchers.IO) {

            APIServiceZIG(basePath).getMyVehicle(url)

        }
    }

    fun deleteMyVehicle(baseUrl: String, url: String) {

        // This launch uses viewModelScope's default main dispatcher, which allows
        // errorMessage.value to be set directly. It is not stored in apiJobTrip.
        viewModelScope.launch {

            try {
                coroutineScope {
                    // The timing covers the request plus the await, and is logged after the block
                    // ends.
                    val timeInMillis = measureTimeMillis {
                        val deferredResponse = async {
                            deleteMyVehicleResponse(baseUrl, url)

                        }

                        val data = deferredResponse.await()
                        // Calling body() only logs it. The ResponseBody is not read or parsed
                        // here.
                        myLog("zig200", "vehicle trip delete success :${data.body()}")

                        // Set only when the Response has a success status code.
                        if (data.isSuccessful) errorMessage.value = "Delete"
                    }

                    myLog("zig200", "vehicle trip delete :  time response :$timeInMillis")
                }
            } catch (e: Exception) {

                myLog("zig200", "vehicle trip delete : e1:${e.message}")

            }

        }
    }

    // Returns the undecoded ResponseBody, because the caller only needs the status.
    internal suspend fun deleteMyVehicleResponse(
        basePath: String,
        url: String
    ): Response<ResponseBody> {

        return withContext(Dispatchers.IO) {

            APIServiceZIG(basePath).deleteMyVehicle(url)

        }
    }

    fun getMyTNX(baseUrl: String, url: String) {
        // Same cancel-then-launch pattern as getMyVehicle, sharing its job handle.
        apiJobTrip?.cancel()
        apiJobTrip = viewModelScope.launch(Dispatchers.IO) {

            try {
                withContext(Dispatchers.Main) {
                    try {

                        val deferredResponse = async {
                            getMyTNXResponse(baseUrl, url)

                        }

                        val data = deferredResponse.await()
                        myLog("zig200", "saved trip get success :$data")

                        if (deferredResponse.await().isSuccessful) {
                            tnxList.clear()
                            deferredResponse.await().body()!!.forEach {
                                try {
                                    // Both the id and the name below are taken from amount.
                                    val id = try {
                                        it.amount.toString()
                                    } catch (e: Exception) {
                                        ""
                                    }
                                    val name = try {
                                        it.amount.toString()
                                    } catch (e: Exception) {
                                        ""
                                    }
                                    // Despite the name, this value is the transaction time.
                                    val transactioncitypic = try {
                                        it.transactionTime.toString()
                                    } catch (e: Exception) {
                                        ""
                                    }
                                    val type = try {
                                        it.transactiontype.toString()
                                    } catch (e: Exception) {
                                        ""
                                    }
                                    // The address slot gets the item's type field, and the type
                                    // slot above gets transactiontype.
                                    val address = try {
                                        it.type.toString()
                                    } catch (e: Exception) {
                                        ""
                                    }
                                    val transactioncat = try {
                                        it.transactionname.toString()
                                    } catch (e: Exception) {
                                        ""
                                    }
                                    val subcat = try {
                                        it.trefnumber.toString()
                                    } catch (e: Exception) {
                                        ""
                                    }


                                    // Positional order is name, id, time, transaction name,
                                    // reference number, type, transaction type. This order must
                                    // match the TolltransactionItem constructor.
                                    val details = TolltransactionItem(
                                        name,
                                        id,
                                        transactioncitypic,
                                        transactioncat,
                                        subcat,
                                        address,
                                        type
                                    )
                                    // Rows that fail to map are skipped by the catch below, so the
                                    // list can be shorter than the response.
                                    tnxList.add(details)

                                } catch (e: Exception) {
                                    myLog("zig200", "saved trip get failed : ${e.message}")
                                }
                            }

                            liveMyTnxDataGet.value = tnxList


                            myLog("zig200", "size ${tnxList.size}")
                        } else {
                            myLog(
                                "zig200",
                                "saved trip get failed : ${deferredResponse.await()} :  ${deferredResponse.await()
                                    .code()} :: ${deferredResponse.await().message()}"
                            )
                            tnxList.clear()
                            liveMyTnxDataGet.value = tnxList
                        }
                    } catch (e: Exception) {
                        myLog("zig200", "tnx get failed : ${e.message}")
                        // A CancellationException here usually means a newer fetch cancelled this
                        // one. In that case the shared list and LiveData are left alone, so the
                        // newer result is not cleared. Any other error publishes an empty list,
                        // unlike getMyVehicle, which publishes nothing.
                        if (e !is CancellationException) {
                            tnxList.clear()
                            liveMyTnxDataGet.value = tnxList
                        }
                    }
                }
            } catch (e: Exception) {
                // Logs exceptions that escape the main-thread block, such as one thrown by
                // withContext itself.
                myLog("zig200", "saved trip get: e1:${e.message}")

            }


        }

    }

    // Same shape as getMyVehicleResponse: runs on IO and returns the Response for the caller to
    // check.
    internal suspend fun getMyTNXResponse(basePath: String, url: String): Response<Tolltransaction> {

        return withContext(Dispatchers.IO) {

            APIServiceZIG(basePath).getMyTNX(url)

        }
    }

}
