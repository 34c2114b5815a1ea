package app.match.sync

import android.util.Log
import app.chat2.FirestoreSyncService
import app.jalvedor.AuthMatchesDao
import com.misavo.tips.data.mappers.MatchMapper
import com.misavo.tips.domain.model.Match
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Brings the day's match collection from Firestore into Room and hands it out as domain matches.
 * FirestoreSyncService attaches the listeners that write Room; this class starts them, waits for
 * them and reads the result back. One fetch runs at a time.
 */
@Singleton
class MatchSyncCoordinator @Inject constructor(
    val authMatchesDao: AuthMatchesDao,
    val firestoreSyncService: FirestoreSyncService,
    val collectionManager: CollectionManager,
    private val matchMapper: MatchMapper,
    private val collectionDateFetcher: CollectionDateFetcher,
    val fetchFlagManager: PremiumFlagStore
) {
    private val tag = "MatchSyncCoordinator"

    /** Progress of a forced sync, 0 to 100 (ForceRefreshAction, countUp). */
    val countFlow = MutableStateFlow(0)

    /** True while the Firestore listeners are writing Room. */
    val isSyncing: StateFlow<Boolean> get() = firestoreSyncService.isSyncing
    val refreshing: StateFlow<Boolean> get() = firestoreSyncService.isSyncing

    /** Set by the match list once its post-auth badge pass has started. */
    val startTime = MutableStateFlow(false)

    val fetchMutex = Mutex()
    var pendingFetch: CompletableDeferred<List<Match>>? = null

    private val syncedMutex = Mutex()
    private var synced = false

    // Room reads go through the unified DAO over the injected one.
    private val unifiedDao by lazy { app.jalvedor.AuthMatchRepository(authMatchesDao) }

    /** Records that a full sync finished. */
    suspend fun markSynced() {
        syncedMutex.withLock { synced = true }
    }

    /**
     * Starts the sync for the current collection (premium reads the whole collection, free only the
     * tip subcollections), waits up to timeoutMs for the first batch, then returns Room's matches.
     * A second caller while one fetch runs waits for that fetch's result; when that fetch's own
     * caller is cancelled (the write observer's, restarted by the next batch), it fetches itself.
     */
    suspend fun fetchMatches(bypassPremiumFilter: Boolean, timeoutMs: Long = DEFAULT_TIMEOUT_MS): List<Match> {
        var mine: CompletableDeferred<List<Match>>? = null
        val running = fetchMutex.withLock {
            pendingFetch?.takeIf { it.isActive } ?: run {
                mine = CompletableDeferred()
                pendingFetch = mine
                null
            }
        }
        if (running != null) return try {
            running.await()
        } catch (e: CancellationException) {
            currentCoroutineContext().ensureActive()
            fetchMatches(bypassPremiumFilter, timeoutMs)
        }
        val deferred = mine!!
        try {
            val collection = collectionManager.awaitCollection()
            firestoreSyncService.startSyncIfNeeded(bypassPremiumFilter)
            val loaded = withTimeoutOrNull(timeoutMs) {
                firestoreSyncService.firstBatchLoaded.first { it }
            }
            if (loaded == null) Log.w(tag, "fetchMatches: no first batch after ${timeoutMs}ms, reading Room as is")
            else fetchFlagManager.markCollectionCached(collection, bypassPremiumFilter)
            val matches = loadMatchesForDate(false, collection)
            deferred.complete(matches)
            return matches
        } catch (e: Exception) {
            deferred.completeExceptionally(e)
            throw e
        } finally {
            fetchMutex.withLock { if (pendingFetch === deferred) pendingFetch = null }
        }
    }

    suspend fun fetchOnIo(isPremium: Boolean): List<Match> =
        withContext(Dispatchers.IO) { fetchMatches(isPremium) }

    /** The whole premium collection, as read right after a payment unlocked it. */
    suspend fun fetchPremiumSnapshot(force: Boolean): List<Match> = fetchMatches(true)

    /** The stored matches of collectionId; force is kept for the callers' signature. */
    suspend fun loadMatchesForDate(force: Boolean, collectionId: String): List<Match> =
        withContext(Dispatchers.IO) {
            matchMapper.toDomainList(unifiedDao.getMatchesByCollectionDate(collectionId))
        }

    /**
     * A full resync of the current collection in the given mode (ForceRefreshAction): reset, start
     * the listeners, wait for them and read Room. Throws MatchSyncTimeoutException on timeout.
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun syncWithTimeout(isPremium: Boolean, timeoutMs: Long): List<Match> = coroutineScope {
        ForceRefreshAction(this@MatchSyncCoordinator, isPremium, timeoutMs)(this) as List<Match>
    }

    suspend fun sync(forceRefresh: Boolean): List<Match> = syncWithTimeout(forceRefresh, DEFAULT_TIMEOUT_MS)

    suspend fun syncMatches(forceRefresh: Boolean): List<Match> = sync(forceRefresh)

    suspend fun refreshOnIo(usesDisplayCounts: Boolean): List<Match> =
        withContext(Dispatchers.IO) { sync(usesDisplayCounts) }

    private companion object {
        const val DEFAULT_TIMEOUT_MS = 120_000L
    }
}
