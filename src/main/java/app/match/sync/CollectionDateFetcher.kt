/*
 * Fetches the collection date from the zdate document on the Firestore server, retrying with
 * backoff and exposing the outcome as flows. fetchWithRetries warms the network, then calls
 * fetchAttempt up to three or five times. Each success writes the date to collectionDate,
 * dateState and SharedPreferences, and sets createdAtSeconds. warmUpNetwork and rewarmConnection
 * share the warmedUp flag, so a warm-up is skipped until a re-warm clears it. When every attempt
 * fails, dialogState becomes a visible retry dialog, which a later success or NotFound result
 * hides.
 */
package app.match.sync

import android.content.SharedPreferences
import android.util.Log
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreException
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await

class CollectionDateFetcher @Inject constructor(
    @JvmField val prefs: SharedPreferences,
    val firestore: FirebaseFirestore,
    val fetchCoordinator: CollectionFetchCoordinator,
) {
    @JvmField val logTag = "CollectionDateFetcher"

    // ── Observable state ──────────────────────────────────────────────────────

    @JvmField val dateState = MutableStateFlow("")
    val date: StateFlow<String> = dateState.asStateFlow()

    @JvmField val loadingState = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = loadingState.asStateFlow()

    /**
     * replay = 1 means a collector that subscribes late still receives the most recent emission.
     */
    @JvmField val events = MutableSharedFlow<Unit>(replay = 1)
    val eventStream: SharedFlow<Unit> = events

    private val dialogState = MutableStateFlow(DialogState())
    val dialogUiState: StateFlow<DialogState> = dialogState.asStateFlow()

    private val warmingState = MutableStateFlow(false)
    val warming: StateFlow<Boolean> = warmingState.asStateFlow()

    // ── Mutable fields ────────────────────────────────────────────────────────

    @Volatile
    @JvmField var collectionDate: String? = null

    /**
     * Epoch seconds from the document's createdAt, written only by fetchAttempt and
     * forceRefreshCreatedAt, and 0 until one of them succeeds.
     */
    @Volatile
    var createdAtSeconds: Long = 0L
        private set

    var fetchInProgress: Boolean = false

    /** Set once the zdate listener is attached (CollectionMismatchViewModel), so it is attached once. */
    var isListening = false

    /**
     * Shared by warmUpNetwork and rewarmConnection: true skips the next warm-up, and a re-warm
     * clears it before reconnecting.
     */
    @Volatile
    private var warmedUp = false

    // ── Single-attempt fetch ──────────────────────────────────────────────────

    suspend fun fetchAttempt(timeoutMs: Long, attempt: Int): FetchResult =
        try {
            // withTimeoutOrNull yields null instead of throwing once timeoutMs passes, and the
            // first branch below turns that null into TimedOut.
            val snap = withTimeoutOrNull(timeoutMs) {
                FetchServerDate(this@CollectionDateFetcher).run()
            }
            when {
                snap == null -> FetchResult.TimedOut("Timed out after ${timeoutMs}ms on attempt ${attempt + 1}")
                !snap.exists() -> FetchResult.NotFound("zdate document does not exist")
                // A cached snapshot is rejected as a network error, so only a server answer can
                // become a success.
                snap.metadata.isFromCache -> {
                    Log.w(logTag, "⚠️ Got cached result despite Source.SERVER on attempt ${attempt + 1}")
                    FetchResult.NetworkError("Cached result returned despite SERVER source")
                }
                else -> {
                    val updated = snap.getString("updated")
                    if (updated.isNullOrBlank()) {
                        FetchResult.NotFound("'updated' field missing or blank in zdate document")
                    } else {
                        // These four writes happen only for a non-blank updated value, so a failed
                        // attempt leaves the previous date in place.
                        createdAtSeconds = parseCreatedAt(snap)
                        collectionDate  = updated

                        dateState.value = updated

                        // apply writes asynchronously, and this is the key
                        // loadStoredCollectionDate reads back.
                        prefs.edit().putString("stored_collection_date", updated).apply()

                        FetchResult.Success(updated)
                    }
                }
            }
        } catch (e: FirebaseFirestoreException) {
            val msg = e.message ?: "FirebaseFirestoreException"
            // The checks run in order, so a message holding both UNAVAILABLE and timeout counts as
            // a network error.
            when {
                msg.contains("client is offline", ignoreCase = true) ||
                msg.contains("UNAVAILABLE", ignoreCase = true)     -> FetchResult.NetworkError("Firestore client offline: $msg")
                msg.contains("DEADLINE_EXCEEDED", ignoreCase = true) ||
                msg.contains("timeout", ignoreCase = true)         -> FetchResult.TimedOut("Firestore timeout: $msg")
                else                                               -> FetchResult.UnknownError("FirestoreException: $msg")
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the calling coroutine is not swallowed by the generic
            // catch below.
            throw e
        } catch (e: Exception) {
            val msg = e.message ?: "Unknown exception"
            when {
                msg.contains("client is offline", ignoreCase = true) ||
                msg.contains("UNAVAILABLE", ignoreCase = true) ||
                msg.contains("network", ignoreCase = true)         -> FetchResult.NetworkError(msg)
                msg.contains("timeout", ignoreCase = true) ||
                msg.contains("timed out", ignoreCase = true)       -> FetchResult.TimedOut(msg)
                else                                               -> FetchResult.UnknownError(msg)
            }
        }

    // ── Stored date read on the IO dispatcher ─────────────────────────────────

    /** The current collection date: in memory, else stored, else fetched; read on the IO dispatcher. */
    suspend fun fetchOnIoThread(): String? = withContext(Dispatchers.IO) { loadCollectionDate(this@CollectionDateFetcher) }

    /**
     * Reads only the copy saved by fetchAttempt, and returns null if none has been saved yet.
     */
    suspend fun loadStoredCollectionDate(): String? = withContext(Dispatchers.IO) {
        prefs.getString("stored_collection_date", null)
    }

    // ── Retry loop with per-attempt timeout and re-warm ───────────────────────

    suspend fun fetchWithRetries(timeoutMs: Long): String? {
        // Short timeouts get fewer and shorter waits. For example, 8000 ms gives 3 attempts with
        // waits of 1500 and 3000 ms. 12000 ms gives 5 attempts with waits of 2000, 4000, 8000 and
        // 15000 ms, because doubling is capped at 15000.
        val maxRetries = if (timeoutMs < 10_000L) 3 else 5
        var delayMs = if (timeoutMs < 10_000L) 1_500L else 2_000L

        warmUpNetwork()

        repeat(maxRetries) { attempt ->
            if (attempt > 0) {
                delay(delayMs)
                delayMs = minOf(delayMs * 2, 15_000L)
                // From the third attempt on, the connection is re-warmed before trying, in
                // addition to any re-warm after a network error.
                if (attempt >= 2) rewarmConnection()
            }

            try {
                when (val result = fetchAttempt(timeoutMs, attempt)) {
                    is FetchResult.Success -> {

                        hideRetryDialog()
                        return result.collection
                    }
                    is FetchResult.TimedOut   -> Log.w(logTag, "⏰ Attempt ${attempt + 1} timed out")
                    is FetchResult.NetworkError -> {
                        Log.w(logTag, "🌐 Network error on attempt ${attempt + 1}: ${result.message}")
                        // Skipped after the final attempt, since no attempt follows to use the
                        // fresh connection.
                        if (attempt < maxRetries - 1) rewarmConnection()
                    }
                    is FetchResult.NotFound   -> {
                        // A missing document or blank updated field ends the loop at once with
                        // null and shows no dialog.
                        Log.e(logTag, "❌ Document not found — no point retrying")
                        hideRetryDialog()
                        return null
                    }
                    is FetchResult.UnknownError -> Log.e(logTag, "❌ Unknown error on attempt ${attempt + 1}: ${result.message}")
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // Logged and counted as a failed attempt, and the loop goes on to the next one.
                Log.e(logTag, "❌ Unexpected exception on attempt ${attempt + 1}: ${e.message}", e)
            }
        }

        Log.e(logTag, "❌ All $maxRetries attempts failed - showing retry dialog")

        // Reached only when no attempt returned. retryCount equals maxRetries to mark every
        // attempt as used.
        dialogState.value = DialogState(
            message         = "Unable to connect to server. Please check your internet connection and try again.",
            retryCount      = maxRetries,
            maxRetries      = maxRetries,
            showTimeoutInfo = true,
            isVisible       = true
        )

        return null
    }

    // ── Re-warm: disable → delay → enable ─────────────────────────────────────

    suspend fun rewarmConnection() {
        // Cleared first so that a warmUpNetwork call during the re-warm does not return early.
        warmedUp = false
        try {
            withTimeoutOrNull(5_000L) {
                firestore.disableNetwork().await()
                delay(200)
                firestore.enableNetwork().await()
            }
            // The 3-second settle wait and setting the flag run even when the 5-second cap cut the
            // toggle short. Only a thrown exception leaves warmedUp false.
            delay(3_000)
            warmedUp = true
        } catch (e: Exception) {
            Log.w(logTag, "⚠️ Connection re-warm failed: ${e.message}")
        }
    }

    // ── Dialog helpers ────────────────────────────────────────────────────────

    private fun hideRetryDialog() {
        // Writes only when the dialog is visible, so a hidden state is never replaced.
        if (dialogState.value.isVisible) {
            dialogState.value = DialogState(isVisible = false)
        }
    }

    /**
     * Reads zdate/zdate from the server again and takes its createdAt; a missing or cached answer
     * leaves createdAtSeconds as it was.
     */
    suspend fun forceRefreshCreatedAt() {
        // There is no timeout or catch here, so exceptions from the read reach the caller.
        val snap = FetchServerDate(this).run()
        if (snap.exists() && !snap.metadata.isFromCache) {
            createdAtSeconds = parseCreatedAt(snap)
        }
    }

    // ── Utility ───────────────────────────────────────────────────────────────

    private fun parseCreatedAt(snap: DocumentSnapshot): Long {
        // Tries a numeric field, then a string holding digits, then the current epoch seconds. A
        // failing read also gives the current time.
        return try {
            snap.getLong("createdAt")
                ?: snap.getString("createdAt")?.toLongOrNull()
                ?: (System.currentTimeMillis() / 1000L)
        } catch (e: Exception) {
            Log.e(logTag, "Error parsing createdAt: ${e.message}", e)
            System.currentTimeMillis() / 1000L
        }
    }

    suspend fun warmUpNetwork() {
        // Returns at once after a successful warm-up, until rewarmConnection clears the flag.
        if (warmedUp) return
        try {
            withTimeoutOrNull(5_000L) { firestore.enableNetwork().await() }
            // The 2-second wait runs even if enableNetwork hit the 5-second cap, and the flag is
            // then set anyway.
            delay(2_000)
            warmedUp = true
        } catch (e: Exception) {
            Log.w(logTag, "⚠️ Network warmup failed: ${e.message} — proceeding anyway")
        }
    }

}
