package mobility.lima.com.ai.view.views.aiAssistant.di

import android.app.Activity
import android.content.Context
import javax.inject.Inject
import dagger.hilt.android.qualifiers.ApplicationContext
import mobility.lima.com.ai.view.views.aiAssistant.NetworkHelper

/**
 * Answers whether the device is online, asked through the given activity.
 */
class NetworkHelperImpl @Inject constructor(@ApplicationContext private val context: Context) : NetworkHelper {
    override fun isNetworkConnected(activity: Activity): Boolean {
        return mobility.lima.com.utils.isNetworkConnected(activity)
    }
}
