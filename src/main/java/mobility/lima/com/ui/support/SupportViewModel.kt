/*
 * Bridges the support screens to the network and to the local Room support table. Each public call
 * launches a coroutine in viewModelScope, runs its request on Dispatchers.IO through a suspend
 * helper that delegates to a same-named top-level function in this package or to APIServiceZIG,
 * then sets a MutableLiveData on the main thread for observers. Results arrive as a raw body
 * string, a SupportChat or a Boolean flag, with "none" or null standing for a failed call. Room
 * writes run on IO and reach observers through fetchSupportList rather than through a return
 * value.
 */
package mobility.lima.com.ui.support

import mobility.lima.com.APIServiceZIG
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mobility.lima.com.data.SupportChat
import mobility.lima.com.data.SupportData
import mobility.lima.com.room.RoomSingleton
import mobility.lima.com.room.Support
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Response

class SupportViewModel (application: Application) : AndroidViewModel(application) {
    /**
     * Obtained once at construction from the application context; every DAO call in this class
     * goes through it.
     */
    private val db = RoomSingleton.getInstance(application)
    val supportMessage = MutableLiveData<String>()
    val supportChat = MutableLiveData<SupportChat?>()
    val chatMessage = MutableLiveData<String>()
    val venueResult = MutableLiveData<Boolean>()

    val supportLoaderThread = MutableLiveData<Boolean>()
    data class ThreadData(var id: String, var title: String, var content: String, var status: Boolean, var reportcount: Int)

    val liveSupportDataGet = MutableLiveData<List<Support>>()

    /**
     * Room-backed LiveData, so it re-queries selectAll and emits again after insertAll or
     * deleteAll change the table.
     */
    internal val fetchSupportList: LiveData<List<Support>> = db.supportDao().selectAll()

    /**
     * Fire-and-forget on IO with no completion signal; callers see the new rows only through
     * fetchSupportList.
     */
    fun insertAll(config: List<Support>) {
        viewModelScope.launch(Dispatchers.IO) {
            db.supportDao().insertMultipleListSupport(config)
        }
    }

    fun deleteAll() {
        viewModelScope.launch(Dispatchers.IO) {
            db.supportDao().deleteSupportRecord()
        }
    }

    internal var support = ArrayList<SupportViewModel.ThreadData>()

    /**
     * Any exception thrown by loadSupportThreads inside the coroutine is logged under the tag
     * "exception" and swallowed, and nothing is posted to LiveData from this method.
     */
    fun getSupportThreads (baseUrl: String, url: String) {
        try {
            viewModelScope.launch {
                try {
                    coroutineScope {
                        loadSupportThreads(baseUrl, url)
                    }
                } catch (e: Exception) {
                    myLog("exception", "e41: ${e.message}")
                }
            }
        } catch (e: Exception) { }
    }

    /**
     * The switch to IO keeps the blocking call in the top-level function off the main dispatcher
     * that viewModelScope runs on.
     */
    internal suspend fun getSupportThreadsResponse (basePath: String, url: String): Response<SupportData> {
        return withContext(Dispatchers.IO) { mobility.lima.com.ui.support.getSupportThreadsResponse(basePath, url) }
    }

    /**
     * supportMessage receives the raw response body text on success, and "none" both on a non-2xx
     * status and after any exception, so observers must treat "none" as the failure value.
     */
    fun supportSubmit (baseUrl: String, url: String, requestBody: RequestBody) {
        viewModelScope.launch {
            try{
                coroutineScope {
                    // Inside let, it and response are the same object, so both names are used
                    // interchangeably below.
                    val response = supportSubmitResponse (baseUrl, url, requestBody)
                    response.let {
                        if(response.isSuccessful) {
                            // A successful response with a null body throws here. The catch below
                            // reports it as "none" in supportMessage. string()
                            // reads the whole body into memory.
                            val result = it.body()!!.string()
                            supportMessage.value = result
                        } else {
                            supportMessage.value = "none"
                        }
                    }
                }
            } catch (e: Exception) {
                myLog("zig200", "chat form catch 2:${e.message}")
                supportMessage.value = "none"
            }
        }
    }

