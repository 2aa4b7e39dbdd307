@file:JvmName("APIserviceEcolaneKt")

package mobility.lima.com.api

import mobility.lima.com.utils.myLog

fun getsystemId(): String {

    // The cast throws if the stored value is not a String; a missing value yields "".
    val systemId = ecolaneAuth.get("system_id") as String?
    myLog("checkNewValue", systemId ?: "")
    return ecolaneAuth.get("system_id") as String? ?: ""

}

/**
 * A missing token is sent as "".
 */
fun getToken(): String {
    val token = ecolaneAuth.get("token") as String?
    // Only whether a token is set is logged, never its value
    myLog("checkNewValue", if (token.isNullOrEmpty()) "" else "***")
    return ecolaneAuth.get("token") as String? ?: ""
}

fun getVersion(): String {

    val version = ecolaneAuth.get("version") as String?
    myLog("checkNewValue", version ?: "")
    return ecolaneAuth.get("version") as String? ?: ""
}
