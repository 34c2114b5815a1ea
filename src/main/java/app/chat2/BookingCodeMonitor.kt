/*
 * Watches a Firestore "codes" subcollection, under a dated document, for users who are both
 * followed and flagged for notifications, and keeps a capped set of processed codes in
 * SharedPreferences. startMonitoring works out that user set, then swaps the snapshot listener on
 * an IO coroutine. A generation counter, held under lock, lets only the newest start attach its
 * listener, and stopMonitoring bumps the counter so pending starts give up. Each start also
 * enqueues a unique periodic WorkManager job, which stopMonitoring cancels. Processed codes are
 * read and written under the same lock.
 */
package app.chat2

import android.content.Context
import android.util.Log
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.misavo.mpesa.ui.UiUtils
import com.misavo.tips.service.BookingCodeMonitorWorker
import app.leaderboard.LeaderboardPreferences
import app.match.sync.CollectionDateFetcher
import app.match.sync.FirestoreEventListener
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class BookingCodeMonitor @Inject constructor(
    @ApplicationContext val appContext: Context,
    private val firestore: FirebaseFirestore,
    private val preferences: LeaderboardPreferences,
    private val dateFetcher: CollectionDateFetcher
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * At most one registration is kept attached; it is replaced inside the lock block of a
     * launched start.
     */
    var listener: ListenerRegistration? = null
    /**
     * User set the current listener was built for; startMonitoring compares it to skip a restart
     * when nothing changed.
     */
    var monitoredCodes: Set<String> = emptySet()
    private var job: Job? = null
    /**
     * Bumped by every start and stop; a launched start attaches its listener only if its captured
     * value still matches.
     */
    private var generation = 0

    /**
     * True while a launched start is in flight; while set, a further startMonitoring call launches
     * again instead of skipping.
     */
    @Volatile
    var starting = false

    /**
     * Writes the full set, then, if it holds more than 100 entries, rewrites it with the last 100
     * in iteration order; with 130 codes, the first 30 iterated are dropped.
     */
    fun saveProcessedCodes(codes: Set<String>) {
        synchronized(lock) {
            val prefs = appContext.getSharedPreferences(
                    "booking_code_monitor",
                    Context.MODE_PRIVATE
                )
            prefs.edit().putStringSet("processed_codes", codes).apply()
            val codeLength = codes.size
            if (codeLength > 100) {
                val trimmed = codes.toList()
                    .takeLast(100)
                    .toSet()
                prefs.edit().putStringSet("processed_codes", trimmed).apply()
            }
        }
    }
    /**
     * Uses a connected-network constraint, and UPDATE under the fixed unique name, so repeated
     * calls keep a single periodic request instead of stacking them.
     */
    fun scheduleBackgroundWork(codes: Set<String>) {
        try {
            val processedCount = codes.size

            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val backgroundWork =
                PeriodicWorkRequestBuilder<BookingCodeMonitorWorker>(
                    BookingCodeConstants.BACKGROUND_WORK_INTERVAL_MINUTES, TimeUnit.MINUTES
                ).setConstraints(constraints)
                    .setInitialDelay(BookingCodeConstants.INITIAL_DELAY_MILLIS, TimeUnit.MILLISECONDS)
                    .build()
            WorkManager.getInstance(appContext)
                .enqueueUniquePeriodicWork(
                    "booking_code_monitor",
                    ExistingPeriodicWorkPolicy.UPDATE,
                    backgroundWork
                )
        } catch (e: Exception) {
            UiUtils.logError("Error starting background monitoring: ", e.message, "BookingCodeNotificationService", e)
        }
    }

    /**
     * Returns at once when nobody is signed in; an empty intersection of followed and notification
     * users turns into a full stop, including cancelling the background work.
     */
    fun startMonitoring() {
        try {
            if (FirebaseAuth.getInstance().currentUser == null) {
                return
            }
            val allFollowed = preferences.getFollowedUsers()
            val notificationRequested = preferences.getNotificationUsers()
            val codesToMonitor = allFollowed intersect notificationRequested
            if (codesToMonitor.isEmpty()) {
                stopMonitoring()
                return
            }

            if (listener == null || starting || monitoredCodes != codesToMonitor) {
                val countCodes = codesToMonitor.size
                // The generation is captured before launching so the coroutine can later tell
                // whether a newer start or a stop happened meanwhile.
                val gen = synchronized(lock) { ++generation }
                starting = true
                scope.launch {
                    try {
                        // The old listener is detached before the date fetch so no events for the
                        // previous user set arrive during the switch.
                        listener?.remove()
                        listener = null

                        // Collection document name, falling back to the default
                        val todayDate = dateFetcher.fetchOnIoThread()
                            ?: "default_collection"

                        val processedCount = loadProcessedCodes().size

                        val collectionRef = firestore.collection("zbooking")
                            .document(todayDate)
                            .collection("codes")
                                
                        // Check and attach share one lock block, so a stop or newer start between
                        // fetch and attach makes this coroutine return without attaching.
                        synchronized(lock) {
                            if (gen != generation) return@launch
                            // Removes whatever listener is present at attach time, so only one
                            // registration stays attached.
                            listener?.remove()
                            monitoredCodes = codesToMonitor
                            listener = collectionRef.addSnapshotListener(
                                FirestoreEventListener(
                                    3, codesToMonitor,
                                    this@BookingCodeMonitor
                                )
                            )
                        }
                    } catch (e: Exception) {
                        Log.e("BookingCodeNotificationService", "Error starting Firestore listener: ${e.message}", e)
                    } finally {
                        // Runs on every exit, including the early return and exceptions, so
                        // starting never stays set.
                        starting = false
                    }
                }
            }
            // Runs on every call that passes the empty check, even when the listener is left as it
            // is.
            scheduleBackgroundWork(codesToMonitor)
        } catch (e: Exception) {
            UiUtils.logError("ERROR starting monitoring: ", e.message, "BookingCodeNotificationService", e)
        }
    }
    /**
     * Returns a new mutable set, empty when nothing is stored; changes reach storage only through
     * saveProcessedCodes.
     */
    fun loadProcessedCodes(): MutableSet<String> {
        synchronized(lock) {
            val prefs = appContext.getSharedPreferences(
                "booking_code_monitor", Context.MODE_PRIVATE)
            return prefs.getStringSet("processed_codes", setOf())?.toMutableSet() ?: mutableSetOf()
        }
    }

    /**
     * Queries the same dated collection for documents whose "user" field equals the given user,
     * and adds their non-empty string "code" values to the processed set; documents without a
     * string code are skipped.
     */
    suspend fun markExistingCodesProcessed(user: String) {
        try {
            // Collection document name, falling back to the default
            val todayDate = dateFetcher.fetchOnIoThread()
                ?: "default_collection"

            val querySnapshot = firestore.collection("zbooking")
                .document(todayDate)
                .collection("codes")
                    .whereEqualTo("user", user)
                    .get()
                    .await()
            val existingCodes = querySnapshot.documents.mapNotNull { doc ->
                doc.data?.get("code") as? String
            }.filter { it.isNotEmpty() }.toSet()
            if (existingCodes.isNotEmpty()) {
                // Load, add and save stay in one lock block so a concurrent save cannot drop
                // entries; the nested synchronized in the helpers re-enters the same lock.
                synchronized(lock) {
                    val processedCodes = loadProcessedCodes()
                    processedCodes.addAll(existingCodes)
                    saveProcessedCodes(processedCodes)
                }
                val codeLength = existingCodes.size
            }
        } catch (e: Exception) {
            UiUtils.logError("Error marking existing codes as processed: ", e.message, "BookingCodeNotificationService", e)
        }
    }

    /** Notifies one new code of a followed user at once (DirectNotificationSender). */
    suspend fun sendDirectBookingCodeNotification(candidate: Candidate) =
        DirectNotificationSender(this, candidate).send()

    fun stopMonitoring() {
        try {
            // Bumping the generation makes any start still in flight return before attaching its
            // listener.
            synchronized(lock) { generation++ }
            listener?.remove()
            listener = null
            monitoredCodes = emptySet()
            WorkManager.getInstance(appContext).cancelUniqueWork("booking_code_monitor")
        } catch (e: Exception) {
            UiUtils.logError("Error stopping monitoring: ", e.message, "BookingCodeNotificationService", e)
        }
    }
    /**
     * Cancelling the job does not reach the coroutine startMonitoring launches, since that one
     * runs in the monitor's own scope.
     */
    fun relaunchMonitor() {
        job?.cancel()
        job = scope.launch { startMonitoring() }
    }
    /**
     * Shared by the generation counter, the listener swap and the processed-code storage.
     */
    val lock = Any()
}
