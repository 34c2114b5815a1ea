package app.di.fragment

import android.util.Log
import app.match.sync.withRst
import com.misavo.tips.presentation.tips.FreeTipsViewModel
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Background job that:
 * — Creates a Room database observer for a specific [matchId] via the matches repository
 * — Ignores repeated emissions where the underlying `rst` field has not changed
 *   (using the [MatchRstComparator] for equality on the result-string field)
 * — Forwards each changed emission to a collector bound to [matchId] and this view model
 */
internal suspend fun FreeTipsViewModel.observeRstFallback(matchId: String) {
    try {
        val changedMatchFlow = matchesRepository
            .observeMatch(matchId)
            .distinctUntilChanged(MatchRstComparator)

        // This suspends until the flow completes or the coroutine is cancelled.
        changedMatchFlow.collect { match ->
            // A stored result string is set on this match's tips, as the direct listener does.
            val rst = match?.rst
            if (!rst.isNullOrBlank()) updateState { withRst(matchId, rst) }
        }

    } catch (ce: CancellationException) {
        throw ce
    } catch (e: Exception) {
        // Failures are only logged, and the observer is not restarted here.
        Log.w("FreeTipsViewModel", "Room RST fallback observer failed for $matchId: ${e.message}")
    }
}
