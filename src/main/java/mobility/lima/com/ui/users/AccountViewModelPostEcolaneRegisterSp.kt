/*
 * Sets the shared sp variable to a SharedPreference for the given context, then logs that the
 * Ecolane call is not made.
 */
package mobility.lima.com.ui.users

import android.annotation.SuppressLint
import android.content.Context
import mobility.lima.com.utils.SharedPreference
import mobility.lima.com.utils.myLog
import okhttp3.RequestBody

@SuppressLint("CommitPrefEdits")
internal suspend fun postEcolaneRegisterSp(
    context: Context?,
    model: AccountViewModel,
    requestBody: RequestBody
) {
    // context!! throws if the context is null, and in that case sp is left unchanged.
    sp = SharedPreference(context!!)
    myLog("isAppZig","App is zig dont call ecolane3")
}
