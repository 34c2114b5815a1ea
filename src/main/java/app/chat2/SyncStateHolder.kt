/*
 * Holds a coroutine scope on the IO dispatcher and two read-only state flows for sport loading,
 * starting at false, and progress, starting at 0. Because the scope uses SupervisorJob, one
 * failing child coroutine does not cancel the others in the scope.
 */
package app.chat2

import app.jalvedor.AuthMatchRepository
import app.match.sync.AuthorizationManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class SyncStateHolder @Inject constructor(
    private val unifiedMatchesDao: AuthMatchRepository,
    private val authorizationManager: AuthorizationManager
) {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val _sportLoadingState = MutableStateFlow(false)
    val sportLoadingState: StateFlow<Boolean> = _sportLoadingState.asStateFlow()

    private val _sportProgressState = MutableStateFlow(0)
    val sportProgressState: StateFlow<Int> = _sportProgressState.asStateFlow()
}
