/*
 * Copies each authorization state the flow emits into the repository.
 */
package app.repository

internal suspend fun collectFlowSuspend(repository: MatchesRepository) {
    repository.authorizationManager.stateFlow.collect { authState ->
        repository.authenticationState = authState
    }
}
