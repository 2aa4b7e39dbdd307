@file:JvmName("ZigAPIKt")

package mobility.lima.com.api

import android.util.Log
import mobility.lima.com.ui.home.getBaseUrl
import mobility.lima.com.ui.home.getSystem_id
import mobility.lima.com.ui.home.getToken
import mobility.lima.com.ui.home.getVersion

/**
 * Builds the map on every call and calls each getter three times. The returned map always has the
 * keys system_id, token, version and url.
 */
fun getEcolaneAuth(): Map<String, String> {
    Log.d("apple08", "* " + getSystem_id())
    // The three named entries read the same getters, so they differ only by key. "default" is part
    // of this literal, which is why the !! below cannot throw.
    val auth = mapOf(
        "mobility.ecolane.com" to mapOf(
            "system_id" to getSystem_id().toString(),
            "token" to getToken().toString(),
            "version" to getVersion().toString(),
            "url" to getBaseUrl().toString()
        ),
        "valnelix.mdot.com" to mapOf(
            "system_id" to getSystem_id().toString(),
            "token" to getToken().toString(),
            "version" to getVersion().toString(),
            "url" to getBaseUrl().toString()
        ),
        "mobility.lima.com" to mapOf(
            "system_id" to getSystem_id().toString(),
            "token" to getToken().toString(),
            "version" to getVersion().toString(),
            "url" to getBaseUrl().toString()
        ),
        "default" to mapOf(
            "system_id" to "YOUR_SYSTEM_ID",
            "token" to "YOUR_API_TOKEN",
            "version" to "3",
            "url" to "https://apiserver-test.ecolane.com/api/"
        )
    )
    // Unknown app ids fall back to the sandbox credentials
    return auth["zedTarc.zig.zig"] ?: auth["default"]!!
}

/*INFRA STARTS */
fun getPrivacy(): String {
    return ZigAPI.IZIG_APP + "privacy-policy.html"
}
fun getAbout(): String {
    return "${ZigAPI.IZIG_APP}"
}
fun getConfig(): String {
    return "https://transit-web.example/ConfigAPIV2/"
}
fun getRootNewValidation(): String {
    return "https://transit-web.example/Ticket/"
}
/**
 * Ends with a slash, and ZigAPI appends "api/..." paths to it directly.
 */
fun getRootUrl(): String {
    return "https://transit-web.example/Zigsmartandroid/"
}

fun getRootUrlAnalytical(): String {
    return "https://transit-web.example/Ziganalyticsapi/"
}
fun getRootUrlV3(): String {
    return "https://transit-web.example/Zigsmartv3/"
}

/* INFRA ENDS */
