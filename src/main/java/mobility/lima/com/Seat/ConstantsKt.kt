/*
 * Sends a device report to the log form. Each function builds a text block of OS version, app
 * version, brand, model and manufacturer, then queues a Volley POST whose form fields are the file
 * name, that block and the report text. The request goes through the MySingleton queue, so the
 * call returns at once and the result reaches a listener later. On success, debug entries in
 * SharedPreference are blanked; errors are ignored and leave them untouched. smartLog1 and
 * debugLog1 differ only in which keys they clear.
 */
@file:JvmName("ConstantsKt")

package mobility.lima.com.Seat

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import mobility.lima.com.MySingleton
import mobility.lima.com.utils.SharedPreference

fun smartLog1(context: Context,file_name: String,log_report:String){

    // If the package lookup fails this placeholder is sent; on success it ends up holding the
    // whole multi-line block, not just the version name.
    var mobileInfo="no mobile info"
    try {
        val mobilePackageManager = context.packageManager
        val mobileInfo1 = mobilePackageManager.getPackageInfo(context.packageName, 0)
        mobileInfo = mobileInfo1.versionName
        val deviceOS = Build.VERSION.RELEASE
        val deviceInfo = "Device OS: Android \n Device OS version: " +
                deviceOS +"\n App Version: " +
                mobileInfo +"\n Device Brand: " +
                Build.BRAND +"\n Device Model: " +
                Build.MODEL +"\n Device Manufacturer: " +
                Build.MANUFACTURER

        mobileInfo = deviceInfo

    } catch (_: PackageManager.NameNotFoundException) {
    }


    val someURL = Constants.URL_FEBY_LOG
    val resListener = Response.Listener<String> {

        // Both debugdata keys are cleared only after the server accepts the post.
        val mSharedPreference = SharedPreference(context)
        mSharedPreference.save("debugdata","")
        mSharedPreference.save("debugdata2","")
    }
    val errListener = Response.ErrorListener {


    }

    val smartLog = object : StringRequest(Method.POST, someURL, resListener, errListener) {
        // Volley calls getParams when it builds the body, so it sees mobileInfo as finalised
        // above.
        override fun getParams(): Map<String, String> {
            val debugAppData: MutableMap<String, String> = HashMap()

            debugAppData[Constants.LOG_FILE_NAME] = file_name
            debugAppData[Constants.LOG_DEVICE] = mobileInfo
            debugAppData[Constants.LOG_REPORT] = log_report

            return debugAppData
        }
    }
    MySingleton.getInstance(context).addToRequestQueue(smartLog)


}


fun debugLog1(context: Context, file_name: String, log_report: String) {

    var mobileInfo="no mobile info"
    try {
        val mobilePackageManager = context.packageManager
        val mobileInfo1 =
            mobilePackageManager.getPackageInfo(context.packageName, 0)
        mobileInfo = mobileInfo1.versionName
        val deviceOS = Build.VERSION.RELEASE
        val deviceInfo = "Device OS: Android \n Device OS version: " +
                deviceOS +"\n App Version: " +
                mobileInfo +"\n Device Brand: " +
                Build.BRAND +"\n Device Model: " +
                Build.MODEL +"\n Device Manufacturer: " +
                Build.MANUFACTURER
        mobileInfo = deviceInfo

    } catch (_: PackageManager.NameNotFoundException) {
    }
    val someURL = Constants.URL_FEBY_LOG
    val resListener = Response.Listener<String> {

        val mSharedPreference =
            SharedPreference(context)
        // Only debugdatanew is cleared here, whereas smartLog1 clears debugdata and debugdata2.
        mSharedPreference.save("debugdatanew", "")
    }
    val errListener = Response.ErrorListener {
    }

    val debugLog: StringRequest = object : StringRequest(
        Method.POST,
        someURL, resListener, errListener,
    ) {
        override fun getParams(): Map<String, String> {
            val debugAppData: MutableMap<String, String> = HashMap<String, String>()
            debugAppData[Constants.LOG_FILE_NAME] = file_name
            debugAppData[Constants.LOG_DEVICE] = mobileInfo
            debugAppData[Constants.LOG_REPORT] = log_report

            return debugAppData
        }
    }
    MySingleton.getInstance(context).addToRequestQueue(debugLog)
}

fun febyLog(context: Context, user_name: String, token: String) {
}
fun febyLogNew(context: Context, value: String) {
}
