/*
 * Sets liveMyGetMobilityConfigZig to true, marking the Zig mobility config as chosen.
 */
package mobility.lima.com.ui.users

import mobility.lima.com.utils.myLog

fun AccountViewModel. markZigMobilityConfig(header: String) {
    liveMyGetMobilityConfigZig.value = true
    myLog("isAppZig", "App is zig dont call ecolane4")
}
