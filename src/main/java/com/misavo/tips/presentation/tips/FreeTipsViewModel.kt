package com.misavo.tips.presentation.tips

import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import app.betting.JalveDorRepository
import app.betting.MatchesRepository
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.misavo.tips.common.utils.AnalyticsManager
import com.misavo.tips.domain.model.FreeTip
import com.misavo.tips.domain.model.MarketType
import com.misavo.tips.domain.model.Match
import dagger.hilt.android.lifecycle.HiltViewModel
import ui.flows.PellaDexDefaults
import ui.flows.StateViewModel
import app.di.fragment.JalvedorMessage
import app.di.fragment.FreeTipsFooter
import app.di.fragment.FreeTipsHeader
import app.di.fragment.FreeTipsUiState
import app.di.fragment.TipsStateReducer
import javax.inject.Inject
import kotlinx.coroutines.launch
import proto.JalveDorHelpers
import app.match.sync.AuthorizationManager
import app.match.sync.CollectionDateFetcher
import app.match.sync.CollectionManager
import app.match.sync.MatchDataManager
import app.di.fragment.addTipsToJalvedor
import app.di.fragment.copy
import app.di.fragment.fetchUnauthenticatedNote
import app.di.fragment.observeRstFallback
import app.di.fragment.registerTipListener

