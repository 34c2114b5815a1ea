/*
 * Supplies one composable lambda with two modes, fixed by which secondary constructor built it.
 * The details mode shows match details in an animated overlay whose visibility comes from a
 * Boolean state. The drawer mode builds the filter drawer from the current matches UI state:
 * sorted, duplicate-free country, league and hourly time-slot lists, the current sort, and
 * handlers that write back into the shared filter, selection and applied-filter states. Fields of
 * the other mode are null, so each mode may only read its own fields.
 */
package com.misavo.tips.ui.screens

import android.content.Context
import androidx.compose.animation.core.tween
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.misavo.tips.presentation.matches.MatchDetailsViewModel
import com.misavo.tips.ui.components.FilterDrawerContent
import com.misavo.tips.ui.components.SortOption
import kotlinx.coroutines.CoroutineScope
import matches.state.MatchesUiState

// Content for the animated match details overlay (switchIndex 0) or for the filter drawer
class MatchesScreenContent2 private constructor(
    val switchIndex: Int, // 0 = match details overlay, else filter drawer
    // Match details overlay params
    val showMatchDetailsState: MutableState<*>?,
    val matchDetailsNavController: NavHostController?,
    val matchDetailsBackStack: State<*>?,
    val selectedFilter: MutableState<*>?,
    val selectedMatch: State<*>?,
    val matchDetailsViewModel: MatchDetailsViewModel?,
    val context: Context?,
    val matchesState: State<*>?,
    val testsRemaining: State<*>?,
    // Filter drawer params
    val drawerState: DrawerState?,
    val onReset: LaunchDrawerAction?,
    val uiState: State<MatchesUiState>?,
    val filterState: MutableState<MatchFilterState>?,
    val scope: CoroutineScope?,
    val filterSelectionState: MutableState<*>?,
    val appliedFilterState: MutableState<*>?,
    val sortSourceState: State<*>?,
    val sortTargetState: MutableState<*>?
) : (Composer, Int) -> Unit {

    /**
     * Builds the filter drawer mode with switchIndex 1 and every overlay field null, so the
     * non-null assertions on uiState and filterState in invokeSwitch hold.
     */
    constructor(
        drawerState: DrawerState,
        onReset: LaunchDrawerAction,
        uiState: State<MatchesUiState>,
        filterState: MutableState<MatchFilterState>,
        scope: CoroutineScope,
        filterSelectionState: MutableState<*>,
        appliedFilterState: MutableState<*>,
        sortSourceState: State<*>,
        sortTargetState: MutableState<*>
    ) : this(
        1, null, null, null, null, null, null, null, null, null,
        drawerState, onReset, uiState, filterState, scope,
        filterSelectionState, appliedFilterState, sortSourceState, sortTargetState
    )

    /**
     * Builds the details overlay mode with switchIndex 0 and every drawer field null.
     */
    constructor(
        showMatchDetailsState: MutableState<*>,
        matchDetailsNavController: NavHostController,
        matchDetailsBackStack: State<*>,
        selectedFilter: MutableState<*>,
        selectedMatch: State<*>,
        matchDetailsViewModel: MatchDetailsViewModel,
        context: Context,
        matchesState: State<*>,
        testsRemaining: State<*>
    ) : this(
        0, showMatchDetailsState, matchDetailsNavController, matchDetailsBackStack, selectedFilter,
        selectedMatch, matchDetailsViewModel, context, matchesState, testsRemaining,
        null, null, null, null, null, null, null, null, null
    )

    /**
     * Any switchIndex other than 0 takes the drawer path, though the constructors only produce 0
     * or 1.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (switchIndex) {
            0 -> invokeMatchDetails(composer, changed)
            else -> invokeSwitch(composer, changed)
        }
    }

    fun invokeMatchDetails(composer: Composer, changed: Int) {
        // When the masked change flags equal 2 and the composer is skipping, the previous output
        // is kept and nothing is recomposed; invokeSwitch begins the same way.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        val showMatchDetails = getStateBoolean(showMatchDetailsState)

        // Enter and exit both use 250 ms tweens with MatchDetailsTransitionParams, and the shown
        // content is a MatchDetailsVisibleContent holding the overlay fields.
        androidx.compose.animation.l0_2.c(
            showMatchDetails,
            null,
            androidx.compose.animation.n1_2.m(MatchDetailsTransitionParams.enter, tween(durationMillis = 250)),
            androidx.compose.animation.n1_2.p(MatchDetailsTransitionParams.exit, tween(durationMillis = 250)),
            null,
            s0.t_2.b(
                2019340541,
                MatchDetailsVisibleContent(
                    matchDetailsNavController,
                    matchDetailsBackStack,
                    selectedFilter,
                    selectedMatch,
                    matchDetailsViewModel,
                    context,
                    matchesState,
                    testsRemaining
                ),
                composer
            ),
            composer,
            196608,
            18
        )
    }

    fun invokeSwitch(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // Reading the value during composition makes a change to the UI state recompose this
        // drawer; every list below is rebuilt from this snapshot.
        val currentState = uiState!!.value
        val matches = currentState.items

        // Countries and leagues come out deduplicated and in String order, e.g. [Spain, England,
        // Spain] gives [England, Spain].
        val drawerCountries = matches.map { it.country }.distinct().sorted()
        val drawerLeagues = matches.map { it.competition }.distinct().sorted()

        // Kickoff times "HH:mm" become hourly slots "HH:00 - HH+1:00"
        val drawerTimeSlots = matches.map { it.kickoffTime }.distinct().sorted().map { kickoffTime ->
            try {
                // Only text with exactly one colon is converted; a non-numeric hour throws and is
                // caught, and both cases yield null, which filterNotNull then drops.
                val parts = kickoffTime.split(":")
                if (parts.size == 2) {
                    val startHour = parts[0].toInt()
                    // Wraps past midnight: "23:45" gives start 23 and end 0, so "23:00 - 00:00";
                    // "09:10" and "09:50" both give "09:00 - 10:00", and the later distinct keeps
                    // one.
                    val endHour = (startHour + 1) % 24
                    "${String.format("%02d", startHour)}:00 - ${String.format("%02d", endHour)}:00"
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        }.filterNotNull().distinct().sorted()

        val currentFilter = filterState!!.value

        // The three selection handlers share the same states and differ only in the trailing id,
        // 7, 8 or 9.
        val onCountrySelect = FilterSelectionHandler(scope, filterState, filterSelectionState, appliedFilterState, drawerState, 7)
        val onLeagueSelect = FilterSelectionHandler(scope, filterState, filterSelectionState, appliedFilterState, drawerState, 8)
        val onTimeSlotSelect = FilterSelectionHandler(scope, filterState, filterSelectionState, appliedFilterState, drawerState, 9)

        // A value already stored in this group's slot is reused; only an empty slot, marked by
        // Composer.Empty, makes a9.e4_2.l produce the callback.
        composer.startReplaceableGroup(-2126282262)
        val rememberedExpansionChange = composer.rememberedValue()
        val onFilterExpansionChange = (
            if (rememberedExpansionChange === Composer.Empty) a9.e4_2.l(filterState, 29, composer)
            else rememberedExpansionChange
        ) as Function1<*, *>
        composer.endReplaceableGroup()

        // Maps the sort type's ordinal to a SortOption. Ordinal 15 and anything outside 9 to 19
        // fall back to NONE, and reordering that enum changes the result; e.g. ordinal 13 gives
        // TIME_ASCENDING.
        val currentSort = when (currentFilter.sortType.ordinal) {
            9 -> SortOption.COUNTRY
            10 -> SortOption.LEAGUE
            11 -> SortOption.HOME_TEAM
            12 -> SortOption.AWAY_TEAM
            13 -> SortOption.TIME_ASCENDING
            14 -> SortOption.TIME_DESCENDING
            16 -> SortOption.POSITION
            17 -> SortOption.POSITION_DIFFERENCE
            18 -> SortOption.FT_ODDS
            19 -> SortOption.FT_ODDS_DIFFERENCE
            else -> SortOption.NONE
        }

        val onSortSelect = SortSelectionHandler(
            scope, sortSourceState, sortTargetState, drawerState, filterState,
            filterSelectionState, appliedFilterState, 1
        )

        // The same reuse of a stored slot value as above, here produced by h2_2.g and cast to a
        // no-argument function.
        composer.startReplaceableGroup(-2126235619)
        val rememberedSortExpansionChange = composer.rememberedValue()
        val onSortExpansionChange = (
            if (rememberedSortExpansionChange === Composer.Empty) androidx.compose.material3.h2_2.g(filterState, 17, composer)
            else rememberedSortExpansionChange
        ) as Function0<*>
        composer.endReplaceableGroup()

        // All drawer inputs come from this composition's snapshots of uiState and filterState, so
        // a change to either recomposes and redraws the drawer.
        FilterDrawerContent(
            drawerState,
            drawerCountries,
            drawerLeagues,
            drawerTimeSlots,
            currentFilter.selectedCountry,
            currentFilter.selectedLeague,
            currentFilter.selectedTimeSlot,
            currentFilter.expandedFilter,
            onCountrySelect,
            onLeagueSelect,
            onTimeSlotSelect,
            onFilterExpansionChange,
            currentSort,
            onSortSelect,
            currentFilter.isSortExpanded,
            onSortExpansionChange,
            onReset,
            null,
            false,
            false,
            false,
            null,
            composer,
            4672,
            196656,
            0,
            4063232
        )
    }
}
