package com.misavo.tips.presentation.matches

import android.util.Log

import java.util.concurrent.CancellationException

/**
 * Extension function to safely call CollectionManager's refreshCollection
 */
suspend fun MatchesViewModel.refreshCollectionSafely(refreshSource: String) {
    // Rethrowing cancellation keeps coroutine cancellation working; the broad Exception catch
    // below would otherwise swallow it.
    try {
        // Use CollectionManager to handle refresh logic
        collectionManager.refreshCollection()
    } catch (e: CancellationException) {
        // Properly propagate cancellation
        throw e
    } catch (e: Exception) {
        // Log but don't fail
        Log.e("MatchesViewModel", "Error refreshing CollectionManager", e)
    }
}
