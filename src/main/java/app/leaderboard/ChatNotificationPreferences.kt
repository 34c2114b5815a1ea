package app.leaderboard

import android.app.ActivityManager
import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * The chat_notification_prefs file: whether the chat screen is open (chat_active) and whether the
 * user muted chat notifications (chat_muted). The last support message the worker notified stays in
 * the worker's own file, chat_notification_worker, which a switch of user clears.
 */
class ChatNotificationPreferences @Inject constructor(
    @ApplicationContext val context: Context
) {
    private val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("chat_notification_prefs", Context.MODE_PRIVATE)
    }

    fun sharedPreferences(): SharedPreferences = prefs

    /** The same file, as the chat's Firestore listener reads it. */
    val sharedPreferences: SharedPreferences get() = prefs

    /** True while no activity of the app is in the foreground. */
    fun isAppInBackground(): Boolean {
        val info = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(info)
        return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }

    /**
     * Asked after each message the user sends: true once, the first time, so the rating prompt is
     * offered a single time (rating_prompt_shown).
     */
    fun shouldShowRatingPrompt(): Boolean {
        if (prefs.getBoolean("rating_prompt_shown", false)) return false
        prefs.edit().putBoolean("rating_prompt_shown", true).apply()
        return true
    }

    private val workerPrefs: SharedPreferences by lazy {
        context.getSharedPreferences("chat_notification_worker", Context.MODE_PRIVATE)
    }

    fun getLastSeenMessageId(): Int = workerPrefs.getInt("last_seen_message_id", 0)

    fun setLastSeenMessageId(id: Int) {
        workerPrefs.edit().putInt("last_seen_message_id", id).apply()
    }

    fun isMuted(): Boolean = prefs.getBoolean("chat_muted", false)

    /** Muted chat: replies are not notified. */
    fun shouldSkipNotification(): Boolean = isMuted()
}
