/*
 * Forwards a send request to whichever AnalyticsLogger the caller supplies.
 */
package mobility.lima.com.ai.view.views.aiSuggestions

import javax.inject.Inject

class AnalyticsManager @Inject constructor() {

    fun sendAnalytical(logger: AnalyticsLogger) {
        logger.callZigAIAnalyticsLog()
    }
}
