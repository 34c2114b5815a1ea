package app.chat2

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import app.leaderboard.ChatNotificationPreferences
import com.misavo.tips.R
import com.misavo.tips.presentation.splash.SplashActivity
import javax.inject.Inject

/**
 * Shows support-chat replies as notifications on the chat_notifications channel, unless chat
 * notifications are muted. A tap opens the app at the support chat.
 */
class ChatNotifier @Inject constructor(
    val chatPrefs: ChatNotificationPreferences
) {
    /** The chat screen asks these preferences about the rating prompt. */
    val settings: ChatNotificationPreferences get() = chatPrefs

    /** Notifies the newest of [messages]; the earlier ones of the batch are covered by it. */
    fun showMessageNotifications(messages: List<SimpleMessage>) {
        val latest = messages.maxByOrNull { it.id } ?: return
        showNotification(chatPrefs.context, latest.text, "Acme Support")
    }

    fun showNotification(context: Context, text: String, title: String) {
        if (chatPrefs.shouldSkipNotification()) return
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannels.createChatChannel())
        }
        val intent = Intent(context, SplashActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
            putExtra("navigate_to", "chat")
            putExtra("from_notification", true)
        }
        val pendingIntent = PendingIntent.getActivity(
            context, CHAT_NOTIFICATION_ID, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
        val notification = NotificationCompat.Builder(context, "chat_notifications")
            .setSmallIcon(R.drawable.ic_soccer_ball)
            .setContentTitle(title)
            .setContentText(text)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(pendingIntent)
            .build()
        // One id, so a newer reply replaces the last one instead of stacking.
        manager.notify(CHAT_NOTIFICATION_ID, notification)
    }

    private companion object {
        const val CHAT_NOTIFICATION_ID = 30000
    }
}
