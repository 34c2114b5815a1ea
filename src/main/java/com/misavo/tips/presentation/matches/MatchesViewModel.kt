package com.misavo.tips.presentation.matches

import android.content.Context
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.alleto.ErrorStateReducer
import app.auth.AuthRepository
import app.betting.MatchesRepository
import app.match.sync.AuthorizationManager
import app.match.sync.BadgeCalculationManager
import app.match.sync.CollectionDateFetcher
import app.match.sync.CollectionManager
import app.match.sync.MatchDataManager
import app.match.sync.MatchSyncCoordinator
import app.match.sync.NetworkMonitor
import app.ui.helpers.UiEvent
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.misavo.tips.domain.model.FilterCriteria
import com.misavo.tips.domain.model.Match
import com.misavo.tips.domain.model.MatchesProgress
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import favorites.FavoritesStateManager
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import matches.state.DismissFilters
import matches.state.MatchSource
import matches.state.MatchesUiState
import matches.state.copy
import ui.flows.StateViewModel

/**
 * The day's matches for the matches and all-events screens: loaded from Room through
 * MatchesRepository (MatchDataManager syncs them from Firestore), filtered by country and
 * competition, with the starred matches and the favourites-only view, in one MatchesUiState.
 * The work itself is done by the helpers beside this class; this class starts them and holds what
 * they share.
 */
