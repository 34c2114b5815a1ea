package app.match.sync

import android.util.Log
import app.auth.AuthRepository
import app.repository.FirebaseAuthRepository
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await

/**
 * Authorization manager for state processing:
 * premium status and auth state checks
 */
class AuthorizationManager @Inject constructor(
    val firestore: FirebaseFirestore,
    @JvmField val firebaseAuth: FirebaseAuth,
    val authRepository: AuthRepository // injected, never null
) {
    /**
     * SupervisorJob keeps one failed collector from cancelling the other loops launched on this
     * scope.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private var premiumListener: ListenerRegistration? = null

    // Cache for immediate access
    val cachedPremium = AtomicReference<Pair<Boolean, Long>?>(null) // (value, timestamp)
    val lastKnownPremium = AtomicReference<Boolean?>(null)
    
    val premiumOverride = MutableStateFlow<Boolean?>(null)
    val premiumOverrideFlow: StateFlow<Boolean?> = premiumOverride.asStateFlow()
    
    val bypassState = MutableStateFlow(false)
    val bypassStateFlow: StateFlow<Boolean> = bypassState.asStateFlow()

    // Fallback status that emits immediately
    val fallbackStatus = MutableStateFlow<Boolean?>(null)
    val fallbackStatusFlow: StateFlow<Boolean?> = fallbackStatus.asStateFlow()

    // Auth state changes flow
    val authEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val authEventsFlow: SharedFlow<Unit> = authEvents.asSharedFlow()

    // Auth state checking flow
    val checking = MutableStateFlow(false)
    val checkingFlow: StateFlow<Boolean> = checking.asStateFlow()

    val refreshRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val refreshRequestsFlow: SharedFlow<Unit> = refreshRequests.asSharedFlow()

    // Auth verification state
    val verified = MutableStateFlow(false)
    val verifiedFlow: StateFlow<Boolean> = verified.asStateFlow()

    // Subscription end (epoch ms) as last stored; 0 means none is known, so no limit applies
    val storedExpiry = MutableStateFlow(0L)
    val storedExpiryFlow: StateFlow<Long> = storedExpiry.asStateFlow()

    val inFlight = ConcurrentHashMap<Any, Any>()
    val lastResult = AtomicReference<Any?>(null)
    private val debouncedCache = AtomicReference<Pair<Boolean, Long>?>(null)
    private val lastDebounceAt = AtomicLong(0L)
    private val lastDebounceRequest = AtomicLong(0L)

    // Debouncing mechanism
    val refreshTrigger = MutableSharedFlow<Unit>(extraBufferCapacity = Int.MAX_VALUE)
    /**
     * Starts null so callers of checkAuthorized wait for the first real result instead of reading
     * a default.
     */
    val debouncedAuth = MutableStateFlow<Boolean?>(null)
    val debouncedAuthFlow: StateFlow<Boolean?> = debouncedAuth.asStateFlow()
    private val debouncedAuthCallCount = AtomicInteger(0)
    
    // Track last check time to avoid excessive calls
    private val lastCheckTime = AtomicReference<Long?>(null)
    /**
     * A check started within 300 ms of the recorded check time is skipped, e.g. 200 ms later
     * returns early.
     */
    private val cacheWindowMillis = 300L

    /** The signed-in Firebase user on each auth change, null once signed out. */
    val authState: Flow<FirebaseUser?> = callbackFlow {
        val listener = AuthStateForwarder(this, 0)
        firebaseAuth.addAuthStateListener(listener)
        awaitClose { firebaseAuth.removeAuthStateListener(listener) }
    }

    init {
        // Listen for auth changes
        scope.launch {
            authState.collect { user ->
                if (user != null) {
                    // User signed in - start premium listener
                    startPremiumListener(user.uid)
                    // tryEmit never suspends; with no collector at that moment the event is not
                    // kept.
                    authEvents.tryEmit(Unit) // Emit auth event
                } else {
                    // User signed out - stop premium listener
                    stopPremiumListener()
                    cachedPremium.set(null)
                    lastKnownPremium.set(null)
                    
                    // Clear debounced cache
                    debouncedCache.set(null)
                    // Set to false rather than null so waiters in checkAuthorized get an answer
                    // after sign-out.
                    debouncedAuth.value = false
                    lastCheckTime.set(null)
                    
                    fallbackStatus.value = false
                    authEvents.tryEmit(Unit) // Emit auth event
                }
            }
        }
        
        // Start listening for premium changes
        scope.launch {
            // Covers a user already signed in when this is built; startPremiumListener replaces
            // any listener, so a second start does not duplicate it.
            com.google.firebase.auth.FirebaseAuth.getInstance().currentUser?.uid?.let { uid ->
                startPremiumListener(uid)
            }
        }
        
        // Debouncing loop: runs a fresh auth check for each refresh request
        scope.launch {
            // Requests are handled one at a time, in order.
            refreshTrigger.collect { runDebouncedAuthCheck() }
        }
    }

    /**
     * Run debounced auth check, ignoring stale results
     */
    suspend fun runDebouncedAuthCheck() {
        try {
            val now = System.currentTimeMillis()
            
            // Check cache first
            val lastCheck = lastCheckTime.get()
            if (lastCheck != null && now - lastCheck < cacheWindowMillis) {
                return
            }
            
            // Clear expired check time
            if (lastCheck != null) {
                lastCheckTime.set(null)
            }
            
            // Get fresh auth status
            val hasAuth = (authRepository as FirebaseAuthRepository).run { 
                // A repository of another type fails this cast; the catch below then publishes
                // false.
                auth.currentUser != null 
            }
            
            // Ignore stale emission
            val lastRequest = lastDebounceRequest.get()
            // Drops a result not newer than the last stored one; the same millisecond counts as
            // stale.
            if (now <= lastRequest) {
                return
            }
            
            // Update cache entries
            debouncedCache.set(Pair(hasAuth, now))
            lastDebounceAt.set(now)
            lastDebounceRequest.set(now)
            // Published after the cache fields so a woken waiter and checkAuthorized see the same
            // value.
            debouncedAuth.value = hasAuth
            
        } catch (e: Exception) {
            Log.e(TAG, "Error in debounced auth check", e)
            debouncedAuth.value = false // Safe default
        }
    }

    /**
     * Get premium status from direct Firestore read (preferred)
     * Tries direct fetch first, then listener as fallback
     */
    suspend fun awaitPremiumStatus(timeoutMs: Long): Boolean? {
        if (bypassState.value) {
            return false
        }
        // The direct read has its own 5000 ms limit, so the total wait can reach 5000 + timeoutMs,
        // e.g. 7000 ms for 2000.
        return withTimeoutOrNull(5000L) {
            getPremiumOnceFromFirestore()
        } ?: run {
            // If direct fetch times out, try listener fallback
            Log.w(TAG, "awaitPremiumStatus: direct fetch timed out \u2014 waiting for listener (${timeoutMs}ms)")
            withTimeoutOrNull(timeoutMs) {
                // Returns at once if the listener has already written a value.
                premiumOverrideFlow.filterNotNull().first()
            }
        }
    }

    /**
     * Get current premium status synchronously with timestamp validation
     */
    fun resolvePremium(): Boolean? {
        if (bypassState.value) {
            return false
        }
        val now = System.currentTimeMillis()
        val cached = cachedPremium.get()
        // Cache is trusted for 300 000 ms, five minutes.
        if (cached != null && (now - cached.second < 300_000)) {
            return cached.first
        }
        return fallbackStatus.value
    }

    /**
     * Ends a server check of [uid]'s premium flag: the checking flag drops and [premium] is
     * published to the waiters on premiumOverrideFlow, unless bypass forces false.
     */
    fun handleCheckFinish(uid: String, premium: Boolean) {
        checking.value = false
        if (!bypassState.value) premiumOverride.value = premium
    }

    /** Reads the premium flag (cache, then users/{uid}) through FetchPremiumStatus. */
    suspend fun fetchPremiumStatus(): Boolean = FetchPremiumStatus(this).run()

    fun isPremium(): Boolean {
        return resolvePremium() 
               ?: fallbackStatusFlow.value 
               ?: false
    }

    fun getLastKnownPremium(): Boolean? {
        // No age check here, unlike resolvePremium.
        return lastKnownPremium.get() ?: cachedPremium.get()?.first
    }

    /**
     * Check if user is authorized using debouncing with timestamp validation
     */
    suspend fun checkAuthorized(): Boolean {
        val now = System.currentTimeMillis()
        
        // Return cached result if fresh (within 500ms)
        val cached = debouncedCache.get()
        // Cached result is reused for 500 ms.
        if (cached != null && (now - cached.second < 500)) {
            return cached.first
        }
        
        // Request a debounced refresh
        refreshTrigger.tryEmit(Unit)
        
        // Wait for the debounced result (with timeout)
        return withTimeoutOrNull(3000L) {
            // A non-null value from an earlier check returns immediately, without waiting for this
            // request.
            debouncedAuth.filterNotNull().first()
        } ?: run {
            // On timeout, check auth directly and cache it
            Log.w(TAG, "\u26a0\ufe0f Debounced auth check timed out - using fallback")
            // Reached only after 3000 ms with no result.
            checkDirectAuth()
        }
    }

    /**
     * Fallback direct auth check for error recovery
     */
    suspend fun checkDirectAuth(): Boolean {
        return try {
            val hasAuth = (authRepository as FirebaseAuthRepository).run { 
                auth.currentUser != null 
            }
            val now = System.currentTimeMillis()
            // Fills the 500 ms cache only; debouncedAuth is left unchanged.
            debouncedCache.set(Pair(hasAuth, now))
            hasAuth
        } catch (e: Exception) {
            Log.e(TAG, "Error in direct auth check", e)
            false
        }
    }

    fun setBypassEnabled(enabled: Boolean) {
        bypassState.value = enabled
        if (enabled) {
            // Preserve last known premium before bypassing
            lastKnownPremium.set(fallbackStatus.value)
            premiumOverride.value = fallbackStatus.value
            fallbackStatus.value = false
        } else {
            val preserved = getLastKnownPremium()
            // With nothing known, fallbackStatus stays false from the bypass.
            if (preserved != null) {
                fallbackStatus.value = preserved
                // Fresh timestamp restarts the five-minute window in resolvePremium.
                cachedPremium.set(preserved to System.currentTimeMillis())
            }
        }
    }

    /**
     * Start listening for premium status changes
     */
    private fun startPremiumListener(uid: String) {
        // Keeps at most one listener, so switching users never leaves the old document watched.
        stopPremiumListener() // Stop existing listener
        premiumListener = firestore.document("users/$uid")
            .addSnapshotListener { docSnapshot, error ->
                if (error != null) {
                    Log.e(TAG, "❌ Error listening to premium status", error)
                    // Errors count as non-premium, but lastKnownPremium keeps its earlier value.
                    premiumOverride.value = false
                    fallbackStatus.value = false
                    cachedPremium.set(false to System.currentTimeMillis())
                    return@addSnapshotListener
                }
                // A missing document or field reads as false.
                val isPremium = docSnapshot?.getBoolean("isPremium") == true
                premiumOverride.value = isPremium
                fallbackStatus.value = isPremium
                cachedPremium.set(isPremium to System.currentTimeMillis())
                lastKnownPremium.set(isPremium)
            }
    }

    /**
     * Stop listening for premium status changes
     */
    private fun stopPremiumListener() {
        premiumListener?.remove()
        premiumListener = null
    }

    /**
     * Fetch premium once from Firestore
     */
    private suspend fun getPremiumOnceFromFirestore(): Boolean {
        return try {
            val uid = com.google.firebase.auth.FirebaseAuth.getInstance().currentUser?.uid
                ?: return false
            val doc = firestore.collection("users").document(uid).get().await()
            doc.getBoolean("isPremium") == true
        } catch (e: Exception) {
            Log.e(TAG, "❌ Error getting premium status", e)
            false
        }
    }

    private companion object {
        const val TAG = "AuthorizationManager"
    }
}
