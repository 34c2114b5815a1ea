package com.misavo.tips.presentation.splash

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull

// Late-write recovery watcher.
// Waits for the sync service to signal write completion, then reads the local match count
// and updates the splash state. Outcomes:
//   write completes + rows present → match count shown
//   write completes + still empty → no-matches message
//   3-minute timeout → timeout message
//   any other failure → generic error message
class LateWriteRecoveryWatcher(private val viewModel: SplashViewModel, private val retry: Boolean) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            viewModel.firestoreSyncService.writeComplete.value = false
            viewModel.firestoreSyncService.syncComplete.value = false
            // 180000 ms is 3 minutes; a null timeout result and a false value both count as no
            // recovery.
            val recovered = withTimeoutOrNull(180000L, SplashFirstStateAwaiter(viewModel))
            if (recovered != true) {
                Log.e("SplashViewModel", "❌ Late write recovery watcher timed out after 180s — showing retry dialog")
                // Every state update is skipped once started is set, so a late result never
                // replaces the screen.
                if (!viewModel.started) viewModel.updateState(SplashStateReducer2.SHOW_TIMEOUT)
                return
            }
            // Only a count above zero shows matches; zero or negative falls to the no-matches
            // branch.
            val intValue = viewModel.matchDataManager.refreshOnIo(retry)
            if (intValue > 0 && !viewModel.started) {
                viewModel.updateState { copy(matchesCount = intValue) }
                viewModel.onMatchesLoaded(intValue, System.currentTimeMillis())
            } else if (!viewModel.started) {
                Log.e("SplashViewModel", "🔄 Late recovery: writeComplete fired but Room still empty")
                viewModel.updateState(SplashStateReducer2.SHOW_NO_MATCHES_RETRY)
            }
        } catch (e: CancellationException) {
            // Rethrown so cancelling the coroutine stops it instead of being reported as a generic
            // error.
            throw e
        } catch (e: Exception) {
            Log.e("SplashViewModel", "Late write recovery watcher failed", e)
            if (!viewModel.started) viewModel.updateState(SplashStateReducer2.SHOW_GENERIC_ERROR)
        }
    }
}
