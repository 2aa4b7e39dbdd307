/*
 * Posts a chat request body and reports the outcome to observers through chatMessage as the string
 * Success or Failure. The request goes through postChatApiCallResponse inside the view model's
 * scope, and both non-success status codes and IOExceptions produce Failure.
 */
package mobility.lima.com.ui.support

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody
import java.io.IOException

fun SupportViewModel.postChatApiCall(baseUrl : String,url:String,requestBody: RequestBody) {
    viewModelScope.launch {
        try {
        coroutineScope {
            // A network exception is caught below and reported through chatMessage as a failure.
            val deferredResponse =  async { postChatApiCallResponse(baseUrl,url,requestBody)}
            myLog("zig200", "chat success :" + deferredResponse.await())
            if (deferredResponse.await().isSuccessful) {
                chatMessage.value = "Success"
            } else {
                chatMessage.value = "Failure"
                myLog("zig200", "chat failed1 : " + deferredResponse.await() + " :  " + deferredResponse.await().code() + " :: " + deferredResponse.await().message())
            }
        }
        } catch (e: IOException) {
            // This is reached only for IOException; any other exception thrown by the call escapes
            // this handler and leaves chatMessage unchanged.
            chatMessage.value = "Failure"
            myLog("zig200", "chat failed2 : " + e.message)
        }
    }
}
