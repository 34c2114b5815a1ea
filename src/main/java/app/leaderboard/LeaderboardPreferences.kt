/*
 * Keeps leaderboard settings in the private SharedPreferences file leaderboard_prefs: followed and
 * notification-enabled user-name sets, a silent-hours window and a per-day like counter. Set
 * changes copy the stored set, edit the copy and write it back with apply, which updates memory at
 * once and saves to disk later. observeNotificationSettings turns changes to the notification set
 * into a Flow.
 */
package app.leaderboard

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

class LeaderboardPreferences @Inject constructor(
    @ApplicationContext context: Context
) {
    val prefs: SharedPreferences = context.getSharedPreferences("leaderboard_prefs", Context.MODE_PRIVATE)

    fun getFollowedUsers(): Set<String> {
        return prefs.getStringSet("followed_users", emptySet()) ?: emptySet()
    }

    fun getNotificationUsers(): Set<String> {
        return prefs.getStringSet("notification_enabled_users", emptySet()) ?: emptySet()
    }

    fun removeNotificationUser(userName: String) {
        // The set returned by getStringSet must not be changed in place, so it is copied first;
        // removing an absent name still writes the set back.
        val current = getNotificationUsers().toMutableSet()
        current.remove(userName)
        prefs.edit().putStringSet("notification_enabled_users", current).apply()
    }

    /**
     * Both sets are written after every name, so names handled before a cancellation during delay
     * stay saved. For three names, onProgress gets (1, 3, first), (2, 3, second) and (3, 3,
     * third), with 100 ms pauses. A name already present is still counted.
     */
    suspend fun followUsers(userNames: ArrayList<String>, onProgress: (Int, Int, String) -> Unit) {
        val followed = getFollowedUsers().toMutableSet()
        val notified = getNotificationUsers().toMutableSet()
        userNames.forEachIndexed { index, userName ->
            followed.add(userName)
            notified.add(userName)
            prefs.edit()
                .putStringSet("followed_users", followed.toSet())
                .putStringSet("notification_enabled_users", notified.toSet())
                .apply()
            onProgress(index + 1, userNames.size, userName)
            delay(100)
        }
    }

    fun isSilentHoursActive(): Boolean {
        if (!prefs.getBoolean("silent_hours_enabled", false)) return false
        val cal = Calendar.getInstance()
        val currentTime = cal.get(Calendar.HOUR_OF_DAY) * 60 + cal.get(Calendar.MINUTE)
        val start = prefs.getInt("silent_hours_start", 1320)
        val end = prefs.getInt("silent_hours_end", 420)
        // Times are minutes of the day; the range may wrap past midnight
        return if (start < end) {
            currentTime in start until end
        } else {
            currentTime >= start || currentTime < end
        }
    }

    fun isDailyLikeLimitReached(): Boolean {
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        // A stored date other than today means no like is recorded for today, so the limit of 10
        // counts as not reached.
        if (prefs.getString("like_count_date", null) != today) return false
        return prefs.getInt("like_count_today", 0) >= 10
    }

    fun recordLike() {
        val today = SimpleDateFormat("yyyyMMdd", Locale.US).format(Date())
        val dateChanged = prefs.getString("like_count_date", null) != today
        // On a new day the count restarts at 0, so the first like of the day stores 1.
        val count = if (dateChanged) 0 else prefs.getInt("like_count_today", 0)
        prefs.edit()
            .putString("like_count_date", today)
            .putInt("like_count_today", count + 1)
            .putLong("last_like_timestamp", System.currentTimeMillis())
            .apply()
    }

    fun addNotificationUser(userName: String) {
        val current = getNotificationUsers().toMutableSet()
        current.add(userName)
        prefs.edit().putStringSet("notification_enabled_users", current).apply()
    }

    /** The notification set now, then again after each change to it. */
    fun observeNotificationSettings(): Flow<Set<String>> = callbackFlow {
        val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
            if (key == "notification_enabled_users") trySend(getNotificationUsers())
        }
        // The prefs hold listeners weakly; this local stays referenced until awaitClose ends.
        prefs.registerOnSharedPreferenceChangeListener(listener)
        // Sent after registering, so a change made between this read and the registration still
        // produces a later emission.
        trySend(getNotificationUsers())
        awaitClose { prefs.unregisterOnSharedPreferenceChangeListener(listener) }
    }
}
