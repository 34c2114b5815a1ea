package com.misavo.tips.presentation.matches

import android.util.Log
import androidx.lifecycle.viewModelScope
import betting.InPlayRepository
import app.betting.MatchesRepository
import app.chat2.FirestoreSyncService
import app.chat2.SyncStateHolder
import app.leaderboard.AllEventsStateDefaults
import app.match.sync.AuthorizationManager
import app.match.sync.BadgeCalculationManager
import app.match.sync.CollectionDateFetcher
import app.match.sync.CollectionHolder
import app.match.sync.CollectionManager
import app.match.sync.MarketNormalizer
import app.match.sync.MatchDataManager
import app.match.sync.PostPaymentRefreshManager
import app.match.sync.RunningState
import com.google.firebase.auth.FirebaseAuth
import com.misavo.tips.domain.model.Match
import dagger.hilt.android.lifecycle.HiltViewModel
import errors.NoError
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import matches.MatchGroupingService
import matches.state.HideMatchDetails
import matches.state.MatchesUiState
import matches.state.copy
import matches.state.RefreshData
import app.ui.helpers.UiEvent
import ui.flows.StateViewModel

@HiltViewModel
class AllEventsViewModel @Inject internal constructor(
    internal val matchDataManager: MatchDataManager,
    internal val matchesRepository: MatchesRepository,
    inPlayRepository: InPlayRepository,
    internal val collectionManager: CollectionManager,
    internal val badgeCalculationManager: BadgeCalculationManager,
    internal val matchGroupingService: MatchGroupingService,
    internal val groupedMatchesCache: MatchStateHolder,
    internal val realtimeListenerService: SyncStateHolder,
    internal val collectionDateFetcher: CollectionDateFetcher,
    internal val authorizationManager: AuthorizationManager,
    internal val firestoreSyncService: FirestoreSyncService,
    internal val collectionPreferences: CollectionHolder,
    internal val postPaymentRefreshManager: PostPaymentRefreshManager
) : StateViewModel<MatchesUiState>() {

    /**
     * Holds the premium flag used for the last rebuild, not the sign-in state; a change in premium
     * status defeats the skip check in updateMatches.
     */
    internal var lastAuthorized: Boolean = false
    private val firebaseAuth = FirebaseAuth.getInstance()

    // Use MatchDataManager's centralized data flows
    private val isLoadingFlow = matchDataManager.dataState.isRefreshing
    private val matchesFlow = matchDataManager.dataState.matches
    private val badgesFlow = matchDataManager.dataState.badges

    internal val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()
    
    private val _isSyncing = MutableStateFlow(false)
    val isSyncing: StateFlow<Boolean> = _isSyncing.asStateFlow()
    
    private val _shouldWaitForBadges = MutableStateFlow(false)
    val shouldWaitForBadges: StateFlow<Boolean> = _shouldWaitForBadges.asStateFlow()
    
    private val _isLoadingMore = MutableStateFlow(false)
    val isLoadingMore: StateFlow<Boolean> = _isLoadingMore.asStateFlow()

    /** The state under the name the all-events screen reads it by. */
    val uiState: StateFlow<MatchesUiState> get() = state

    // Set when the premium status changes after the list was built, so the screen syncs the list
    // again under the new restrictions; syncMatches clears it.
    private val _needsRefresh = MutableStateFlow(false)
    val needsRefresh: StateFlow<Boolean> = _needsRefresh.asStateFlow()

    // The text the screen's sync overlay shows while a refresh runs.
    private val _refreshStatusText = MutableStateFlow("Loading matches...")
    val refreshStatusText: StateFlow<String> = _refreshStatusText.asStateFlow()

    // When the list was last synced (epoch ms), 0 before the first sync.
    private val _lastSynced = MutableStateFlow(0L)
    val lastSynced: StateFlow<Long> = _lastSynced.asStateFlow()

    // The last refresh failure, null after a refresh that worked.
    private val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()

    // True once the first load or refresh has finished, whatever it found.
    private val _isInitialLoadComplete = MutableStateFlow(false)
    val isInitialLoadComplete: StateFlow<Boolean> = _isInitialLoadComplete.asStateFlow()

    // The premium status last reported by the screen, null before its first report.
    private var reportedPremium: Boolean? = null

    /** True while the post-payment refresh manager is fetching the premium matches. */
    val premiumRefreshRequested: StateFlow<Boolean> = postPaymentRefreshManager.state
        .map { it is RunningState }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    init {
        // Decided from a one-time snapshot. While a refresh is running nothing is started and the
        // flows below deliver results. Signed out and idle shows cached matches or fetches if the
        // cache is empty; signed in and idle refreshes collection restrictions.
        val isReallyRefreshing = matchDataManager.dataState.isRefreshing.value
        val isAuthorized = firebaseAuth.currentUser != null
        if (!isReallyRefreshing && !isAuthorized) {
            val cachedMatches = matchDataManager.cachedMatches
            if (cachedMatches.isNotEmpty()) {
                updateMatches(cachedMatches, forceRebuild = false)
            } else {
                viewModelScope.launch { matchesRepository.refreshMatches(false, true) }
            }
        } else if (isAuthorized && !isReallyRefreshing) {
            viewModelScope.launch {
                collectionManager.refreshRestrictionsForCurrentUser(firestoreSyncService, matchesRepository)
            }
        }

        // A new day's collection (zdate/zdate) reloads the list.
        viewModelScope.launch { CollectAllEvents(this@AllEventsViewModel)() }
        viewModelScope.launch {
            // Empty lists and unchanged sizes are ignored, so an empty emission leaves the last
            // count in place.
            matchesFlow.collect { list ->
                if (list.isNotEmpty() && list.size != state.value.matchCount) {
                    updateState { copy(matchCount = list.size) }
                }
                // The data manager reloads from Room after each sync write: the list shows what it brought.
                if (list.isNotEmpty()) updateMatches(list)
            }
        }
        
        viewModelScope.launch {
            // Every value is forwarded, including false, so the state's refreshing flag always
            // mirrors the data manager.
            isLoadingFlow.collect { refreshing ->
                updateState { copy(isRefreshing = refreshing) }
            }
        }
    }

    // Lock to prevent concurrent refresh operations
    private val refreshLock = AtomicBoolean(false)

    override fun initialState(): MatchesUiState = MatchesUiState().copy(
        isLoading = false,
        isRefreshing = false,
        isBackgroundLoading = false,
        loadingMessage = "",
        matchCount = 0
    )

    /**
     * An empty list clears both lists and skips badge work.
     */
    internal fun updateMatches(list: List<Match>, forceRebuild: Boolean = false) {
        if (list.isEmpty()) {
            updateState { copy(items = emptyList(), filteredItems = emptyList()) }
            return
        }

        val isAuthorized = firebaseAuth.currentUser != null
        // An unknown premium status counts as not premium.
        val currentPremium = authorizationManager.resolvePremium() ?: false
        
        // Skip the update when the same matches with the same league data are already shown
        if (!forceRebuild && lastAuthorized == currentPremium && state.value.items.isNotEmpty()) {
            val currentMatches = state.value.items
            if (currentMatches.size == list.size) {
                val currentIds = currentMatches.map { it.id }.toSet()
                val newIds = list.map { it.id }.toSet()
                
                if (currentIds == newIds) {
                    val hasLeaguePos = currentMatches.any { it.hometeamleagueposition != null }
                    val newHasLeaguePos = list.any { it.hometeamleagueposition != null }
                    
                    if (hasLeaguePos == newHasLeaguePos) {
                        return
                    }
                }
            }
        }

        // Signed-in users see the raw list; others see normalized markets. The skip check above
        // compares premium status, not sign-in.
        val displayed = if (isAuthorized) list else MarketNormalizer.normalizeMatches(list)
        
        updateState { copy(items = list, filteredItems = displayed) }
        // Recorded only after a real rebuild, so skipped updates leave the previous value.
        lastAuthorized = currentPremium

        // Badges are recalculated for every rebuild; the extra background calculation runs only
        // for a forced rebuild with something to display.
        viewModelScope.launch { recalculateBadges(this@AllEventsViewModel, list) }
        if (forceRebuild && displayed.isNotEmpty()) {
            viewModelScope.launch { badgeCalculationManager.requestCalculation(source = "AllEvents-Background", matches = displayed) }
        }
    }

    fun reloadMatches(forceRefresh: Boolean, allowFallback: Boolean) {
        // Calls arriving while a refresh is shown are dropped, not queued.
        if (state.value.isRefreshing) {
            return
        }
        
        viewModelScope.launch {
            try {
                matchesRepository.refreshMatches(forceRefresh, allowFallback)
                // Re-reads the cache after the refresh; this is a non-forced update, so an
                // unchanged id set is skipped.
                updateMatches(matchDataManager.cachedMatches, false)
                _errorMessage.value = null
            } catch (e: Exception) {
                // Any failure is swallowed after clearing both loading flags.
                _errorMessage.value = e.message
                updateState { copy(isLoading = false, isRefreshing = false) }
            } finally {
                _isInitialLoadComplete.value = true
            }
        }
    }

    /** A full refresh: the collection is synced into Room again and the list rebuilt from it. */
    fun refresh() {
        _refreshStatusText.value = "Refreshing matches..."
        reloadMatches(forceRefresh = true, allowFallback = true)
    }

    /** Pull to refresh and the in-play badge refresh: forceRefresh syncs the collection again. */
    fun refreshEvents(forceRefresh: Boolean) = reloadMatches(forceRefresh, allowFallback = true)

    /** Clears the shown error and refreshes. */
    fun retry() {
        updateState { copy(error = NoError) }
        refresh()
    }

    /**
     * The screen's first load: the matches already in memory when there are any, else a refresh
     * that falls back to what Room holds.
     */
    fun loadEvents() {
        viewModelScope.launch {
            try {
                // A refresh already running fills the cache; its end is awaited first.
                isLoadingFlow.first { !it }
                if (matchDataManager.cachedMatches.isEmpty()) {
                    matchesRepository.refreshMatches(forceRefresh = false, allowFallback = true)
                }
                updateMatches(matchDataManager.cachedMatches, forceRebuild = false)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _errorMessage.value = e.message
            } finally {
                _isInitialLoadComplete.value = true
            }
        }
    }

    /**
     * A change of premium status after the list was built marks it for a sync; the first report
     * only records the status.
     */
    fun onPremiumStatusChanged(isPremium: Boolean, isLoggedIn: Boolean) {
        val previous = reportedPremium
        reportedPremium = isPremium
        if (previous != null && previous != isPremium) {
            Log.d("AllEventsViewModel", "Premium status changed to $isPremium (logged in: $isLoggedIn)")
            _needsRefresh.value = true
        }
    }

    /**
     * Applies the current user's restrictions again (premium reads the whole collection, free users
     * only the tips) and rebuilds the list from what the sync leaves in the cache. The list is
     * rebuilt by force when its ids differ from the [shown] ones.
     */
    fun syncMatches(shown: List<Match>, lastSynced: Long) {
        _needsRefresh.value = false
        _isSyncing.value = true
        _refreshStatusText.value = "Syncing matches..."
        Log.d("AllEventsViewModel", "Syncing ${shown.size} shown matches, last synced at $lastSynced")
        viewModelScope.launch {
            try {
                collectionManager.refreshRestrictionsForCurrentUser(firestoreSyncService, matchesRepository)
                matchesRepository.refreshMatches(forceRefresh = false, allowFallback = true)
                val synced = matchDataManager.cachedMatches
                updateMatches(synced, forceRebuild = synced.map { it.id } != shown.map { it.id })
                _lastSynced.value = System.currentTimeMillis()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                _errorMessage.value = e.message
            } finally {
                _isSyncing.value = false
            }
        }
    }

    /**
     * refreshLock is initialized after the init block, so this must never be called from init.
     */
    fun triggerRefresh() {
        // Prevent concurrent refresh calls using atomic compare-and-set
        if (!refreshLock.compareAndSet(false, true)) {
            return
        }
        
        viewModelScope.launch {
            // The finally block releases the lock on success, failure or cancellation.
            try {
                collectionManager.clearAllCollectionCache()
                collectionManager.refreshRestrictionsForCurrentUser(
                    firestoreSyncService,
                    matchesRepository
                )
            } finally {
                // Always release the lock
                refreshLock.set(false)
            }
        }
    }

    /**
     * Events other than these two are ignored.
     */
    fun onAuthEvent(event: UiEvent) {
        when (event) {
            is RefreshData -> {
                reloadMatches(forceRefresh = true, allowFallback = true)
            }
            is HideMatchDetails -> {
                reloadMatches(forceRefresh = false, allowFallback = false)
            }
        }
    }

    companion object {
        @JvmStatic
        fun recalculateBadges(viewModel: AllEventsViewModel, matches: List<Match>) {
            val matchDataManager = viewModel.matchDataManager
            try {
                viewModel.badgeCalculationManager.requestCalculation(
                    matches = matches,
                    source = "ManualRefresh-BadgeWait"
                )
                matchDataManager.dataState.badgeRecalculationDone.value = true
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e("AllEventsViewModel", "Error in badge recalculation", e)
                matchDataManager.dataState.badgeRecalculationDone.value = true
            }
        }
    }
    
}

