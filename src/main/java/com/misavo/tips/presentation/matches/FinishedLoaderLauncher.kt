/*
 * Starts the two finished-match collectors as separate coroutines in the given scope, so they run
 * side by side.
 */
package com.misavo.tips.presentation.matches

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class FinishedLoaderLauncher(
    private val viewModel: FinishedViewModel
) {
    fun launchLoaders(scope: CoroutineScope) {
        // Only the launch calls are guarded here; exceptions thrown later inside the launched
        // bodies go to the scope, not to these catches.
        try {
            scope.launch {
                FinishedFlowCollector(viewModel).run()
            }
            scope.launch {
                FinishedAltFlowCollector(viewModel).run()
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
        }
    }
}
