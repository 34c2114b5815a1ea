/*
 * Routes Firestore listener callbacks to one of five handlers chosen by kind, each reading target
 * and extra as the objects that handler needs. Kinds 0, 2 and the default case react to
 * single-document snapshots; kinds 1 and 3 react to query snapshots. Handlers write straight into
 * the target's state (flows, atomics, fields, preferences) or hand work to coroutines, and two
 * top-level helpers sit beside the listener. onPremiumStatusUpdated is launched by the premium
 * handler after each update, and withRst builds the new free-tips state for the RST handler. The
 * listener itself keeps only a mutex that serialises booking-code parsing.
 */
package app.match.sync

import android.content.Context
import android.content.Intent
import android.util.Log
import app.chat2.BookingCodeMonitor
import app.chat2.Candidate as BookingCodeNotificationCandidate
import app.di.fragment.FreeTipsUiState
import com.misavo.tips.domain.model.FreeTip
import app.chat2.ChatNotificationManager
import app.repository.BookingCodeRepository
import com.google.firebase.firestore.DocumentChange
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.EventListener
import com.google.firebase.firestore.FirebaseFirestoreException
import com.google.firebase.firestore.QuerySnapshot
import com.misavo.tips.presentation.tips.FreeTipsViewModel
import com.misavo.tips.service.ChatNotificationWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlin.math.max
import kotlinx.coroutines.withContext

/**
 * Firestore snapshot listener shared by several components; [kind] selects the handler:
 * 0 = premium status, 1 = booking codes of a collection, 2 = free tips RST,
 * 3 = booking code notifications, anything else = chat notifications.
 */
