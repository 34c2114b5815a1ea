/*
 * Fills a full-screen Scaffold for match details with a top bar and a content slot, each built
 * from its own content class. Both slots are fed from the same held states. A write made from one
 * slot, for example to sheetState or selectedState, is what the other slot reads. All states are
 * captured when the object is built and are only read when it is invoked during composition.
 */
package com.misavo.tips.ui.screens

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavHostController
import app.layout.CardSize
import com.misavo.tips.domain.model.AuthState
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.matches.MatchDetailsViewModel
import matches.state.MatchesUiState

/**
 * Field names differ from the names they are passed under. sheetState goes in as
 * showMatchDetailsState and refreshState, and selectedState as selectedFilter and sortModeActive.
 * tabState goes in as matchDetailsBackStack and uiState, flagState as testsRemaining and
 * userState, and bookState as matchesState in the top bar but selectedMatch in the content. Keep
 * these pairings when renaming either side.
 */
class MatchDetailsContent(
    private val sheetState: MutableState<Boolean>,
    private val navController: NavHostController,
    private val tabState: State<MatchesUiState>,
    private val selectedState: MutableState<Boolean>,
    private val listState: State<Boolean>,
    private val detailsViewModel: MatchDetailsViewModel,
    private val context: Context,
    private val bookState: State<Match?>,
    private val flagState: State<AuthState>,
    private val horizontalPadding: Float,
    private val verticalPadding: Float,
    private val matches: List<Pair<String, List<String>>>,
    private val title: String,
    private val countState: State<String?>,
    private val startColor: Long,
    private val endColor: Long,
    private val cornerRadius: Float,
    private val subtitle: String,
    private val contentState: State<Boolean>,
    private val index: Int,
    private val elevation: Float,
    private val matchInfo: CardSize,
    private val jalveDorViewModel: JalveDorViewModel,
    private val code: String,
    private val lazyListState: LazyListState,
    private val scrollState: ScrollState,
    private val headerState: State<Boolean>,
    private val footerState: State<Boolean>,
    private val dialogState: MutableState<String?>,
) : (Composer, Int) -> Unit {
    /**
     * Called with the current composer and the caller's changed mask, so it must run inside
     * composition.
     */
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // When the changed mask reports nothing relevant and the composer allows skipping, the
        // group is skipped and the earlier output stays; otherwise both slots are rebuilt from the
        // current states.
        if ((changed and 11) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // The top bar gets only the navigation and details states. listState reaches it as
        // selectedMatch, while lazyListState, scrollState, spacing, colors and jalveDorViewModel
        // reach only the content. Each slot is passed through s0.t_2.b with the composer under its
        // own fixed key, and the top padding is zero.
        Scaffold(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(
                        top = Dp(0f),
                    ),
            topBar =
                s0.t_2.b(
                    -1798467547,
                    MatchDetailsTopBarContent(
                        showMatchDetailsState = sheetState,
                        matchDetailsNavController = navController,
                        matchDetailsBackStack = tabState,
                        selectedFilter =
                        selectedState,
                        selectedMatch = listState,
                        matchDetailsViewModel = detailsViewModel,
                        context = context,
                        matchesState = bookState,
                        testsRemaining = flagState,
                    ),
                    composer,
                ),
            content =
                s0.t_2.b(
                    -2133122000,
                    MatchDetailsScaffoldContent(
                        refreshState = sheetState,
                        edgePadding =
                        horizontalPadding,
                        verticalSpacing = verticalPadding,
                        pageItems = matches,
                        sportKey = title,
                        errorMessage = countState,
                        errorColor = startColor,
                        textColor = endColor,
                        tonalElevation =
                        cornerRadius,
                        matchDetailsViewModel =
                        detailsViewModel,
                        matchId =
                        subtitle,
                        isLoading =
                        contentState,
                        selectedMatch = bookState,
                        tabCount = index,
                        itemSpacing = elevation,
                        userState =
                        flagState,
                        sortModeActive =
                        selectedState,
                        navController =
                        navController,
                        uiState = tabState,
                        displayMode =
                        matchInfo,
                        jalveDorViewModel =
                        jalveDorViewModel,
                        sourceRoute = code,
                        listState =
                        lazyListState,
                        scrollState =
                        scrollState,
                        oddsState =
                        headerState,
                        jalveDorState =
                        footerState,
                        selectedOdds =
                        dialogState,
                    ),
                    composer,
                ),
            composer = composer,
            changed = 805306422,
        )
    }
}
