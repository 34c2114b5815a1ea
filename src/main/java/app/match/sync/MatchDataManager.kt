package app.match.sync

import android.content.Context
import android.util.Log
import app.betting.MatchesRepository
import app.chat2.FirestoreSyncService
import com.misavo.tips.domain.model.Match
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

class MatchDataManager @Inject constructor(
    val matchesRepository: MatchesRepository,
    @ApplicationContext context: Context,
    val collectionManager: CollectionManager,
    val matchSyncCoordinator: MatchSyncCoordinator,
    val firestoreSyncService: FirestoreSyncService,

    val badgeCalculationManager: BadgeCalculationManager,
    val authorizationManager: AuthorizationManager
) {
    /**
     * Loads matches through the sync coordinator into the repository cache
     * and publishes the new match count.
     */
    suspend fun reloadFromRoomAfterSync(isPremium: Boolean) {
        // An empty result leaves the cache and the state as they were and only logs a warning.
        try {
            val matches = matchSyncCoordinator.fetchOnIo(isPremium)
            val count = matches.size
            if (count > 0) {
                cachedMatches = matches
                matchesRepository.updateCache(matches)
                // Retries the compare-and-set when another writer changed the state in between, so
                // no concurrent update is lost.
                while (true) {
                    val current = mutableState.value
                    val updated = current.copyWithChanges(
                        matchesCount = count,
                        lastLoadTimestamp = System.currentTimeMillis()
                    )
                    if (mutableState.compareAndSet(current, updated)) break
                }
            } else {
                android.util.Log.w("MatchDataManager", "⚠️ reloadFromRoomAfterSync: Room still empty after writeComplete (isPremium=$isPremium)")
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("MatchDataManager", "Error in reloadFromRoomAfterSync", e)
        }
    }
    // Match loading state management
    val mutableState = MutableStateFlow(MatchLoadingState())
    val state: StateFlow<MatchLoadingState> = mutableState.asStateFlow()
    
    val reloadInProgress = java.util.concurrent.atomic.AtomicBoolean(false)

    /** Set by the application once cached matches are seeded, or when there is nothing to seed. */
    val isPreloadComplete = MutableStateFlow(false)
    
    // Debounce state for updateMatches
    private var lastUpdateTime = 0L
    private var lastMatchCount = 0
    private var lastSource = ""
    
    // Scope for background work
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** What the match screens follow; built after state and scope, which it reads. */
    val dataState = MatchDataState(state, scope)

    /**
     * Volatile so a list written on an IO thread is seen by readers on other threads.
     */
    @Volatile
    var cachedMatches: List<Match> = emptyList()
        set(value) { field = value; dataState.matches.value = value }

    /**
     * Runs after mutableState, state and scope are initialised, since initialisers run in textual
     * order. Moving this block above them would launch with null fields.
     */
    init {
        scope.launch {
            collectCalculationState(this@MatchDataManager)
        }
        scope.launch {
            CollectLatestTask(this@MatchDataManager).run()
        }
    }
    
    var isPremium: Boolean? = null

    /**
     * Follows the badge manager: while it calculates the last badges are not final; once it is
     * done its counts are published to the screens.
     */
    fun onBadgeCalculatingChanged(isCalculating: Boolean) {
        if (!isCalculating) dataState.publishBadges(badgeCalculationManager.counts.value)
        dataState.badgeRecalculationDone.value = !isCalculating
    }

    /** Whether a signed-in user backs this session; the post-payment refresh stops without one. */
    fun checkUserSession(): SessionStatus = SessionStatus(authorizationManager.firebaseAuth.currentUser != null)

    /**
     * After a payment: resyncs the current collection in premium mode (the listeners write Room),
     * reporting the phases to [progressCallback]; returns how many matches the sync brought.
     */
    suspend fun fetchAndSaveDynamicListData(zdate: String, progressCallback: (String, Int) -> Unit): Int {
        progressCallback("Syncing your premium matches…", 10)
        val matches = matchSyncCoordinator.sync(true)
        progressCallback("Saving your matches…", 80)
        return matches.size
    }

    /**
     * Runs the six-step sync (MatchSyncJob) for [trigger]: checks the collection, syncs from
     * Firestore when needed and loads the matches for display; returns the final state.
     */
    suspend fun syncMatchesCoordinated(trigger: String, isRefresh: Boolean): MatchLoadingState =
        MatchSyncJob(this, trigger, isRefresh).run()

    /**
     * Loads the matches into the shared state (MatchLoader); only one load runs at a time. Sources
     * other than the splash screen are served from the cache.
     */
    suspend fun loadMatches(forceRefresh: Boolean, source: String, showProgress: Boolean): MatchLoadingState =
        MatchLoader(this, forceRefresh, source, showProgress).load()

    /** Loads the premium matches the sync wrote to Room into the cache and the screens. */
    suspend fun loadDynamicListData(zdate: String) = reloadFromRoomAfterSync(true)
    
    /** Removes matches with duplicate ids, keeping the first occurrence. */
    fun dedupeById(items: List<Match>): List<Match> {
        val seen = HashSet<String>()
        val out = ArrayList<Match>(items.size)
        // HashSet.add returns false for an id already seen, so later duplicates are dropped.
        for (m in items) { if (seen.add(m.id)) out.add(m) }
        return out
    }
    
    /** Publishes the progress of one of the six loading steps. */
    fun updateProgress(step: Int, message: String, subProgress: Int) {
        val totalSteps = 6
        // Integer division: step 3 at 50% gives (200 + 50) / 6 = 41, and step 6 at 100% gives 100.
        val overall = ((step - 1) * 100 + subProgress) / totalSteps
        while (true) {
            val current = mutableState.value
            // isLoading turns false only when step 6 reports 100 or more.
            val updated = current.copyWithChanges(
                isLoading = step < totalSteps || subProgress < 100,
                loadingText = message,
                loadingProgress = overall,
                currentStepName = message,
                totalSteps = totalSteps,
                currentStep = step,
                stepProgress = subProgress
            )
            if (mutableState.compareAndSet(current, updated)) break
        }
    }

    /** Re-fetch on the IO dispatcher; returns how many matches Room then holds. */
    suspend fun refreshOnIo(currentIsPremium: Boolean): Int {
        // Moves the reload onto the IO dispatcher whatever the caller's context is.
        return withContext(Dispatchers.IO) { reloadFromRoomAfterSync(currentIsPremium); matchesRepository.getMatchCount() }
    }

    /** Resets the loading state, keeping completion, match count and load timestamp. */
    fun resetState() {
        while (true) {
            val prev = mutableState.value
            // Any other field returns to its MatchLoadingState default.
            val fresh = MatchLoadingState(isComplete = prev.isComplete, matchesCount = prev.matchesCount, lastLoadTimestamp = prev.lastLoadTimestamp)
            if (mutableState.compareAndSet(prev, fresh)) break
        }
    }
    
    /**
     * Caches the matches and marks loading as complete. A repeated call from the same
     * source with the same count within 500 ms is ignored.
     */
    fun updateMatches(context: String, matches: List<Match>) {
        // An empty list never replaces the cached matches or the state.
        if (matches.isEmpty()) {
            Log.w("MatchDataManager", "updateMatches called with empty list from $context")
            return
        }
        val now = System.currentTimeMillis()
        // For example, two calls from the same source with 40 matches, 300 ms apart, skip the
        // second. A different count or source always passes.
        if (matches.size == lastMatchCount && context == lastSource && (now - lastUpdateTime) < 500L) {
            return
        }
        lastUpdateTime = now
        lastMatchCount = matches.size
        lastSource = context
        cachedMatches = matches
        // A cache failure is only logged, and the state is still marked complete below.
        try {
            matchesRepository.updateCache(matches)
        } catch (e: Exception) {
            Log.e("MatchDataManager", "Error updating repository cache", e)
        }
        while (true) {
            val current = mutableState.value
            val updated = current.copyWithChanges(
                isLoading = false,
                loadingText = "",
                loadingProgress = 100,
                isComplete = true,
                matchesCount = matches.size,
                lastLoadTimestamp = System.currentTimeMillis(),
                error = null,
                source = context
            )
            if (mutableState.compareAndSet(current, updated)) break
        }
    }
}

/** Answer of MatchDataManager.checkUserSession. */
class SessionStatus(val isValid: Boolean)

/**
 * The flows the match screens follow from MatchDataManager (AllEventsViewModel reads them as
 * dataState): whether a load runs, the cached matches, the tab badge counts and whether the last
 * badge calculation has finished.
 */
class MatchDataState(loading: StateFlow<MatchLoadingState>, scope: CoroutineScope) {
    /** The loading state's isLoading, so it is true while a sync or reload reports progress. */
    val isRefreshing: StateFlow<Boolean> = loading.map { it.isLoading }
        .stateIn(scope, SharingStarted.Eagerly, loading.value.isLoading)

    /** The manager's cached matches, published each time they are replaced. */
    val matches = MutableStateFlow<List<Match>>(emptyList())

    /** The badge manager's counts, under the names its badge broadcast uses. */
    val badges = MutableStateFlow<Map<String, Int>>(emptyMap())

    /** False while the badge manager calculates, true once a calculation has finished. */
    val badgeRecalculationDone = MutableStateFlow(false)

    /** Publishes [counts] as the badge map. */
    fun publishBadges(counts: BadgeCounts) {
        badges.value = mapOf(
            "inPlayCount" to counts.inPlayCount,
            "nextHourCount" to counts.nextHourCount,
            "upcomingCount" to counts.upcomingCount,
            "finishedCount" to counts.finishedCount,
            "allEventsCount" to counts.allEventsCount
        )
    }
}
