/*
 * Renders two navigation destinations, picked by mode: mode 0 reads match arguments from the
 * back-stack entry and shows MatchDetailsScreen, and any other mode shows JalveDorScreen. Both
 * branches share the JalveDorViewModel and NavHostController given at construction, and each hands
 * the composer to the compose helper so the screen runs on it.
 */
package com.misavo.tips.navigation

import androidx.compose.animation.r_2
import androidx.compose.runtime.n_2
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.ui.fragments.JalveDorScreen
import com.misavo.tips.ui.screens.MatchDetailsScreen

class MatchDetailsRouteContent(
    @JvmField val jalveDorViewModel: JalveDorViewModel,
    @JvmField val navController: NavHostController,
    @JvmField val mode: Int,
) : (r_2, NavBackStackEntry, n_2, Int) -> Unit {

    override fun invoke(
        it: r_2,
        backStackEntry: NavBackStackEntry,
        composer: n_2,
        i: Int,
    ) {
        when (mode) {
            0 -> {
                // A missing bundle or key gives an empty string rather than null, for this and the
                // next three arguments.
                val matchId = backStackEntry.arguments?.getString("matchId") ?: ""
                val selection = backStackEntry.arguments?.getString("selection") ?: ""
                val selectionName = backStackEntry.arguments?.getString("selectionName") ?: ""
                val initialTab = backStackEntry.arguments?.getString("initialTab") ?: ""
                // The screens are source-level Compose, so they run on the real composer.
                androidx.compose.runtime.r_2.compose(composer) {
                // The back action pops one entry through PopBackStackAction, and useCachedMatch is
                // true when that argument is absent.
                MatchDetailsScreen(
                    matchId,
                    selection,
                    selectionName,
                    initialTab,
                    PopBackStackAction(navController, 1),
                    jalveDorViewModel,
                    navController,
                    false,
                    backStackEntry.arguments?.getBoolean("useCachedMatch") ?: true,
                )
                }
            }
            else -> {
                androidx.compose.runtime.r_2.compose(composer) {
                // onAction casts its argument to String, so any other type throws
                // ClassCastException, and then navigates to tipDetails/ followed by that value.
                JalveDorScreen(
                    onAction = { TipDetailsNavigator(navController)(it as String) },
                    viewModel = jalveDorViewModel,
                    navController = navController,
                )
                }
            }
        }
    }
}
