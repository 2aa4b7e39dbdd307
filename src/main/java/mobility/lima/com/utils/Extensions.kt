/*
 * Android UI helpers for activities and fragments (snackbar, toast, hiding the soft keyboard,
 * resource colors), zero-padded integer formatting, and a lookup from HTTP status codes to short
 * error texts.
 */
package mobility.lima.com.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.android.material.snackbar.Snackbar

import java.net.HttpURLConnection
import java.text.DecimalFormat

/**
 * The bar attaches to the activity's content view.
 */
fun Activity.snackBar(msg: String, length: Int = Snackbar.LENGTH_SHORT) {
    Snackbar.make(findViewById(android.R.id.content), msg, length)
        .setTextColor(Color.WHITE)
        .show()
}

fun Activity.toast(stringRes: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, stringRes, duration).show()
}

/**
 * Returns null when the fragment has no activity, otherwise Unit after delegating to the Activity
 * version.
 */
fun Fragment.hideSoftKeyboard(): Unit? {
    return activity?.let { it.hideSoftKeyboard() }
}

fun Activity.hideSoftKeyboard() {
    // Without a focused view there is no window token to pass, so nothing is hidden.
    if(currentFocus!=null){
        val inputMethodManager =
            getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            currentFocus!!.windowToken, 0
        )
    }
}

fun Context.color(color: Int): Int {
    return ContextCompat.getColor(this, color)
}

/**
 * Pads to at least two digits, so 7 gives "07"; larger values keep all their digits, so 123 stays
 * "123".
 */
fun Int.toDecimalFormat(): String {
    return DecimalFormat("00").format(this)
}

/**
 * Same rule with three digits, so 7 gives "007".
 */
fun Int.toDecimalFormatBibo(): String {
    return DecimalFormat("000").format(this)
}

fun getErrorMessageByHttpCode(aHttpCode: Int): String {
    return when (aHttpCode) {
        HttpURLConnection.HTTP_BAD_REQUEST -> "Bad Request"
        HttpURLConnection.HTTP_UNAUTHORIZED -> "Unauthorized"
        HttpURLConnection.HTTP_NOT_FOUND -> "URL Not Found"
        HttpURLConnection.HTTP_PROXY_AUTH -> "Proxy Authentication Required"
        HttpURLConnection.HTTP_CLIENT_TIMEOUT -> "Request Timeout"
        HttpURLConnection.HTTP_ENTITY_TOO_LARGE -> "Payload Too Large"
        HttpURLConnection.HTTP_INTERNAL_ERROR -> "Internal Server Error"
        // 598, 599 and 440 are not HttpURLConnection constants and are matched as plain numbers;
        // any code not listed, success codes included, yields the generic text.
        598, 599, HttpURLConnection.HTTP_GATEWAY_TIMEOUT -> "Server timeout"
        440 -> "Session expire"
        HttpURLConnection.HTTP_REQ_TOO_LONG -> "URI Too Long"
        else -> "Something went wrong"
    }

    /*
    Client Error 4xx
      HTTP_BAD_REQUEST    400    400 Bad Request
      HTTP_UNAUTHORIZED    401    401 Unauthorized
      HTTP_NOT_FOUND    404    404 URL Not Found
      HTTP_PROXY_AUTH    407    407 Proxy Authentication Required
      HTTP_CLIENT_TIMEOUT    408    408 Request Timeout
      HTTP_ENTITY_TOO_LARGE    413    413 Payload Too Large
      HTTP_REQ_TOO_LONG    414    414 URI Too Long


   Server Error 5xx
      HTTP_INTERNAL_ERROR    500    500 Internal Server Error
      HTTP_GATEWAY_TIMEOUT    504    504 Gateway Timeout

      440 Session Expire
      598, 599 Server Timeout
  **/
}
/**
 * Has an empty body, so the error messages the date helpers pass here go nowhere.
 */
fun myLog(tag: String, message: String) {
}
