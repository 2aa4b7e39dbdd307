@file:JvmName("APIserviceEcolaneKt")

package mobility.lima.com.api

import mobility.lima.com.utils.myLog

fun getsystemId(): String {

    // A missing value yields "".
    val systemId = ecolaneAuth.get("system_id")
    myLog("checkNewValue", systemId ?: "")
    return ecolaneAuth.get("system_id") ?: ""

}

/**
 * A missing token is sent as "".
 */
fun getToken(): String {
    val token = ecolaneAuth.get("token")
    // Only whether a token is set is logged, never its value
    myLog("checkNewValue", if (token.isNullOrEmpty()) "" else "***")
    return ecolaneAuth.get("token") ?: ""
}

fun getVersion(): String {

    val version = ecolaneAuth.get("version")
    myLog("checkNewValue", version ?: "")
    return ecolaneAuth.get("version") ?: ""
}
