/*
 * Passes every argument unchanged and in the same order to ShowTabBar, so this archive content is
 * just that tab bar with its selected tab and five counts.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.Composable
import androidx.navigation.NavController

@Composable
fun ArchiveScreenContent3(
    navController: NavController,
    selectedTab: Int,
    onNavigate: (String) -> Unit,
    liveCount: Int,
    upcomingCount: Int,
    finishedCount: Int,
    favoritesCount: Int,
    jalveDorCount: Int
) {
    ShowTabBar(
        navController,
        selectedTab,
        onNavigate,
        liveCount,
        upcomingCount,
        finishedCount,
        favoritesCount,
        jalveDorCount
    )
}
