/*
 * Supplies the host roots and header values that ZigAPI's URLs and headers are built from, as
 * top-level functions plus matching properties for callers that import by property name.
 * getEcolaneAuth reads system_id, token, version and baseUrl from the home package on every call
 * and returns one of four inner maps. The getter properties call their function on each access.
 * The cloud roots are computed once from ZigAPI.CLOUD_ZIG_WEB.
 */
@file:JvmName("ZigAPIKt")

package mobility.lima.com.api

import android.util.Log
import mobility.lima.com.ui.home.baseUrl
import mobility.lima.com.ui.home.system_id
import mobility.lima.com.ui.home.token
import mobility.lima.com.ui.home.version

/**
 * The key looked up at the end is not one of the four keys built here, so the call returns the
 * "default" map with its fixed values, whatever the imported values hold. Every call also logs
 * system_id.
 */
fun getEcolaneAuth(): Map<String, String> {
    Log.d("apple08", "* " + system_id)
    val auth = mapOf(
        "mobility.ecolane.com" to mapOf(
            "system_id" to system_id.toString(),
            "token" to token.toString(),
            "version" to version.toString(),
            "url" to baseUrl.toString()
        ),
        "valnelix.mdot.com" to mapOf(
            "system_id" to system_id.toString(),
            "token" to token.toString(),
            "version" to version.toString(),
            "url" to baseUrl.toString()
        ),
        "mobility.lima.com" to mapOf(
            "system_id" to system_id.toString(),
            "token" to token.toString(),
            "version" to version.toString(),
            "url" to baseUrl.toString()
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

/* The same values under the property names that most callers import. */
val ecolaneAuth: Map<String, String> @JvmName("ecolaneAuthValue") get() = getEcolaneAuth()
val privacy: String @JvmName("privacyValue") get() = getPrivacy()
val about: String @JvmName("aboutValue") get() = getAbout()
val config: String @JvmName("configValue") get() = getConfig()
val rootNewValidation: String @JvmName("rootNewValidationValue") get() = getRootNewValidation()
val rootUrl: String @JvmName("rootUrlValue") get() = getRootUrl()
val rootUrlAnalytical: String @JvmName("rootUrlAnalyticalValue") get() = getRootUrlAnalytical()
val rootUrlV3: String @JvmName("rootUrlV3Value") get() = getRootUrlV3()

/* The cloud host's roots: ZigAPI.CLOUD_ZIG_WEB with the same folders as the roots above. */
val rootUrlCloudReference: String = ZigAPI.CLOUD_ZIG_WEB
/**
 * Unlike the getter properties above, these are set once, when the file's class is initialized.
 */
val rootUrlCloud: String = ZigAPI.CLOUD_ZIG_WEB + "Zigsmartandroid/"
val rootUrlCloudIOS: String = ZigAPI.CLOUD_ZIG_WEB + "Zigsmartios/"
val rootUrlV3Cloud: String = ZigAPI.CLOUD_ZIG_WEB + "Zigsmartv3/"
/**
 * Holds the same string as rootUrlV3Cloud.
 */
val rootUrlV3Fare: String = ZigAPI.CLOUD_ZIG_WEB + "Zigsmartv3/"
