package app.chat2

import app.jalvedor.AuthMatchRepository
import app.match.parse.DocumentProcessor
import app.match.sync.BookingCodeKeys
import app.match.sync.CollectionManager
import app.match.sync.PostAuthInitWaiter
import app.match.sync.PremiumFlagStore
import com.google.firebase.firestore.FieldPath
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.QuerySnapshot
import com.misavo.tips.data.mappers.MatchMapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference

/**
 * Keeps at most one Firestore snapshot listener, identified by a session key built from the
 * collection and premium status, and passes its snapshots to DocumentProcessor. The state flows
 * report readiness to observers.
 */
class FirestoreSyncService @Inject constructor(
    val firestore: FirebaseFirestore,
    val collectionManager: CollectionManager,
    private val unifiedMatchesDao: AuthMatchRepository,
    val matchMapper: MatchMapper,
    val documentProcessor: DocumentProcessor,
    private val firestoreFetchFlagManager: PremiumFlagStore,
    private val appStartupInitializer: PostAuthInitWaiter,
    val sessionManager: BookingCodeKeys
) {
    /**
     * SupervisorJob keeps one failed snapshot-processing coroutine from cancelling the others
     * launched on this scope.
     */
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    val syncMutex = Mutex()
    val listenerRegistration = AtomicReference<ListenerRegistration?>(null)
    private val sessionToken = AtomicReference<String?>(null)
    internal val collectionPath = AtomicReference<String?>(null)
    internal val isPremium = AtomicReference(false)
    private val attaching = AtomicBoolean(false)
    val attached = AtomicBoolean(false) // Thread-safe tracking of attached state
    // Ensures only one server snapshot is processed at a time.
    internal val syncInProgress = AtomicBoolean(false)
    // Session key (collection + premium status) of the attached listener.
    internal val sessionKey = AtomicReference<String?>(null)

    // Lightweight diagnostics — listener attach tracking
    private val attachCount = AtomicInteger(0)
    private val lastAttachTime = AtomicReference(0L)
    /**
     * Guarded by synchronized on itself. Holds the last maxRecentSessions attach tokens, oldest
     * first.
     */
    private val recentSessionIds = ArrayList<String>()
    private val maxRecentSessions = 5

    // Flow state
    internal val _isSyncing = MutableStateFlow(false)
    val isSyncing: StateFlow<Boolean> = _isSyncing.asStateFlow()

    private val _firstBatchLoaded = MutableStateFlow(false)
    val firstBatchLoaded: StateFlow<Boolean> = _firstBatchLoaded.asStateFlow()

    private val _fastStartupReady = MutableStateFlow(false)
    val fastStartupReady: StateFlow<Boolean> = _fastStartupReady.asStateFlow()

    private val _syncProgress = MutableStateFlow(0)
    val syncProgress: StateFlow<Int> = _syncProgress.asStateFlow()

    /** The sync progress, 0 to 100, under the name the refresh paths read. */
    val progressFlow: StateFlow<Int> get() = syncProgress

    /** True once a snapshot has been written to Room; the splash waits on it. */
    val writeComplete = MutableStateFlow(false)

    /** Emits after each batch that the listener writes to Room, so those who follow it reload each time. */
    private val writes = MutableSharedFlow<Boolean>(replay = 1, extraBufferCapacity = 8)
    val state: SharedFlow<Boolean> = writes.asSharedFlow()

    /** Raised when a listener fails because the Firestore quota is exhausted. */
    val quotaExceededFlow = MutableStateFlow(false)

    /** True once a server snapshot has been processed in full. */
    val syncComplete = MutableStateFlow(false)

    @Volatile
    internal var fastPathActive: Boolean = false
    @Volatile
    internal var fastPathUntil: Long = 0
    @Volatile @JvmField
    var startupComplete: Boolean = false
    // True when the listener uses the collection-group query instead of the direct collection.
    @Volatile
    private var isTipsQuery: Boolean = false

    /**
     * Sets whether startup has completed.
     */
    fun setStartupComplete(complete: Boolean) {
        startupComplete = complete
    }

    /**
     * Session key combining the collection and the premium status.
     */
    private fun computeSessionKey(collection: String, isPremium: Boolean): String =
        "${collection}_${if (isPremium) "isPremium" else "notPremium"}"

    /**
     * Starts the sync without forcing a reattach of an already attached listener.
     */
    suspend fun startSyncIfNeeded(isPremium: Boolean) {
        startSync(isPremium, reattachIfChanged = false)
    }

    /**
     * Attaches the Firestore listener for the current collection.
     *
     * @param isPremium User's premium status
     * @param reattachIfChanged If true and a listener is already attached for the same session,
     * it is detached first and attached again
     */
    suspend fun startSync(isPremium: Boolean, reattachIfChanged: Boolean) {
        // Without a current collection nothing is attached and the call returns.
        val collection = collectionManager.collectionFlow.value ?: return
        // For example, collection "tips" with premium gives "tips_isPremium". SyncSnapshotListener
        // reads premium back from that suffix, so both must use the same format.
        val desiredSessionKey = computeSessionKey(collection, isPremium)

        // Wait up to 2s for post-auth init before attaching the listener.
        if (!appStartupInitializer.waitForPostAuthInit(2000)) {
            // A timed-out wait is only logged, and the attach goes ahead anyway.
            android.util.Log.w("FirestoreSyncService", "\u00e2\u008f\u00b1\u00ef\u00b8\u008f startSync: Post-auth init NOT ready after 2s \u00e2\u20ac\u201d proceeding with Firestore listener")
        }

        // Attach and reset run under syncMutex, so a startSync and a resetSync cannot interleave.
        syncMutex.withLock {
            // Detach first so the same session gets attached again
            if (reattachIfChanged && sessionKey.get() == desiredSessionKey) {
                // Clearing sessionKey here stops attachListener from returning early on the
                // unchanged key.
                resetState()
            }

            // The post-auth wait above already ran, so attachListener skips its own 10s wait.
            attachListener(desiredSessionKey, collection, isPremium, skipFastStartCheck = true)
        }
    }

    /**
     * Runs [startSync] on the service scope without forcing a reattach.
     */
    fun startSyncInBackground(isPremium: Boolean) {
        scope.launch {
            startSync(isPremium, false)
        }
    }

    /**
     * Processes a pre-built list of matches on the IO dispatcher.
     */
    internal suspend fun processMatches(collection: String, matches: List<com.google.firebase.firestore.DocumentSnapshot>, updateReadyState: Boolean) {
        withContext(Dispatchers.IO) {
            writeMatches(collection, documentProcessor.processMatches(collection, matches, updateReadyState))
        }
    }

    internal suspend fun processSnapshot(snapshot: QuerySnapshot, collection: String, isPremium: Boolean) {
        withContext(Dispatchers.IO) {
            writeMatches(collection, documentProcessor.processSnapshot(snapshot, collection, isPremium))
            firestoreFetchFlagManager.markCollectionCached(collection, isPremium)
        }
        // The processor has written the batch, so the waiters on the first sync may go on.
        _syncProgress.value = 100
        _firstBatchLoaded.value = true
        writeComplete.value = true
        writes.tryEmit(true)
        if (!snapshot.metadata.isFromCache) syncComplete.value = true
    }

    /** Stores the parsed matches in Room under [collection]. */
    private suspend fun writeMatches(collection: String, matches: List<com.misavo.tips.domain.model.Match>) {
        if (matches.isEmpty()) return
        unifiedMatchesDao.insertMatches(ArrayList(matches.map { matchMapper.toEntity(it, collection) }))
    }

    /**
     * Returns at once if the key is already attached. Otherwise it removes any existing listener
     * and registers a new one.
     */
    suspend fun attachListener(
            key: String,
            collection: String,
            isPremium: Boolean,
            skipFastStartCheck: Boolean
    ) {
        // Prevent duplicate attach if already have a listener for this session key
        if (sessionKey.get() == key) {
            // The same key means a live listener for this collection and premium status already
            // exists, so a second one is not added.
            return
        }

        // Detach existing listener before attaching new one
        if (listenerRegistration.get() != null) {
            android.util.Log.d("FirestoreSyncService",
                "🧹 Detaching previous Firestore listener (session=${sessionKey.get()})")
            // The old registration is removed and its key cleared before the new one exists, so
            // snapshots from the old listener fail the key check.
            resetState()
        }

        // Reentrancy guard - prevent nested attach calls
        if (attaching.get()) {
            android.util.Log.d("FirestoreSyncService",
                "\u00e2\u008f\u00b8\u00ef\u00b8\u008f atomicAttachListener: Another attach in progress \u00e2\u20ac\u201d skipping $key")
            return
        }

        val matchesCount = unifiedMatchesDao.countMatchesByDate(collection)

        // If the collection is unchanged, Room has data and the fetch flag is set,
        // show the stored data at once and keep the fast path active for 10s.
        val needsFullSync = collectionManager.collectionChanged || matchesCount == 0
        // Fast path needs three things: an unchanged collection, rows in Room, and a persisted
        // fetch flag. The ready flags are set before any snapshot arrives, and listener processing
        // is held back until fastPathUntil, e.g. attach at t=5000 ms keeps it until t=15000 ms.
        if (!needsFullSync) {
            val flagKey = PremiumFlagStore.keyFor(collection, isPremium)
            val flagCache = firestoreFetchFlagManager.prefs
            if (flagCache.getBoolean(flagKey, false)) {
                _isSyncing.value = true
                _syncProgress.value = 100
                _firstBatchLoaded.value = true
                _fastStartupReady.value = true
                fastPathActive = true
                fastPathUntil = System.currentTimeMillis() + 10_000
            }
        }

        // Wait for post-auth init unless the caller already did.
        if (!skipFastStartCheck) {
            if (!appStartupInitializer.waitForPostAuthInit(10_000)) {
                android.util.Log.w("FirestoreSyncService",
                    "⏱️ Post-auth init NOT ready after 10s — proceeding with Firestore listener " +
                    "(persistent flag check already passed — this is a genuine fresh fetch)")
            }
        }

        // Set only after the waits above, so the reentrancy guard covers just the registration
        // step.
        attaching.set(true)

        try {
            this@FirestoreSyncService.isPremium.set(isPremium)
            attached.set(true)
            this@FirestoreSyncService.collectionPath.set(collection)
            // Non-premium sessions use the collection-group query (listener mode 0). Premium
            // sessions listen on the collection directly (mode 1).
            isTipsQuery = !isPremium
            if (!fastPathActive) {
                _isSyncing.value = false
                _syncProgress.value = 0
            }

            // The key is current before the listener exists: its first snapshot may arrive on the
            // main thread before this IO thread goes on, and SyncSnapshotListener drops a snapshot
            // whose key is not the current one (the start then waits for writeComplete in vain).
            this@FirestoreSyncService.sessionKey.set(key)
            // In a collection-group query, document IDs compare as full paths. This range keeps
            // documents whose path starts with "$collection/".
            val registration = if (isTipsQuery) {
                // Prefix range query on the document IDs under the collection path
                firestore.collectionGroup("misavo")
                    .whereGreaterThanOrEqualTo(FieldPath.documentId(), "$collection/\u0000")
                    .whereLessThan(FieldPath.documentId(), "$collection/\uf8ff")
                    .addSnapshotListener(SyncSnapshotListener(this, key, collection, 0))
            } else {
                firestore.collection(collection)
                    .addSnapshotListener(SyncSnapshotListener(this, key, collection, 1))
            }

            // First 8 characters of a random UUID, used only in the recent-session history.
            val sessionToken = UUID.randomUUID().toString().take(8)
            // Atomic state update only after listener is successfully attached
            this@FirestoreSyncService.sessionKey.set(key)
            this@FirestoreSyncService.collectionPath.set(collection)
            this@FirestoreSyncService.isPremium.set(isPremium)
            attached.set(true) // Mark as attached
            this@FirestoreSyncService.sessionToken.set(sessionToken)
            this@FirestoreSyncService.listenerRegistration.set(registration)
            // attaching is cleared only after the registration and key are stored.
            attaching.set(false)

            // Track attach count and timestamp for diagnostics
            attachCount.incrementAndGet()
            val now = System.currentTimeMillis()
            lastAttachTime.set(now)
            // Maintain recent session history (max 5)
            synchronized(recentSessionIds) {
                recentSessionIds.add(sessionToken)
                if (recentSessionIds.size > maxRecentSessions) {
                    recentSessionIds.removeAt(0)
                }
            }
            android.util.Log.d("FirestoreSyncService",
                "✅ Firestore listener attached successfully (session=$key, attaches=${attachCount.get()})")

        } catch (e: Exception) {
            // Clearing sessionKey lets a later startSync with the same key attempt the attach
            // again.
            android.util.Log.e("FirestoreSyncService", "\u00e2\u009d\u0152 Error attaching Firestore listener", e)
            _isSyncing.value = false
            attaching.set(false)
            listenerRegistration.set(null)
            sessionToken.set(null)
            sessionKey.set(null)
        }
    }

    /**
     * Detaches the Firestore listener and resets the sync state.
     */
    fun resetState() {
        // getAndSet hands the registration to only one caller, so remove() runs once even when
        // resets race.
        listenerRegistration.getAndSet(null)?.remove()
        sessionToken.set(null)
        collectionPath.set(null)
        sessionKey.set(null)
        fastPathActive = false
        fastPathUntil = 0
        syncInProgress.set(false)
        // isPremium and attached are left as they are.
        startupComplete = false

        _isSyncing.value = false
        _firstBatchLoaded.value = false
        _fastStartupReady.value = false
        _syncProgress.value = 0
    }

    suspend fun queryCachedMatches(collection: String): List<String> {
        return withContext(Dispatchers.IO) {
            unifiedMatchesDao.getMatchesByCollectionDate(collection).map { it.id }
        }
    }

    /**
     * Marks the sync as ready when Room already holds matches for [collection].
     * Returns whether it did.
     */
    suspend fun fastStartup(collection: String,isPremium: Boolean): Boolean {
        var fastStartupSet = false
        try {
            // Sets only the progress flags, not fastPathActive or fastStartupReady, so listener
            // snapshots are still processed. A failed Room check is logged and returns false.
            val matchCount = unifiedMatchesDao.countMatchesByDate(collection)
            if (matchCount > 0) {
                _isSyncing.value = true
                _syncProgress.value = 100
                _firstBatchLoaded.value = true
                fastStartupSet = true
            } else {
                android.util.Log.w("FirestoreSyncService",
                    "⚡ Fast startup: Room is empty for $collection/$isPremium — fast startup cannot proceed")
            }
        } catch (e: Exception) {
            android.util.Log.e("FirestoreSyncService", "❌ Fast startup: Room check failed", e)
        }
        return fastStartupSet
    }

    /** Clears the write and sync signals and the ready flags before a new sync is awaited. */
    fun clearFlowStates() {
        writeComplete.value = false
        syncComplete.value = false
        resetReadyState()
    }

    /** Suspends until the first batch of the attached listener is loaded. */
    suspend fun awaitInitialSync(): Boolean = firstBatchLoaded.first { it }

    /**
     * Resets progress and ready flags without detaching the listener.
     */
    fun resetReadyState() {
        // The listener and sessionKey stay in place, and with fastPathActive false the next
        // snapshot is processed in full.
        _syncProgress.value = 0
        _isSyncing.value = false
        _firstBatchLoaded.value = false
        fastPathActive = false
        _fastStartupReady.value = false
    }

    /**
     * Resets the sync state, clears the fetch flag and deletes the stored matches.
     */
    suspend fun resetSync(collection: String, isPremium: Boolean) {
        // The flag is cleared and the stored matches deleted, so the next attach finds no fast
        // path and does a full sync. deleteAll takes no collection argument.
        syncMutex.withLock { resetState() }
        firestoreFetchFlagManager.clearCollection(collection, isPremium)
        unifiedMatchesDao.authMatchesDao.deleteAll()
    }
}
