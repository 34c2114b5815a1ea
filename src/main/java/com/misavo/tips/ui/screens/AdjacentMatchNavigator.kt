/*
 * Works as a no-argument callback that moves the match details screen to the neighbouring match.
 * On each call it reads the current items from the matches state, scans them for the current id,
 * and picks the previous or next index. It then navigates to the route "matchDetails/<id>" with an
 * options block from NavLambdaSwitch, a different block for each direction.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import matches.state.MatchesUiState
import kotlin.jvm.functions.Function0

// A direction of 0 moves to the previous match, any other value to the next one; both wrap around.
class AdjacentMatchNavigator(
    private val currentMatchId: String,
    private val navController: NavHostController,
    private val matchesState: State<MatchesUiState>,
    private val direction: Int
) : Function0<Unit> {
    override fun invoke() = navigateToAdjacent()

    private fun navigateToAdjacent() {
        val matches = matchesState.value.items
        if (direction == 0) {
            var idx = -1
            val iterator = matches.iterator()
            var i = 0
            while (iterator.hasNext()) {
                if (iterator.next().id == currentMatchId) {
                    idx = i
                    break
                }
                i++
            }
            val target = if (matches.isEmpty()) currentMatchId else {
                // An idx of -1 (id not in the list) or 0 wraps to the last item; with 3 items, idx
                // 2 gives 1.
                val prev = if (idx <= 0) matches.size - 1 else idx - 1
                matches[prev].id
            }
            // An empty list or a one-item list makes the target equal the current id, so nothing
            // navigates.
            if (target != currentMatchId) {
                navController.navigate("matchDetails/$target", NavLambdaSwitch.singleTopNavigator as androidx.navigation.NavOptionsBuilder.() -> Unit)
            }
        } else {
            var idx = -1
            val iterator = matches.iterator()
            var i = 0
            while (iterator.hasNext()) {
                if (iterator.next().id == currentMatchId) {
                    idx = i
                    break
                }
                i++
            }
            val target = if (matches.isEmpty()) currentMatchId else {
                // With 3 items, idx 2 gives (2+1)%3 = 0, and an absent id (idx -1) also gives 0,
                // the first item.
                val next = (idx + 1) % matches.size
                matches[next].id
            }
            if (target != currentMatchId) {
                navController.navigate("matchDetails/$target", NavLambdaSwitch.singleTopNavigatorAlt as androidx.navigation.NavOptionsBuilder.() -> Unit)
            }
        }
    }
}
