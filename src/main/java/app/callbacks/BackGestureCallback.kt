/*
 * Feeds the platform's back callbacks into BackGestureJob sessions and holds at most one in
 * currentSession. A started gesture opens a session, progress events go into its channel, and a
 * finished press closes the channel so the action's flow ends normally rather than by
 * cancellation. The action is read from the state each time a session opens.
 */
package app.callbacks

import androidx.activity.BackEventCompat
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.CoroutineScope

class BackGestureCallback(
    enabled: Boolean,
    val scope: CoroutineScope,
    onBackAction: MutableState<(Any?, Any?) -> Any?>
) : OnBackPressedCallback(enabled) {
    var currentSession: BackGestureJob? = null
    val onBackAction: State<(Any?, Any?) -> Any?> = onBackAction

    /**
     * The session is stopped and currentSession is cleared here.
     */
    override fun handleOnBackCancelled() {
        super.handleOnBackCancelled();
        currentSession?.cancelSession()
        currentSession = null
    }

    override fun handleOnBackPressed() {
        val session = this.currentSession
        if (session != null) {
            if (!session.gestureStarted) {
                session.cancelSession()
                currentSession = null
            }
        }
        // A press with no open session still gets one, with gestureStarted false, whose flow ends
        // with no events.
        if (currentSession == null) {
            val value: (Any?, Any?) -> Any? = this.onBackAction.value
            currentSession =
                BackGestureJob(this.scope, false, value)
        }
        val job: BackGestureJob? = this.currentSession
        if (job != null) {
            // Closing rather than cancelling lets the action's flow complete, which
            // BackActionRunner checks after the action returns.
            job.events.close()
        }
        this.currentSession = null
    }

    override fun handleOnBackProgressed(backEvent: BackEventCompat) {
        super.handleOnBackProgressed(backEvent);
        currentSession?.let {
            // trySend never suspends; when the channel is closed or full, the event is dropped.
            it.events.trySend(backEvent)
        }
    }

    override fun handleOnBackStarted(backEvent: BackEventCompat) {
        super.handleOnBackStarted(backEvent);
        currentSession?.cancelSession()
        val value: (Any?, Any?) -> Any? = this.onBackAction.value
        this.currentSession =
            BackGestureJob(this.scope, true, value)
    }
}
