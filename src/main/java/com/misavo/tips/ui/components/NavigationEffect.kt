/*
 * Runs one of two navigations on the NavHostController, chosen by kind.
 */
package com.misavo.tips.ui.components

import androidx.navigation.NavOptionsBuilder
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.misavo.tips.navigation.navigateToLoginOrSubscription
import com.misavo.tips.ui.screens.NavLambdaSwitch
import matches.state.MatchesUiState

class NavigationEffect(
    private val navController: NavHostController,
    private val state: State<Any?>,
    private val kind: Int
) : Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                // A null state and a false state both give isAuth false, since only an exact true
                // passes == true.
                val isAuth = (state.value as Boolean?) == true
                navController.navigateToLoginOrSubscription(isAuth)
            }
            else -> {
                // Any kind other than 0 needs state to hold a MatchesUiState, or this cast throws.
                val st = state.value as MatchesUiState
                st.items.isEmpty()
                navController.navigate("matches?useCacheOnly=true", NavLambdaSwitch(5) as NavOptionsBuilder.() -> Unit)
            }
        }
    }
}
