/*
 * Runs one polling pass for support replies. After a one-minute delay it stops early if
 * notifications are suppressed, the chat_active flag is set or no session id exists. Otherwise it
 * fetches messages after the stored last-seen id, drops already recorded ids, notifies with the
 * highest-id message and records the ids. Every exit, including errors, returns
 * ChatNotificationWorker.schedule, which queues the next pass.
 */
package app.chat2

import android.content.Context
import android.util.Log
import androidx.work.ListenableWorker.Result
import com.misavo.tips.service.ChatNotificationWorker
import kotlinx.coroutines.delay

/**
 * Cap on stored processed ids; past it, the earliest entries in set order are dropped.
 */
private const val MAX_PROCESSED_IDS = 200

internal suspend fun ChatNotificationWorker.runJob(): Result {
    return try {
        // Wait one minute before checking for messages
        delay(60_000L)

        val preferences = chatNotificationPreferences
        if (preferences.shouldSkipNotification()) {
            return ChatNotificationWorker.schedule(this)
        }
        val chatPrefs = preferences.sharedPreferences()
        val chatActive = chatPrefs.getBoolean("chat_active", false)
        if (chatActive) {
            return ChatNotificationWorker.schedule(this)
        }
        val prefs = context.getSharedPreferences(
            "chat_notification_worker",
            Context.MODE_PRIVATE
        )
        val userId = sessionManager.getSessionId()
        if (userId.isEmpty()) {
            return ChatNotificationWorker.schedule(this)
        }

        val lastSeenId = prefs.getInt("last_seen_message_id", 0)
        // Ids are stored as strings because the preference holds a string set, so the filter
        // compares id.toString().
        val processedIds = prefs.getStringSet("processed_message_ids", emptySet()) ?: emptySet()

        // Fetch messages
        val messages = ChatNotificationWorker.fetchMessages(this, userId, lastSeenId)

        if (messages.isEmpty()) {
            return ChatNotificationWorker.schedule(this)
        }

        val newMessages = messages.filterNot { it.id.toString() in processedIds }
        if (newMessages.isEmpty()) {
            return ChatNotificationWorker.schedule(this)
        }
        // Ascending by id, so last() is the highest id; only that message is shown, and the rest
        // are just recorded.
        val sorted = newMessages.sortedBy { it.id }

        val latest = sorted.last()

        chatNotificationHelper.showNotification(context, latest.text, "Acme Support")

        // Update shared prefs thread-safely
        synchronized(lock) {
            val updated = processedIds.toMutableSet().apply {
                sorted.forEach { add(it.id.toString()) }
            }
            if (updated.size > MAX_PROCESSED_IDS) {
                // toMutableSet keeps insertion order, so drop removes the earliest entries: with
                // 205 ids it drops 5 and keeps 200.
                val trimmed = updated.drop(updated.size - MAX_PROCESSED_IDS).toSet()
                prefs.edit().putStringSet("processed_message_ids", trimmed).apply()
            } else {
                prefs.edit().putStringSet("processed_message_ids", updated).apply()
            }
            // The next pass asks fetchMessages for messages after this highest id.
            prefs.edit().putInt("last_seen_message_id", sorted.last().id).apply()
        }

        ChatNotificationWorker.schedule(this)

    } catch (e: Exception) {
        // A failure still reschedules, so an error here does not end the polling chain.
        Log.e("ChatNotifWorker", "Worker error", e)
        ChatNotificationWorker.schedule(this)
    }
}
