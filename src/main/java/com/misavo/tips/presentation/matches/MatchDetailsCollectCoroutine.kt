package com.misavo.tips.presentation.matches

import app.betting.MatchesRepository
import app.repository.ObserveMatchCoroutine
import com.misavo.tips.domain.model.Match
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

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

/**
 * The match as Room holds it, followed live through the repository's match observer: Loading
 * first, then Success for each stored version, or Error while Room has no such match or the
 * observer fails.
 */
private fun MatchesRepository.observeMatchCoroutine(matchId: String): Flow<Resource<Match>> {
    val repository = this as app.repository.MatchesRepository
    return callbackFlow<Match?> { repository.ObserveMatchCoroutine(matchId, this) }
        .map { match -> if (match != null) Resource.Success(match) else Resource.Error("Match $matchId not found") }
        .onStart { emit(Resource.Loading) }
        .catch { e -> emit(Resource.Error(e.message ?: "Error loading match $matchId")) }
}