    internal suspend fun supportSubmitResponse (basUrl: String, url: String, requestBody: RequestBody): Response<ResponseBody> {
        return withContext(Dispatchers.IO) { mobility.lima.com.ui.support.supportSubmitResponse(basUrl, url, requestBody) }
    }

    /**
     * venueResult is set to true after a success, after a non-2xx status and after an exception,
     * so the flag marks only that the request finished; the body is read just to log it.
     */
    fun postVenueData (baseUrl: String, url: String, requestBody: RequestBody) {
            viewModelScope.launch {
                try{
                    coroutineScope {
                        val response = venueSubmitResponse (baseUrl, url, requestBody)
                        response.let {
                            if(response.isSuccessful) {
                                val result = it.body()!!.string()
                                myLog("zig200", "data1 venue_test1:$result")
                                venueResult.value = true
                            } else {
                                venueResult.value = true
                            }
                        }
                    }
                } catch (e: Exception) {
                    myLog("zig200", "support chat thread: e1:${e.message}")
                    try {
                        venueResult.value = true
                    } catch (e: Exception) { }
                }
            }
    }

    /**
     * Same IO-switching wrapper as the others, delegating to the top-level venueSubmitResponse.
     */
    internal suspend fun venueSubmitResponse (basUrl: String, url: String, requestBody: RequestBody): Response<ResponseBody> {
        return withContext(Dispatchers.IO) { mobility.lima.com.ui.support.venueSubmitResponse(basUrl, url, requestBody) }
    }

    /**
     * On a 2xx response supportChat gets the parsed SupportChat, and on a non-2xx response it gets
     * null. An exception, including a null body hitting !!, only logs, so the previous value stays
     * in place.
     */
    fun getChatSupportThreads (baseUrl: String, url: String) {
        viewModelScope.launch {
            try {
                myLog("checkSupport", "started")
                coroutineScope {
                    val response = getChatSupportThreadsResponse(baseUrl, url)
                    response.let {
                        if(response.isSuccessful) {
                            val result = it.body()!!
                            supportChat.value = result
                        } else {
                            supportChat.value = null
                        }
                    }
                }
            }
            catch (e: Exception) {
                myLog("checkSupport", "catch ${e.message}")
                myLog("check", "ccc")
                myLog("zig200", "support chat thread: e1:${e.message}")
            }
        }
    }

    /**
     * Unlike the other helpers, this builds an APIServiceZIG with basePath as its base URL and
     * calls getChatSupport directly.
     */
    internal suspend fun getChatSupportThreadsResponse (basePath: String, url: String): Response<SupportChat> {
        return withContext(Dispatchers.IO) { APIServiceZIG(basePath).getChatSupport(url) }
    }

    /**
     * Follows the supportSubmit pattern but writes chatMessage. A null body on a 2xx response
     * throws at !!, and the catch turns it into "none" as well.
     */
    fun postChatApiCall (baseUrl: String, url: String, requestBody: RequestBody) {
        viewModelScope.launch {
            try {
                coroutineScope {
                    val response = postChatApiCallResponse(baseUrl, url, requestBody)
                    response.let {
                        if(response.isSuccessful) {
                            val result = it.body()!!.string()
                            chatMessage.value = result
                        } else {
                            chatMessage.value = "none"
                        }
                    }
                }
            } catch (e: Exception) {
                myLog("zig200", "chat catch 2:${e.message}")
                chatMessage.value = "none"
            }
        }
    }

    /**
     * Private, unlike the other response helpers, so only postChatApiCall reaches it.
     */
    private suspend fun postChatApiCallResponse (basUrl: String, url: String, requestBody: RequestBody): Response<ResponseBody> {
        return withContext(Dispatchers.IO) { mobility.lima.com.ui.support.postChatApiCallResponse(basUrl, url, requestBody) }
    }
}