/**
 * Syncs the current match collection from Firestore into Room again and reloads the in-memory
 * cache from Room. A forced refresh drops the cache first; with allowFallback a failed sync still
 * reloads what Room holds, without it the failure is thrown to the caller.
 */
internal suspend fun MatchesRepository.refreshMatches(forceRefresh: Boolean = true, allowFallback: Boolean = true) {
    if (forceRefresh) clearCache()
    val collection = (this as? app.repository.MatchesRepository)?.getCollectionName()
    val synced = collection?.let { syncWithFirebase(it) }
    if (synced != null && synced.isFailure && !allowFallback) synced.getOrThrow()
    updateCache(loadMatchesFromCache())
}

/** Forgets the saved collection names, so the next refresh resolves the collection afresh. */
internal fun CollectionManager.clearAllCollectionCache() {
    lastCollection = null
    fetcher.prefs.edit().remove("current_collection").remove("old_collection").apply()
}

/**
 * Applies the signed-in user's restrictions again: the premium status is read afresh, the day's
 * collection re-resolved, the match cache dropped and the sync reattached with that status
 * (premium reads the whole collection, free users only the tips).
 */
internal suspend fun CollectionManager.refreshRestrictionsForCurrentUser(
    syncService: FirestoreSyncService,
    repository: MatchesRepository
) {
    val isPremium = (repository as? app.repository.MatchesRepository)?.authorizationManager?.fetchPremiumStatus() ?: false
    refreshCollection()
    repository.clearCache()
    syncService.startSync(isPremium, reattachIfChanged = true)
}
