package com.misavo.tips.presentation.matches

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.collectLatest

/**
 * Real-time Room flow subscription that keeps in-play matches and badges updated.
 * Accesses InPlayViewModel internals via [viewModel].
 */
internal class InPlayRealtimeObserver(
    private val viewModel: InPlayViewModel
) {
    suspend fun observe() {
        try {
            val repo = viewModel.matchesRepository
            // collectLatest cancels an unfinished update when Room emits again, so only the newest
            // list is applied.
            repo
                .getMatchesFlow()
                .collectLatest { matches ->
                    InPlayMatchesUpdater(viewModel).update(matches)
                }
        } catch (e: CancellationException) {
            // Cancellation ends the observation without logging
        } catch (e: Exception) {
            // Any other error ends the subscription after logging. It is not restarted here.
            Log.e("InPlayViewModel", "Error in real-time Room observation", e)
        }
    }
}
