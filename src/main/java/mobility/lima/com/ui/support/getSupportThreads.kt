/*
 * Loads support threads from the server in the view model's scope, replaces the stored threads
 * with them and publishes the list to observers. The request runs through
 * getSupportThreadsResponse. On a non-success code, observers get an empty list. On success, each
 * returned item is mapped to a Support row marked as visited, saved with insertAll and posted.
 * supportLoaderThread is set to true when either branch finishes and to false when an exception is
 * thrown, including when the body is missing.
 */
package mobility.lima.com.ui.support

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import mobility.lima.com.room.Support
import mobility.lima.com.utils.myLog

fun SupportViewModel.loadSupportThreads(baseUrl: String, url: String) {
    viewModelScope.launch {
        coroutineScope {
            try {
                val synchronizedCopyList = mutableListOf<Support>()
                val startTime = System.currentTimeMillis()
                val deferredResponse = async { getSupportThreadsResponse(baseUrl, url) }
                myLog("zig200", "support thread success :" + deferredResponse.await())
                // This runs before the status check, so previously stored threads are cleared even
                // when the request fails.
                deleteAll()
                // await on a completed Deferred returns the same Response, so the repeated calls
                // do not send the request again.
                if (!deferredResponse.await().isSuccessful) {
                    myLog("supportApiCheck", "failure")
                    myLog("zig200", "support thread failed : " + deferredResponse.await() + " :  " + deferredResponse.await().code() + " :: " + deferredResponse.await().message())
                    synchronizedCopyList.clear()
                    liveSupportDataGet.value = synchronizedCopyList.toList()
                } else {
                    myLog("supportApiCheck", "success -> " + deferredResponse.await().body()!!)
                    // This is set only on a successful response and is not reset here on failure.
                    preventThreadLoadApi = true
                    synchronizedCopyList.clear()
                    // A null body makes !! throw, which skips insertAll and reaches the catch
                    // block, where supportLoaderThread is set to false.
                    for (supModel in deferredResponse.await().body()!!.getsupportlist) {
                        synchronizedCopyList.add(
                                Support(
                                    support_id = supModel.reportid.toString(),
                                    support_title = supModel.title,
                                    support_content = supModel.description,
                                    support_date = supModel.createddate,
                                    support_status = supModel.status,
                                    support_count = supModel.reportcount,
                                    support_visit = true
                                )
                        )
                    }
                    insertAll(synchronizedCopyList)
                    myLog("supportApiCheck", "success -> " + synchronizedCopyList)
                    // hand observers a fresh copy of the list
                    liveSupportDataGet.value = synchronizedCopyList.toList()
                }
                supportLoaderThread.value = true

                myLog("zig200", "support thread:  time response :" + (System.currentTimeMillis() - startTime))
            } catch (e: Exception) {
                try {
                    myLog("supportApiCheck", "catch " + e.message)
                    supportLoaderThread.value = false
                } catch (e1: Exception) {
                }
                myLog("zig200", "support thread: e1:" + e.message)
            }
        }
    }
}