class FirestoreEventListener(
    val kind: Int,
    val target: Any?,
    val extra: Any?
) : EventListener<Any> {

    /**
     * Builds a kind 2 listener, so the view model becomes target and the chat id becomes extra;
     * for example FirestoreEventListener("abc", vm) equals FirestoreEventListener(2, vm, "abc").
     */
    constructor(chatId: String, viewModel: FreeTipsViewModel) : this(2, viewModel, chatId)

    /**
     * Held per listener instance and used only by kind 1, so parses from two different listener
     * instances are not ordered against each other.
     */
    private val parseMutex = Mutex()

    /**
     * Each branch casts value, target and extra to the types its kind expects, so a listener built
     * with mismatched arguments throws ClassCastException here on the first event.
     */
    override fun onEvent(value: Any?, error: FirebaseFirestoreException?) {
        // Any kind outside 0 to 3 falls through to the chat notification handler.
        when (kind) {
            // ── Premium status of the signed-in user ───────────────────────────
            0 -> with(target as AuthorizationManager) {
                // For kind 0, extra is the Firebase user id, and it is used as the key into
                // inFlight.
                val firebaseUid = extra as String
                val snapshot = value as DocumentSnapshot?
                if (error != null) {
                    // Both error paths only log, so every premium field keeps its last value until
                    // a good snapshot arrives.
                    if (error.code == FirebaseFirestoreException.Code.UNAVAILABLE) {
                        Log.w("AuthorizationManager", "setupPremiumStatusListener: Firestore temporarily offline — preserving current premium status")
                    } else {
                        Log.e("AuthorizationManager", "Error listening for premium status: ${error.message}")
                    }
                } else if (snapshot != null && snapshot.exists()) {
                    // A document without an isPremium field counts as not premium.
                    val newStatus = snapshot.getBoolean("isPremium") ?: false
                    // Marks this uid as having had a premium document, which the missing-document
                    // branch below uses to tell a deletion from a user who never had one.
                    inFlight[firebaseUid] = true
                    // The cached status is stored with the time it was read.
                    cachedPremium.set(Pair(newStatus, System.currentTimeMillis()))
                    lastKnownPremium.set(newStatus)
                    premiumOverride.value = newStatus

                    // When bypass is ON, suppress the transition logic
                    if (bypassStateFlow.value) {
                        // With bypass on, only a backend true ends the bypass. A false updates
                        // lastResult and nothing else, so fallbackStatus keeps
                        // its old value.
                        if (newStatus) {
                            checking.value = false
                            setBypassEnabled(false)
                            authEvents.tryEmit(Unit)
                        } else {
                            // Background revocation — remember the backend truth but do nothing else.
                            lastResult.set(newStatus)
                        }
                    } else {
                        // getAndSet returns the previous backend value, which may be null before
                        // the first snapshot, so both checks compare against true. For example,
                        // true then false logs a revocation and asks for a refresh, while null
                        // then true emits an auth event.
                        val wasPremium = lastResult.getAndSet(newStatus)
                        // Detect premium revocation
                        if (wasPremium == true && !newStatus) {
                            Log.w("AuthorizationManager", "Subscription ended: premium changed from true to false")
                            refreshRequests.tryEmit(Unit)
                        }
                        // Set between the two checks, so the fallback status is already updated
                        // when the grant event below is emitted.
                        fallbackStatus.value = newStatus
                        // Premium newly granted
                        if (wasPremium != true && newStatus) {
                            authEvents.tryEmit(Unit)
                        }
                    }

                    // Launched in both bypass branches, so the backend sync runs for every
                    // existing snapshot, even one that only records lastResult.
                    scope.launch {
                        onPremiumStatusUpdated(firebaseUid, newStatus)
                    }
                } else {
                    // Document deleted or missing — but if offline/cached, don't flush to false
                    val fromCache = snapshot?.metadata?.isFromCache == true
                    // A cached snapshot with no document may only mean the client is offline, so
                    // the return leaves onEvent with every status untouched.
                    if (fromCache) {
                        Log.w("AuthorizationManager", "setupPremiumStatusListener: offline/cached response — preserving current premium status")
                        return
                    }

                    // Document gone for a user whose premium document had been seen before
                    if (inFlight.containsKey(firebaseUid)) {
                        // A known uid whose document has gone is reset in full: refresh requested,
                        // every premium value false and checking set back to true.
                        refreshRequests.tryEmit(Unit)
                        cachedPremium.set(Pair(false, System.currentTimeMillis()))
                        lastKnownPremium.set(false)
                        premiumOverride.value = false
                        lastResult.set(false)
                        fallbackStatus.value = false
                        checking.value = true
                    } else {
                        // A uid never seen with a document only gets false in the cache and the
                        // fallback, without a refresh request or a change to checking.
                        cachedPremium.set(Pair(false, System.currentTimeMillis()))
                        fallbackStatus.value = false
                    }
                }
            }
            // ── Booking codes of the current collection ────────────────────────
            1 -> with(target as BookingCodeRepository) {
                // For kind 1, extra is the collection name passed through to parseBookingCodes.
                val currentCollection = extra as String
                val snapshot = value as QuerySnapshot?
                if (error != null) {
                    // On a listener error, the user's code list is emptied at once rather than
                    // kept stale.
                    userCodes.value = emptyList()
                } else if (snapshot != null) {
                    // Each snapshot is parsed on the IO dispatcher, off the callback thread, one
                    // at a time in arrival order: the unconfined start queues for the lock on the
                    // callback thread. An error or null snapshot empties the list immediately
                    // instead.
                    CoroutineScope(Dispatchers.Unconfined).launch {
                        // The lock makes a newer snapshot wait until the previous parse has
                        // finished, so results are applied in arrival order.
                        parseMutex.withLock {
                            withContext(Dispatchers.IO) {
                                parseBookingCodes(snapshot, currentCollection)
                            }
                        }
                    }
                } else {
                    userCodes.value = emptyList()
                }
            }
            // ── RST field for the free tips screen ─────────────────────────────
            2 -> with(target as FreeTipsViewModel) {
                // The chat id is compared with each FreeTip's matchId inside withRst.
                val chatId = extra as String
                val snapshot = value as DocumentSnapshot?
                if (error != null) {
                    Log.w("FreeTipsViewModel", "Direct RST listener error for $chatId: ${error.message}")
                } else if (snapshot != null) {
                    val rst = snapshot.getString("rst")
                    // A missing or empty rst leaves the UI state unchanged, so an rst already
                    // shown is never cleared by this listener.
                    if (!rst.isNullOrEmpty()) {
                        updateState { withRst(chatId, rst) }
                    }
                }
            }
            // ── New booking codes of followed users ────────────────────────────
            3 -> {
                // For kind 3, target holds the set of followed user emails; the cast cannot check
                // the element type at runtime.
                @Suppress("UNCHECKED_CAST")
                val userEmails = target as Set<String>
                val monitor = extra as BookingCodeMonitor
                val snapshot = value as QuerySnapshot?
                if (error != null) {
                    Log.e("BookingCodeNotificationService", "Firestore listener error: ${error.message}", error)
                } else {
                    snapshot?.size()
                    val candidates = mutableListOf<BookingCodeNotificationCandidate>()
                    // Only ADDED changes are read; modified and removed documents are ignored, and
                    // a null snapshot yields no candidates.
                    snapshot?.documentChanges?.forEach { change ->
                        if (change.type == DocumentChange.Type.ADDED) {
                            try {
                                val data = change.document.data
                                val user = data["user"] as? String ?: ""
                                val code = data["code"] as? String ?: ""
                                // Firestore may return numbers as Long or Double, so each one is
                                // read through Number; a missing or non-numeric value becomes
                                // zero.
                                val createdAt = (data["createdAt"] as? Number)?.toLong() ?: 0L
                                val numberOfPicks = (data["numberOfPicks"] as? Number)?.toInt() ?: 0
                                val totalOdds = (data["totalOdds"] as? Number)?.toDouble() ?: 0.0
                                // A change with no user or code is skipped, and return@forEach
                                // moves on to the next change.
                                if (user.isEmpty() || code.isEmpty()) return@forEach
                                if (userEmails.contains(user)) {
                                    // Reads of the processed-code set take the monitor's lock,
                                    // which is the same lock taken when codes are saved below.
                                    val alreadyProcessed = synchronized(monitor.lock) {
                                        monitor.loadProcessedCodes().contains(code)
                                    }
                                    if (alreadyProcessed) return@forEach
                                    candidates.add(BookingCodeNotificationCandidate(user, code, numberOfPicks, totalOdds, createdAt))
                                }
                            } catch (e: Exception) {
                                Log.e("BookingCodeNotificationService", "Error processing doc change: ${e.message}", e)
                            }
                        }
                    }
                    if (candidates.isNotEmpty()) {
                        // Candidates are sent oldest first; createdAt values 300 and 100 send 100
                        // first, and a missing createdAt (0) goes before both.
                        val sorted = candidates.sortedWith(compareBy({ it.createdAt }))
                        sorted.forEach { candidate ->
                            try {
                                // runBlocking holds the thread that delivered the event until each
                                // notification call returns.
                                runBlocking {
                                    monitor.sendDirectBookingCodeNotification(candidate)
                                }
                            } catch (e: Exception) {
                                Log.e("BookingCodeNotificationService", "Error sending notification for ${candidate.code}: ${e.message}", e)
                            }
                            // The code is recorded as processed whether or not the send threw, so
                            // a failed notification is not retried by later snapshots.
                            val code = candidate.code
                            synchronized(monitor.lock) {
                                // Load, add and save happen under one lock, so concurrent updates
                                // to the stored set cannot overwrite each other.
                                val processedCodes = monitor.loadProcessedCodes()
                                processedCodes.add(code)
                                monitor.saveProcessedCodes(processedCodes)
                            }
                        }
                    }
                }
            }
            // ── Chat support notifications ─────────────────────────────────────
            else -> with(target as ChatNotificationManager) {
                // For the default kind, extra is the Context used for preferences, notifications
                // and broadcasts.
                val context = extra as Context
                val snapshot = value as DocumentSnapshot?
                val ctx: Context = context
                val prefHandler = preferences

                when {
                    error != null -> Log.e("ChatFirestoreListener", "Firestore listener error", error)
                    // A snapshot for a document that does not exist yet is ignored without
                    // changing lastNotifiedAt.
                    snapshot == null || !snapshot.exists() -> {
                        // Document doesn't exist yet — ignore
                    }
                    else -> {
                        try {
                            val action = snapshot.getString("action") ?: ""
                            val message = snapshot.getString("message") ?: ""
                            // Documents without a sender show the default name "Example Support".
                            val sender = snapshot.getString("sender") ?: "Example Support"
                            val timestampMs = snapshot.getLong("timestamp_ms") ?: 0L
                            val messageId = snapshot.getLong("message_id")?.toInt() ?: 0
                            // The document's read flag is used as the mute switch for
                            // notifications.
                            val isMuted = snapshot.getBoolean("read") ?: false

                            message.take(50)

                            when (action) {
                                "clear", "delete" -> {
                                    // clear and delete assign the timestamp directly, while the
                                    // deletion actions below keep the larger of the old and new
                                    // values.
                                    lastNotifiedAt = timestampMs
                                    ChatNotificationManager.clearChatCache(ctx, action)
                                }
                                "delete_message" -> {
                                    // Handle deletion of a specific message
                                    if (messageId > 0) {
                                        // max keeps lastNotifiedAt from moving back; with 500
                                        // stored and a timestamp of 400 it stays at 500.
                                        lastNotifiedAt = max(lastNotifiedAt, timestampMs)

                                        // Ask the local store to remove the message
                                        try {
                                            // The message id travels as an Int extra to whatever
                                            // receiver registers this action.
                                            val intent = Intent("com.misavo.tips.MESSAGE_DELETED").apply {
                                                putExtra("message_id", messageId)
                                            }
                                            ctx.sendBroadcast(intent)
                                        } catch (e: Exception) {
                                            Log.e("ChatFirestoreListener", "Error deleting local message", e)
                                        }
                                    }
                                }
                                "bulk_delete_messages" -> {
                                    // Handle bulk deletion of multiple messages
                                    lastNotifiedAt = max(lastNotifiedAt, timestampMs)

                                    // Parse message IDs from the comma-separated string
                                    val messageIdsStr = snapshot.getString("message_ids") ?: ""
                                    // Blank or non-numeric parts are dropped; for example "3,
                                    // x,7," gives [3, 7].
                                    val messageIds = messageIdsStr.split(",")
                                        .mapNotNull { it.trim().toIntOrNull() }

                                    // With no valid ids, no broadcast is sent, though
                                    // lastNotifiedAt has already advanced.
                                    if (messageIds.isNotEmpty()) {
                                        try {
                                            val intent = Intent("com.misavo.tips.BULK_MESSAGES_DELETED").apply {
                                                putExtra("message_ids", messageIds.toIntArray())
                                            }
                                            ctx.sendBroadcast(intent)
                                        } catch (e: Exception) {
                                            Log.e("ChatFirestoreListener", "Error bulk deleting local messages", e)
                                        }
                                    }
                                }
                                else -> {
                                    // Already read: no notification
                                    if (isMuted) {
                                        // Returns from onEvent without advancing lastNotifiedAt.
                                        return
                                    }
                                    if (timestampMs > lastNotifiedAt) {
                                        // The timestamp is recorded before the chat-active and
                                        // background checks, so a message skipped for those
                                        // reasons is not notified by a later snapshot carrying the
                                        // same timestamp.
                                        lastNotifiedAt = timestampMs
                                        // Skip while the chat is active or the app is in the background
                                        val isChatActive = prefHandler.sharedPreferences.getBoolean("chat_active", false)
                                        val isAppInBackground = prefHandler.isAppInBackground()

                                        // A notification is shown only while the app is in the
                                        // foreground and the chat screen is not marked active.
                                        if (!isChatActive && !isAppInBackground) {
                                            // Deduplication check
                                            val isProcessed = if (messageId > 0) {
                                                // Messages with a positive id are checked against
                                                // the worker's own processed-message record.
                                                ChatNotificationWorker.isMessageProcessed(messageId, ctx)
                                            } else if (timestampMs > 0L) {
                                                // Fallback: use timestampMs as unique identifier when no message_id
                                                val prefs = ctx.getSharedPreferences("chat_notification_worker", Context.MODE_PRIVATE)
                                                // Without an id, the timestamp, written as text, is
                                                // looked up in the string set under
                                                // processed_message_ids.
                                                val processedIds = prefs.getStringSet("processed_message_ids", emptySet()) ?: emptySet()
                                                processedIds.contains(timestampMs.toString())
                                            } else {
                                                // With neither an id nor a timestamp there is
                                                // nothing to check against, so the message always
                                                // counts as new.
                                                false
                                            }
                                            if (isProcessed) return

                                            ChatNotificationManager.showChatNotification(ctx, message, sender)

                                            // Marking follows showing, using the same key kind
                                            // that was checked above: the message id when
                                            // positive, otherwise the timestamp.
                                            if (messageId > 0) {
                                                ChatNotificationWorker.markMessageProcessed(messageId, ctx)
                                            } else {
                                                markMessageProcessed(ctx, timestampMs)
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            // Any exception while reading fields or handling the action is logged,
                            // and the event is dropped.
                            Log.e("ChatFirestoreListener", "Error processing Firestore notification", e)
                        }
                    }
                }
            }
        }
    }
}

/**
 * After the premium listener has updated the in-memory status, reports the flag to the backend
 * (SyncPremiumCoroutine: POST /api/v1/sync-premium). Its body blocks on the token and the request,
 * so it runs on the IO dispatcher; failures are only logged there.
 */
internal suspend fun AuthorizationManager.onPremiumStatusUpdated(sessionId: String, isPremium: Boolean) {
    // SyncPremiumCoroutine is built with null as its last argument; the cast is unchecked, and
    // withContext then runs it with the IO scope as its receiver and suspends until it returns.
    @Suppress("UNCHECKED_CAST")
    val body = SyncPremiumCoroutine(this, sessionId, isPremium, null) as suspend CoroutineScope.() -> Any?
    withContext(Dispatchers.IO, body)
}

/**
 * This state with [rst] (the match's result string) set on the tips of match [matchId]; the other
 * tips and fields stay as they are.
 */
fun FreeTipsUiState.withRst(matchId: String, rst: String): FreeTipsUiState = FreeTipsUiState(
    isLoading, error,
    tips.map { tip -> if (tip is FreeTip && tip.matchId == matchId) tip.copy(rst = rst) else tip },
    lastUpdated, totalOdds, isPremium, unauthenticatedNote
)
