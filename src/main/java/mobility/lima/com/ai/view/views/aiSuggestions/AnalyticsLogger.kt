/*
 * Defines the callback that AnalyticsManager invokes to send one analytics log.
 */
package mobility.lima.com.ai.view.views.aiSuggestions

interface AnalyticsLogger {
    fun callZigAIAnalyticsLog()
}
