package unnamed

import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

/**
 * A notification as the decompiled service fills it in: the small icon on [notification], the
 * title, text and priority as fields; [build] makes it on the app's notification channel (created
 * on first use, named by the strings).
 */
class NotificationBuilder(private val context: Context) {
    @JvmField val notification = Notification()
    @JvmField var contentTitle: CharSequence? = null
    @JvmField var contentText: CharSequence? = null
    @JvmField var priority: Int = NotificationCompat.PRIORITY_DEFAULT

    fun build(): Notification {
        val strings = LinkoraDatabaseProvider.getDatabase().holder.settings.value
        NotificationManagerCompat.from(context).createNotificationChannel(
            NotificationChannelCompat.Builder(CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(strings.notificationChannelName).build()
        )
        return NotificationCompat.Builder(context, CHANNEL_ID).setSmallIcon(notification.icon)
            .setContentTitle(contentTitle).setContentText(contentText).setPriority(priority).build()
    }

    companion object {
        const val CHANNEL_ID = "linkora"

        /** A notification text, cut to the length notifications keep. */
        @JvmStatic
        fun textOf(text: CharSequence?): CharSequence? = text?.let { if (it.length > MAX_TEXT) it.subSequence(0, MAX_TEXT) else it }

        private const val MAX_TEXT = 5 * 1024
    }
}
