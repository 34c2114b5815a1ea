/*
 * Feeds every sharedEvents emission from the view model to a navigation collector, suspending
 * until the flow completes or the calling coroutine is cancelled.
 */
package com.misavo.tips.ui.screens

import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.misavo.tips.presentation.matches.MatchesViewModel

internal suspend fun CollectNavigationEffects(
    viewModel: MatchesViewModel,
    navController: NavController,
    stateMarker: State<Any>,
) {
    viewModel.sharedEvents.collect(navigationEventCollector(navController, stateMarker))
}
