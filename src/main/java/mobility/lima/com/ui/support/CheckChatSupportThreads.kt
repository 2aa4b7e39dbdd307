/*
 * Starts the thread request as a Deferred in the supplied scope, then suspends on it. The result
 * decides whether supportChat is updated or the failure details are logged.
 */
package mobility.lima.com.ui.support

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import mobility.lima.com.utils.myLog

// Loads the chat support threads into supportChat and logs the outcome and the elapsed time.
suspend fun SupportViewModel.checkChatSupportThreads(
    scope: CoroutineScope,
    baseUrl: String,
    url: String
) {
    val t = "checkSupport"
    val startTime = System.currentTimeMillis()
    // Every later await() on this Deferred returns the same response, so the request runs once.
    val supportChatResponse =
        scope.async { getChatSupportThreadsResponse(baseUrl, url) }

    myLog("zig200", "support chat thread success :${supportChatResponse.await()}")

    if (supportChatResponse.await().isSuccessful) {

        // On success, whatever body() returns is stored, including null.
        supportChat.value = supportChatResponse.await().body()
        myLog("check", "ggg")
        myLog(t, "${supportChatResponse.await().body()}")


    } else {
        myLog("checkSupport", "fail")
        myLog("check", "fff")

        myLog("zig200", "support chat thread failed : ${supportChatResponse.await()} :  ${supportChatResponse.await().code()} :: ${supportChatResponse.await().message()}")


    }
    // Elapsed time counts from before the request began, so it includes awaiting and logging.
    myLog("zig200", "support chat thread:  time response :${System.currentTimeMillis() - startTime}")



}
