/*
 * Builds the matches drawer from the current uiState, filterState and authState, then hands
 * everything to MatchesDrawerKt.MatchesDrawer. It derives hourly time-slot labels from the
 * matches' kickoff times and maps the stored SortOrder to a SortOption. Callbacks are
 * FilterSelectionHandler and SortOptionHandler objects that all receive the same scope,
 * drawerState and mutable states, so they can act on shared state rather than return values. Two
 * further callbacks come from cached slots and are built from filterState only when the slot
 * yields m_2.a.
 */
package com.misavo.tips.ui.screens

import app.match.sync.e4_2
import androidx.compose.animation.core.s0_2
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.m_2
import androidx.compose.runtime.r_2
import androidx.navigation.NavController
import com.misavo.tips.domain.model.AuthState
import com.misavo.tips.domain.model.Match
import com.misavo.tips.ui.components.SortOption
import com.misavo.tips.ui.components.MatchesDrawerKt
import kotlinx.coroutines.CoroutineScope
import matches.state.MatchesUiState

class MatchScreenContent(
    private val matches: List<Match>,
    private val drawerState: DrawerState,
    private val onOpenDrawer: () -> Unit,
    private val uiState: State<MatchesUiState>,
    private val filterState: MutableState<FilterState>,
    private val authState: State<AuthState>,
    private val scope: CoroutineScope,
    private val searchState: MutableState<String>,
    private val sortState: MutableState<String>,
    private val expandedState: MutableState<Boolean>,
    private val navController: NavController,
    private val premiumState: State<Boolean>
) : Function2<Composer, Int, Unit> {

    override fun invoke(c: Composer, changed: Int) {
        val cd = (c as r_2)
        // This is the same mask test as in ButtonContentLambda: changed values such as 2 or 6 may
        // return early, while 3 or 0 always build the drawer.
        if ((changed and 0xb) == 2 && c.H()) {
            c.W()
            return
        }

        val uiValue = uiState.value
        // Deduplicating kickoff times first avoids parsing the same string once per match.
        val kickoffTimes = matches.map { mm -> mm.getKickoffTime() }.distinct()
        // Turns "HH:mm" kickoff times into one "HH:00 - HH:00" slot per hour; unparsable times are skipped
        val hourLabels = kickoffTimes.mapNotNull { time: String ->
            try {
                val parts = time.split(":")
                if (parts.size == 2) {
                    // For example, "9:45" splits into "9" and "45", so hour 9 gives "09:00 -
                    // 10:00", and "23:10" wraps to "23:00 - 00:00". "9:45:00" has three parts and
                    // yields null, and "ab:cd" throws on toInt and is dropped. The final distinct
                    // merges "9:15" and "9:45" into one slot.
                    val hour = parts[0].toInt()
                    val start = String.format("%02d", hour)
                    val end = String.format("%02d", (hour + 1) % 24)
                    "$start:00 - $end:00"
                } else null
            } catch (_: Exception) { null }
        }.distinct()

        val currentFilters = filterState.value
        // Any SortOrder value not listed here maps to SortOption.NONE.
        val sortOption = when (currentFilters.sort) {
            SortOrder.TIME_ASC -> SortOption.TIME_ASCENDING
            SortOrder.TIME_DESC -> SortOption.TIME_DESCENDING
            SortOrder.LEAGUE -> SortOption.LEAGUE
            SortOrder.HOME_TEAM -> SortOption.HOME_TEAM
            SortOrder.AWAY_TEAM -> SortOption.AWAY_TEAM
            SortOrder.COUNTRY -> SortOption.COUNTRY
            else -> SortOption.NONE
        }
        // Comparing with true makes both null and false count as not premium.
        val isPremium = authState.value.getPremiumStatus() == true
        val state = drawerState

        // The three handlers differ only in choice (0, 1, 2). Their positions in the MatchesDrawer
        // argument list decide which parameter each fills, so reordering them changes which
        // callback is which.
        val onSearchChange = FilterSelectionHandler(
            scope = scope,
            filterState = filterState,
            searchState = searchState,
            sortState = sortState,
            drawerState = state,
            choice = 0
        )

        val onSortChange = FilterSelectionHandler(
            scope = scope,
            filterState = filterState,
            searchState = searchState,
            sortState = sortState,
            drawerState = state,
            choice = 1
        )

        val onItemSelect = FilterSelectionHandler(
            scope = scope,
            filterState = filterState,
            searchState = searchState,
            sortState = sortState,
            drawerState = state,
            choice = 2
        )

        // Callbacks below are remembered in the composition slot table
        cd.c0(-915638833)
        val sortKeyProvider = cd.R()
        // The callback is built by e4_2.l from filterState only when R() yields m_2.a; otherwise
        // the cached value is cast and reused.
        val sortKey = if (sortKeyProvider == m_2.a) {
            val v_ = e4_2.l(filterState, 10, cd)
            v_
        } else {
            sortKeyProvider
        }
        val onSortKey = sortKey as (String) -> Unit
        cd.s(false)

        val onSortSelect = SortOptionHandler(scope, authState, expandedState, drawerState, filterState, searchState, sortState, 0)

        cd.c0(-915601434)
        val homeTabRoute = cd.R()
        // Same pattern as above, with e4_2.k building the zero-argument home callback from
        // filterState.
        val res = if (homeTabRoute == m_2.a) {
            val nav = e4_2.k(filterState, 16, cd)
            nav
        } else homeTabRoute
        val onHomeClick = res as () -> Unit
        cd.s(false)

        MatchesDrawerKt.MatchesDrawer(
            drawerState,
            uiValue.countries,
            uiValue.leagues,
            hourLabels,
            currentFilters.selectedCountry,
            currentFilters.selectedLeague,
            currentFilters.selectedTimeSlot,
            currentFilters.matchFilter,
            onSearchChange,
            onSortChange,
            onItemSelect,
            onSortKey,
            sortOption,
            onSortSelect,
            currentFilters.isFiltered,
            onHomeClick,
            onOpenDrawer,
            s0_2(scope, navController, drawerState, premiumState, 12),
            isPremium,
            false,
            false,
            null,
            cd,
            4672,
            196656,
            0,
            3670016
        )
    }
}
