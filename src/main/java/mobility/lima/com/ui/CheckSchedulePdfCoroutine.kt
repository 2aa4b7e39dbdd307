/*
 * Asks the view model for a schedule PDF result and posts it to pdfReturn, or posts an empty
 * string if the call throws.
 */
package mobility.lima.com.ui

import android.content.Context

import mobility.lima.com.utils.myLog

suspend fun checkSchedulePdfCoroutine(modelsch: RoomViewModel, url: String, context: Context, status: String) {
    try {
        val returnData = modelsch.checkSchedulePDFVolley(url, context, status);
        modelsch.pdfReturn.value = returnData
    } catch (e: Exception) {
        myLog("test0006", "pdf :c1 " + e.message);
        modelsch.pdfReturn.value = "";
    }
}
