/*
 * Renders three match-list destinations, chosen by mode. Each branch casts the composer to the
 * runtime's r_2 type, looks up a store owner and builds a NamingViewModel from it, then hands the
 * composer to the compose helper to draw a screen. Mode 0 shows MatchesRoute with optional custom
 * sorting taken from route arguments. Mode 1 and every other mode show AllEventsScreen, and they
 * differ in how a tapped match is routed and in the boolean flag they pass. All branches pass
 * jalveDorViewModel, onBack and navController on unchanged.
 */
package com.misavo.tips.navigation

import androidx.compose.animation.r_2
import androidx.compose.runtime.n_2
import androidx.lifecycle.m_2
import androidx.lifecycle.n1_2
import androidx.lifecycle.q1_2
import androidx.lifecycle.v1_2
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import com.misavo.tips.presentation.naming.NamingViewModel
import com.misavo.tips.ui.screens.AllEventsScreen
import com.misavo.tips.ui.screens.CustomSortConfig
import com.misavo.tips.ui.screens.MatchesRoute
import proto.d0_2

/**
 * mode picks the branch: 0 gives MatchesRoute, 1 gives AllEventsScreen with
 * AllEventsMatchNavigator, and any other value gives AllEventsScreen whose taps go straight to
 * match details.
 */
class MatchesRouteContent(
    @JvmField val jalveDorViewModel: JalveDorViewModel,
    @JvmField val onBack: () -> Unit,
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
                // sortMarket and sortSelection stay null when absent, and showFavorites falls back
                // to false before it is passed on as isAdVisible.
                val sortMarket = backStackEntry.arguments?.getString("sortMarket")
                val sortSelection = backStackEntry.arguments?.getString("sortSelection")
                val showFavorites = backStackEntry.arguments?.getBoolean("showFavorites")
                    ?: false
                val composerImpl = composer as androidx.compose.runtime.r_2
                composerImpl.d0(1890788296)
                // A null owner stops composition with IllegalStateException, so this destination
                // needs an owner in scope.
                val owner: v1_2 = l4.b_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory: q1_2 = s7.a.H(owner, composerImpl)
                composerImpl.d0(1729797275)
                // An owner of type m_2 supplies its own default creation extras; any other owner
                // gets k4.a.b.
                val extras: k4.c_2 = if (owner is m_2) owner.defaultViewModelCreationExtras else k4.a.b
                // The result is cast to NamingViewModel below, so a different type throws
                // ClassCastException.
                val viewModel: n1_2 = d0_2.c1(NamingViewModel::class.java, owner, factory, extras, composerImpl, 0)
                composerImpl.s(false)
                composerImpl.s(false)
                val namingViewModel = viewModel as NamingViewModel
                // Custom sorting needs both arguments. For example, sortMarket set with
                // sortSelection missing gives a null config.
                val customSortConfig = if (sortMarket != null && sortSelection != null) {
                    CustomSortConfig(sortMarket, sortSelection)
                } else {
                    null
                }
                // MatchesRoute is source-level Compose, so it runs on the real composer.
                androidx.compose.runtime.r_2.compose(composerImpl) {
                // A tapped match goes through AllEventsMatchNavigator, and onBack is passed as
                // onLaunchTutorial.
                MatchesRoute(
                    onMatchSelected = AllEventsMatchNavigator(navController),
                    customConfig = customSortConfig,
                    isAdVisible = showFavorites,
                    jalveDorViewModel = jalveDorViewModel,
                    namingViewModel = namingViewModel,
                    onLaunchTutorial = onBack,
                    navController = navController,
                )
                }
            }
            // Repeats the owner and view-model lookup of mode 0, then shows AllEventsScreen with
            // no sort config and a false flag.
            1 -> {
                val composerImpl = composer as androidx.compose.runtime.r_2
                composerImpl.d0(1890788296)
                val owner: v1_2 = l4.b_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory: q1_2 = s7.a.H(owner, composerImpl)
                composerImpl.d0(1729797275)
                val extras: k4.c_2 = if (owner is m_2) owner.defaultViewModelCreationExtras else k4.a.b
                val viewModel: n1_2 = d0_2.c1(NamingViewModel::class.java, owner, factory, extras, composerImpl, 0)
                composerImpl.s(false)
                composerImpl.s(false)
                val namingViewModel = viewModel as NamingViewModel
                androidx.compose.runtime.r_2.compose(composerImpl) {
                AllEventsScreen(
                    AllEventsMatchNavigator(navController),
                    null,
                    false,
                    jalveDorViewModel,
                    namingViewModel,
                    onBack,
                    navController,
                )
                }
            }
            else -> {
                // Uses the same lookup again, but passes true as the flag.
                val composerImpl = composer as androidx.compose.runtime.r_2
                composerImpl.d0(1890788296)
                val owner: v1_2 = l4.b_2.a(composerImpl)
                    ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                val factory: q1_2 = s7.a.H(owner, composerImpl)
                composerImpl.d0(1729797275)
                val extras: k4.c_2 = if (owner is m_2) owner.defaultViewModelCreationExtras else k4.a.b
                val viewModel: n1_2 = d0_2.c1(NamingViewModel::class.java, owner, factory, extras, composerImpl, 0)
                composerImpl.s(false)
                composerImpl.s(false)
                val namingViewModel = viewModel as NamingViewModel
                androidx.compose.runtime.r_2.compose(composerImpl) {
                // The callback drops its two string arguments and passes empty ones, so
                // MatchDetailsNavigator's both-empty check passes and it opens matchDetails/
                // followed by the match id.
                AllEventsScreen(
                    { match, _, _ -> MatchDetailsNavigator(navController)(match, "", "") },
                    null,
                    true,
                    jalveDorViewModel,
                    namingViewModel,
                    onBack,
                    navController,
                )
                }
            }
        }
    }
}
