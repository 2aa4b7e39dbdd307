package mobility.lima.com.ui.home

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody

suspend fun commonAnalytical(
    from: String,
    model: SharedViewModel,
    baseUrl: String,
    url: String,
    requestBody: RequestBody
) {
    try {
        // coroutineScope rethrows a failure of the async child here, so the catch below handles
        // it.
        coroutineScope {
            val commonAnalytical = async {model.commonAnalyticalResponse(baseUrl, url, requestBody)  }
            myLog("analytical03" , "analytical success :${commonAnalytical.await()}")
            // Repeated await calls return the same completed result without sending again.
            if (commonAnalytical.await().isSuccessful){
                // A stored string is cleared only on success; a failure or exception leaves it in
                // place.
                if(from =="panel") {
                    setDirectionPanelString("")
                }
                else{
                    if(from =="runningstatus"){
                        setRunningStatusString("")
                    }
                }
            }else{
                myLog("analytical03" , "analytical failed1 : ${commonAnalytical.await()} :  ${commonAnalytical.await().code()} :: ${commonAnalytical.await().message()}")
            }
        }

    }catch (e:Exception){
        myLog("analytical03","analytical catch 42:${e.message.toString()}")
    }

}
