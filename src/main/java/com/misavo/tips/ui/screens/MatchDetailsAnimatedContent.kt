/*
 * Gathers the state a match details top bar needs and passes it to MatchDetailsTopBar. The state
 * values are read inside invoke, so a change to the dialog flag, loading flag, match or auth state
 * recomposes this content. The animatedVisibilityScope argument is not used.
 */
package com.misavo.tips.ui.screens

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.navigation.NavHostController
import com.misavo.tips.domain.model.AuthState
import com.misavo.tips.domain.model.Match
import com.misavo.tips.presentation.matches.MatchDetailsViewModel
import com.misavo.tips.ui.components.NavigationBarState

class MatchDetailsAnimatedContent(
    private val navController: NavHostController,
    private val isVisibleState: State<*>,
    private val showDialog: MutableState<Boolean>,
    private val isLoadingState: State<Boolean>,
    private val matchDetailsViewModel: MatchDetailsViewModel,
    private val context: Context,
    private val matchState: State<Match?>,
    private val authState: State<AuthState>
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        val navigationBarState = NavigationBarState(navController, isVisibleState, 1)
        // remember keeps the same dismiss lambda across recompositions, and calling it sets
        // showDialog to false, which closes the dialog on the next recomposition.
        val onDismissDialog = remember { { showDialog.value = false } }
        val currentShowDialog = showDialog.value
        val currentIsLoading = isLoadingState.value
        val dialogActions = androidx.compose.foundation.s_2(matchDetailsViewModel, context, isLoadingState, 28)
        val match = matchState.value
        // When no match is loaded yet, rst is null and is passed on as null.
        val rst = match?.rst
        // Comparing with == true turns a null premiumStatus into false.
        val premiumStatus = authState.value.premiumStatus == true

        MatchDetailsTopBar(
            navigationBarState,
            onDismissDialog,
            currentShowDialog,
            currentIsLoading,
            dialogActions,
            true,
            rst,
            premiumStatus
        )
    }
}
