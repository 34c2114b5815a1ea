package com.misavo.tips.presentation.matches

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * The all-events list's answer to CollectionDateFetcher's event (zdate/zdate moved to a new day
 * while the app runs): the new day's collection is resolved and synced, the list reloads from it,
 * and the fetcher's loading flag, which the event set, is cleared.
 */
internal class ActivityEventHandler(private val viewModel: AllEventsViewModel) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        val fetcher = viewModel.collectionDateFetcher
        try {
            viewModel.collectionManager.refreshRestrictionsForCurrentUser(viewModel.firestoreSyncService, viewModel.matchesRepository)
            viewModel.refresh()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Log.e("AllEventsViewModel", "New day's matches failed to load: ${e.message}", e)
        } finally {
            fetcher.loadingState.value = false
        }
    }
}
