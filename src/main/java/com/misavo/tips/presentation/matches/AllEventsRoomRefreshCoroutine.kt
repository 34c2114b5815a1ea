/*
 * Re-reads the stored auth matches after a lock state change and feeds them to the all-events view
 * model. Found matches go first to the sync coordinator and then to the view model. With none
 * found, a lock strips the matches already shown and an unlock forces a reload. Errors other than
 * cancellation are only logged.
 */
package com.misavo.tips.presentation.matches

import android.util.Log
import com.misavo.tips.domain.model.Match
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Room refresh after a lock/unlock change. On unlock the loading-more flag is raised
// and the content flag lowered until the refresh has finished.
suspend fun allEventsRoomRefreshCoroutine(viewModel: AllEventsViewModel, locked: Boolean) {
    if (!locked) {
        viewModel.mutableIsLoadingMore.value = true
        viewModel.mutableIsContentReady.value = false
    }
    try {
        val unlocked = !locked
        // Reads the auth matches for the new state on the IO dispatcher, with unlocked being the
        // inverse of locked.
        val matches = withContext(Dispatchers.IO) { allEventsLockCoroutine(viewModel, unlocked) }
        if (matches.isNotEmpty()) {
            viewModel.syncCoordinator.applyLockChange(if (locked) "LockApplied" else "UnlockApplied", matches)
            viewModel.applyMatches(matches, unlocked)
        } else if (locked) {
            val patched = viewModel.uiState.value.matches.map { match: Match ->
                // Keeps the first seven fields, clears the next thirty-six and leaves the rest unchanged.
                match.copy(
                    match.component1(), match.component2(), match.component3(), match.component4(),
                    match.component5(), match.component6(), match.component7(),
                    null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null
                )
            }
            // With nothing on screen there is nothing to patch, so no state update is sent.
            if (patched.isNotEmpty()) {
                viewModel.updateState { it.copy(matches = patched) }
            }
        } else {
            Log.w(
                "AllEventsViewModel",
                "\u26a0\ufe0f Unlock: auth_matches in Room is empty \u2014 initiating zdate-style force refresh"
            )
            viewModel.loadMatches(true, true)
        }
    } catch (e: CancellationException) {
        // Rethrown so that cancellation still ends the coroutine instead of being logged as a
        // failure below.
        throw e
    } catch (e: Exception) {
        Log.e("AllEventsViewModel", "refreshFromRoomForLockChange failed: ${e.message}", e)
    } finally {
        // Runs on every exit, including cancellation. Content-ready is restored only on unlock,
        // the one case that lowered it.
        viewModel.mutableIsLoadingMore.value = false
        if (!locked) {
            viewModel.mutableIsContentReady.value = true
        }
    }
}
