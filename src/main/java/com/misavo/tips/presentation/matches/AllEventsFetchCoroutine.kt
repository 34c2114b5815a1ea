package com.misavo.tips.presentation.matches

// Loads the matches held by the repository.
suspend fun allEventsFetchCoroutine(viewModel: AllEventsViewModel) =
    viewModel.matchesRepository.loadMatchesFromCache()
