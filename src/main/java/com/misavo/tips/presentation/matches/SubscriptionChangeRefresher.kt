package com.misavo.tips.presentation.matches

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import sync.PostPaymentRefreshState

/**
 * Orchestrates a refresh triggered when the user's subscription changes.
 *
 * If unranked access is already available, only the refresh flag is raised.
 * Otherwise the post-payment manager performs a fetch, and the matches it
 * stored are pushed to the UI once it reports success.
 */
internal class SubscriptionChangeRefresher(
    private val viewModel: AllEventsViewModel
) {
    /** Full subscription-change flow. The syncing flag and the refresh guard are always reset afterwards. */
    suspend fun run() {
        try {
            refreshAfterSubscriptionChange()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine stops, rather than the cancel being logged
            // as a refresh failure.
            throw e
        } catch (e: Exception) {
            Log.e("AllEventsViewModel", "Subscription change refresh failed: ${e.message}", e)
        } finally {
            // Runs on every exit, including cancellation and the early returns, so syncing never
            // stays true and the guard never stays set.
            viewModel.mutableSyncing.value = false
            viewModel.refreshGuard.set(false)
        }
    }

    private suspend fun refreshAfterSubscriptionChange() {
        val unrankedAccess = withContext(Dispatchers.IO) {
            viewModel.hasUnrankedAccess()
        }
        // With unranked access no fetch is made, and syncing is never raised on this path.
        if (unrankedAccess) {
            viewModel.mutableRefreshing.value = true
            return
        }

        viewModel.mutableSyncing.value = true
        viewModel.mutableRefreshing.value = false

        // With no signed-in user no fetch is started. The wait below still runs, and its outcome
        // depends on the manager's existing state.
        val userId = FirebaseAuth.getInstance().currentUser?.uid
        if (userId != null) {
            viewModel.postPaymentRefreshManager.startFetch(userId)
        }
        // Wait up to three minutes for the manager to reach a final state.
        when (val state = viewModel.postPaymentRefreshManager.awaitCompletion(timeoutMs = 180_000L)) {
            is PostPaymentRefreshState.Succeeded -> {
                val diskMatches = withContext(Dispatchers.IO) {
                    viewModel.loadStoredMatches()
                }
                if (diskMatches.isEmpty()) {
                    // Manager said Succeeded but Room is still empty.
                    // Leave the post-payment overlay up so the user can retry.
                    Log.w("AllEventsViewModel", "⚠️ Post-payment: manager Succeeded but Room empty — keeping overlay up for retry")
                    return
                }
                // Matches are cached and shown before the refresh flag is raised and the manager's
                // error state is cleared.
                viewModel.matchDataManager.saveMatches("SubscriptionChange", diskMatches)
                viewModel.updateMatches(diskMatches, isPremiumData = true)
                AllEventsViewModel.recalculateBadges(viewModel, diskMatches)
                viewModel.mutableRefreshing.value = true
                viewModel.postPaymentRefreshManager.clearErrorState()
            }
            is PostPaymentRefreshState.Failed -> {
                // Leave overlay up so the user can retry
                Log.w("AllEventsViewModel", "⚠️ Post-payment: manager Failed (${state.reason}) — leaving overlay for retry")
            }
            else -> {
                // Reached on timeout or any other non-final state; the overlay is left as it is.
                Log.w("AllEventsViewModel", "⚠️ Post-payment: manager ended in non-terminal state: $state")
            }
        }
    }
}
