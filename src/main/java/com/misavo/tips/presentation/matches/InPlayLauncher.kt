/*
 * Starts the in-play matches collector and the in-play updates collector as two sibling coroutines
 * in the given scope, then returns without waiting for either.
 */
package com.misavo.tips.presentation.matches

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException

private class InPlayLauncher(
    private val viewModel: InPlayViewModel
) {

    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Only the two launch calls are covered here, so exceptions thrown later inside the
        // launched collectors propagate through the scope, not into these handlers.
        try {

            coroutineScope.launch {
                InPlayMatchesCollector(viewModel).invoke(this)
            }

            coroutineScope.launch {
                InPlayUpdatesCollector(viewModel).invoke(this)
            }

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Failures while starting the collectors are ignored
        }
    }

}
