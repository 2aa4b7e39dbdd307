package mobility.lima.com.ui.schedule

import kotlinx.coroutines.coroutineScope
import mobility.lima.com.utils.myLog

internal suspend fun loadRealTimeListNew(
    isPressedButton: Boolean,
    model: RealTimeNearBySuggestedViewModel,
    baseURL: String,
    id: String
) {
    try {
        // coroutineScope waits for every child started in the body, so their failures also reach
        // this catch and are only logged.
        coroutineScope {
            fetchRealTimeListNew(
                isPressedButton = isPressedButton,
                model = model,
                baseURL = baseURL,
                id = id
            )
        }
    } catch (e: Exception) {
        myLog("zig200", "detail polyline & list view catch :${e.message}")
    }
}
