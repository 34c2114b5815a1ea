/*
 * Keeps chat session values in a private SharedPreferences file and combines them with the
 * signed-in Firebase user. The display name and the session id are taken from the Firebase user
 * first and fall back to stored values. The photo URL and the two message markers are plain stored
 * values. Every write uses apply(), so the in-memory prefs change at once and the disk write
 * happens asynchronously. clearSession removes every key in the file, including the cached session
 * id.
 */
package com.misavo.tips.data.local

import android.content.Context
import android.content.SharedPreferences
import com.google.firebase.auth.FirebaseAuth
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SessionManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val prefs: SharedPreferences =
        context.getSharedPreferences("misavo_chat_prefs", Context.MODE_PRIVATE)

    fun clearSession() {
        prefs.edit().clear().apply()
    }

    /**
     * The getter checks three sources in order: a non-blank Firebase display name, then the stored
     * "display_name", then "Guest". The setter stores a trimmed value, but the getter does not
     * return it while the Firebase user has a name.
     */
    var displayName: String
        get() {
            // Prefer the signed-in Firebase user's name, then the stored one
            val googleName = FirebaseAuth.getInstance().currentUser?.displayName
            if (!googleName.isNullOrBlank()) return googleName
            
            return prefs.getString("display_name", null) ?: "Guest"
        }
        set(name) = prefs.edit().putString("display_name", name.trim()).apply()

    suspend fun getDisplayNameWithStatus(): String {
        return displayName
    }

    var googlePhotoUrl: String?
        get() = prefs.getString("google_photo_url", null)
        set(value) = prefs.edit().putString("google_photo_url", value).apply()

    // The chat's geo upload reads the photo with a getter call.
    @JvmName("readGooglePhotoUrl")
    fun getGooglePhotoUrl(): String? = googlePhotoUrl

    /**
     * Both message markers read as 0 when never set or after clearSession.
     */
    var lastMessageTimestamp: Long
        get() = prefs.getLong("last_message_ts", 0L)
        set(value) = prefs.edit().putLong("last_message_ts", value).apply()

    var lastSeenMessageId: Long
        get() = prefs.getLong(KEY_LAST_MSG_ID, 0L)
        set(value) = prefs.edit().putLong(KEY_LAST_MSG_ID, value).apply()

    // The chat screen resets both markers with setter calls; Java reaches the property setters
    // under these names already, so the functions take other JVM names.
    @JvmName("resetLastMessageTimestamp")
    fun setLastMessageTimestamp(value: Long) {
        lastMessageTimestamp = value
    }

    @JvmName("resetLastSeenMessageId")
    fun setLastSeenMessageId(value: Long) {
        lastSeenMessageId = value
    }

    /**
     * When a user is signed in, the uid is cached under "session_id" and returned. With no user,
     * the last cached uid is returned, or an empty string if none was ever stored.
     */
    fun getSessionId(): String {
        val user = FirebaseAuth.getInstance().currentUser
        if (user != null) {
            val uid = user.uid
            prefs.edit().putString("session_id", uid).apply()
            return uid
        }
        return prefs.getString("session_id", "") ?: ""
    }

    /**
     * Takes the first 8 characters and uppercases them, e.g. "abcd1234xyz" becomes "ABCD1234". An
     * empty session id gives "".
     */
    fun getShortId(): String = getSessionId().take(8).uppercase()

    suspend fun isPremium(): Boolean {
        return false
    }

    companion object {
        @Deprecated("Use lastSeenMessageId instead")
        const val KEY_LAST_MSG_ID = "last_seen_message_id"
    }
}
