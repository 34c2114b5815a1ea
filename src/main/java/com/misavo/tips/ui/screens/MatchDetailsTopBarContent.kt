package com.misavo.tips.ui.screens

import android.content.Context
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.misavo.tips.presentation.matches.MatchDetailsViewModel

/**
 * The match details' top bar slot (composer, changed): the bar slides in while
 * [showMatchDetailsState] holds and out again, in 250 ms each way. This is the overlay form of
 * MatchesScreenContent2, which stays out of the build for its other form (another version's filter
 * drawer).
 */
class MatchDetailsTopBarContent(
    private val showMatchDetailsState: MutableState<Boolean>,
    private val matchDetailsNavController: NavHostController,
    private val matchDetailsBackStack: State<*>,
    private val selectedFilter: MutableState<*>,
    private val selectedMatch: State<*>,
    private val matchDetailsViewModel: MatchDetailsViewModel,
    private val context: Context,
    private val matchesState: State<*>,
    private val testsRemaining: State<*>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        androidx.compose.animation.l0_2.c(
            showMatchDetailsState.value,
            null,
            androidx.compose.animation.n1_2.m(MatchDetailsTransitionParams.enter, tween(durationMillis = 250)),
            androidx.compose.animation.n1_2.p(MatchDetailsTransitionParams.exit, tween(durationMillis = 250)),
            null,
            s0.t_2.b(
                2019340541,
                MatchDetailsVisibleContent(
                    matchDetailsNavController, matchDetailsBackStack, selectedFilter, selectedMatch,
                    matchDetailsViewModel, context, matchesState, testsRemaining
                ),
                composer
            ),
            composer,
            196608,
            18
        )
    }
}
