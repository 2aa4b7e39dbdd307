/*
 * Declares a connectivity check taking the calling Activity.
 */
package mobility.lima.com.ai.view.views.aiAssistant

import android.app.Activity

interface NetworkHelper {
    fun isNetworkConnected(activity: Activity): Boolean
}
