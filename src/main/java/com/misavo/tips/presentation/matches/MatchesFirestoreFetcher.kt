package com.misavo.tips.presentation.matches

import android.util.Log
import androidx.lifecycle.viewModelScope
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import matches.state.copy

internal class MatchesFirestoreFetcher(private val viewModel: MatchesViewModel) {
    fun run() {
        // run returns right after launching, so the refresh finishes later; the try is inside the
        // launch, so a failed fetch reaches the catch.
        viewModel.viewModelScope.launch {
            try {
                viewModel.fetchMatchesFromFirestore()

                // Load from cache after Firestore refresh
                val allMatches = viewModel.matchesRepository.loadMatchesFromCache()

                // Filter options are rebuilt from the full list before the matches are shown.
                viewModel.updateAvailableOptions(allMatches)
                viewModel.updateMatches(matches = allMatches, loadingMessage = "Loaded from server")
            } catch (e: CancellationException) { throw e }
            catch (e: Exception) {
                Log.e("MatchesViewModel", "Error fetching from Firestore for authenticated user", e)
                viewModel.updateState { copy(loadingMessage = "Failed to fetch data from server.", isLoading = false) }
            }
        }
    }
}
