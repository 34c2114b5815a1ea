/*
 * Launches NextHourViewModel's callback and update collectors as two concurrent children of the
 * receiver scope; the catch blocks only cover starting them.
 */
package com.misavo.tips.presentation.matches

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.startNextHour(viewModel: NextHourViewModel) {
    try {
        launch { viewModel.startCallbackCollector() }
        launch { viewModel.startUpdateCollector() }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
    }
}
