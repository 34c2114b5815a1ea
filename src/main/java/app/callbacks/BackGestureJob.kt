package app.callbacks

import androidx.activity.BackEventCompat
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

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
