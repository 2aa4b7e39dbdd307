package mobility.lima.com.ui.support

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody

fun SupportViewModel.postChatApiCall(baseUrl : String,url:String,requestBody: RequestBody) {
    viewModelScope.launch {
        coroutineScope {
            // Nothing here catches a network exception, so it escapes the launched coroutine and
            // chatMessage is not updated.
            val deferredResponse =  async { postChatApiCallResponse(baseUrl,url,requestBody)}
            myLog("zig200", "chat success :" + deferredResponse.await())
            if (deferredResponse.await().isSuccessful) {
                // chatMessage takes only "Success" or "Failure", chosen by the HTTP status.
                chatMessage.value = "Success"
            } else {
                chatMessage.value = "Failure"
                myLog("zig200", "chat failed1 : " + deferredResponse.await() + " :  " + deferredResponse.await().code() + " :: " + deferredResponse.await().message())
            }
        }
    }
}
