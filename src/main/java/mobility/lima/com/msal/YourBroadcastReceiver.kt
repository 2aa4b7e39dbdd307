/*
 * Answers each received broadcast by showing a short toast; the intent's action and extras are
 * never read.
 */
package mobility.lima.com.msal

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.widget.Toast

class YourBroadcastReceiver:BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        // Handle the broadcast
        Toast.makeText(context, "Broadcast received!", Toast.LENGTH_SHORT).show()
    }
}
