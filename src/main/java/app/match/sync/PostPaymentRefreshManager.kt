/*
 * Runs a post-payment refresh of match data on an IO scope, one fetch at a time, and publishes a
 * RefreshState and a progress percent as StateFlows. startFetch checks the session, fetches and
 * saves list data for a date while reporting progress, loads that data, and then returns to Idle,
 * or sets ErrorState on failure. A FailedState state blocks new fetches until clearErrorState
 * runs, and awaitCompletion suspends until the state reaches Idle or FailedState.
 */
package app.match.sync

import android.util.Log
import app.chat2.FirestoreSyncService
import java.util.UUID
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first

class PostPaymentRefreshManager @Inject constructor(
    private val firestoreSyncService: FirestoreSyncService,
    val matchDataManager: MatchDataManager,
    val collectionManager: CollectionManager
) {
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, so later fetches can still
     * start.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val _state = MutableStateFlow<RefreshState>(RefreshState.Idle)
    val state: StateFlow<RefreshState> = _state.asStateFlow()

    private val _progress = MutableStateFlow(0)
    val progress: StateFlow<Int> = _progress.asStateFlow()

    // The refresh coroutine (PostPaymentRefreshCoroutine) reaches the flows and the sync service
    // under these names.
    val mutableState: MutableStateFlow<RefreshState> get() = _state
    val mutableProgress: MutableStateFlow<Int> get() = _progress
    val syncService: FirestoreSyncService get() = firestoreSyncService

    var pendingJob: Job? = null
    private var refreshJob: Job? = null
    /**
     * Holds the running fetch job. startFetch ignores calls while this job is active, and the
     * job's finally block resets it to null.
     */
    val activeFetch = AtomicReference<Job?>(null)

    /**
     * Progress never goes backward. The percent is clamped to 0..100, and a lower value keeps the
     * previous one: with a previous value of 40, an input of 30 stays 40, and an input of 150
     * becomes 100.
     */
    private fun updateProgress(operationId: String, message: String, percent: Int) {
        val clampedPercent = percent.coerceIn(0, 100)
        val previous = _progress.value
        val target = if (clampedPercent <= previous) {
            previous
        } else {
            clampedPercent
        }
        _progress.value = target
        _state.value = RefreshState.ProgressState(
            percent = target,
            operationId = operationId,
            phase = message
        )
    }

    /**
     * Any earlier job is cancelled first, so only one counterTickCoroutine runs from here.
     */
    private fun restartRefresh() {
        refreshJob?.cancel()
        refreshJob = scope.launch { counterTickCoroutine(this@PostPaymentRefreshManager) }
    }

/**
 * startFetch returns early while the state is FailedState, so this must run before a retry.
 */
fun clearErrorState() {
        if (_state.value is FailedState) {
            _state.value = RefreshState.Idle
        }
    }

    fun startFetch(zdate: String) {
        if (activeFetch.get()?.isActive == true) {
            return
        }

        if (_state.value is FailedState) {
            return
        }

        // Each run gets its own id, which is carried in every state that run publishes.
        val operationId = UUID.randomUUID().toString()
        val completion = CompletableDeferred<String?>()
        _state.value = RefreshState.ProgressState(
            percent = 0,
            operationId = operationId,
            phase = "Lacing up your boots…"
        )
        _progress.value = 0

        activeFetch.set(scope.launch {
            // The finally block below clears activeFetch on every path, including the early return
            // for an expired session.
            try {
                val sessionStatus = matchDataManager.checkUserSession()
                if (!sessionStatus.isValid) {
                    _state.value = RefreshState.ErrorState(
                        operationId = operationId,
                        message = "Session expired. Please sign in again."
                    )
                    completion.complete(null)
                    return@launch
                }

                // supervisorScope returns the value of its block, and exceptions thrown by the
                // fetch or the load still reach the catch blocks below.
                val dataLoadResult = supervisorScope {
                    val result = matchDataManager.fetchAndSaveDynamicListData(
                        zdate = zdate,
                        progressCallback = { message, percent ->
                            updateProgress(operationId, message, percent)
                        }
                    )
                    matchDataManager.loadDynamicListData(zdate)
                }

                withContext(Dispatchers.Main) {
                    // The state jumps to 100 only while it is still a RunningState, so a state set
                    // meanwhile is not overwritten.
                    if (_state.value is RunningState) {
                        updateProgress(operationId, "Finishing touches…", 100)
                    }
                }

                withContext(Dispatchers.Main) {
                    // Cancels refreshJob, then returns to Idle with progress 0, which is the state
                    // that awaitCompletion waits for.
                    cancelRefresh()
                    if (_state.value is RunningState) {
                        _state.value = RefreshState.Idle
                        _progress.value = 0
                    }
                }

                completion.complete(operationId)
            } catch (e: CancellationException) {
                // Cancellation is rethrown after cancelling completion, so the coroutine ends as
                // cancelled instead of in an error state.
                completion.cancel(e)
                throw e
            } catch (e: Exception) {
                withContext(Dispatchers.Main) {
                    cancelRefresh()
                    _state.value = RefreshState.ErrorState(
                        operationId = operationId,
                        message = "Failed to refresh your matches. Please try again."
                    )
                    _progress.value = 0
                }
                completion.complete(null)
            } finally {
                activeFetch.set(null)
            }
        })
    }

    private fun cancelRefresh() {
        refreshJob?.cancel()
        refreshJob = null
    }

    private fun cancelPendingJob() {
        pendingJob?.cancel()
        pendingJob = null
    }

    /**
     * StateFlow replays its current value, so an Idle or FailedState state returns at once. On
     * timeout the current state is returned instead, for example a ProgressState that is still in
     * place after 5000 ms.
     */
    suspend fun awaitCompletion(timeoutMs: Long): RefreshState {
        val result = try {
            withTimeoutOrNull(timeoutMs) { state.first { it is FailedState || it == RefreshState.Idle } }
        } catch (cancellation: TimeoutCancellationException) {
            Log.w(TAG, "⏱️ awaitCompletion: timeout cancellation")
            return _state.value
        }

        if (result == null) {
            Log.w(TAG, "⏱️ awaitCompletion: timed out after ${timeoutMs}ms")
            return _state.value
        }
        return result
    }

    companion object {
        private const val TAG = "PostPaymentRefreshManager"
    }
}
