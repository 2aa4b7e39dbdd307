package mobility.lima.com.ai.utils

import android.util.Log
import mobility.lima.com.utils.myLog
import javax.inject.Inject

/** The assistant's logger: its flow traces and its errors. */
class AILogUtils @Inject constructor() {

    fun aiLog(tag: String, message: String) {
        myLog(tag, message)
    }

    fun logError(tag: String, message: String) {
        Log.e(tag, message)
    }
}
