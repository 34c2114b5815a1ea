package com.misavo.tips.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.misavo.tips.ui.chat.ChatScreenBody
import com.misavo.tips.ui.fragments.JalveDorScreen
import com.misavo.tips.ui.screens.HistoryScreen
import com.misavo.tips.ui.screens.LeaderboardScreen
import com.misavo.tips.ui.screens.NavigationAction


// Reads the optional "initialTab" argument, falling back to the first tab.
@Composable
fun ComposableScreenContent(navController: NavController, backStackEntry: NavBackStackEntry) {
    // The fallback applies only when there are no arguments at all. Bundle.getInt already returns
    // 0 for a missing "initialTab" key.
    JalveDorScreen(
        navController = navController,
        initialTab = backStackEntry.arguments?.getInt("initialTab") ?: 0
    )
}

@Composable
fun LeaderboardScreenContent(navController: NavController) {
    LeaderboardScreen(onBack = NavigationAction(navController, 3))
}

@Composable
fun HistoryScreenContent(navController: NavController) {
    HistoryScreen(navController = navController)
}

@Composable
fun JalveDorHelpersContent(navController: NavController) {
    // The contact_us route: the support chat, which pops back to the previous screen.
    ChatScreenBody(onBack = { navController.popBackStack() })
}

/**
 * Route content by mode, as the graph builders register it: 0 the bets list (betsList/{initialTab}),
 * 1 bet history, 2 the leaderboard, any other value contact us (the support chat).
 */
fun RouteScreenContent(
    navController: NavController,
    mode: Int,
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
    when (mode) {
        0 -> ComposableScreenContent(navController, backStackEntry)
        1 -> HistoryScreenContent(navController)
        2 -> LeaderboardScreenContent(navController)
        else -> JalveDorHelpersContent(navController)
    }
}