@HiltViewModel
class MatchesViewModel @Inject constructor(
    val matchesRepository: MatchesRepository,
    val favoritesStateManager: FavoritesStateManager,
    val networkMonitor: NetworkMonitor,
    val collectionManager: CollectionManager,
    @JvmField val matchDataManager: MatchDataManager,
    val matchSyncCoordinator: MatchSyncCoordinator,
    val authRepository: AuthRepository,
    val authorizationManager: AuthorizationManager,
    val premiumStatusManager: AuthorizationManager,
    @JvmField val badgeCalculationManager: BadgeCalculationManager,
    val collectionDateFetcher: CollectionDateFetcher,
    @ApplicationContext val context: Context,
) : StateViewModel<MatchesUiState>() {

    val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()
    val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()

    /** The starred ids and whether the favourites-only view is on. */
    val favoritesHandler = FavoritesHolder(favoritesStateManager)
    var favorites: Set<String> = emptySet()
    var favoritesOnly: Boolean = false

    /** Set while a forced refresh runs, so a second one is not started on top of it. */
    var refreshing: Boolean = false

    /** Where the last load took its matches from. */
    var matchSource: MatchSource = MatchSource.Default
        private set

    var showTimelines: Boolean = false
        private set

    private val scrollToTop = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val scrollToTopEvents: SharedFlow<Unit> = scrollToTop.asSharedFlow()

    private val navigation = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val navigationEvents: SharedFlow<String> = navigation.asSharedFlow()

    private var fetchJob: Job? = null

    override fun initialState(): MatchesUiState = MatchesUiState()

    init {
        // MatchDataManager's sync progress and results reach the screen through MatchesDataSyncAction.
        viewModelScope.launch { MatchesStateCollector2(this@MatchesViewModel).run() }
        // The starred ids in Room drive favoriteMatchIds and the favourites count.
        viewModelScope.launch {
            favoritesStateManager.favoriteIds.collect { ids ->
                favoritesHandler.favorites = ids
                FavoritesChangeHandler(this@MatchesViewModel, 1)(ids, ids.size)
            }
        }
        viewModelScope.launch { PremiumChecker(this@MatchesViewModel).run() }
        // Badges are counted once the app is in the foreground.
        viewModelScope.launch { observeMatches() }
    }

    /** Reads the day's matches from Room again; a newer call cancels one still running. */
    @JvmOverloads
    fun fetchMatches(forceRefresh: Boolean = false) {
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch { MatchesFetcher(this@MatchesViewModel, forceRefresh).run { invoke() } }
    }

    /** First load of the screen: the day's collection, then its matches, else a fetch a second later. */
    suspend fun loadMatches() {
        refreshCollectionSafely("loadMatches")
        val matches = loadMatchesInBackground()
        if (matches.isNotEmpty()) {
            matchSource = MatchSource.Room
            updateStateWithMatches(matches)
        } else {
            delayedRefresh()
        }
    }

    /** Shows the repository's cached matches, or reads Room when the cache is empty. */
    suspend fun reloadMatches() {
        val matches = withContext(Dispatchers.IO) { matchesRepository.loadMatchesFromCache() }
        if (matches.isEmpty()) {
            fetchMatches()
        } else {
            matchSource = MatchSource.Cache
            updateMatches(matches, "")
        }
    }

    /** Room first, with progress on the screen; the repository's cache if Room has nothing. */
    suspend fun loadMatchesInChunksWithCacheFallback(): List<Match> {
        val progress = MatchesProgressObserver(viewModelScope, this)
        val fromRoom = matchesRepository.getMatchesFromRoomDirectly { processed, total, _ ->
            progress(MatchesProgress.ProcessingMatches(processed, total))
        }
        return fromRoom.ifEmpty { matchesRepository.loadMatchesFromCache() }
    }

    /** Syncs the day's collection from Firestore into Room and returns what Room then holds. */
    suspend fun fetchMatchesFromFirestore(): List<Match> = withContext(Dispatchers.IO) {
        val collection = collectionManager.awaitCollection()
        matchesRepository.syncWithFirebase(collection).getOrThrow()
        matchesRepository.getMatchesFromRoomDirectly(null)
    }

    /** Forced refresh (pull to refresh): Firestore first, Room as the fallback. */
    suspend fun refresh() = ForceRefreshCoroutine(this).run()

    /** One refresh pass: checks the stored collection, reloads, and sends the badge counts. */
    suspend fun triggerRefresh() = RefreshMatchesCoroutine(this).run()

    suspend fun calculateBadgesWithRoomFallback() = CalculateBadges(this, "MatchesViewModel", false).invoke()

    /** Runs one screen action; the work that suspends goes on in viewModelScope. */
    fun handleMatchAction(action: UiEvent) {
        viewModelScope.launch { MatchesEventHandler(this@MatchesViewModel, action)(this) }
    }

    fun handleRefreshError(e: Exception) {
        Log.e("MatchesViewModel", "Refresh failed", e)
        refreshing = false
        updateState { ErrorStateReducer(e, 6)(this) as MatchesUiState }
    }

    fun setMatchSource(source: () -> MatchSource) {
        matchSource = source()
    }

    /** The list goes back to its top once a refresh has finished. */
    fun onRefreshCompleted() {
        refreshing = false
        scrollToTop.tryEmit(Unit)
    }

    /** Remembers the collection the shown matches came from, for the next refresh to compare. */
    fun saveCollectionId(collectionId: String) {
        context.getSharedPreferences("collection_prefs", Context.MODE_PRIVATE)
            .edit().putString("current_collection_d1", collectionId).apply()
    }

    /** The day's collection name (its date), or "" before it is known. */
    fun currentDate(): String = collectionManager.collectionFlow.value ?: ""

    /**
     * The favourites route opens the list with [show] set (MatchesRouteContent mode 2): only the
     * starred matches are listed, as in the favourites-only view; the other routes pass false.
     */
    fun setShowTimelines(show: Boolean) {
        showTimelines = show
        if (show == favoritesOnly) return
        favoritesHandler.loaded = show
        favoritesOnly = show
        updateState { copy(showingFavoritesOnly = show, isFavoritesMode = show, filteredItems = visible(items, filter)) }
    }

    fun clearAllFilters() {
        updateState { copy(filter = FilterCriteria(), isFiltering = false, filteredItems = visible(items, FilterCriteria())) }
        emit(EffectProvider(DismissFilters.INSTANCE))
    }

    /**
     * Reads the tips the cards show (each match's final tip, by match id) from the loaded matches,
     * with the lock text for premium-tier matches; the cards show that text to free users.
     */
    fun triggerPredictionsRefresh() {
        updateState { copy(isPredictionsLoading = true) }
        updateState {
            copy(
                myTipsPredictions = tipsOf(items),
                matchLockStrings = mapOf("premium" to "Premium match: upgrade to see its tips and odds"),
                isPredictionsLoading = false
            )
        }
    }

    private fun tipsOf(matches: List<*>): Map<String, List<String>> =
        matches.filterIsInstance<Match>().mapNotNull { match ->
            match.finaltip?.takeIf { it.isNotBlank() }?.let { match.id to listOf(it) }
        }.toMap()

    fun updateMatches(matches: List<Match>, loadingMessage: String) {
        updateStateWithMatches(matches)
        updateState { copy(loadingMessage = loadingMessage) }
    }

    /** Shows [matches]: the current filter and the favourites-only view apply to what is listed. */
    fun updateStateWithMatches(matches: List<Match>) {
        updateAvailableOptions(matches)
        updateState {
            // Ids that were not in the list before this update; none on the first load.
            val shownIds = items.filterIsInstance<Match>().map { it.id }.toSet()
            copy(
                newMatchIds = if (shownIds.isEmpty()) emptySet() else matches.map { it.id }.toSet() - shownIds,
                myTipsPredictions = tipsOf(matches),
                items = matches,
                filteredItems = visible(matches, filter),
                isLoading = false,
                loadingProgress = 100,
                matchCount = matches.size
            )
        }
    }

    /** The countries and competitions that the filter offers, from the whole list. */
    fun updateAvailableOptions(matches: List<Match>) {
        val countries = matches.map { it.country }.filter { it.isNotBlank() }.distinct().sorted()
        val competitions = matches.map { it.competition }.filter { it.isNotBlank() }.distinct().sorted()
        updateState { copy(availableCountries = countries, availableCompetitions = competitions) }
    }

    private fun visible(items: List<*>, filter: FilterCriteria): List<Match> =
        items.filterIsInstance<Match>().filter { match ->
            (filter.country == null || match.country == filter.country) &&
                (filter.competition == null || match.competition == filter.competition) &&
                (!favoritesOnly || match.id in favorites)
        }
}
