/*
 * Drives the PellaDex slip builder screen: cached matches are loaded into candidate selections on
 * creation and again on retry. A Generate request is checked in generateJalveDor, and
 * rebuildPellaDex then launches animateBuildProgress. That method steps the progress to 100,
 * builds demo legs from fixed fixture names, multiplies their odds into a JalveDor, stores it in
 * state and emits it for display. Saving and sharing read the slip held in state and require
 * premium, and saving passes the slip to placeAllBets.
 */
package com.misavo.tips.presentation.premium

import androidx.lifecycle.viewModelScope
import app.auth.AuthRepository
import app.pelladex.AddSelectionToJalveDor
import app.pelladex.PellaDexMessage
import app.pelladex.PellaDexStateReducer
import app.pelladex.PellaDexUiState
import app.pelladex.BetSelectionCandidate
import app.pelladex.JalveDor
import app.pelladex.ClearJalveDor
import app.pelladex.GenerateJalveDor
import app.pelladex.RetryRequested
import app.pelladex.ShowJalveDor
import app.pelladex.placeAllBets
import app.pelladex.placeBet
import app.pelladex.BetSelectionBuilder
import uistate.LoadError
import uistate.LoadState
import uistate.LoadedListState
import app.betting.JalveDorRepository
import app.betting.MatchesRepository
import com.misavo.tips.presentation.matches.MatchStateHolder
import dagger.hilt.android.lifecycle.HiltViewModel
import ui.flows.PellaDexDefaults
import ui.flows.StateViewModel
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.math.ceil
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.round
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.work.scheduling.ComposeStateUtils
import app.match.sync.AuthorizationManager

