package app.chat2

import android.content.Context

/**
 * Moves the chat worker's markers to another user: when [userKey] differs from the stored one,
 * the last seen id and the processed ids of [previousUid] are dropped, so the new user's replies
 * are not taken for already notified ones.
 */
internal fun switchChatUser(previousUid: String?, uid: String, userKey: String, scheduler: ChatNotificationScheduler) {
    val prefs = scheduler.context.getSharedPreferences("chat_notification_worker", Context.MODE_PRIVATE)
    if (prefs.getString("chat_user", null) == userKey) return
    android.util.Log.d("ChatNotifService", "Switching chat user ${previousUid ?: "none"} -> $uid")
    prefs.edit()
        .remove("last_seen_message_id")
        .remove("processed_message_ids")
        .putString("chat_user", userKey)
        .apply()
}
