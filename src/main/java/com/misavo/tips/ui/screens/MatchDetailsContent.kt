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
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.matches.MatchDetailsViewModel

/**
 * Content lambda for the match details screen. All values are captured when the instance is built.
 * Plain values such as title or matches need a new instance to change, while State values are read
 * during composition.
 */
class MatchDetailsContent(
    private val sheetState: MutableState<Boolean>,
    private val navController: NavHostController,
    private val tabState: State<Int?>,
    private val selectedState: MutableState<FlagItem?>,
    private val listState: State<List<FlagItem>>,
    private val detailsViewModel: MatchDetailsViewModel,
    private val context: Context,
    private val bookState: State<Boolean>,
    private val flagState: State<Boolean>,
    private val horizontalPadding: Float,
    private val verticalPadding: Float,
    private val matches: List<Match?>,
    private val title: String,
    private val countState: State<Int>,
    private val startColor: Long,
    private val endColor: Long,
    private val cornerRadius: Float,
    private val subtitle: String,
    private val contentState: State<MatchPeriod?>,
    private val index: Int,
    private val elevation: Float,
    private val matchInfo: CardSize,
    private val jalveDorViewModel: JalveDorViewModel,
    private val code: String,
    private val lazyListState: LazyListState,
    private val scrollState: ScrollState,
    private val headerState: State<Boolean>,
    private val footerState: State<Boolean>,
    private val dialogState: MutableState<Boolean>,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // Standard Compose skip check. When changed masked with 11 equals 2, no parameter changed,
        // so if the composer allows skipping the previous output is kept.
        if ((changed and 11) == 2 && composer.skipping) {
            // The group must be skipped to its end before returning, or the composer's group
            // structure goes out of balance.
            composer.skipToGroupEnd()
            return
        }

        // The top bar and the content receive the same state instances. A write to sheetState,
        // selectedState or navController from one slot is therefore seen by the other.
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
                    MatchesScreenContent2(
                        sheetState = sheetState,
                        navController = navController,
                        tabState = tabState,
                        selectedState =
                        selectedState,
                        listState = listState,
                        detailsViewModel = detailsViewModel,
                        context = context,
                        bookState = bookState,
                        flagState = flagState,
                    ),
                    composer,
                ),
            content =
                s0.t_2.b(
                    -2133122000,
                    MatchDetailsScaffoldContent(
                        sheetState = sheetState,
                        horizontalPadding =
                        horizontalPadding,
                        verticalPadding = verticalPadding,
                        matches = matches,
                        title = title,
                        countState = countState,
                        startColor = startColor,
                        endColor = endColor,
                        cornerRadius =
                        cornerRadius,
                        detailsViewModel =
                        detailsViewModel,
                        subtitle =
                        subtitle,
                        contentState =
                        contentState,
                        bookState = bookState,
                        index = index,
                        elevation = elevation,
                        flagState =
                        flagState,
                        selectedState =
                        selectedState,
                        navController =
                        navController,
                        tabState = tabState,
                        matchInfo =
                        matchInfo,
                        jalveDorViewModel =
                        jalveDorViewModel,
                        code = code,
                        lazyListState =
                        lazyListState,
                        scrollState =
                        scrollState,
                        headerState =
                        headerState,
                        footerState =
                        footerState,
                        dialogState =
                        dialogState,
                    ),
                    composer,
                ),
            composer = composer,
            changed = 805306422,
        )
    }
}
