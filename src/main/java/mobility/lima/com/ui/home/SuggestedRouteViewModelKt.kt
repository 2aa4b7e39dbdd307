/*
 * Exposes two shared String LiveData holders and two current-time helpers, which reformat
 * Date.toString() output into an ISO-style local timestamp.
 */
@file:JvmName("SuggestedRouteViewModelKt")

package mobility.lima.com.ui.home

import androidx.lifecycle.MutableLiveData
import java.util.Calendar
import mobility.lima.com.utils.convertDateFormat

val internetFail = MutableLiveData<String>()
val timeOutFail = MutableLiveData<String>()

fun timeNow(): String {
    val currTime = Calendar.getInstance().time.toString()
    return convertDateFormat(
        currTime,
        "EEE MMM dd HH:mm:ss zzz yyyy",
        "yyyy-MM-dd'T'HH:mm:ss"
    )
}

/**
 * Unlike timeNow, the trailing Z appends the numeric zone offset, such as +0100.
 */
fun timeNowCurrent(): String {
    val currTime = Calendar.getInstance().time.toString()
    return convertDateFormat(
        currTime,
        "EEE MMM dd HH:mm:ss zzz yyyy",
        "yyyy-MM-dd'T'HH:mm:ssZ"
    )
}
