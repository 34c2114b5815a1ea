package app.match.sync

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import java.util.Date
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.tasks.await

/**
 * Watches the signed-in user's paid period and the backend's maintenance flag. A premium user
 * whose last M-Pesa period (mpesa_pending: createdAt + validDays) has run out is logged out of
 * the local data (ForceLogoutTask) and isSubscriptionExpired turns true.
 */
@Singleton
class SubscriptionMonitor @Inject constructor(
    @JvmField val appContext: Context,
    private val firestore: FirebaseFirestore,
    @JvmField val authManager: AuthorizationManager
) {
    @JvmField val logTag = "SubscriptionMonitor"
    @JvmField val tag = logTag
    @JvmField val TAG = logTag

    @JvmField val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    @JvmField val mainHandler = Handler(Looper.getMainLooper())
    @JvmField val mutex = Mutex()

    // Loop bookkeeping read by subscriptionMonitorLoop.
    @JvmField var consecutiveErrors = 0
    @JvmField val maxConsecutiveErrors = 5
    @JvmField val CHECK_RETRY_DELAY_MS = 30_000L

    /** True while checkOnce runs; subscriptionCheckJob skips a check while one is running. */
    @JvmField var checking = false

    /** Whether checks are wanted for the current auth state (ToggleCollector). */
    @JvmField var active = false
    @JvmField var checkJob: Job? = null

    @JvmField val mutableExpired = MutableStateFlow(false)
    val isSubscriptionExpired: StateFlow<Boolean> = mutableExpired.asStateFlow()

    /** Maintenance flag written by FirestoreListener from config/maintenance.in_progress. */
    @JvmField val mutableActive = MutableStateFlow(false)
    val maintenanceActive: StateFlow<Boolean> = mutableActive.asStateFlow()
    @JvmField var maintenanceListener: ListenerRegistration? = null

    private var lastResult: CheckResult? = null

    /** Starts the check loop and the maintenance listener; a running loop is kept. */
    fun start() {
        active = true
        if (maintenanceListener == null) setupMaintenanceListener()
        if (checkJob?.isActive == true) return
        checkJob = scope.launch { subscriptionMonitorLoop(this@SubscriptionMonitor) }
    }

    /** Cancels the running loop and starts a fresh one, so a check runs at once. */
    fun restartChecks() {
        // A new sign-in starts unexpired; the checks decide afresh.
        mutableExpired.value = false
        checkJob?.cancel()
        checkJob = null
        consecutiveErrors = 0
        start()
    }

    /** Stops the checks; the maintenance listener stays, since maintenance blocks signed-out users too. */
    fun stop() {
        active = false
        checkJob?.cancel()
        checkJob = null
    }

    fun stopMonitoring() = stop()

    /** Registers the listener on config/maintenance; FirestoreListener case 1 handles its snapshots. */
    fun setupMaintenanceListener() {
        maintenanceListener = firestore.collection("config").document("maintenance")
            .addSnapshotListener(FirestoreListener(this, 1))
    }

    /** One immediate check on the monitor's own scope. */
    suspend fun runSubscriptionCheck() = subscriptionCheckJob()

    /**
     * Signed out or not premium: InactiveState. Premium with a known period: ActiveState with the
     * days left, or ExpiredState once none are left, which clears local data.
     */
    suspend fun checkOnce(): CheckResult {
        mutex.withLock { checking = true }
        try {
            val user = FirebaseAuth.getInstance().currentUser
            val email = user?.email
            if (user == null || email.isNullOrEmpty() || !authManager.isPremium()) {
                return InactiveState.INSTANCE.also { lastResult = it }
            }
            val days = queryStatus(email, firestore)
            val result = when {
                days == null -> InactiveState.INSTANCE
                days > 0 -> ActiveState(days)
                else -> ExpiredState(email)
            }
            if (result is ExpiredState) {
                Log.w(logTag, "Subscription expired for $email")
                ForceLogoutTask(this)()
            }
            lastResult = result
            return result
        } finally {
            mutex.withLock { checking = false }
        }
    }

    /** Days left on the user's last paid period; 0 when there is none or it has run out. */
    suspend fun fetchRemainingDays(email: String): Int = queryStatus(email, firestore) ?: 0

    /**
     * Reads the newest mpesa_pending record of this email. Null when the user has no record, so
     * no expiry is decided for them.
     */
    suspend fun queryStatus(email: String?, db: FirebaseFirestore?): Int? {
        if (email.isNullOrEmpty()) return null
        val snapshot = (db ?: firestore).collection("mpesa_pending")
            .whereEqualTo("userEmail", email)
            .orderBy("createdAt", Query.Direction.DESCENDING)
            .limit(1)
            .get().await()
        val doc = snapshot.documents.firstOrNull() ?: return null
        val createdAt: Date = doc.getTimestamp("createdAt")?.toDate() ?: return null
        val validDays = doc.getLong("validDays")?.toInt() ?: 30
        val endMillis = createdAt.time + validDays * DAY_MS
        val leftMillis = endMillis - System.currentTimeMillis()
        // A part day counts as a day, so the last day still reads 1 until the period ends.
        return if (leftMillis <= 0) 0 else ((leftMillis + DAY_MS - 1) / DAY_MS).toInt()
    }

    fun showStatusMessage(message: String) {
        try {
            Toast.makeText(appContext, message, Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            Log.e(logTag, "Failed to show toast: ${e.message}")
        }
    }

    /** Plain-text state for the debug screen. */
    fun getMonitorStatus(): String = """
        Subscription Monitor
        Active: $active
        Check running: ${checkJob?.isActive == true}
        Last result: ${lastResult ?: "none"}
        Expired: ${mutableExpired.value}
        Maintenance: ${mutableActive.value}
        Consecutive errors: $consecutiveErrors/$maxConsecutiveErrors
    """.trimIndent()

    private companion object {
        const val DAY_MS = 24L * 60 * 60 * 1000
    }
}
