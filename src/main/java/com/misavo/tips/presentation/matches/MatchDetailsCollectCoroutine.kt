package com.misavo.tips.presentation.matches

import kotlinx.coroutines.CoroutineScope

suspend fun matchDetailsCollectCoroutine(viewModel: MatchDetailsViewModel, matchId: String) {
    // Collects until the caller's scope is cancelled.
    viewModel.getMatchUseCase.repository.observeMatchCoroutine(matchId).collect { state ->
        when (state) {
            Resource.Loading -> {
                viewModel._loading.value = true
            }
            is Resource.Success -> {
                // A success clears any earlier error.
                viewModel._match.value = state.data
                viewModel._error.value = null
                viewModel._loading.value = false
            }
            is Resource.Error -> {
                // An error keeps the last match that loaded.
                viewModel._error.value = state.message
                viewModel._loading.value = false
            }
        }
    }
}

/** Runs [matchDetailsCollectCoroutine] as a launch block (the details job). */
class MatchDetailsCollectCoroutine(
    private val viewModel: MatchDetailsViewModel,
    private val matchId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = matchDetailsCollectCoroutine(viewModel, matchId)
}