@HiltViewModel
class PremiumPellaDexViewModel @Inject constructor(
    internal val matchesRepository: MatchesRepository,
    internal val jalveDorRepository: JalveDorRepository,
    authRepository: AuthRepository,
    private val authorizationManager: AuthorizationManager,
    private val groupedMatchesCache: MatchStateHolder
) : StateViewModel<PellaDexUiState>() {

    private var loadingJob: Job? = null
    private val minTotalOdds = 1.4
    private val maxAggregateMultiplier = 2.0
    /**
     * Upper stake bound, checked in generateJalveDor and quoted in its error text.
     */
    private val maxStake = 2000.0
    internal val maxSelections = 20
    // Per-leg odds range, the same bounds that the slip builder clamps each leg to.
    internal val minLegOdds = 1.2
    internal val maxLegOdds = 5.0
    /**
     * Progress percentage kept beside the state's own progress field; animateBuildProgress sets
     * both together to 0, 25, 50, 75 and 100.
     */
    private val progressState = MutableStateFlow(0)
    val progress: StateFlow<Int> = progressState

    private val cachedSelectionTypes = mutableMapOf<Int, List<String>>()

    /**
     * Starts with loading off and no slip, but loadInitialMatches immediately turns loading back
     * on while the cache is read.
     */
    init {
        updateState { copy(isLoading = false, progress = 0, jalveDor = null) }
        viewModelScope.launch {
            loadInitialMatches()
        }
    }

    /**
     * The steps wait 1.3 seconds in all (500 + 300 + 300 + 200 ms) before any leg is built.
     * numberOfSelections true means targetMultiplier is a total odds target; false means its
     * integer part is the number of legs.
     */
    suspend fun animateBuildProgress(
        targetMultiplier: Double,
        enabledMarkets: Set<String>,
        numberOfSelections: Boolean
    ) {
        try {
            progressState.value = 0
            updateState { copy(isLoading = true, progress = 0) }
            delay(500L)
            progressState.value = 25
            updateState { copy(progress = 25) }
            delay(300L)
            progressState.value = 50
            updateState { copy(progress = 50) }
            delay(300L)
            progressState.value = 75
            updateState { copy(progress = 75) }
            delay(200L)
            progressState.value = 100
            updateState { copy(progress = 100) }
            val betSelections = buildDemoSelections(targetMultiplier, enabledMarkets, numberOfSelections)
            // Empty only when enabledMarkets is empty, since at least one leg is always requested.
            if (betSelections.isEmpty()) {
                emit(PellaDexMessage.DEMO_NO_TYPES_CASE)
                updateState { copy(isLoading = false, progress = 0) }
                return
            }
            // Product of the rounded leg odds, e.g. 1.83 × 1.73 = 3.1659. Because each leg is
            // randomly offset, it usually misses the target slightly.
            val totalOdds = betSelections.fold(1.0) { acc, selection -> acc * selection.odds }
            // The fourth argument is 0 in odds mode and the leg count otherwise; the fifth is the
            // inverse of the mode flag.
            val jalveDor = JalveDor(
                betSelections,
                totalOdds,
                targetMultiplier,
                if (numberOfSelections) 0 else targetMultiplier.toInt(),
                !numberOfSelections
            )
            updateState { copy(isLoading = false, jalveDor = jalveDor) }
            emit { ShowJalveDor(jalveDor) }
        } catch (exception: CancellationException) {
            // Cancellation is rethrown so that a cancelled build is not reported as a generation
            // failure.
            throw exception
        } catch (exception: Exception) {
            // Only the UI state's progress is reset here; progressState keeps the last value it
            // reached.
            updateState { copy(isLoading = false, progress = 0) }
            emit(PellaDexMessage.GENERATION_FAILED_CASE)
        }
    }

    private fun buildDemoSelections(
        targetMultiplier: Double,
        enabledMarkets: Set<String>,
        usePerSelectionMode: Boolean
    ): List<BetSelectionCandidate> {
        val demoSelections = mutableListOf<BetSelectionCandidate>()
        val demoMatches = listOf(
            "Arsenal vs Chelsea",
            "Manchester United vs Liverpool",
            "Barcelona vs Real Madrid",
            "Bayern Munich vs Borussia Dortmund",
            "PSG vs Marseille",
            "Juventus vs AC Milan",
            "Atletico Madrid vs Valencia",
            "Inter Milan vs Napoli"
        )
        val requiredSelections = if (usePerSelectionMode) {
            // Odds mode assumes about 1.8 per leg. For a target of 10, ln 10 / ln 1.8 ≈ 3.92,
            // which rounds up to 4 legs. Targets at or below 1.8 are raised to the minimum of 2,
            // and the result is capped at 8.
            ceil(ln(targetMultiplier) / ln(1.8)).toInt().coerceIn(2, 8)
        } else {
            // Count mode truncates, so 3.7 gives 3 legs, 0 is raised to 1 and 12 is capped at 8.
            targetMultiplier.toInt().coerceIn(1, 8)
        }

        // Market types to cycle through, one per selection
        val availableTypes = enabledMarkets.toList()
        if (availableTypes.isEmpty()) return emptyList()

        // Equal share of the target per leg, e.g. 10^(1/4) ≈ 1.778; in count mode it is null and
        // each leg starts from 1.8.
        val targetPerSelection = if (usePerSelectionMode) targetMultiplier.pow(1.0 / requiredSelections) else null

        repeat(requiredSelections) { selectionIndex ->
            val match = demoMatches[selectionIndex % demoMatches.size]

            // Markets cycle in the set's iteration order. Three markets over four legs use indices
            // 0, 1, 2, 0. With at most 8 legs and 8 fixtures, no fixture repeats.
            val selectionType = availableTypes[(selectionIndex % availableTypes.size)]

            // Vary the odds by 2-5% up or down
            val randomOffset = Random.nextDouble(2.0, 5.0) / 100.0
            // The offset is 2% to 5%, so the factor lies in 0.95–0.98 or 1.02–1.05, e.g. 1.778 ×
            // 1.03 ≈ 1.831.
            val adjustment = 1.0 + if (Random.nextBoolean()) randomOffset else -randomOffset
            val baseOdds = targetPerSelection ?: 1.8
            // These literals equal minLegOdds and maxLegOdds.
            val clampedOdds = (baseOdds * adjustment).coerceIn(1.2, 5.0)

            // Generate sample selections based on the bet type
            val selection = when (selectionType.uppercase()) {
                "FULLTIME1X2RESULT" -> listOf("Home Win", "Draw", "Away Win").random()
                "BOTHTEAMSTOSCORE" -> listOf("Yes", "No").random()
                "DOUBLECHANCERESULT" -> listOf("Home or Draw", "Away or Draw", "Home or Away").random()
                "OVERUNDERTOTALGOALS" -> "Over 2.5"
                else -> "Selection ${selectionIndex + 1}"
            }

            // The pick text comes from the uppercased type, but the label spaces out "RESULT" and
            // "GOALS" in the type as given, e.g. "FULLTIME1X2RESULT" becomes "FULLTIME1X2 Result".
            // Odds are rounded to two decimals (1.831 → 1.83), the pick is passed twice, and
            // league, time and date are fixed.
            demoSelections.add(
                BetSelectionCandidate(
                    "demo_$selectionIndex",
                    match,
                    selectionType,
                    selectionType.replace("RESULT", " Result").replace("GOALS", " Goals"),
                    selection,
                    selection,
                    round(clampedOdds * 100) / 100.0,
                    "Demo League",
                    "15:00",
                    "2024-03-10",
                    "Demo"
                )
            )
        }

        return demoSelections
    }

    override fun initialState(): PellaDexUiState {
        // The target starts at PellaDexDefaults.DEFAULT_TARGET_ODDS; the remaining fields start as
        // an empty list, null and zero.
        return PellaDexUiState(
            true,
            PellaDexDefaults.DEFAULT_TARGET_ODDS,
            emptyList(),
            null,
            0
        )
    }

    /**
     * Builds a demo bet slip for the given target in the background.
     */
    fun rebuildPellaDex(targetMultiplier: Double, enabledMarkets: Set<String>, automaticNumberOfSelections: Boolean) {
        // Each call starts a new coroutine without cancelling the previous one, so overlapping
        // builds run side by side and the last to finish sets the slip.
        viewModelScope.launch {
            animateBuildProgress(targetMultiplier, enabledMarkets, automaticNumberOfSelections)
        }
    }

    // Event handler dispatching ui intents to coroutine logic
    fun handleEvent(event: ComposeStateUtils) {
        // Dispatches on the event's concrete type; any type not listed is ignored.
        when (event) {
            is GenerateJalveDor -> viewModelScope.launch {
                // The cast is unchecked: element types are not verified at runtime.
                @Suppress("UNCHECKED_CAST")
                animateBuildProgress(event.targetOdds, event.enabledMarkets as Set<String>, event.isOddsMode)
            }
            is ClearJalveDor -> state.value.jalveDor?.let { bet ->
                viewModelScope.launch {
                    // ClearJalveDor places the current slip's bets and does nothing when no slip
                    // exists.
                    placeAllBets(bet)
                }
            }
            is AddSelectionToJalveDor -> viewModelScope.launch {
                placeBet(event.selection)
            }
            is RetryRequested -> {
                // Clears the slip before reloading, so a retry never shows a stale slip.
                updateState { copy(isLoading = false, progress = 0, jalveDor = null) }
                viewModelScope.launch {
                    loadInitialMatches()
                }
            }
            else -> {}
        }
    }

    /**
     * Loads the day's matches and turns every priced selection of them into a candidate for the
     * builder. No matches leaves the candidates empty and shows the no-matches error.
     */
    private suspend fun loadInitialMatches() {
        updateState { copy(isLoading = true, matchesState = LoadState.LOADING) }
        try {
            val matches = matchesRepository.loadMatchesFromCache()
            @Suppress("UNCHECKED_CAST")
            val candidates = BetSelectionBuilder.collectCandidates(matches) as List<BetSelectionCandidate>
            updateState {
                copy(
                    isLoading = false,
                    selections = candidates,
                    matchesState = if (matches.isEmpty()) LoadError("No matches found. Please try again later.") else LoadedListState
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other failure is shown with the same no-matches message.
            updateState { copy(isLoading = false, matchesState = LoadError("No matches found. Please try again later.")) }
        }
    }

    override fun onCleared() {
        super.onCleared()
        loadingJob?.cancel()
    }

    /** The builder's state as the PellaDex screen collects it. */
    val uiState: StateFlow<PellaDexUiState> get() = state

    /**
     * The screen's Generate: builds a slip over the enabled markets towards the state's target odds,
     * with the default stake or the typed one (1 to maxStake).
     */
    fun generateJalveDor(enabledMarkets: Set<String>, stake: String, useDefaultStake: Boolean) {
        // With no market enabled, nothing is built and only the no-types message is emitted.
        if (enabledMarkets.isEmpty()) {
            emit(PellaDexMessage.NO_TYPES_CASE)
            return
        }
        // The default stake is 10. Typed text that fails to parse, such as "abc", gives null;
        // "0.5" and "2000.01" are out of range, while "1" and "2000" pass.
        val amount = if (useDefaultStake) 10.0 else stake.toDoubleOrNull()
        if (amount == null || amount < 1.0 || amount > maxStake) {
            emit { app.pelladex.ShowError("Please enter a stake between 1 and ${maxStake.toInt()}") }
            return
        }
        // Stored as Int, so a stake of 12.9 becomes 12.
        updateState { copy(stake = amount.toInt()) }
        // Always runs in odds mode, aiming at the target odds held in state.
        rebuildPellaDex(state.value.targetOdds, enabledMarkets, true)
    }

    /** Retry: the builder is reset and its matches loaded again. */
    fun refresh() = handleEvent(RetryRequested)

    /** Puts every selection of a generated slip into the bet slip. */
    fun saveJalveDor(jalveDor: JalveDor) {
        viewModelScope.launch { placeAllBets(jalveDor) }
    }

    /** The built slip into the bet slip; placing bets is for premium users only. */
    fun saveJalveDor(context: android.content.Context, isPremium: Boolean) {
        // Without a built slip the call does nothing, before the premium check is reached.
        val slip = state.value.jalveDor ?: return
        if (!isPremium) {
            emit { app.pelladex.ShowError("Upgrade to premium to place generated bet slips") }
            return
        }
        saveJalveDor(slip)
    }

    /** Shares the built slip as text (each pick with its odds, then the total) through the system share sheet. */
    fun shareJalveDor(context: android.content.Context, isPremium: Boolean) {
        val slip = state.value.jalveDor ?: return
        if (!isPremium) {
            emit { app.pelladex.ShowError("Upgrade to premium to share generated bet slips") }
            return
        }
        val text = buildString {
            // Locale.US keeps "." as the decimal mark whatever the device locale, e.g. "Arsenal vs
            // Chelsea: Draw @ 1.83".
            slip.selections.forEach { appendLine("${it.match}: ${it.selection} @ ${String.format(java.util.Locale.US, "%.2f", it.odds)}") }
            append("Total odds: ${String.format(java.util.Locale.US, "%.2f", slip.totalOdds)}")
        }
        val send = android.content.Intent(android.content.Intent.ACTION_SEND).setType("text/plain")
            .putExtra(android.content.Intent.EXTRA_TEXT, text)
        // FLAG_ACTIVITY_NEW_TASK lets the chooser start even when the context is not an Activity.
        context.startActivity(
            android.content.Intent.createChooser(send, "Share bet slip").addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
