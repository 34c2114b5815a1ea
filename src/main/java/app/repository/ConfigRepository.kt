/*
 * Keeps the booking and telegram configuration as state flows, starting Firestore snapshot
 * listeners on both config documents during construction. A failed booking listener start is
 * retried with exponential backoff through ListenerRetryDelay, and a visible status dialog is
 * published once retries run out.
 */
package app.repository

import android.content.SharedPreferences
import android.util.Log
import app.match.sync.FetchDialogState
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class ConfigRepository @Inject constructor(
    private val firestore: FirebaseFirestore,
    @JvmField val prefs: SharedPreferences
) : app.betting.ConfigRepository {

    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())
    private var bookingListener: ListenerRegistration? = null
    private var telegramListener: ListenerRegistration? = null
    /**
     * Seeded from SharedPreferences so collectors have a value before the first snapshot arrives;
     * booking defaults to enabled and the telegram values default to an empty string.
     */
    @JvmField val bookingEnabledState = MutableStateFlow(prefs.getBoolean("booking_code_enabled", true))
    override val bookingEnabled: StateFlow<Boolean> = bookingEnabledState.asStateFlow()
    @JvmField val botTokenState = MutableStateFlow(prefs.getString("telegram_bot_token", "") ?: "")
    val botToken: StateFlow<String> = botTokenState.asStateFlow()
    @JvmField val chatIdState = MutableStateFlow(prefs.getString("telegram_chat_id", "") ?: "")
    val chatId: StateFlow<String> = chatIdState.asStateFlow()
    @JvmField val statusState = MutableStateFlow(FetchDialogState())
    val status: StateFlow<FetchDialogState> = statusState.asStateFlow()
    /**
     * Shared with ListenerRetryDelay; counts failed booking-listener starts in this instance.
     */
    @JvmField var retryCount = 0
    @JvmField var listenerStopped: Boolean = false
    /**
     * Removes any previous registration first so a retry does not leave two listeners attached to
     * the booking document.
     */
    internal fun startBookingListener() {
        try {
            bookingListener?.remove()
            // The same listener class is built with 0 here and with 1 for the telegram document.
            bookingListener = firestore.collection("config").document("booking")
                .addSnapshotListener(ConfigSnapshotListener(this, 0))
        } catch (e: Exception) {
            Log.e("ConfigRepository", "Failed to start config listener (attempt ${retryCount + 1}/$MAX_LISTENER_RETRIES)", e)
            retryBookingListener()
        }
    }
    fun retryBookingListener() {
        // The count is incremented before the check, so delays run 2000, 4000, 8000 and 16000 ms
        // for counts 1 to 4, and a count of 5 gives up.
        if (++retryCount < MAX_LISTENER_RETRIES) {
            val delayMs = LISTENER_RETRY_DELAY_MS * (1L shl (retryCount - 1))
            // Runs on the IO scope with a SupervisorJob, so a failed delay coroutine does not
            // cancel other work in the scope.
            scope.launch {
                ListenerRetryDelay(delayMs, this@ConfigRepository).run()
            }
        } else {
            Log.e("ConfigRepository", "Config listener failed after $MAX_LISTENER_RETRIES attempts")
            // Progress equals max, so the dialog shows a finished state that the user can dismiss.
            statusState.value = FetchDialogState(
                message = "Unable to connect to server. Please check your connection and try again.",
                max = MAX_LISTENER_RETRIES, progress = MAX_LISTENER_RETRIES,
                isVisible = true, allowDismiss = true
            )
        }
    }
    /**
     * Runs after the property initializers, so the state flows and prefs-backed values already
     * exist when the listeners attach.
     */
    init {
        statusState.value = FetchDialogState()
        startBookingListener()

        // Listen to config/telegram document
        try {
            telegramListener?.remove()
            telegramListener = firestore.collection("config").document("telegram")
                .addSnapshotListener(ConfigSnapshotListener(this, 1))
        } catch (e: Exception) {
            Log.e("ConfigRepository", "Failed to start telegram config listener", e)
        }
    }

    private companion object {
        const val MAX_LISTENER_RETRIES = 5
        const val LISTENER_RETRY_DELAY_MS = 2000L
    }
}
