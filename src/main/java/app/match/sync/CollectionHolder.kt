package app.match.sync

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The collection_prefs file: the current match collection (current_collection_d1), the premium
 * mode it was loaded in (last_is_premium), collection_cache_valid and the last update check.
 */
@Singleton
class CollectionHolder @Inject constructor(
    @ApplicationContext @JvmField val context: Context
) {
    /** Opened on first use. */
    val prefs: SharedPreferences by lazy {
        context.getSharedPreferences("collection_prefs", Context.MODE_PRIVATE)
    }

    fun prefs(): SharedPreferences = prefs

    fun preferences(): SharedPreferences = prefs

    /** Records the collection the app now shows; readers use current_collection_d1. */
    fun saveCollection(collection: String) {
        prefs.edit().putString("current_collection_d1", collection).apply()
    }

    /** Stores the outcome of an update check: version (or message), available and required. */
    fun recordUpdateCheck(version: String?, isAvailable: Boolean, isRequired: Boolean) {
        prefs.edit()
            .putString("update_info", version)
            .putBoolean("update_available", isAvailable)
            .putBoolean("update_required", isRequired)
            .putLong("last_update_check", System.currentTimeMillis())
            .apply()
    }

    /** The same record, written where the splash found an update with its message. */
    fun save(message: String?, isAvailable: Boolean, isRequired: Boolean) =
        recordUpdateCheck(message, isAvailable, isRequired)
}
