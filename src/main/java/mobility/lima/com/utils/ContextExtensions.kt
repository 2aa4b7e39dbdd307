/*
 * Context extensions that check whether a package is installed and whether every listed permission
 * is granted.
 */
package mobility.lima.com.utils

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

fun Context.isAppInstalled(packageName: String): Boolean {
    return try {
        packageManager.getApplicationInfo(packageName, 0)
        true
    } catch (e: java.lang.Exception) {
        false
    }
}

/**
 * Stops at the first denied permission; an empty array returns true.
 */
fun Context.isPermissionGranted(permissions: Array<String>):Boolean{
    var isPermissionGranted = true
    for (p in permissions) {
        val r = ContextCompat.checkSelfPermission(this, p)
        if (r != PackageManager.PERMISSION_GRANTED) {
            isPermissionGranted = false
            break
        }

    }
    return isPermissionGranted
}
