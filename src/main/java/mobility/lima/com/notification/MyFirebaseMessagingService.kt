/*
 * Receives Firebase Cloud Messaging callbacks: each new registration token is logged, and each
 * message with a notification payload is shown through NotificationHelper on its default channel,
 * always under id 1, so a newer message replaces the one still shown.
 */
package mobility.lima.com.notification

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import mobility.lima.com.utils.myLog

class MyFirebaseMessagingService : FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        super.onNewToken(token)
        myLog("push01",token)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        // Data-only messages have no notification part and are skipped.
        if (remoteMessage.notification != null) {
            myLog("push01","called")
            try {
                val helper = NotificationHelper(applicationContext)
                helper.makeNotification(
                    helper.createNotificationBuilder(remoteMessage.notification!!.title ?: "", remoteMessage.notification!!.body ?: ""), 1
                )

            }catch (e:Exception){
            }
        }
    }

}
