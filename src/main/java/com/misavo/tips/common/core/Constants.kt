/*
 * Holds app-wide settings: a backend URL loaded once from private preferences, plus fixed
 * preference keys, the polling interval, HTTP timeouts, the image size limit and support-chat
 * texts. fetchConfig must finish before BACKEND_URL is read, since the URL stays empty until then.
 */
package com.misavo.tips.common.core

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object Constants {

    @Volatile
    var BACKEND_URL: String = ""

    private const val PREFS_CONFIG = "app_config"
    private const val KEY_BACKEND_URL = "backend_url"

    /**
     * Becomes true after the first read of the preferences, after which fetchConfig returns at
     * once without touching storage again.
     */
    var configLoaded = false

    suspend fun fetchConfig(context: Context) {
        if (configLoaded) return
        withContext(Dispatchers.IO) {
            // Reads the stored backend URL from the config preferences
            val prefs = context.getSharedPreferences(PREFS_CONFIG, Context.MODE_PRIVATE)
            // A missing key and a null stored value both become an empty string, so BACKEND_URL is
            // never null.
            BACKEND_URL = prefs.getString(KEY_BACKEND_URL, "") ?: ""
            configLoaded = true
        }
    }

    // ── SharedPreferences keys ─────────────────────────────────────────────────
    const val PREFS_NAME          = "misavo_chat_prefs"
    const val KEY_SESSION_ID      = "session_id"
    const val KEY_DISPLAY_NAME    = "display_name"
    const val KEY_IS_PREMIUM      = "is_premium"
    const val KEY_LAST_MSG_TIMESTAMP = "last_message_ts"

    // ── Polling ────────────────────────────────────────────────────────────────
    const val POLL_INTERVAL_MS    = 4_000L   // 4 seconds

    // ── HTTP timeouts ──────────────────────────────────────────────────────────
    const val CONNECT_TIMEOUT_S   = 15L
    const val READ_TIMEOUT_S      = 30L
    const val IMAGE_UPLOAD_CONNECT_TIMEOUT_S = 30L
    const val IMAGE_UPLOAD_READ_TIMEOUT_S    = 60L
    const val IMAGE_UPLOAD_WRITE_TIMEOUT_S   = 60L

    // ── Image upload ───────────────────────────────────────────────────────────
    const val MAX_IMAGE_SIZE_MB   = 10L
    /**
     * 10 × 1024 × 1024 = 10,485,760 bytes, computed as a Long constant at compile time.
     */
    const val MAX_IMAGE_SIZE_BYTES = MAX_IMAGE_SIZE_MB * 1024 * 1024

    // ── Support agent ──────────────────────────────────────────────────────────
    const val SUPPORT_AGENT_NAME  = "Example Picks Support"
    const val SUPPORT_AGENT_STATUS = "Online · Typically replies in minutes"
    const val CHAT_WELCOME_MESSAGE =
        "👋 Hello! Welcome to Example Picks Support.\nHow can we help you today?"
}