@HiltViewModel
class FreeTipsViewModel @Inject constructor(
    val matchesRepository: MatchesRepository,
    collectionDateFetcher: CollectionDateFetcher,
    val collectionManager: CollectionManager,
    val jalveDorRepository: JalveDorRepository,
    val analyticsManager: AnalyticsManager,
    val authRepository: AuthRepository,
    val matchDataManager: MatchDataManager,
    val authorizationManager: AuthorizationManager
) : StateViewModel<FreeTipsUiState>() {

    // Track which matches we've processed to avoid duplicate listeners
    val processedMatchIds = mutableSetOf<String>()

    // List to store active listeners for cleanup
    val listenerRegistrations = mutableListOf<ListenerRegistration>()


    /**
     * Provides the initial state for the ViewModel.
     */
    override fun initialState(): FreeTipsUiState {
        // The unauthenticated note starts empty, so it stays hidden until the auth flow reports
        // a signed-out user.
        return FreeTipsUiState(
            false,
            PellaDexDefaults.DEFAULT_ERROR,
            emptyList<FreeTip>(),
            "",
            0.0,
            false,
            ""
        )
    }

    init {
        analyticsManager.logEvent("free_tips_view_initialized")
        loadTips() // Fetch tips on initialization

        // Observe auth state changes
        viewModelScope.launch {
            // Each flow is collected in its own coroutine because collect suspends until the flow
            // ends; collecting them one after another in a single launch would stall the later
            // ones.
            authRepository.isLoggedIn.collect { isLoggedIn ->
                // Signed-in users see no note; signed-out users get the app note from Firestore.
                if (isLoggedIn) updateState { copy(unauthenticatedNote = "") } else fetchUnauthenticatedNote()
            }
        }

        // Observe premium access
        viewModelScope.launch {
            authorizationManager.premiumOverrideFlow.collect { isPremium ->
                updateState { copy(isPremium = isPremium == true) }
            }
        }

        // Process all matches in a single flow collection
        viewModelScope.launch {
            matchDataManager.dataState.matches.collect { matches ->
                checkMatchMarkets(matches)
                selectPrimaryMarket(matches)
            }
        }
    }

    /**
     * Calculates the combined total odds from a list of tips.
     */
    private fun calculateTotalOdds(tips: List<FreeTip>): Double {
        // Combined odds are the product of each tip's odds, e.g. 1.5, 2.0 and 3.0 give 9.0. An
        // empty list yields 0.0, not the fold's starting 1.0.
        return if (tips.isEmpty()) 0.0 else tips.fold(1.0) { acc, tip -> acc * tip.odds }
    }

    /**
     * Handles user events from the UI.
     */
    fun handleEvent(event: JalveDorHelpers) {
        when (event) {
            is FreeTipsHeader -> loadTips()
            is FreeTipsFooter -> {
                val currentTips = state.value.tips
                // Checks run in this order: no tips first, then premium access, so only premium
                // users with at least one tip reach the jalvedor.
                if (currentTips.isEmpty()) {
                    emitLazy(JalvedorMessage.NO_TIPS_AVAILABLE)
                } else if (!state.value.isPremium) {
                    emitLazy(JalvedorMessage.NOT_PREMIUM)
                } else {
                    viewModelScope.launch {
                        handleFetchedTips(currentTips.filterIsInstance<FreeTip>())
                    }
                }
            }
        }
    }

    /**
     * Loads the free tips
     */
    fun loadTips() {
        // The loading state is applied synchronously, before the fetch coroutine starts.
        updateState(TipsStateReducer.LOADING_STATE)
        analyticsManager.logEvent("free_tips_loading_started")

        // State receives the fetched tips and their total before match observation starts, so
        // listeners are set up only for tips already in state.
        viewModelScope.launch {
            val tips = FreeTip.getBestTips(matchesRepository.loadMatchesFromCache())
            updateState { copy(isLoading = false, tips = tips, totalOdds = calculateTotalOdds(tips)) }
            observeMatches(tips)
        }
    }

    /** A tip chosen in the list counts as a view of its match. */
    fun selectTip(tip: FreeTip) {
        analyticsManager.logMatchViewed(tip.matchId, "free_tips", tip.match)
    }

    fun handleFetchedTips(mergedTips: List<FreeTip>) {
        // Empty input emits a message instead of touching the jalvedor; the repository call runs in
        // its own coroutine.
        if (mergedTips.isEmpty()) {
            emitLazy(JalvedorMessage.NO_TIPS_PROVIDED)
        } else {
            viewModelScope.launch {
                addTipsToJalvedor(this@FreeTipsViewModel, mergedTips)
            }
        }
    }

    internal fun checkMatchMarkets(matches: List<Match>) {
        matches.forEach { match ->

            val possibleMarketKeys = listOf(
                MarketType.FULLTIME1X2RESULT.toString(),
                "FULL_TIME_RESULT",
                "1X2",
                "MATCH_ODDS",
                "match_odds",
                "MATCH_RESULT",
                "match_result",
                "fulltime1x2result",
                "full_time_result",
                "1x2"
            )

            val foundKey = possibleMarketKeys.find { key -> match.markets[key] != null }

            // Matches with a known result market need no further checks
            if (foundKey != null) return@forEach

            val available1X2 = match.markets.entries.find { (key, _) ->
                key.contains("1x2", ignoreCase = true) ||
                        key.contains("result", ignoreCase = true) ||
                        key.contains("odds", ignoreCase = true)
            }?.value


            if (available1X2 != null) {
                val possibleHomeOutcomes = listOf(
                    "home", "1", "HOME", "Home",
                    "h", "H"
                )
                val homeOdds = possibleHomeOutcomes.firstNotNullOfOrNull { key -> available1X2.odds[key] }

                val possibleDrawOutcomes = listOf(
                    "draw", "x", "X", "DRAW", "Draw",
                    "d", "D"
                )
                val drawOdds = possibleDrawOutcomes.firstNotNullOfOrNull { key -> available1X2.odds[key] }

                val possibleAwayOutcomes = listOf(
                    "away", "2", "AWAY", "Away",
                    "a", "A"
                )
                val awayOdds = possibleAwayOutcomes.firstNotNullOfOrNull { key -> available1X2.odds[key] }

            }
        }
    }

    internal fun selectPrimaryMarket(matches: List<Match>) {
        matches.forEach { match ->
            // Priority order for market types
            val preferredMarketKey = listOf(
                MarketType.FULLTIME1X2RESULT.toString(),
                "FULL_TIME_RESULT",
                "1X2",
                "MATCH_ODDS",
                "match_odds",
                "MATCH_RESULT",
                "match_result",
                "fulltime1x2result",
                "full_time_result",
                "1x2"
            ).find { key -> match.markets[key] != null }

            // First available market
            val firstMarket = match.markets.entries.firstOrNull()
            if (firstMarket != null) {
                val key = firstMarket.key
                val value = firstMarket.value
            }
        }
    }


    /**
     * Starts observing real-time updates for matches in the tips list
     */
    internal fun observeMatches(tips: List<FreeTip>) {
        tips.forEach { tip ->
            // Skip if we've already processed this match
            if (processedMatchIds.add(tip.matchId)) {
                val matchId = tip.matchId
                val firestore = FirebaseFirestore.getInstance()

                // Set up listener for this match
                viewModelScope.launch {
                    // The registration is added to listenerRegistrations, which onCleared removes.
                    registerTipListener(matchId, firestore)
                }

                viewModelScope.launch {
                    // The refresh is launched separately so it does not wait for the listener
                    // registration above.
                    observeRstFallback(matchId)
                }
            }
        }
    }

    /**
     * Clean up listeners when ViewModel is destroyed
     */
    override fun onCleared() {
        super.onCleared()

        // Remove all listeners
        synchronized(listenerRegistrations) {
            listenerRegistrations.forEach {
                // A failing removal is swallowed so the remaining listeners are still removed
                // before the list is cleared.
                try {
                    it.remove()
                } catch (e: Exception) {
                    // Failures while removing a listener are ignored
                }
            }
            listenerRegistrations.clear()
        }
    }
}
