package com.misavo.tips.presentation.matches

suspend fun matchDetailsCollectCoroutine(viewModel: MatchDetailsViewModel, matchId: String) {
    // Collects until the caller's scope is cancelled.
    viewModel.getMatchUseCase.repository.observeMatchCoroutine(matchId).collect { state ->
        when (state) {
            Resource.Loading -> {
                viewModel.mutableIsLoading.value = true
            }
            is Resource.Success -> {
                // A success clears any earlier error.
                viewModel.mutableMatch.value = state.data
                viewModel.mutableError.value = null
                viewModel.mutableIsLoading.value = false
            }
            is Resource.Error -> {
                // An error keeps the last match that loaded.
                viewModel.mutableError.value = state.message
                viewModel.mutableIsLoading.value = false
            }
        }
    }
}
