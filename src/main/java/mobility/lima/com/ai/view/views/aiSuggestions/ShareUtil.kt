/*
 * Opens the system share chooser for an intent the caller has already built.
 */
package mobility.lima.com.ai.view.views.aiSuggestions

import android.content.Context
import android.content.Intent

class ShareUtil(private val context: Context) {

    fun shareContent(shareIntent: Intent) {
        // A null title leaves the chooser with its default heading.
        context.startActivity(Intent.createChooser(shareIntent, null))
    }

}
