package app.chat2

import android.content.Context
import android.content.Intent
import app.leaderboard.ChatNotificationPreferences
import com.misavo.tips.data.local.ChatCacheManager
import com.misavo.tips.data.local.SessionManager
import javax.inject.Inject

/**
 * State of the chat's Firestore notification listener (FirestoreEventListener, chat branch): the
 * newest event time already handled, and the actions that branch takes.
 */
class ChatNotificationManager @Inject constructor(
    val preferences: ChatNotificationPreferences
) {
    /** timestamp_ms of the newest event handled; older or equal ones are not notified again. */
    @Volatile var lastNotifiedAt: Long = 0L

    /**
     * Records an event that has no message id under its timestamp, in the processed-id set the
     * listener checks before notifying.
     */
    fun markMessageProcessed(context: Context, timestampMs: Long) {
        val prefs = context.getSharedPreferences("chat_notification_worker", Context.MODE_PRIVATE)
        synchronized(this) {
            // Copied because the set returned by getStringSet must not be modified.
            val ids = (prefs.getStringSet("processed_message_ids", emptySet()) ?: emptySet()).toMutableSet()
            ids.add(timestampMs.toString())
            prefs.edit().putStringSet("processed_message_ids", ids).apply()
        }
    }

    companion object {
        /**
         * The support side cleared ("clear") or deleted ("delete") the conversation: drops the
         * cached messages and both sync markers, and tells an open chat screen, which empties its
         * list (ChatBroadcastReceiver, type 1).
         */
        fun clearChatCache(context: Context, action: String) {
            ChatCacheManager(context).clearCache()
            val session = SessionManager(context)
            session.lastMessageTimestamp = 0L
            session.lastSeenMessageId = 0L
            context.sendBroadcast(
                Intent("com.misavo.tips.CHAT_CLEARED")
                    .setPackage(context.packageName)
                    .putExtra("action", action)
            )
        }

        /** Shows a support message as the chat notification, unless chat notifications are muted. */
        fun showChatNotification(context: Context, message: String, sender: String) {
            ChatNotifier(ChatNotificationPreferences(context.applicationContext)).showNotification(context, message, sender)
        }
    }
}
