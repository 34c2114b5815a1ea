package app.match.sync

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Session keys of the match sync, one per collection and premium mode ("<collection>_isPremium"
 * or "<collection>_isnotPremium"), kept in the "SessionManager" preferences file. A key is marked
 * once its collection has been synced in that mode.
 */
@Singleton
class BookingCodeKeys @Inject constructor(
    @ApplicationContext @JvmField val context: Context
) {
    val preferences: SharedPreferences by lazy {
        context.getSharedPreferences("SessionManager", Context.MODE_PRIVATE)
    }

    fun keyFor(collection: String, isPremium: Boolean): String = sessionKey(collection, isPremium)

    fun sessionKey(collection: String, isPremium: Boolean): String =
        Companion.sessionKey(collection, isPremium)

    /** Marks the key's collection as synced in its mode. */
    fun promote(key: String) {
        preferences.edit().putBoolean(key, true).apply()
    }

    fun activate(key: String) = promote(key)

    fun markReady(key: String) = promote(key)

    companion object {
        /** The two modes never share a key, e.g. "29_12_2025_isPremium". */
        fun sessionKey(collection: String, isPremium: Boolean): String =
            collection + "_" + if (isPremium) "isPremium" else "isnotPremium"
    }
}
