/*
 * Logs the fare data and sets the shared ticketAvailable flag. It is false only when both rules
 * and types are empty, and true if either has entries.
 */
package mobility.lima.com.ui.home

import mobility.lima.com.ui.fares.Faredata
import mobility.lima.com.utils.myLog

/**
 * Top-level helper extracted from SuggestedRoutesFragment.
 */
internal val FareListLogger: (Faredata) -> Unit = { fareList ->
    myLog("farelistcheck", "fareList $fareList")
    if (fareList.rules.isEmpty() && fareList.types.isEmpty()) {
        ticketAvailable = false
    } else {
        ticketAvailable = true
    }
}
