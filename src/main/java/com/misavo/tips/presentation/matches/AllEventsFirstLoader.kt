package com.misavo.tips.presentation.matches

import kotlinx.coroutines.flow.first

class AllEventsFirstLoader(private val viewModel: AllEventsViewModel) {
    /**
     * Suspends until isSyncing emits a value the predicate accepts, and throws
     * NoSuchElementException if the flow completes first.
     */
    suspend fun awaitFirst(): Any? = viewModel.firestoreSyncService.isSyncing.first { !it }
}
