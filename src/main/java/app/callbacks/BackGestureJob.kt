package app.callbacks

import androidx.activity.BackEventCompat
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.onCompletion

/**
 * One back-press session, in which progress events go into events and the launched runner consumes
 * them.
 */
class BackGestureJob(
    scope: CoroutineScope,
    val gestureStarted: Boolean,
    onBackAction: (Any?, Any?) -> Any?
) {
    val events: Channel<BackEventCompat> = Channel(-2, BufferOverflow.SUSPEND, null);
    val job: Job = scope.launch(
        block = BackActionRunner(onBackAction, this, null)
    );

    /**
     * Cancelling the channel drops any buffered events before the job itself is cancelled.
     */
    fun cancelSession() {
        val cancellationException = CancellationException("onBack cancelled");
        this.events.cancel(cancellationException);
        this.job.cancel();
    }
}

/**
 * The coroutine of one back-press session: hands the session's events to the back action as a
 * flow, which the action must collect to its end.
 */
class BackActionRunner(
    private val onBackAction: (Any?, Any?) -> Any?,
    private val session: BackGestureJob,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        var completed = false
        val events = session.events.consumeAsFlow().onCompletion { completed = true }
        // The back action is a suspend lambda in its compiled form: (flow, continuation).
        suspendCoroutineUninterceptedOrReturn<Any?> { cont -> onBackAction(events, cont) }
        check(completed) { "You must collect the progress flow" }
    }
}
