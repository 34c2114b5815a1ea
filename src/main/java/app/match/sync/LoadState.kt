package app.match.sync

/**
 * Where the post-payment refresh of the matches stands: Idle, RunningState (with its progress and
 * phase), Succeeded (with the matches) or FailedState (with the reason). PostPaymentRefreshManager
 * publishes it; the screens check its subclass.
 */
abstract class LoadState {
    // The manager names the states as below; each is one of the subclasses in this package.
    companion object {
        @JvmField
        val Idle: LoadState = app.match.sync.Idle.INSTANCE

        @JvmStatic
        fun ProgressState(percent: Int, operationId: String, phase: String): LoadState =
            RunningState(percent, operationId, phase)

        @JvmStatic
        fun ErrorState(operationId: String, message: String): LoadState = FailedState(operationId, message)

        @JvmStatic
        fun Succeeded(refreshId: String, matches: List<*>): LoadState = app.match.sync.Succeeded(refreshId, matches)

        @JvmStatic
        fun Failed(refreshId: String, reason: String): LoadState = FailedState(refreshId, reason)
    }
}

/** The manager's name for the refresh state. */
typealias RefreshState = LoadState

/** The refresh manager under the name its counter and waiters take it by. */
typealias NextHourState = PostPaymentRefreshManager

/** The running state under the name the counter checks for. */
typealias ProgressState = RunningState

/** This running state at [progress], with its job and phase kept. */
fun RunningState.withProgress(progress: Int): RunningState = RunningState.`copy$default`(this, progress)
