package com.misavo.tips.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

import com.misavo.tips.ui.screens.JalveDorScreen
import com.misavo.tips.ui.screens.HistoryScreen
import com.misavo.tips.ui.screens.LeaderboardScreen
import com.misavo.tips.ui.screens.NavigationAction

import proto.JalveDorHelpers

// Reads the optional "initialTab" argument, falling back to the first tab.
@Composable
fun ComposableScreenContent(navController: NavController, backStackEntry: NavBackStackEntry) {
    // The fallback applies only when there are no arguments at all. Bundle.getInt already returns
    // 0 for a missing "initialTab" key.
    JalveDorScreen(
        onNavigate = navController,
        initialTab = backStackEntry.arguments?.getInt("initialTab") ?: 0
    )
}

@Composable
fun LeaderboardScreenContent(navController: NavController) {
    LeaderboardScreen(navController = navController)
}

@Composable
fun HistoryScreenContent(navController: NavController) {
    HistoryScreen(NavigationAction(navController, 5))
}

@Composable
fun JalveDorHelpersContent(navController: NavController) {
    JalveDorHelpers(navController = navController)
}
