package com.misavo.tips.ui.screens

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import com.misavo.tips.presentation.jalvedor.JalveDorViewModel
import app.ui.helpers.InPlayScreen as MatchesScreen

@Composable
fun AnimatedContentScope.RouteComposable(
    routeIndex: Int,
    navController: NavController,
    jalveDorViewModel: JalveDorViewModel,
    it: NavBackStackEntry
) {
    // Indices 0, 1 and 2 pick the Matches, NextHour and Upcoming screens. Every other value,
    // negatives included, shows FinishedScreen. All of them share one JalveDorViewModel.
    when (routeIndex) {
        0 -> MatchesScreen(navController = navController, jalveDorViewModel = jalveDorViewModel)
        1 -> NextHourScreen(navController = navController, jalveDorViewModel = jalveDorViewModel)
        2 -> UpcomingScreen(navController = navController, jalveDorViewModel = jalveDorViewModel)
        else -> FinishedScreen(navController = navController, jalveDorViewModel = jalveDorViewModel)
    }
}

/**
 * The nav-graph form (NavGraphLambda): the content of one of the four match-list routes, showing
 * the screen of routeIndex.
 */
fun RouteComposable(
    navController: NavController,
    jalveDorViewModel: JalveDorViewModel,
    routeIndex: Int
): @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { RouteComposable(routeIndex, navController, jalveDorViewModel, it) }
