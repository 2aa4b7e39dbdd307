/*
 * Builds and posts local notifications. Constructing the helper registers three channels on
 * Android 8.0 and later, so builders made afterwards can name any of them.
 * createNotificationBuilder fills a NotificationCompat.Builder with the app icon, accent color,
 * title and expandable body. makeNotification then hands the built notification to the system
 * NotificationManager under a caller-chosen id and returns the helper so calls can be chained.
 */
package mobility.lima.com.notification

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import mobility.lima.com.R

class NotificationHelper(context: Context) : ContextWrapper(context) {
    /**
     * Looked up once at construction; both channel creation and posting go through it.
     */
    private val notificationManager: NotificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
    private var tcontext: Context = context

    /**
     * channelId defaults to the default channel and matters only on Android 8.0+. With cancelAble
     * true, a tap dismisses the notification. A null pendingIntent leaves the notification with no
     * tap action.
     */
    fun createNotificationBuilder(title: String, body: String, cancelAble: Boolean = true, pendingIntent: PendingIntent? = null, channelId: String = DEFAULT_NOTIFICATION_CHANNEL): NotificationCompat.Builder {

        var builder: NotificationCompat.Builder
        // Below API 26 channels do not exist, so the builder is made without an id and channelId
        // is ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder = NotificationCompat.Builder(
                applicationContext, channelId
            )
        } else {
            builder = NotificationCompat.Builder(applicationContext)
        }
        builder.setSmallIcon(R.mipmap.ic_launcher)
        builder.color = ContextCompat.getColor(applicationContext, R.color.purple_500)
        pendingIntent?.let {
            builder.setContentIntent(it)
        }

        // The body is set both as collapsed text and as BigTextStyle text, so a long body shows in
        // full when expanded.
        builder
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setAutoCancel(cancelAble)
        return builder
    }

    fun makeNotification(builder: NotificationCompat.Builder, notificationId: Int): NotificationHelper {
        // Posting again with an id already in use replaces that notification instead of adding
        // another.
        notificationManager.notify(notificationId, builder.build())
        return this
    }

    /**
     * Runs before any builder exists. Re-creating an existing channel keeps its settings, so every
     * new helper can repeat this.
     */
    init {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannels()
        }
    }

    private fun createChannels() {
// Create android 8.0+ notification channels
        val sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val channelList = mutableListOf<NotificationChannel>()
        val messageChannel = NotificationChannel(
            MESSAGE_NOTIFICATION_CHANNEL,
            getUpdatedTitleNotificationChannel(),
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            enableLights(true)
            lightColor = Color.RED
            this.setShowBadge(true)
            setSound(sound, null)
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        }
        channelList.add(messageChannel)

        val mainChannel = NotificationChannel(
            DEFAULT_NOTIFICATION_CHANNEL,
            getUpdatedTitle(),
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            enableLights(true)
            lightColor = Color.RED
            this.setShowBadge(true)
            setSound(sound, null)
            lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        }
        channelList.add(mainChannel)


        // Low importance posts without sound, and this channel sets no lights or lock-screen
        // visibility.
        val commentChannel = NotificationChannel(
            COMMENT_NOTIFICATION_CHANNEL,
            getUpdatedTitle(),
            NotificationManager.IMPORTANCE_LOW
        ).apply {
            this.setShowBadge(true)
            setSound(sound, null)
        }
        channelList.add(commentChannel)
        notificationManager.createNotificationChannels(channelList)
    }

    private fun getUpdatedTitle(): String {
        return getString(R.string.app_name) + " Notification"
    }

    private fun getUpdatedTitleNotificationChannel(): String {
        return getString(R.string.app_name) + " Notification Channel"
    }

    companion object {
        private const val DEFAULT_NOTIFICATION_CHANNEL = "mobility.lima.com.notification.default_channel"
        const val MESSAGE_NOTIFICATION_CHANNEL = "mobility.lima.com.notification.message_channel"
        const val COMMENT_NOTIFICATION_CHANNEL = "mobility.lima.com.notification.comment_channel"

        private const val DEFAULT_NOTIFICATION_TITLE = "Example Transit Notification"
        private const val MESSAGE_NOTIFICATION_TITLE = "Example Transit Notification Channel"
        private const val COMMENT_NOTIFICATION_TITLE = "Example Transit Notification Channel"
    }

}
