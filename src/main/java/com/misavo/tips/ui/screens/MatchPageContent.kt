/*
 * Holds every state the match details pager needs, and for each page the pager composes it hands
 * them to the PagerScope extension MatchTabPageContent together with that page's index. Three of
 * the states arrive star-projected and are cast here to their value types. The casts are unchecked
 * on erased generics, so a state holding another value type fails only when the page reads it, not
 * when this object is built.
 */
package com.misavo.tips.ui.screens

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import androidx.navigation.NavHostController
import app.layout.CardSize
import com.misavo.tips.domain.model.AuthState
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel

/**
 * The match details pager's page content (pager scope, page, composer, changed): each page is the
 * tab's MatchTabPageContent, given the screen's states in the order that content takes them.
 */
@Suppress("UNCHECKED_CAST")
class MatchPageContent(
    private val pageItems: List<Pair<String, List<String>>>,
    private val match: Match,
    private val jalveDorViewModel: JalveDorViewModel,
    private val sourceRoute: String,
    private val listState: LazyListState,
    private val pagerState: PagerState,
    private val navController: NavHostController,
    private val scrollState: ScrollState,
    private val userState: State<AuthState>,
    private val refreshState: MutableState<Boolean>,
    private val oddsState: State<*>,
    private val jalveDorState: State<*>,
    private val sortModeActive: MutableState<Boolean>,
    private val selectedOdds: MutableState<*>,
    private val displayMode: CardSize,
) : (PagerScope, Int, n_2, Int) -> Unit {
    /**
     * The changed mask is not read here. Scope and page are the only call-time inputs passed on.
     */
    override fun invoke(scope: PagerScope, page: Int, composer: n_2, changed: Int) = r_2.compose(composer) {
        // The arguments are positional and follow the order MatchTabPageContent declares, not this
        // constructor's order, so a change to either signature must keep this list in step.
        scope.MatchTabPageContent(
            match, sourceRoute, pageItems, displayMode, listState, scrollState, pagerState, jalveDorViewModel,
            userState, refreshState, oddsState as State<Boolean>, jalveDorState as State<Boolean?>, sortModeActive,
            selectedOdds as MutableState<String?>, navController, page
        )
    }
}
